/*
 * Parcels a version, a result code and an Intent as fields 1, 2 and 3 of one id-tagged object,
 * rebuilt by the SwitchingParcelCreator numbered 5. The two ints are fixed four-byte fields. The
 * Intent writes itself inside field 3, which is left empty when it is null.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new SwitchingParcelCreator(5);

    public final int version;
    public final int resultCode;
    public final Intent intent;

    public IntentResult(int version, int resultCode, Intent intent) {
        this.version = version;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeInt(dest, 2, resultCode);
        ParcelWriter.writeParcelable(dest, 3, intent, flags);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
