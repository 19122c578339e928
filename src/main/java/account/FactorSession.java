/*
 * Holds an id token and a pending credential string together with the phone and secret factor
 * lists and an AccountUser. writeToParcel writes them into a Parcel as fields 1 to 5.
 * FactorResolution nests one of these as its field 2.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import credential.PhoneFactor;
import credential.SecretFactor;
import writers.ParcelWriter;

import java.util.List;

public final class FactorSession implements Parcelable {
    public static final Parcelable.Creator<FactorSession> CREATOR = new SwitchingParcelCreator(11);

    public final String idToken;
    public final String pendingCredential;
    public final List<PhoneFactor> phoneFactors;
    public final List<SecretFactor> secretFactors;
    public final AccountUser user;

    /**
     * All five values are stored exactly as passed. The lists are not copied, so changes the
     * caller makes later show in what writeToParcel emits.
     */
    public FactorSession(String idToken, String pendingCredential, List<PhoneFactor> phoneFactors,
            List<SecretFactor> secretFactors, AccountUser user) {
        this.idToken = idToken;
        this.pendingCredential = pendingCredential;
        this.phoneFactors = phoneFactors;
        this.secretFactors = secretFactors;
        this.user = user;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, idToken);
        ParcelWriter.writeString(dest, 2, pendingCredential);
        ParcelWriter.writeTypedList(dest, 3, phoneFactors);
        ParcelWriter.writeTypedList(dest, 4, secretFactors);
        ParcelWriter.writeParcelable(dest, 5, user, flags);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
