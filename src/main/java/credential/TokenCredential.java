/*
 * Parcels one token string as field 1 of an id-tagged object, rebuilt by the
 * SwitchingParcelCreator numbered 17. The creator test writes fields 7 and 9 ahead of field 1 and
 * still gets the token back.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class TokenCredential implements Parcelable {
    public static final Parcelable.Creator<TokenCredential> CREATOR = new SwitchingParcelCreator(17);

    public final String token;

    public TokenCredential(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, token);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
