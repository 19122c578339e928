/*
 * Groups an account's phone factors and secret factors, and writes both into a Parcel as typed
 * lists under fields 1 and 2. AccountUser holds one of these in its factors field and writes it as
 * its own field 12.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import credential.PhoneFactor;
import credential.SecretFactor;
import writers.ParcelWriter;

import java.util.List;

public final class FactorList implements Parcelable {
    public static final Parcelable.Creator<FactorList> CREATOR = new SwitchingParcelCreator(12);

    public final List<PhoneFactor> phoneFactors;
    public final List<SecretFactor> secretFactors;

    /**
     * Both lists are kept as passed, not copied.
     */
    public FactorList(List<PhoneFactor> phoneFactors, List<SecretFactor> secretFactors) {
        this.phoneFactors = phoneFactors;
        this.secretFactors = secretFactors;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeTypedList(dest, 1, phoneFactors);
        ParcelWriter.writeTypedList(dest, 2, secretFactors);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
