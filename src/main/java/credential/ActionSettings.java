/*
 * Holds a URL together with bundle, store and package identifiers, an install flag, a minimum
 * version, an in-app flag, a locale, a request type and a domain. writeToParcel writes all ten
 * into a Parcel as fields 1 to 10 in declaration order.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class ActionSettings implements Parcelable {
    public static final Parcelable.Creator<ActionSettings> CREATOR = new SwitchingParcelCreator(25);

    public final String url;
    public final String bundleId;
    public final String appStoreId;
    public final String packageName;
    public final boolean installApp;
    public final String minVersion;
    public final boolean handleInApp;
    public final String locale;
    /**
     * An int written with writeInt under field 9. The code here gives its values no meaning and
     * does no range check.
     */
    public final int requestType;
    public final String domain;

    /**
     * Seven of the ten arguments are Strings, so swapping two of them compiles silently; each is
     * stored unchecked.
     */
    public ActionSettings(String url, String bundleId, String appStoreId, String packageName, boolean installApp,
            String minVersion, boolean handleInApp, String locale, int requestType, String domain) {
        this.url = url;
        this.bundleId = bundleId;
        this.appStoreId = appStoreId;
        this.packageName = packageName;
        this.installApp = installApp;
        this.minVersion = minVersion;
        this.handleInApp = handleInApp;
        this.locale = locale;
        this.requestType = requestType;
        this.domain = domain;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Numbers run from 1 to 10 with no gaps, matching both the constructor and the field
        // order.
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, url);
        ParcelWriter.writeString(dest, 2, bundleId);
        ParcelWriter.writeString(dest, 3, appStoreId);
        ParcelWriter.writeString(dest, 4, packageName);
        ParcelWriter.writeBoolean(dest, 5, installApp);
        ParcelWriter.writeString(dest, 6, minVersion);
        ParcelWriter.writeBoolean(dest, 7, handleInApp);
        ParcelWriter.writeString(dest, 8, locale);
        ParcelWriter.writeInt(dest, 9, requestType);
        ParcelWriter.writeString(dest, 10, domain);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
