/*
 * Round-trips parcelable types through SwitchingParcelCreator and checks the id-tagged format at
 * its edges. roundTrip writes a value, rewinds, reads it back with the given creator and demands
 * that reading stopped exactly at the end of the data. The cases cover nested Parcelables, lists,
 * bundles, boxed and null values, and a Play services ConnectionResult. They also cover unknown
 * and overrunning fields, and check that each creator numbered 0 to 29 builds an object from an
 * empty header whose class matches newArray.
 */
package auth.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.firebase_auth_api.zzadu;

import account.AccountUser;
import account.FactorList;
import account.ProviderInfo;
import account.UserTimestamps;
import credential.PhoneFactor;
import credential.TokenCredential;
import signin.AccountResponse;
import writers.ParcelWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchingParcelCreatorTest {

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it must go back to 0 before
        // reading.
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        // Fails if the creator stops short or runs past the end, so every written field has to be
        // consumed or skipped.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    // Writes an object holding one unknown field 9 whose header claims 16 bytes but carries 4.
    private static Parcel overrunningObject() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Traced: the object header takes 0 to 8, this field header sits at 8 and its int at 12,
        // so the object ends at 16. Once the header is read at 12, the claimed 16 bytes end at 28.
        // That is inside the 32 bytes of data but 12 past the object's end.
        parcel.writeInt(16 << 16 | 9);
        parcel.writeInt(0);
        // finishObjectHeader records a body of 8 bytes, measured from what was actually written
        // rather than from the claim.
        ParcelWriter.finishObjectHeader(start, parcel);
        parcel.writeLong(0L); // data after the object, so only the object's own bound is overrun
        parcel.writeLong(0L);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void accountUserRoundTripsWithNestedTypes() {
        ProviderInfo info = new ProviderInfo("uid1", "password", "Ann", "http://photo", "ann@x.pt", "+351", true, "{}");
        // A second provider with every optional string null checks that empty fields read back as
        // null inside a list.
        ProviderInfo other = new ProviderInfo("uid2", "google.com", null, null, null, null, false, null);
        PhoneFactor factor = new PhoneFactor(42L, "f1", "Phone", "+1555");
        // The FactorList gets one phone factor and null for its other list, which must come back
        // null.
        AccountUser back = roundTrip(new AccountUser(new zzadu(), info, "app", "user", Arrays.asList(info, other),
                Arrays.asList("password", "google.com"), "2", true, new UserTimestamps(10L, 20L), true, null,
                new FactorList(Arrays.asList(factor), null)), AccountUser.CREATOR);
        assertNotNull(back.tokenInfo);
        assertEquals("uid1", back.info.uid);
        assertEquals("Ann", back.info.displayName);
        assertEquals("ann@x.pt", back.info.email);
        assertTrue(back.info.verified);
        assertEquals(2, back.providers.size());
        assertEquals("google.com", back.providers.get(1).providerId);
        assertEquals(Arrays.asList("password", "google.com"), back.providerIds);
        assertEquals(Boolean.TRUE, back.anonymous);
        assertEquals(20L, back.timestamps.lastSeenAt);
        assertEquals(42L, back.factors.phoneFactors.get(0).timestamp);
        assertEquals("+1555", back.factors.phoneFactors.get(0).phoneNumber);
        assertNull(back.factors.secretFactors);
        assertEquals("app", back.getApp().name);
    }

    @Test
    public void userInfoRoundTripsBoxedValuesAndNulls() {
        // UserInfo is written once with every boxed value set, then with each one null and zeros
        // elsewhere. The nulls must come back as null, not 0.
        UserInfo full = roundTrip(new UserInfo(3, "name", 5L, 7L, 2.5f, "text", "origin", 1.5), UserInfo.CREATOR);
        assertEquals(3, full.version);
        assertEquals("name", full.name);
        assertEquals(5L, full.timestamp);
        assertEquals(Long.valueOf(7L), full.longValue);
        assertEquals(Float.valueOf(2.5f), full.floatValue);
        assertEquals(Double.valueOf(1.5), full.doubleValue);
        UserInfo empty = roundTrip(new UserInfo(0, null, 0L, null, null, null, null, null), UserInfo.CREATOR);
        assertNull(empty.name);
        assertNull(empty.longValue);
        assertNull(empty.floatValue);
        assertNull(empty.doubleValue);
    }

    @Test
    public void conditionalRecordRoundTripsNestedEvents() {
        // The bundle holds a string and a long, so the nested Bundle is checked with more than one
        // value type.
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        bundle.putLong("n", 9L);
        EventRecord timeout = new EventRecord("timeout", new EventParams(bundle), "app", 11L);
        // triggeredEvent is null and the expired event has null params, so absent Parcelables
        // nested inside other Parcelables are covered.
        ConditionalRecord back = roundTrip(new ConditionalRecord("pkg", "origin",
                new UserInfo(1, "prop", 2L, null, null, "value", "o", null), 3L, true, "trigger", timeout, 4L, null, 5L,
                new EventRecord("expired", null, null, 6L)), ConditionalRecord.CREATOR);
        assertEquals("pkg", back.packageName);
        assertEquals("value", back.property.stringValue);
        assertEquals(3L, back.createdAt);
        assertTrue(back.active);
        assertEquals("timeout", back.timeoutEvent.name);
        assertEquals("v", back.timeoutEvent.params.bundle.getString("k"));
        assertEquals(9L, back.timeoutEvent.params.bundle.getLong("n"));
        assertNull(back.triggeredEvent);
        assertEquals(5L, back.timeToLive);
        assertEquals("expired", back.expiredEvent.name);
        assertNull(back.expiredEvent.params);
    }

    @Test
    public void accountResponseRoundTripsPlayServicesConnectionResult() {
        // ConnectionResult writes itself with its own writeToParcel, here inside field 2 of
        // AccountResponse.
        AccountResponse back = roundTrip(new AccountResponse(1, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), null),
                AccountResponse.CREATOR);
        assertEquals(1, back.version);
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, back.outcome.getErrorCode());
        assertNull(back.response);
    }

    @Test
    public void unknownFieldIsSkippedAndOverrunFails() {
        Parcel parcel = Parcel.obtain();
        // Fields are written out of order and include ids 7 and 9, a string and an int, which
        // TokenCredential's reader must skip to find field 1.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 7, "extra");
        ParcelWriter.writeInt(parcel, 9, 5);
        ParcelWriter.writeString(parcel, 1, "token");
        ParcelWriter.finishObjectHeader(start, parcel);
        parcel.setDataPosition(0);
        assertEquals("token", TokenCredential.CREATOR.createFromParcel(parcel).token);
        // The field claims more bytes than its object holds, which must raise
        // BadParcelableException instead of reading into the data that follows.
        assertThrows(BadParcelableException.class, () -> TokenCredential.CREATOR.createFromParcel(overrunningObject()));
    }

    @Test
    public void newArrayMatchesBuiltClassForEveryType() {
        // Each number from 0 to 29 is given an object with no fields at all, so every creator has
        // to accept all of its fields being absent.
        for (int n = 0; n <= 29; n++) {
            Parcel parcel = Parcel.obtain();
            // begin followed at once by finish gives an object header with size 0.
            ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
            parcel.setDataPosition(0);
            SwitchingParcelCreator creator = new SwitchingParcelCreator(n);
            Object built = creator.createFromParcel(parcel);
            // newArray(1) must make an array of exactly the class that createFromParcel built.
            assertEquals("type " + n, built.getClass(), creator.newArray(1).getClass().getComponentType());
        }
    }
}
