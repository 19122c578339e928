/*
 * Parcels a list of scope strings and a token as one id-tagged object, rebuilt by the
 * SwitchingParcelCreator numbered 6. Fields go in with scopes first as id 1 and then the token as
 * id 2, the opposite of the constructor's order. Reading matches them by id.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.SwitchingParcelCreator;
import writers.ParcelWriter;

import java.util.List;

public final class ScopeList implements Parcelable {
    public static final Parcelable.Creator<ScopeList> CREATOR = new SwitchingParcelCreator(6);

    public final String token;
    public final List<String> scopes;

    public ScopeList(String token, List<String> scopes) {
        this.token = token;
        this.scopes = scopes;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeStringList(dest, 1, scopes);
        ParcelWriter.writeString(dest, 2, token);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
