// Stand-in for b0_2, an obfuscated Play services parcel type that no registry serves.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;
import writers.ParcelWriter;

public final class b0_2 implements Parcelable {
    public static final Parcelable.Creator<b0_2> CREATOR = new Parcelable.Creator<b0_2>() {
        @Override
        public b0_2 createFromParcel(Parcel in) {
            int end = ParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) ParcelReader.skipUnknownField(in.readInt(), in);
            ParcelReader.ensureAtEnd(end, in);
            return new b0_2();
        }

        @Override
        public b0_2[] newArray(int size) { return new b0_2[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, dest), dest);
    }
}
