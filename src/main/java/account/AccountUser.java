/*
 * Holds an account's data as a FirebaseUser that can also be written into an Android Parcel. The
 * constructor only stores its twelve arguments. writeToParcel sends them out as fields 1 to 12, in
 * declaration order, through ParcelWriter. The nested ProviderInfo, UserTimestamps,
 * ProviderCredential and FactorList values go through writeParcelable. getApp turns the stored app
 * name back into a FirebaseApp each time it is called.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzadu;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;

import auth.parcel.SwitchingParcelCreator;
import credential.ProviderCredential;
import writers.ParcelWriter;

import java.util.List;

public final class AccountUser extends FirebaseUser implements Parcelable {
    /**
     * Every parcelable type here builds its CREATOR from the shared SwitchingParcelCreator class,
     * each with its own number.
     */
    public static final Parcelable.Creator<AccountUser> CREATOR = new SwitchingParcelCreator(16);

    public final zzadu tokenInfo;
    public final ProviderInfo info;
    public final String appName;
    public final String userType;
    public final List<ProviderInfo> providers;
    public final List<String> providerIds;
    public final String userVersion;
    /**
     * Boxed so it can be null as well as true or false, which is why it goes through
     * writeBooleanObject while the primitive isNew goes through writeBoolean.
     */
    public final Boolean anonymous;
    public final UserTimestamps timestamps;
    public final boolean isNew;
    public final ProviderCredential credential;
    public final FactorList factors;

    /**
     * Lists are kept as the caller's own objects, not copied, so later changes by the caller show
     * up in what writeToParcel emits.
     */
    public AccountUser(zzadu tokenInfo, ProviderInfo info, String appName, String userType,
            List<ProviderInfo> providers, List<String> providerIds, String userVersion, Boolean anonymous,
            UserTimestamps timestamps, boolean isNew, ProviderCredential credential, FactorList factors) {
        this.tokenInfo = tokenInfo;
        this.info = info;
        this.appName = appName;
        this.userType = userType;
        this.providers = providers;
        this.providerIds = providerIds;
        this.userVersion = userVersion;
        this.anonymous = anonymous;
        this.timestamps = timestamps;
        this.isNew = isNew;
        this.credential = credential;
        this.factors = factors;
    }

    @Override
    public FirebaseApp getApp() {
        // Looks the app up by name on every call. FirebaseApp.getInstance throws
        // IllegalStateException when no app with that name has been initialized in this process.
        return FirebaseApp.getInstance(appName);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, tokenInfo, flags);
        ParcelWriter.writeParcelable(dest, 2, info, flags);
        ParcelWriter.writeString(dest, 3, appName);
        ParcelWriter.writeString(dest, 4, userType);
        ParcelWriter.writeTypedList(dest, 5, providers);
        ParcelWriter.writeStringList(dest, 6, providerIds);
        ParcelWriter.writeString(dest, 7, userVersion);
        ParcelWriter.writeBooleanObject(dest, 8, anonymous);
        ParcelWriter.writeParcelable(dest, 9, timestamps, flags);
        ParcelWriter.writeBoolean(dest, 10, isNew);
        ParcelWriter.writeParcelable(dest, 11, credential, flags);
        ParcelWriter.writeParcelable(dest, 12, factors, flags);
        // Closes the header with the position returned at its start, so every field write has to
        // come before this call.
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
