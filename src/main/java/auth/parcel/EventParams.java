/*
 * Wraps a single Android Bundle so it can be written into a Parcel; EventRecord holds one as its
 * params.
 */
package auth.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import writers.ParcelWriter;

public final class EventParams implements Parcelable {
    public static final Parcelable.Creator<EventParams> CREATOR = new SwitchingParcelCreator(1);

    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        // The bundle is written as field 2, and there is no field 1. The constructor keeps the
        // caller's Bundle object rather than a copy.
        ParcelWriter.writeBundle(dest, 2, bundle);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
