/*
 * Describes one provider's view of a user: uid, provider id, name, photo link, email, phone, a
 * verified flag and a raw info string. writeToParcel emits these as fields 1 to 8. AccountUser
 * holds one directly and also a list of them.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class ProviderInfo implements Parcelable {
    public static final Parcelable.Creator<ProviderInfo> CREATOR = new SwitchingParcelCreator(15);

    public final String uid;
    public final String providerId;
    public final String displayName;
    public final String photoUrl;
    public final String email;
    public final String phoneNumber;
    public final boolean verified;
    public final String rawInfo;

    public ProviderInfo(String uid, String providerId, String displayName, String photoUrl, String email,
            String phoneNumber, boolean verified, String rawInfo) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.verified = verified;
        this.rawInfo = rawInfo;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, uid);
        ParcelWriter.writeString(dest, 2, providerId);
        // The write order does not follow the constructor. Arguments 3, 4 and 5 are displayName,
        // photoUrl and email, but email goes out as field 3, photoUrl as 4 and displayName as 5,
        // so reorder either side with care.
        ParcelWriter.writeString(dest, 3, email);
        ParcelWriter.writeString(dest, 4, photoUrl);
        ParcelWriter.writeString(dest, 5, displayName);
        ParcelWriter.writeString(dest, 6, phoneNumber);
        ParcelWriter.writeBoolean(dest, 7, verified);
        ParcelWriter.writeString(dest, 8, rawInfo);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
