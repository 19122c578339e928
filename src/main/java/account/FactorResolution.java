/*
 * Bundles two factor lists with a FactorSession, a tenant id, a ProviderCredential and an
 * AccountUser, and writes them into a Parcel as fields 1 to 6. FactorSession itself holds an
 * AccountUser and both factor lists, so writing one of these can put the same user and lists into
 * the Parcel twice: once inside the session and once here.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import credential.PhoneFactor;
import credential.ProviderCredential;
import credential.SecretFactor;
import writers.ParcelWriter;

import java.util.List;

public final class FactorResolution implements Parcelable {
    public static final Parcelable.Creator<FactorResolution> CREATOR = new SwitchingParcelCreator(10);

    public final List<PhoneFactor> phoneFactors;
    public final FactorSession session;
    public final String tenantId;
    public final ProviderCredential credential;
    public final AccountUser user;
    public final List<SecretFactor> secretFactors;

    public FactorResolution(List<PhoneFactor> phoneFactors, FactorSession session, String tenantId,
            ProviderCredential credential, AccountUser user, List<SecretFactor> secretFactors) {
        this.phoneFactors = phoneFactors;
        this.session = session;
        this.tenantId = tenantId;
        this.credential = credential;
        this.user = user;
        this.secretFactors = secretFactors;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        // Phone factors are field 1 but secret factors are field 6, written after the nested
        // objects, so the two lists are not next to each other in the output.
        ParcelWriter.writeTypedList(dest, 1, phoneFactors);
        ParcelWriter.writeParcelable(dest, 2, session, flags);
        ParcelWriter.writeString(dest, 3, tenantId);
        ParcelWriter.writeParcelable(dest, 4, credential, flags);
        ParcelWriter.writeParcelable(dest, 5, user, flags);
        ParcelWriter.writeTypedList(dest, 6, secretFactors);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
