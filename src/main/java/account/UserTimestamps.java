/*
 * Keeps two long timestamps for an account and writes them into a Parcel with writeLong as fields
 * 1 and 2. AccountUser holds one in its timestamps field.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class UserTimestamps implements Parcelable {
    public static final Parcelable.Creator<UserTimestamps> CREATOR = new SwitchingParcelCreator(9);

    public final long createdAt;
    public final long lastSeenAt;

    /**
     * Neither value is checked or converted; whatever unit the caller uses is what gets written.
     */
    public UserTimestamps(long createdAt, long lastSeenAt) {
        this.createdAt = createdAt;
        this.lastSeenAt = lastSeenAt;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeLong(dest, 1, createdAt);
        ParcelWriter.writeLong(dest, 2, lastSeenAt);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
