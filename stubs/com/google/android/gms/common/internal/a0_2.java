// Stand-in for a0_2, an obfuscated Play services parcel type that no registry serves.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;
import writers.ParcelWriter;

public final class a0_2 implements Parcelable {
    public static final Parcelable.Creator<a0_2> CREATOR = new Parcelable.Creator<a0_2>() {
        @Override
        public a0_2 createFromParcel(Parcel in) {
            int end = ParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) ParcelReader.skipUnknownField(in.readInt(), in);
            ParcelReader.ensureAtEnd(end, in);
            return new a0_2();
        }

        @Override
        public a0_2[] newArray(int size) { return new a0_2[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, dest), dest);
    }
}
