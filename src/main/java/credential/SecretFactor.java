/*
 * Carries a uid, a display name, a timestamp and a nested zzaet across a Parcel. writeToParcel
 * wraps the four values in one object header and tags them with field ids 1 to 4. The
 * SwitchingParcelCreator numbered 22 rebuilds it, so each id must keep its value kind on both
 * sides.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaet;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class SecretFactor implements Parcelable {
    public static final Parcelable.Creator<SecretFactor> CREATOR = new SwitchingParcelCreator(22);

    public final String uid;
    public final String displayName;
    public final long timestamp;
    public final zzaet secretInfo;

    public SecretFactor(String uid, String displayName, long timestamp, zzaet secretInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.timestamp = timestamp;
        this.secretInfo = secretInfo;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, uid);
        ParcelWriter.writeString(dest, 2, displayName);
        ParcelWriter.writeLong(dest, 3, timestamp);
        // A null secretInfo is written as an empty field, which the reader gives back as null.
        ParcelWriter.writeParcelable(dest, 4, secretInfo, flags);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
