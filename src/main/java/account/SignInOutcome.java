/*
 * Ties the AccountUser, ExtraUserInfo and ProviderCredential of one sign-in together as a Firebase
 * AuthResult that can also be put into a Parcel. The constructor stores the three parts, and
 * writeToParcel nests each through writeParcelable as fields 1, 2 and 3.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.AuthResult;

import auth.parcel.SwitchingParcelCreator;
import credential.ProviderCredential;
import writers.ParcelWriter;

public final class SignInOutcome implements AuthResult, Parcelable {
    public static final Parcelable.Creator<SignInOutcome> CREATOR = new SwitchingParcelCreator(14);

    public final AccountUser user;
    public final ExtraUserInfo extraInfo;
    public final ProviderCredential credential;

    /**
     * No argument is checked, so any of the three may be null when stored.
     */
    public SignInOutcome(AccountUser user, ExtraUserInfo extraInfo, ProviderCredential credential) {
        this.user = user;
        this.extraInfo = extraInfo;
        this.credential = credential;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, user, flags);
        ParcelWriter.writeParcelable(dest, 2, extraInfo, flags);
        ParcelWriter.writeParcelable(dest, 3, credential, flags);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
