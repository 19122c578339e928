/*
 * Rebuilds thirty account, sign-in, credential and event value classes from a Parcel, and writes
 * two of them back. Which class a creator builds is set by the int passed to its constructor.
 * createFromParcel switches on that int. Each branch reads an object header to get an end
 * position, then loops over field headers, using the low 16 bits of each to pick a local and
 * skipping ids it does not know; it then checks the end and passes the locals to the class
 * constructor. Nested values are read through their own class's CREATOR, and newArray maps the
 * same int to the matching array class.
 */
package auth.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.firebase_auth_api.zzadu;
import com.google.android.gms.internal.firebase_auth_api.zzaet;
import com.google.android.gms.internal.firebase_auth_api.zzaev;

import account.AccountUser;
import account.ExtraUserInfo;
import account.FactorList;
import account.FactorResolution;
import account.FactorSession;
import account.ProviderInfo;
import account.SignInOutcome;
import account.UserTimestamps;
import credential.AccessTokenCredential;
import credential.ActionSettings;
import credential.EmptyParcel;
import credential.PasswordCredential;
import credential.PhoneCredential;
import credential.PhoneFactor;
import credential.ProfileChange;
import credential.ProviderCredential;
import credential.SecretFactor;
import credential.SecretPairCredential;
import credential.ServerCodeCredential;
import credential.TokenCredential;
import credential.TokenPairCredential;
import readers.ParcelReader;
import signin.AccountRequest;
import signin.AccountResponse;
import signin.IntentResult;
import signin.ScopeList;
import writers.ParcelWriter;

import java.util.ArrayList;

