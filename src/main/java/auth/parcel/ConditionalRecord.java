/*
 * Holds a record for a package and origin: a UserInfo value, a creation time, an active flag, a
 * trigger name, three EventRecord slots and two long limits. writeToParcel writes these as fields
 * 2 to 12, nesting the UserInfo and each EventRecord through writeParcelable. Those nested types
 * hand their own writing to SwitchingParcelCreator rather than ParcelWriter.
 */
package auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import writers.ParcelWriter;

public final class ConditionalRecord implements Parcelable {
    public static final Parcelable.Creator<ConditionalRecord> CREATOR = new SwitchingParcelCreator(0);

    public final String packageName;
    public final String origin;
    public final UserInfo property;
    public final long createdAt;
    public final boolean active;
    public final String triggerName;
    public final EventRecord timeoutEvent;
    public final long triggerTimeout;
    public final EventRecord triggeredEvent;
    public final long timeToLive;
    public final EventRecord expiredEvent;

    /**
     * All eleven arguments are stored unchecked. The three EventRecord arguments share one type,
     * so swapping them compiles without complaint.
     */
    public ConditionalRecord(String packageName, String origin, UserInfo property, long createdAt, boolean active,
            String triggerName, EventRecord timeoutEvent, long triggerTimeout, EventRecord triggeredEvent,
            long timeToLive, EventRecord expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.createdAt = createdAt;
        this.active = active;
        this.triggerName = triggerName;
        this.timeoutEvent = timeoutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        // Numbering starts at 2, and number 1 is never written. Two of the EventRecord fields are
        // each followed by a long: timeoutEvent as 8 then triggerTimeout as 9, and triggeredEvent
        // as 10 then timeToLive as 11. expiredEvent comes last as 12.
        ParcelWriter.writeString(dest, 2, packageName);
        ParcelWriter.writeString(dest, 3, origin);
        ParcelWriter.writeParcelable(dest, 4, property, flags);
        ParcelWriter.writeLong(dest, 5, createdAt);
        ParcelWriter.writeBoolean(dest, 6, active);
        ParcelWriter.writeString(dest, 7, triggerName);
        ParcelWriter.writeParcelable(dest, 8, timeoutEvent, flags);
        ParcelWriter.writeLong(dest, 9, triggerTimeout);
        ParcelWriter.writeParcelable(dest, 10, triggeredEvent, flags);
        ParcelWriter.writeLong(dest, 11, timeToLive);
        ParcelWriter.writeParcelable(dest, 12, expiredEvent, flags);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
