// Stand-in for zzaev, an obfuscated Firebase Auth parcel type that no registry serves.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;
import writers.ParcelWriter;

public final class zzaev implements Parcelable {
    public static final Parcelable.Creator<zzaev> CREATOR = new Parcelable.Creator<zzaev>() {
        @Override
        public zzaev createFromParcel(Parcel in) {
            // Skips every field; the Firebase type reads them back.
            int end = ParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) ParcelReader.skipUnknownField(in.readInt(), in);
            ParcelReader.ensureAtEnd(end, in);
            return new zzaev();
        }

        @Override
        public zzaev[] newArray(int size) { return new zzaev[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, dest), dest);
    }
}
