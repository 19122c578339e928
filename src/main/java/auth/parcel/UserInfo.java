/*
 * Holds a named, timestamped value with a version number, where the value can be a Long, a Float,
 * a String or a Double, plus an origin string. Writing to a Parcel is left to
 * SwitchingParcelCreator.writeUserInfoToParcel, which gets no flags, unlike the writer EventRecord
 * uses.
 */
package auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserInfo implements Parcelable {
    public static final Parcelable.Creator<UserInfo> CREATOR = new SwitchingParcelCreator(3);

    public final int version;
    public final String name;
    public final long timestamp;
    /**
     * The three numeric values are boxed, so each may be null. The constructor places no rule on
     * how many of the four value fields are set.
     */
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public UserInfo(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue,
            String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SwitchingParcelCreator.writeUserInfoToParcel(this, dest);
    }
}