/**
 * One class acts as the creator for many types. The type numbers appear in two switches,
 * createFromParcel and newArray, and those switches must agree. A number with no case in either
 * switch falls to its default branch, which builds AccessTokenCredential objects or arrays.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {

    /* Selects which parcelable type this creator builds. */
    public final int type;

    /**
     * Any int is accepted here. Numbers outside 0 to 28, negative ones included, are not rejected;
     * they reach the default branches and yield AccessTokenCredential.
     */
    public SwitchingParcelCreator(int type) { this.type = type; }

    /**
     * Writes an EventRecord with the ids that case 2 of createFromParcel reads: 2 name, 3 params,
     * 4 origin, 5 time. Every field write has to sit between beginObjectHeader and
     * finishObjectHeader, because the start position returned by the first call is needed by the
     * second.
     */
    public static void writeObjectToParcel(EventRecord obj, Parcel parcel, int flags) {
        // The returned start is kept until finishObjectHeader. The same constant 20293 is passed
        // here and in writeUserInfoToParcel.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, obj.name);
        // flags is forwarded only to the nested EventParams. On the reading side, case 1 builds
        // EventParams from the Bundle found at id 2.
        ParcelWriter.writeParcelable(parcel, 3, obj.params, flags);
        ParcelWriter.writeString(parcel, 4, obj.origin);
        // The reader dispatches by id, not by position, so the order of these writes could change
        // without effect. Only the ids have to match case 2.
        ParcelWriter.writeLong(parcel, 5, obj.time);
        // Must receive the start returned above so that it pairs with the beginObjectHeader call
        // that opened this object.
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    /**
     * Writes a UserInfo whose float and double are boxed and may be null. For those two, a null
     * value produces no field at all, not even a header, so the reader keeps its initial null for
     * them.
     */
    public static void writeUserInfoToParcel(UserInfo value, Parcel parcel) {

        // Field ids here must match case 3 of createFromParcel: 1 version, 2 name, 3 timestamp, 4
        // longValue, 5 floatValue, 6 stringValue, 7 origin, 8 doubleValue. Renumbering one side
        // alone would move values into the wrong fields.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // version uses id 1, which case 3 reads with readInt. When id 1 is absent, the reader
        // passes 0.
        ParcelWriter.writeInt(parcel, 1, value.version);
        ParcelWriter.writeString(parcel, 2, value.name);
        ParcelWriter.writeLong(parcel, 3, value.timestamp);
        // Case 3 reads id 4 with readLongObject into a Long local, so this value comes back as a
        // boxed Long, not a primitive.
        ParcelWriter.writeLongObject(parcel, 4, value.longValue);
        // The boxed value is read into a local once, so the null check and the write below use the
        // same value.
        Float floatValue = value.floatValue;
        if (floatValue != null) {
            // field header: size 4 in the upper half, field id 5 in the lower half
            parcel.writeInt(262149);
            // The four bytes of writeFloat follow the header directly. That matches the size 4
            // that case 5 of the reader gives to checkSize before calling readFloat.
            parcel.writeFloat(floatValue);
        }
        ParcelWriter.writeString(parcel, 6, value.stringValue);
        ParcelWriter.writeString(parcel, 7, value.origin);
        Double doubleValue = value.doubleValue;
        // Like the float above, a null double writes nothing. The reader's doubleValue then stays
        // null.
        if (doubleValue != null) {
            // field header: size 8 in the upper half, field id 8 in the lower half
            parcel.writeInt(524296);
            // The eight bytes of writeDouble follow the header. Case 8 of the reader checks size 8
            // before calling readDouble.
            parcel.writeDouble(doubleValue);
        }
        // Pairs with the beginObjectHeader call at the top of this method, using the start it
        // returned.
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    /* Reads the fields of the selected type by id, skipping unknown ones. */
    @Override
    public final Object createFromParcel(Parcel in) {
        // Branches share nothing except the Parcel cursor. Each branch moves the cursor from its
        // own object header up to the end position it got from that header, then returns a new
        // object.
        switch (this.type) {
            // Builds a ConditionalRecord. Three nested EventRecords at ids 8, 10 and 12 and a
            // UserInfo at id 4 are read through their CREATORs. When their ids are absent, the
            // longs stay 0, active stays false and the references stay null.
            case 0: {
                // end comes from this object's header and bounds the loop below. The same end is
                // handed to ensureAtEnd once the loop exits, and every branch repeats this
                // pattern.
                int end = ParcelReader.validateObjectHeader(in);
                long createdAt = 0L;
                long triggerTimeout = 0L;
                long timeToLive = 0L;
                String packageName = null;
                String origin = null;
                UserInfo property = null;
                String triggerName = null;
                EventRecord timeoutEvent = null;
                EventRecord triggeredEvent = null;
                EventRecord expiredEvent = null;
                boolean active = false;
                // The loop continues while the cursor is below end. Each pass consumes one header
                // int and then whatever the helper for that id reads.
                while (in.dataPosition() < end) {
                    // The whole header is passed to the reader helpers, not just its id. Per the
                    // writer comments, the upper half holds a size, so the helpers have the size
                    // as well as the id.
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 2:
                            packageName = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            origin = ParcelReader.createString(header, in);
                            break;
                        case 4:
                            property = (UserInfo) ParcelReader.createParcelable(in, header, UserInfo.CREATOR);
                            break;
                        case 5:
                            createdAt = ParcelReader.readLong(header, in);
                            break;
                        case 6:
                            active = ParcelReader.readBoolean(header, in);
                            break;
                        case 7:
                            triggerName = ParcelReader.createString(header, in);
                            break;
                        case 8:
                            timeoutEvent = (EventRecord) ParcelReader.createParcelable(in, header, EventRecord.CREATOR);
                            break;
                        case 9:
                            triggerTimeout = ParcelReader.readLong(header, in);
                            break;
                        case 10:
                            triggeredEvent = (EventRecord) ParcelReader.createParcelable(in, header, EventRecord.CREATOR);
                            break;
                        case 11:
                            timeToLive = ParcelReader.readLong(header, in);
                            break;
                        case 12:
                            expiredEvent = (EventRecord) ParcelReader.createParcelable(in, header, EventRecord.CREATOR);
                            break;
                        // Unknown ids, including 1 and anything above 12, are skipped rather than
                        // rejected. A stream with extra fields therefore still produces a
                        // ConditionalRecord.
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                // The loop exits once dataPosition is no longer below end. This call, with the
                // same end, is the branch's one check on where reading stopped.
                ParcelReader.ensureAtEnd(end, in);
                // Arguments are passed in field id order, 2 through 12.
                return new ConditionalRecord(packageName, origin, property, createdAt, active, triggerName, timeoutEvent,
                        triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            // Builds EventParams from a single Bundle at id 2. Every other id is skipped, and if
            // id 2 never appears the constructor gets a null Bundle.
            case 1: {
                int end = ParcelReader.validateObjectHeader(in);
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if ((char) (header) != 2) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        bundle = ParcelReader.createBundle(header, in);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new EventParams(bundle);
            }
            // Builds an EventRecord, reading the ids written by writeObjectToParcel. time stays 0
            // and the other fields stay null when their ids are missing.
            case 2: {
                int end = ParcelReader.validateObjectHeader(in);
                long time = 0L;
                String name = null;
                EventParams params = null;
                String origin = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 2:
                            name = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            // params is read through EventParams.CREATOR, which consumes the
                            // nested object written by writeParcelable at id 3.
                            params = (EventParams) ParcelReader.createParcelable(in, header, EventParams.CREATOR);
                            break;
                        case 4:
                            origin = ParcelReader.createString(header, in);
                            break;
                        case 5:
                            time = ParcelReader.readLong(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // Arguments follow id order: name 2, params 3, origin 4, time 5.
                return new EventRecord(name, params, origin, time);
            }
            // Builds a UserInfo from the ids written by writeUserInfoToParcel. Ids 5 and 8 are
            // read by hand so that an absent or empty field yields null instead of 0.
            case 3: {
                int end = ParcelReader.validateObjectHeader(in);
                long timestamp = 0L;
                String name = null;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                // version stays 0 if id 1 is absent, and timestamp likewise stays 0 without id 3.
                int version = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Casting to char keeps only the low 16 bits of the header. For example, the
                    // float header 262149 is 4 times 65536 plus 5, so the cast yields 5 and
                    // selects the float case.
                    switch ((char) (header)) {
                        case 1:
                            version = ParcelReader.readInt(header, in);
                            break;
                        case 2:
                            name = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            timestamp = ParcelReader.readLong(header, in);
                            break;
                        case 4:
                            longValue = ParcelReader.readLongObject(header, in);
                            break;
                        case 5: {
                            // readSize takes the size from the header. A size of zero is treated
                            // as an empty field and leaves floatValue null, as if id 5 had never
                            // been written.
                            int size = ParcelReader.readSize(header, in);
                            if (size == 0)
                                floatValue = null;
                            else {
                                // Before readFloat consumes bytes, checkSize is given 4, the width
                                // of a float, to compare with the declared size.
                                ParcelReader.checkSize(in, size, 4);
                                floatValue = in.readFloat();
                            }
                            break;
                        }
                        case 6:
                            stringValue = ParcelReader.createString(header, in);
                            break;
                        case 7:
                            origin = ParcelReader.createString(header, in);
                            break;
                        case 8: {
                            // Same handling as the float: a zero size gives null, and otherwise
                            // the width 8 of a double is checked before readDouble.
                            int size = ParcelReader.readSize(header, in);
                            if (size == 0)
                                doubleValue = null;
                            else {
                                ParcelReader.checkSize(in, size, 8);
                                doubleValue = in.readDouble();
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // floatValue can only come from field 5, which writeUserInfoToParcel writes only
                // when the float is not null.
                return new UserInfo(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            // Builds an AppInfo with 26 constructor arguments. Several fields have non-zero
            // defaults, which the constructor receives whenever their ids are missing from the
            // stream.
            case 4: {
                int end = ParcelReader.validateObjectHeader(in);
                // consentText and storageText start as empty strings, not null. Without ids 25 and
                // 26, the constructor therefore gets two empty strings.
                String consentText = "";
                String storageText = "";
                long sdkVersion = 0L;
                long certHash = 0L;
                long installTime = 0L;
                long sessionTimeout = 0L;
                long lastEventTime = 0L;
                long uploadTime = 0L;
                // versionCode starts at Integer.MIN_VALUE, widened to the long -2147483648, while
                // the other longs start at 0. A missing id 11 thus gives a different value from a
                // missing id 6 or 7.
                long versionCode = Integer.MIN_VALUE;
                String packageName = null;
                String appId = null;
                String appVersion = null;
                String installerName = null;
                String healthTag = null;
                String instanceId = null;
                String adminId = null;
                Boolean dataCollection = null;
                ArrayList eventList = null;
                String groupName = null;
                String sessionId = null;
                // enabled and adsEnabled default to true, so the absence of ids 9 and 16 reads as
                // true. firstOpen, deferred and uploadFlag default to false.
                boolean enabled = true;
                boolean firstOpen = false;
                int appType = 0;
                boolean adsEnabled = true;
                boolean deferred = false;
                boolean uploadFlag = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Ids 17 and 20 have no case here, so they go to the default skip like any id
                    // above 29.
                    switch ((char) (header)) {
                        case 2: packageName = ParcelReader.createString(header, in); break;
                        case 3: appId = ParcelReader.createString(header, in); break;
                        case 4: appVersion = ParcelReader.createString(header, in); break;
                        case 5: installerName = ParcelReader.createString(header, in); break;
                        case 6: sdkVersion = ParcelReader.readLong(header, in); break;
                        case 7: certHash = ParcelReader.readLong(header, in); break;
                        case 8: healthTag = ParcelReader.createString(header, in); break;
                        case 9: enabled = ParcelReader.readBoolean(header, in); break;
                        case 10: firstOpen = ParcelReader.readBoolean(header, in); break;
                        case 11: versionCode = ParcelReader.readLong(header, in); break;
                        case 12: instanceId = ParcelReader.createString(header, in); break;
                        case 13: installTime = ParcelReader.readLong(header, in); break;
                        case 14: sessionTimeout = ParcelReader.readLong(header, in); break;
                        case 15: appType = ParcelReader.readInt(header, in); break;
                        case 16: adsEnabled = ParcelReader.readBoolean(header, in); break;
                        case 18: deferred = ParcelReader.readBoolean(header, in); break;
                        case 19: adminId = ParcelReader.createString(header, in); break;
                        // dataCollection has three states. It is null when id 21 is absent or its
                        // size is zero; otherwise it is true for any non-zero int, so 2 gives true
                        // and 0 gives false.
                        case 21: {
                            int size = ParcelReader.readSize(header, in);
                            if (size == 0)
                                dataCollection = null;
                            else {
                                // The stored form is a 4-byte int rather than a float; checkSize
                                // is given 4 before readInt.
                                ParcelReader.checkSize(in, size, 4);
                                dataCollection = in.readInt() != 0;
                            }
                            break;
                        }
                        case 22: lastEventTime = ParcelReader.readLong(header, in); break;
                        // eventList is built by createStringList and stays null without id 23.
                        case 23: eventList = ParcelReader.createStringList(header, in); break;
                        case 24: groupName = ParcelReader.createString(header, in); break;
                        case 25: consentText = ParcelReader.createString(header, in); break;
                        case 26: storageText = ParcelReader.createString(header, in); break;
                        case 27: sessionId = ParcelReader.createString(header, in); break;
                        case 28: uploadFlag = ParcelReader.readBoolean(header, in); break;
                        case 29: uploadTime = ParcelReader.readLong(header, in); break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // Arguments are in ascending id order, from 2 to 29 with 17 and 20 left out. A
                // field's position in the constructor therefore follows its id.
                return new AppInfo(packageName, appId, appVersion, installerName, sdkVersion, certHash, healthTag, enabled,
                        firstOpen, versionCode, instanceId, installTime, sessionTimeout, appType, adsEnabled, deferred,
                        adminId, dataCollection, lastEventTime, eventList, groupName, consentText, storageText, sessionId,
                        uploadFlag, uploadTime);
            }
            // Builds an IntentResult. version and resultCode default to 0 and intent to null when
            // ids 1 to 3 are absent.
            case 5: {
                int end = ParcelReader.validateObjectHeader(in);
                int version = 0;
                int resultCode = 0;
                Intent intent = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            version = ParcelReader.readInt(header, in);
                            break;
                        case 2:
                            resultCode = ParcelReader.readInt(header, in);
                            break;
                        case 3:
                            // The Intent is rebuilt with the platform's own Intent.CREATOR.
                            intent = (Intent) ParcelReader.createParcelable(in, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new IntentResult(version, resultCode, intent);
            }
            // Builds a ScopeList from a string list at id 1 and a string at id 2.
            case 6: {
                int end = ParcelReader.validateObjectHeader(in);
                ArrayList scopes = null;
                String token = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            scopes = ParcelReader.createStringList(header, in);
                            break;
                        case 2:
                            token = ParcelReader.createString(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // The constructor takes token first, although token carries id 2 and scopes id 1.
                return new ScopeList(token, scopes);
            }
            // Builds an AccountRequest from an int version at id 1 and a nested object at id 2,
            // which is read with the CREATOR of its own class.
            case 7: {
                int end = ParcelReader.validateObjectHeader(in);
                int version = 0;
                com.google.android.gms.common.internal.zat request = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            version = ParcelReader.readInt(header, in);
                            break;
                        case 2:
                            // The result of createParcelable is cast to the same class whose
                            // CREATOR is passed in.
                            request = (com.google.android.gms.common.internal.zat) ParcelReader.createParcelable(in, header,
                                    com.google.android.gms.common.internal.zat.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new AccountRequest(version, request);
            }
            // Builds an AccountResponse from a version, a ConnectionResult read through its
            // platform creator, and a nested object read through its own CREATOR.
            case 8: {
                int end = ParcelReader.validateObjectHeader(in);
                int version = 0;
                ConnectionResult outcome = null;
                com.google.android.gms.common.internal.zav response = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            version = ParcelReader.readInt(header, in);
                            break;
                        case 2:
                            outcome = (ConnectionResult) ParcelReader.createParcelable(in, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            response = (com.google.android.gms.common.internal.zav) ParcelReader.createParcelable(in, header,
                                    com.google.android.gms.common.internal.zav.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new AccountResponse(version, outcome, response);
            }
            // Builds UserTimestamps from two longs at ids 1 and 2, each defaulting to 0 when
            // absent.
            case 9: {
                int end = ParcelReader.validateObjectHeader(in);
                long createdAt = 0L;
                long lastSeenAt = 0L;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            createdAt = ParcelReader.readLong(header, in);
                            break;
                        case 2:
                            lastSeenAt = ParcelReader.readLong(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new UserTimestamps(createdAt, lastSeenAt);
            }
            // Builds a FactorResolution. The phone factors at id 1 and the secret factors at id 6
            // are two separate typed lists, each built with its element class's CREATOR.
            case 10: {
                int end = ParcelReader.validateObjectHeader(in);
                ArrayList phoneFactors = null;
                FactorSession session = null;
                String tenantId = null;
                ProviderCredential credential = null;
                AccountUser user = null;
                ArrayList secretFactors = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            // createTypedList yields an ArrayList. The local stays null when id 1
                            // is absent, so an empty list and a missing field reach the
                            // constructor differently.
                            phoneFactors = ParcelReader.createTypedList(in, header, PhoneFactor.CREATOR);
                            break;
                        case 2:
                            session = (FactorSession) ParcelReader.createParcelable(in, header, FactorSession.CREATOR);
                            break;
                        case 3:
                            tenantId = ParcelReader.createString(header, in);
                            break;
                        case 4:
                            credential = (ProviderCredential) ParcelReader.createParcelable(in, header, ProviderCredential.CREATOR);
                            break;
                        case 5:
                            user = (AccountUser) ParcelReader.createParcelable(in, header, AccountUser.CREATOR);
                            break;
                        case 6:
                            secretFactors = ParcelReader.createTypedList(in, header, SecretFactor.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // Arguments follow id order 1 to 6, with phoneFactors first and secretFactors
                // last.
                return new FactorResolution(phoneFactors, session, tenantId, credential, user, secretFactors);
            }
            // Builds a FactorSession. It holds two strings, the same two typed factor lists as
            // FactorResolution but at ids 3 and 4, and a nested AccountUser at id 5.
            case 11: {
                int end = ParcelReader.validateObjectHeader(in);
                String idToken = null;
                String pendingCredential = null;
                ArrayList phoneFactors = null;
                ArrayList secretFactors = null;
                AccountUser user = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            idToken = ParcelReader.createString(header, in);
                            break;
                        case 2:
                            pendingCredential = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            phoneFactors = ParcelReader.createTypedList(in, header, PhoneFactor.CREATOR);
                            break;
                        case 4:
                            secretFactors = ParcelReader.createTypedList(in, header, SecretFactor.CREATOR);
                            break;
                        case 5:
                            user = (AccountUser) ParcelReader.createParcelable(in, header, AccountUser.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // Arguments follow id order 1 to 5.
                return new FactorSession(idToken, pendingCredential, phoneFactors, secretFactors, user);
            }
            // Builds a FactorList holding only the phone list at id 1 and the secret list at id 2.
            // Either stays null when its id is missing.
            case 12: {
                int end = ParcelReader.validateObjectHeader(in);
                ArrayList phoneFactors = null;
                ArrayList secretFactors = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            phoneFactors = ParcelReader.createTypedList(in, header, PhoneFactor.CREATOR);
                            break;
                        case 2:
                            secretFactors = ParcelReader.createTypedList(in, header, SecretFactor.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new FactorList(phoneFactors, secretFactors);
            }
            // Builds ExtraUserInfo from two strings and a boolean. isNew stays false without id 3.
            case 13: {
                int end = ParcelReader.validateObjectHeader(in);
                String providerId = null;
                String rawInfo = null;
                boolean isNew = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            providerId = ParcelReader.createString(header, in);
                            break;
                        case 2:
                            rawInfo = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            isNew = ParcelReader.readBoolean(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new ExtraUserInfo(providerId, rawInfo, isNew);
            }
            // Builds a SignInOutcome from three nested objects, each read through its own CREATOR.
            // Any of them can be null.
            case 14: {
                int end = ParcelReader.validateObjectHeader(in);
                AccountUser user = null;
                ExtraUserInfo extraInfo = null;
                ProviderCredential credential = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            user = (AccountUser) ParcelReader.createParcelable(in, header, AccountUser.CREATOR);
                            break;
                        case 2:
                            extraInfo = (ExtraUserInfo) ParcelReader.createParcelable(in, header, ExtraUserInfo.CREATOR);
                            break;
                        case 3:
                            credential = (ProviderCredential) ParcelReader.createParcelable(in, header, ProviderCredential.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new SignInOutcome(user, extraInfo, credential);
            }
            // Builds a ProviderInfo from seven strings and a boolean at ids 1 to 8.
            case 15: {
                int end = ParcelReader.validateObjectHeader(in);
                String uid = null;
                String providerId = null;
                String displayName = null;
                String photoUrl = null;
                String email = null;
                String phoneNumber = null;
                String rawInfo = null;
                boolean verified = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            uid = ParcelReader.createString(header, in); break;
                        case 2:
                            providerId = ParcelReader.createString(header, in); break;
                        case 3:
                            email = ParcelReader.createString(header, in); break;
                        case 4:
                            photoUrl = ParcelReader.createString(header, in); break;
                        case 5:
                            displayName = ParcelReader.createString(header, in); break;
                        case 6:
                            phoneNumber = ParcelReader.createString(header, in); break;
                        case 7:
                            verified = ParcelReader.readBoolean(header, in); break;
                        case 8:
                            rawInfo = ParcelReader.createString(header, in); break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // The constructor order is not id order: displayName (id 5), photoUrl (id 4) and
                // email (id 3) come third to fifth. For example, a string at id 3 ends up as the
                // fifth argument.
                return new ProviderInfo(uid, providerId, displayName, photoUrl, email, phoneNumber, verified, rawInfo);
            }
            // Builds an AccountUser. It nests a ProviderInfo both singly at id 2 and as a typed
            // list at id 5, along with UserTimestamps, ProviderCredential and FactorList objects.
            case 16: {
                int end = ParcelReader.validateObjectHeader(in);
                zzadu tokenInfo = null;
                ProviderInfo primaryInfo = null;
                String appName = null;
                String userType = null;
                ArrayList providers = null;
                ArrayList providerIds = null;
                String userVersion = null;
                Boolean anonymous = null;
                UserTimestamps timestamps = null;
                ProviderCredential credential = null;
                FactorList factors = null;
                boolean isNew = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        // tokenInfo is read with zzadu.CREATOR and cast back to zzadu.
                        case 1: tokenInfo = (zzadu) ParcelReader.createParcelable(in, header, zzadu.CREATOR); break;
                        case 2: primaryInfo = (ProviderInfo) ParcelReader.createParcelable(in, header, ProviderInfo.CREATOR); break;
                        case 3: appName = ParcelReader.createString(header, in); break;
                        case 4: userType = ParcelReader.createString(header, in); break;
                        case 5: providers = ParcelReader.createTypedList(in, header, ProviderInfo.CREATOR); break;
                        case 6: providerIds = ParcelReader.createStringList(header, in); break;
                        case 7: userVersion = ParcelReader.createString(header, in); break;
                        // anonymous is three-state like AppInfo's id 21. It is null when id 8 is
                        // absent or has size zero, and otherwise true for any non-zero int.
                        case 8: {
                            int size = ParcelReader.readSize(header, in);
                            if (size == 0) anonymous = null;
                            else {
                                ParcelReader.checkSize(in, size, 4);
                                anonymous = in.readInt() != 0;
                            }
                            break;
                        }
                        case 9: timestamps = (UserTimestamps) ParcelReader.createParcelable(in, header, UserTimestamps.CREATOR); break;
                        case 10: isNew = ParcelReader.readBoolean(header, in); break;
                        case 11: credential = (ProviderCredential) ParcelReader.createParcelable(in, header, ProviderCredential.CREATOR); break;
                        case 12: factors = (FactorList) ParcelReader.createParcelable(in, header, FactorList.CREATOR); break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // Arguments are in ascending id order, 1 to 12, so isNew (id 10) comes before
                // credential (id 11).
                return new AccountUser(tokenInfo, primaryInfo, appName, userType, providers, providerIds, userVersion,
                        anonymous, timestamps, isNew, credential, factors);
            }
            // Builds a TokenCredential from one string at id 1. Every other id is skipped, and the
            // token stays null if id 1 is absent.
            case 17: {
                int end = ParcelReader.validateObjectHeader(in);
                String token = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if ((char) (header) != 1) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        token = ParcelReader.createString(header, in);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new TokenCredential(token);
            }
            // Builds a TokenPairCredential from an idToken at id 1 and an accessToken at id 2.
            case 18: {
                int end = ParcelReader.validateObjectHeader(in);
                String idToken = null;
                String accessToken = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            idToken = ParcelReader.createString(header, in);
                            break;
                        case 2:
                            accessToken = ParcelReader.createString(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new TokenPairCredential(idToken, accessToken);
            }
            // Builds a PhoneCredential. Id 3 has no case and is skipped.
            case 19: {
                int end = ParcelReader.validateObjectHeader(in);
                String verificationId = null;
                String smsCode = null;
                String phoneNumber = null;
                String proof = null;
                boolean autoCreate = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            verificationId = ParcelReader.createString(header, in);
                            break;
                        case 2:
                            smsCode = ParcelReader.createString(header, in);
                            break;
                        case 4:
                            phoneNumber = ParcelReader.createString(header, in);
                            break;
                        case 5:
                            autoCreate = ParcelReader.readBoolean(header, in);
                            break;
                        case 6:
                            proof = ParcelReader.createString(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // autoCreate (id 5) is passed last, after proof (id 6), so the constructor order
                // is not id order.
                return new PhoneCredential(verificationId, smsCode, phoneNumber, proof, autoCreate);
            }
            // Builds a PhoneFactor from three strings and a long timestamp.
            case 20: {
                int end = ParcelReader.validateObjectHeader(in);
                long timestamp = 0L;
                String uid = null;
                String displayName = null;
                String phoneNumber = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            uid = ParcelReader.createString(header, in);
                            break;
                        case 2:
                            displayName = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            timestamp = ParcelReader.readLong(header, in);
                            break;
                        case 4:
                            phoneNumber = ParcelReader.createString(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // timestamp comes first in the constructor although its id is 3.
                return new PhoneFactor(timestamp, uid, displayName, phoneNumber);
            }
            // Builds a ServerCodeCredential from a single string at id 1, and skips all other ids.
            case 21: {
                int end = ParcelReader.validateObjectHeader(in);
                String code = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if ((char) (header) != 1)
                        ParcelReader.skipUnknownField(header, in);
                    else
                        code = ParcelReader.createString(header, in);
                }
                ParcelReader.ensureAtEnd(end, in);
                return new ServerCodeCredential(code);
            }
            // Builds a SecretFactor. Its nested value at id 4 is read with zzaet.CREATOR, and
            // timestamp defaults to 0.
            case 22: {
                int end = ParcelReader.validateObjectHeader(in);
                long timestamp = 0L;
                String uid = null;
                String displayName = null;
                zzaet secretInfo = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            uid = ParcelReader.createString(header, in);
                            break;
                        case 2:
                            displayName = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            timestamp = ParcelReader.readLong(header, in);
                            break;
                        case 4:
                            secretInfo = (zzaet) ParcelReader.createParcelable(in, header, zzaet.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // Arguments follow id order 1 to 4.
                return new SecretFactor(uid, displayName, timestamp, secretInfo);
            }
            // Builds a SecretPairCredential from two strings at ids 1 and 2.
            case 23: {
                int end = ParcelReader.validateObjectHeader(in);
                String token = null;
                String secret = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            token = ParcelReader.createString(header, in);
                            break;
                        case 2:
                            secret = ParcelReader.createString(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new SecretPairCredential(token, secret);
            }
            // Builds a ProfileChange from ids 2 to 5. There is no case for id 1, so such a field
            // is skipped.
            case 24: {
                int end = ParcelReader.validateObjectHeader(in);
                String displayName = null;
                String photoUrl = null;
                // clearName and clearPhoto default to false, so without ids 4 and 5 the
                // constructor is told not to clear either value.
                boolean clearName = false;
                boolean clearPhoto = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 2:
                            displayName = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            photoUrl = ParcelReader.createString(header, in);
                            break;
                        case 4:
                            clearName = ParcelReader.readBoolean(header, in);
                            break;
                        case 5:
                            clearPhoto = ParcelReader.readBoolean(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new ProfileChange(displayName, photoUrl, clearName, clearPhoto);
            }
            // Builds ActionSettings from ids 1 to 10 in ascending order. requestType defaults to
            // 0, and the two booleans default to false.
            case 25: {
                int end = ParcelReader.validateObjectHeader(in);
                String url = null;
                String bundleId = null;
                String appStoreId = null;
                String packageName = null;
                String minVersion = null;
                String locale = null;
                String domain = null;
                boolean installApp = false;
                boolean handleInApp = false;
                int requestType = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1: url = ParcelReader.createString(header, in); break;
                        case 2: bundleId = ParcelReader.createString(header, in); break;
                        case 3: appStoreId = ParcelReader.createString(header, in); break;
                        case 4: packageName = ParcelReader.createString(header, in); break;
                        case 5: installApp = ParcelReader.readBoolean(header, in); break;
                        case 6: minVersion = ParcelReader.createString(header, in); break;
                        case 7: handleInApp = ParcelReader.readBoolean(header, in); break;
                        case 8: locale = ParcelReader.createString(header, in); break;
                        case 9: requestType = ParcelReader.readInt(header, in); break;
                        case 10: domain = ParcelReader.createString(header, in); break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new ActionSettings(url, bundleId, appStoreId, packageName, installApp, minVersion, handleInApp,
                        locale, requestType, domain);
            }
            // Builds an EmptyParcel. Every field found before end is skipped, and if the object
            // has no fields the loop body never runs.
            case 26: {
                int end = ParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    // The header is read and passed straight to skipUnknownField, because no id is
                    // used.
                    ParcelReader.skipUnknownField(in.readInt(), in);
                }
                ParcelReader.ensureAtEnd(end, in);
                return new EmptyParcel();
            }
            // Builds a ProviderCredential from ids 1 to 7, in ascending order. The nested value at
            // id 4 is read with zzaev.CREATOR.
            case 27: {
                int end = ParcelReader.validateObjectHeader(in);
                String provider = null;
                String idToken = null;
                String accessToken = null;
                zzaev response = null;
                String secret = null;
                String pendingToken = null;
                String nonce = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            provider = ParcelReader.createString(header, in);
                            break;
                        case 2:
                            idToken = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            accessToken = ParcelReader.createString(header, in);
                            break;
                        case 4:
                            response = (zzaev) ParcelReader.createParcelable(in, header, zzaev.CREATOR);
                            break;
                        case 5:
                            secret = ParcelReader.createString(header, in);
                            break;
                        case 6:
                            pendingToken = ParcelReader.createString(header, in);
                            break;
                        case 7:
                            nonce = ParcelReader.createString(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new ProviderCredential(provider, idToken, accessToken, response, secret, pendingToken, nonce);
            }
            // Builds a PasswordCredential from four strings and a boolean. reauth stays false
            // without id 5.
            case 28: {
                int end = ParcelReader.validateObjectHeader(in);
                String email = null;
                String password = null;
                String link = null;
                String tenantId = null;
                boolean reauth = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) (header)) {
                        case 1:
                            email = ParcelReader.createString(header, in);
                            break;
                        case 2:
                            password = ParcelReader.createString(header, in);
                            break;
                        case 3:
                            link = ParcelReader.createString(header, in);
                            break;
                        case 4:
                            tenantId = ParcelReader.createString(header, in);
                            break;
                        case 5:
                            reauth = ParcelReader.readBoolean(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new PasswordCredential(email, password, link, tenantId, reauth);
            }
            // Runs for any type value other than 0 to 28. It builds an AccessTokenCredential from
            // a single string at id 1.
            default: {
                int end = ParcelReader.validateObjectHeader(in);
                String accessToken = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if ((char) (header) != 1) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        accessToken = ParcelReader.createString(header, in);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new AccessTokenCredential(accessToken);
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel returns for the same type value. For
     * example, type 16 gives AccountUser[size] and type 99 gives AccessTokenCredential[size].
     */
    @Override
    public final Object[] newArray(final int size) {
        switch (this.type) {
            case 0:
                return new ConditionalRecord[size];
            case 1:
                return new EventParams[size];
            case 2:
                return new EventRecord[size];
            case 3:
                return new UserInfo[size];
            case 4:
                return new AppInfo[size];
            case 5:
                return new IntentResult[size];
            case 6:
                return new ScopeList[size];
            case 7:
                return new AccountRequest[size];
            case 8:
                return new AccountResponse[size];
            case 9:
                return new UserTimestamps[size];
            case 10:
                return new FactorResolution[size];
            case 11:
                return new FactorSession[size];
            case 12:
                return new FactorList[size];
            case 13:
                return new ExtraUserInfo[size];
            case 14:
                return new SignInOutcome[size];
            case 15:
                return new ProviderInfo[size];
            case 16:
                return new AccountUser[size];
            case 17:
                return new TokenCredential[size];
            case 18:
                return new TokenPairCredential[size];
            case 19:
                return new PhoneCredential[size];
            case 20:
                return new PhoneFactor[size];
            case 21:
                return new ServerCodeCredential[size];
            case 22:
                return new SecretFactor[size];
            case 23:
                return new SecretPairCredential[size];
            case 24:
                return new ProfileChange[size];
            case 25:
                return new ActionSettings[size];
            case 26:
                return new EmptyParcel[size];
            case 27:
                return new ProviderCredential[size];
            case 28:
                return new PasswordCredential[size];
            // Matches the default branch of createFromParcel, so an unlisted type value gives
            // arrays of the same class it builds.
            default:
                return new AccessTokenCredential[size];
        }
    }
}
