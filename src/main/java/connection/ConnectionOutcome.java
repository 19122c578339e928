package connection;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;
import writers.ParcelWriter;

public final class ConnectionOutcome implements Parcelable {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(Parcel in) {
            int end = ParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) ParcelReader.skipUnknownField(in.readInt(), in);
            ParcelReader.ensureAtEnd(end, in);
            return new ConnectionOutcome();
        }

        @Override
        public ConnectionOutcome[] newArray(int size) { return new ConnectionOutcome[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, dest), dest);
    }
}
