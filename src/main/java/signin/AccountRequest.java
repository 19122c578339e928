/*
 * Parcels a version number and a nested zat as one id-tagged object. The version goes in as a
 * fixed four-byte int under field 1, and the request under field 2, which is an empty field when
 * null. The SwitchingParcelCreator numbered 7 reads it back.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class AccountRequest implements Parcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new SwitchingParcelCreator(7);

    public final int version;
    public final zat request;

    public AccountRequest(int version, zat request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeParcelable(dest, 2, request, flags);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
