// Stand-in for zzadu, an obfuscated Firebase Auth parcel type that no registry serves.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;
import writers.ParcelWriter;

public final class zzadu implements Parcelable {
    public static final Parcelable.Creator<zzadu> CREATOR = new Parcelable.Creator<zzadu>() {
        @Override
        public zzadu createFromParcel(Parcel in) {
            // Skips every field; the Firebase type reads them back.
            int end = ParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) ParcelReader.skipUnknownField(in.readInt(), in);
            ParcelReader.ensureAtEnd(end, in);
            return new zzadu();
        }

        @Override
        public zzadu[] newArray(int size) { return new zzadu[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, dest), dest);
    }
}
