/*
 * Carries a provider id, a raw info string and a new-user flag, and writes them into a Parcel as
 * fields 1 to 3 inside one ParcelWriter object header.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class ExtraUserInfo implements Parcelable {
    public static final Parcelable.Creator<ExtraUserInfo> CREATOR = new SwitchingParcelCreator(13);

    public final String providerId;
    public final String rawInfo;
    public final boolean isNew;

    /**
     * All three values are stored as given, with no check on their content.
     */
    public ExtraUserInfo(String providerId, String rawInfo, boolean isNew) {
        this.providerId = providerId;
        this.rawInfo = rawInfo;
        this.isNew = isNew;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, providerId);
        ParcelWriter.writeString(dest, 2, rawInfo);
        ParcelWriter.writeBoolean(dest, 3, isNew);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
