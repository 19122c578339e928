/*
 * Carries a display name and a photo URL together with two boolean flags, clearName and
 * clearPhoto, and writes them into a Parcel as fields 2 to 5.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class ProfileChange implements Parcelable {
    public static final Parcelable.Creator<ProfileChange> CREATOR = new SwitchingParcelCreator(24);

    public final String displayName;
    public final String photoUrl;
    public final boolean clearName;
    public final boolean clearPhoto;

    /**
     * All four values are stored as given; the constructor does not link either flag to its
     * string.
     */
    public ProfileChange(String displayName, String photoUrl, boolean clearName, boolean clearPhoto) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.clearName = clearName;
        this.clearPhoto = clearPhoto;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        // Numbering starts at 2, and field 1 is never written.
        ParcelWriter.writeString(dest, 2, displayName);
        ParcelWriter.writeString(dest, 3, photoUrl);
        ParcelWriter.writeBoolean(dest, 4, clearName);
        ParcelWriter.writeBoolean(dest, 5, clearPhoto);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
