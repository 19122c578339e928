/*
 * A Parcelable with no state. writeToParcel opens a ParcelWriter object header and closes it at
 * once, so only an empty object goes into the Parcel.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class EmptyParcel implements Parcelable {
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new SwitchingParcelCreator(26);

    public EmptyParcel() {}

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
