/*
 * Parcels a token and a secret as one id-tagged object, with token under field 1 and secret under
 * field 2, inside a header whose size finishObjectHeader fills in. The SwitchingParcelCreator
 * numbered 23 reads it back, and a null string comes back null.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class SecretPairCredential implements Parcelable {
    public static final Parcelable.Creator<SecretPairCredential> CREATOR = new SwitchingParcelCreator(23);

    public final String token;
    public final String secret;

    public SecretPairCredential(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, token);
        ParcelWriter.writeString(dest, 2, secret);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
