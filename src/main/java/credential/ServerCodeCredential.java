/*
 * Parcels a single code string as field 1 of an id-tagged object, which the SwitchingParcelCreator
 * numbered 21 rebuilds. A null code is written as an empty field and reads back as null, so both
 * states survive the round trip.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class ServerCodeCredential implements Parcelable {
    public static final Parcelable.Creator<ServerCodeCredential> CREATOR = new SwitchingParcelCreator(21);

    public final String code;

    public ServerCodeCredential(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, code);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
