/*
 * Describes one phone factor by uid, display name, phone number and a long timestamp, and writes
 * it into a Parcel as fields 1 to 4. FactorList, FactorSession and FactorResolution each hold a
 * list of these.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class PhoneFactor implements Parcelable {
    public static final Parcelable.Creator<PhoneFactor> CREATOR = new SwitchingParcelCreator(20);

    public final long timestamp;
    public final String uid;
    public final String displayName;
    public final String phoneNumber;

    public PhoneFactor(long timestamp, String uid, String displayName, String phoneNumber) {
        this.timestamp = timestamp;
        this.uid = uid;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, uid);
        ParcelWriter.writeString(dest, 2, displayName);
        // The timestamp is the first constructor argument but goes out as field 3, between
        // displayName and phoneNumber.
        ParcelWriter.writeLong(dest, 3, timestamp);
        ParcelWriter.writeString(dest, 4, phoneNumber);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
