/*
 * Carries an email, a password, a link, a tenant id and a reauth flag, and writes them into a
 * Parcel as fields 1 to 5 in declaration order.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class PasswordCredential implements Parcelable {
    public static final Parcelable.Creator<PasswordCredential> CREATOR = new SwitchingParcelCreator(28);

    public final String email;
    public final String password;
    public final String link;
    public final String tenantId;
    public final boolean reauth;

    /**
     * The first four arguments are Strings in a row, so a swapped argument is not caught by the
     * compiler. None of them is checked.
     */
    public PasswordCredential(String email, String password, String link, String tenantId, boolean reauth) {
        this.email = email;
        this.password = password;
        this.link = link;
        this.tenantId = tenantId;
        this.reauth = reauth;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, email);
        ParcelWriter.writeString(dest, 2, password);
        ParcelWriter.writeString(dest, 3, link);
        ParcelWriter.writeString(dest, 4, tenantId);
        ParcelWriter.writeBoolean(dest, 5, reauth);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
