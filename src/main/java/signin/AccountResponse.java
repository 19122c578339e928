/*
 * Parcels a version, a Play services ConnectionResult and a nested zav as fields 1 to 3 of an
 * id-tagged object, rebuilt by the SwitchingParcelCreator numbered 8. ConnectionResult writes its
 * own bytes inside field 2. The creator test round-trips SIGN_IN_REQUIRED through it and gets a
 * null response back as null.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class AccountResponse implements Parcelable {
    public static final Parcelable.Creator<AccountResponse> CREATOR = new SwitchingParcelCreator(8);

    public final int version;
    public final ConnectionResult outcome;
    public final zav response;

    public AccountResponse(int version, ConnectionResult outcome, zav response) {
        this.version = version;
        this.outcome = outcome;
        this.response = response;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeParcelable(dest, 2, outcome, flags);
        ParcelWriter.writeParcelable(dest, 3, response, flags);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
