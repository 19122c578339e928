/*
 * Carries a large set of app and session values, from package and version data through an event
 * list, consent and storage text, to upload state, and writes them into a Parcel as numbered
 * fields. The constructor only stores its 26 arguments. writeToParcel sends each one out in
 * declaration order, using the ParcelWriter call that matches its type. All of these writes sit
 * inside a single object header that is opened and closed through ParcelWriter.
 */
package auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import writers.ParcelWriter;

import java.util.List;

public final class AppInfo implements Parcelable {
    public static final Parcelable.Creator<AppInfo> CREATOR = new SwitchingParcelCreator(4);

    public final String packageName;
    public final String appId;
    public final String appVersion;
    public final String installerName;
    public final long sdkVersion;
    public final long certHash;
    public final String healthTag;
    public final boolean enabled;
    public final boolean firstOpen;
    public final long versionCode;
    public final String instanceId;
    public final long installTime;
    public final long sessionTimeout;
    public final int appType;
    public final boolean adsEnabled;
    public final boolean deferred;
    public final String adminId;
    /**
     * The only boxed field. It can hold null besides true and false, so it is written with
     * writeBooleanObject instead of writeBoolean.
     */
    public final Boolean dataCollection;
    public final long lastEventTime;
    /**
     * Kept as the caller's list, not a copy, and written as a string list under field 23.
     */
    public final List<String> eventList;
    public final String groupName;
    public final String consentText;
    public final String storageText;
    public final String sessionId;
    public final boolean uploadFlag;
    public final long uploadTime;

    /**
     * Argument order matches field order, and the writes follow the same order. With so many
     * String and long parameters of the same type side by side, a swapped argument still compiles.
     */
    public AppInfo(String packageName, String appId, String appVersion, String installerName, long sdkVersion,
            long certHash, String healthTag, boolean enabled, boolean firstOpen, long versionCode, String instanceId,
            long installTime, long sessionTimeout, int appType, boolean adsEnabled, boolean deferred, String adminId,
            Boolean dataCollection, long lastEventTime, List<String> eventList, String groupName, String consentText,
            String storageText, String sessionId, boolean uploadFlag, long uploadTime) {
        this.packageName = packageName;
        this.appId = appId;
        this.appVersion = appVersion;
        this.installerName = installerName;
        this.sdkVersion = sdkVersion;
        this.certHash = certHash;
        this.healthTag = healthTag;
        this.enabled = enabled;
        this.firstOpen = firstOpen;
        this.versionCode = versionCode;
        this.instanceId = instanceId;
        this.installTime = installTime;
        this.sessionTimeout = sessionTimeout;
        this.appType = appType;
        this.adsEnabled = adsEnabled;
        this.deferred = deferred;
        this.adminId = adminId;
        this.dataCollection = dataCollection;
        this.lastEventTime = lastEventTime;
        this.eventList = eventList;
        this.groupName = groupName;
        this.consentText = consentText;
        this.storageText = storageText;
        this.sessionId = sessionId;
        this.uploadFlag = uploadFlag;
        this.uploadTime = uploadTime;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        // Field numbers start at 2, and 1, 17 and 20 are never written, so field numbers drift
        // from constructor positions. For example, packageName is argument 1 but field 2, deferred
        // is argument 16 but field 18, and uploadTime is argument 26 but field 29.
        ParcelWriter.writeString(dest, 2, packageName);
        ParcelWriter.writeString(dest, 3, appId);
        ParcelWriter.writeString(dest, 4, appVersion);
        ParcelWriter.writeString(dest, 5, installerName);
        ParcelWriter.writeLong(dest, 6, sdkVersion);
        ParcelWriter.writeLong(dest, 7, certHash);
        ParcelWriter.writeString(dest, 8, healthTag);
        ParcelWriter.writeBoolean(dest, 9, enabled);
        ParcelWriter.writeBoolean(dest, 10, firstOpen);
        ParcelWriter.writeLong(dest, 11, versionCode);
        ParcelWriter.writeString(dest, 12, instanceId);
        ParcelWriter.writeLong(dest, 13, installTime);
        ParcelWriter.writeLong(dest, 14, sessionTimeout);
        // appType is the only int here and goes through writeInt; every other number is a long
        // written with writeLong.
        ParcelWriter.writeInt(dest, 15, appType);
        ParcelWriter.writeBoolean(dest, 16, adsEnabled);
        ParcelWriter.writeBoolean(dest, 18, deferred);
        ParcelWriter.writeString(dest, 19, adminId);
        ParcelWriter.writeBooleanObject(dest, 21, dataCollection);
        ParcelWriter.writeLong(dest, 22, lastEventTime);
        ParcelWriter.writeStringList(dest, 23, eventList);
        ParcelWriter.writeString(dest, 24, groupName);
        ParcelWriter.writeString(dest, 25, consentText);
        ParcelWriter.writeString(dest, 26, storageText);
        ParcelWriter.writeString(dest, 27, sessionId);
        ParcelWriter.writeBoolean(dest, 28, uploadFlag);
        ParcelWriter.writeLong(dest, 29, uploadTime);
        // Closes the header with the position it returned at the start, so every field write has
        // to come before this call.
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
