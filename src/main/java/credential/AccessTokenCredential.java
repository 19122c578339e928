/*
 * Wraps one access token string and writes it into a Parcel as field 1 inside a ParcelWriter
 * object header.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class AccessTokenCredential implements Parcelable {
    public static final Parcelable.Creator<AccessTokenCredential> CREATOR = new SwitchingParcelCreator(29);

    public final String accessToken;

    /**
     * The token is stored as given, with no check for null or empty text.
     */
    public AccessTokenCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, accessToken);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
