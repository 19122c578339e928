/*
 * Holds an event name, its EventParams, an origin and a time. All Parcel writing is left to
 * SwitchingParcelCreator.writeObjectToParcel instead of ParcelWriter, so this type's field layout
 * is set by that method, not here.
 */
package auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventRecord implements Parcelable {
    public static final Parcelable.Creator<EventRecord> CREATOR = new SwitchingParcelCreator(2);

    public final String name;
    public final EventParams params;
    public final String origin;
    public final long time;

    public EventRecord(String name, EventParams params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SwitchingParcelCreator.writeObjectToParcel(this, dest, flags);
    }
}
