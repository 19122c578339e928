// Stand-in for zzaet, an obfuscated Firebase Auth parcel type that no registry serves.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;
import writers.ParcelWriter;

public final class zzaet implements Parcelable {
    public static final Parcelable.Creator<zzaet> CREATOR = new Parcelable.Creator<zzaet>() {
        @Override
        public zzaet createFromParcel(Parcel in) {
            // Skips every field; the Firebase type reads them back.
            int end = ParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) ParcelReader.skipUnknownField(in.readInt(), in);
            ParcelReader.ensureAtEnd(end, in);
            return new zzaet();
        }

        @Override
        public zzaet[] newArray(int size) { return new zzaet[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, dest), dest);
    }
}
