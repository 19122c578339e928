/*
 * Parcels an ID token and an access token as fields 1 and 2 of one id-tagged object, rebuilt by
 * the SwitchingParcelCreator numbered 18. The ids, not the constructor's argument order, tie each
 * string to its field on the reading side, so an id changed here alone would land the value in the
 * wrong field.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class TokenPairCredential implements Parcelable {
    public static final Parcelable.Creator<TokenPairCredential> CREATOR = new SwitchingParcelCreator(18);

    public final String idToken;
    public final String accessToken;

    public TokenPairCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, idToken);
        ParcelWriter.writeString(dest, 2, accessToken);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
