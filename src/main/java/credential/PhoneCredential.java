/*
 * Carries a verification id, an SMS code, a phone number, a proof string and an auto-create flag,
 * and writes them into a Parcel through ParcelWriter.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

public final class PhoneCredential implements Parcelable {
    public static final Parcelable.Creator<PhoneCredential> CREATOR = new SwitchingParcelCreator(19);

    public final String verificationId;
    public final String smsCode;
    public final String phoneNumber;
    public final String proof;
    public final boolean autoCreate;

    public PhoneCredential(String verificationId, String smsCode, String phoneNumber, String proof,
            boolean autoCreate) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
        this.proof = proof;
        this.autoCreate = autoCreate;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        // Field 3 is never written, and the last three values do not follow the constructor.
        // phoneNumber is argument 3 but field 4, proof is argument 4 but field 6, and autoCreate
        // is argument 5 and field 5.
        ParcelWriter.writeString(dest, 1, verificationId);
        ParcelWriter.writeString(dest, 2, smsCode);
        ParcelWriter.writeString(dest, 4, phoneNumber);
        ParcelWriter.writeBoolean(dest, 5, autoCreate);
        ParcelWriter.writeString(dest, 6, proof);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
