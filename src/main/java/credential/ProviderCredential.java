/*
 * Holds a provider's sign-in data: a provider string, an id token, an access token, a nested
 * response object, a secret, a pending token and a nonce. writeToParcel emits these as fields 1 to
 * 7 in declaration order, passing the response to writeParcelable as field 4. AccountUser,
 * FactorResolution and SignInOutcome each hold one of these.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaev;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class ProviderCredential implements Parcelable {
    public static final Parcelable.Creator<ProviderCredential> CREATOR = new SwitchingParcelCreator(27);

    public final String provider;
    public final String idToken;
    public final String accessToken;
    public final zzaev response;
    public final String secret;
    public final String pendingToken;
    public final String nonce;

    /**
     * Six of the seven arguments are Strings and none is checked, so a swapped argument compiles
     * silently.
     */
    public ProviderCredential(String provider, String idToken, String accessToken, zzaev response, String secret,
            String pendingToken, String nonce) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.response = response;
        this.secret = secret;
        this.pendingToken = pendingToken;
        this.nonce = nonce;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, provider);
        ParcelWriter.writeString(dest, 2, idToken);
        ParcelWriter.writeString(dest, 3, accessToken);
        ParcelWriter.writeParcelable(dest, 4, response, flags);
        ParcelWriter.writeString(dest, 5, secret);
        ParcelWriter.writeString(dest, 6, pendingToken);
        ParcelWriter.writeString(dest, 7, nonce);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
