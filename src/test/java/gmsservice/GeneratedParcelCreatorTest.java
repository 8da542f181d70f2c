/*
 * Robolectric tests for GeneratedParcelCreator and the parcelables around it, built on small
 * helpers that write SafeParcel-style fields into a Parcel and rewind it so a creator reads from
 * the start. One test round-trips a GetServiceRequest and checks the defaults an empty one gets
 * back. Another checks that unknown fields are skipped and that reading past a declared object
 * size fails. The broker proxy is checked against a fake remote Binder that decodes the
 * transaction and replies with an exception. The rest compare AccountAccessorResponse values and
 * decode one minimal parcel per remaining creator case.
 */
package gmsservice;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import connection.ParcelItem;
import connection.ResolutionInfo;
import featurerequest.NameList;
import location.ConnectionInfo;
import location.LocationParcel;
import location.ServiceInfo;
import location.ServiceParcel;
import location.StatusParcel;
import parcelio.SafeParcelWriter;
import results.AccessInfo;
import results.IntentHolder;
import results.ModeInfo;
import state.FlagHolder;
import versionstate.VersionParcel;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeneratedParcelCreatorTest {
    /**
     * Lets helpers take lambdas that write into a Parcel, so fields and objects can nest inside
     * each other.
     */
    interface Body {
        void write(Parcel parcel);
    }

    /** A field whose int size follows its header; field 20293 is an object. */
    private static void field(Parcel parcel, int id, Body body) {
        // finishObjectHeader uses this start position to record the size of whatever body wrote
        // after the header, so nesting field calls yields nested objects, as cases 3 and 15 use.
        int start = SafeParcelWriter.beginObjectHeader(id, parcel);
        body.write(parcel);
        SafeParcelWriter.finishObjectHeader(start, parcel);
    }

    /**
     * Rewinding to position 0 after writing is what lets createFromParcel read the same bytes
     * back.
     */
    private static Parcel rewound(Body body) {
        Parcel parcel = Parcel.obtain();
        body.write(parcel);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Wraps the body in the field with id 20293, the top-level object that the creators here read.
     */
    private static Parcel object(Body body) {
        return rewound(p -> field(p, 20293, body));
    }

    private static void putInt(Parcel parcel, int id, int value) {
        // The declared size must match the int that follows, since readers skip or bound fields by
        // this size.
        SafeParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    /**
     * These fixed values reappear in the expected list of requestRoundTripsThroughCase5, so
     * changing one means changing both; only features and extras come from the caller.
     */
    private static GetServiceRequest request(String packageName, ParcelItem[] features, Bundle extras) {
        return new GetServiceRequest(6, 12451000, 3, packageName, new Binder(), new Scope[] {new Scope("email")}, extras,
                new Account("a@b.c", "com.google"), features, new ParcelItem[] {new ParcelItem("g", 5)}, true, 77, true, "tag");
    }

    @Test
    public void requestRoundTripsThroughCase5() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        GetServiceRequest in = request("com.x", new ParcelItem[] {new ParcelItem("f", 2)}, extras);
        // The trailing 99 is read back after decoding, which shows the creator stopped exactly at
        // the end of the request.
        Parcel parcel = rewound(p -> {
            GeneratedParcelCreator.writeRequest(in, p, 0);
            p.writeInt(99);
        });
        GetServiceRequest out = (GetServiceRequest) new GeneratedParcelCreator(5).createFromParcel(parcel);
        assertEquals(99, parcel.readInt());
        // Feature version 2 is expected as 2L, so ParcelItem's version comes back as a long; an
        // Integer 2 would not equal it.
        assertEquals(asList(6, 12451000, 3, "com.x", in.callback, "email", "v", in.account, "f", 2L, "g", true, 77, true, "tag"),
                asList(out.versionCode, out.clientVersion, out.flags, out.packageName, out.callback, out.scopes[0].scopeUri,
                        out.extras.getString("k"), out.account, out.features[0].name, out.features[0].version,
                        out.clientFeatures[0].name, out.includeExtras, out.callingPid, out.notifyOnly, out.attributionTag));

        // After a round trip, an all-null request gets an empty Bundle for extras and the shared
        // DEFAULT_SCOPES and DEFAULT_FEATURES arrays, checked by identity.
        GetServiceRequest empty = new GetServiceRequest(0, 0, 0, null, null, null, null, null, null, null, false, 0, false, null);
        out = GetServiceRequest.CREATOR.createFromParcel(rewound(p -> empty.writeToParcel(p, 0)));
        assertTrue(out.extras.isEmpty());
        assertSame(GetServiceRequest.DEFAULT_SCOPES, out.scopes);
        assertSame(GetServiceRequest.DEFAULT_FEATURES, out.features);
    }

    @Test
    public void unknownFieldsSkippedAndField10StaysOutOfClientFeatures() {
        ParcelItem[] features = {new ParcelItem("f", 1)};
        // Fields come out of id order, with ids 9 and 30 unknown: both are skipped by their sizes,
        // id 10 fills features only, and id 2 still sets clientVersion to 8.
        GetServiceRequest out = GetServiceRequest.CREATOR.createFromParcel(object(p -> {
            SafeParcelWriter.writeString(p, 9, "unknown");
            putInt(p, 30, 5);
            SafeParcelWriter.writeTypedArray(p, 10, features, 0);
            putInt(p, 2, 8);
        }));
        assertEquals(8, out.clientVersion);
        assertEquals("f", out.features[0].name);
        assertSame(GetServiceRequest.DEFAULT_FEATURES, out.clientFeatures);
        // An object declaring 4 bytes whose field takes 8: reading passes its end.
        Parcel overread = rewound(p -> {
            SafeParcelWriter.writeHeader(p, 20293, 4);
            putInt(p, 1, 1);
        });
        assertThrows(BadParcelableException.class, () -> GetServiceRequest.CREATOR.createFromParcel(overread));
    }

    @Test
    public void getServiceSendsCode46AndPassesOnTheRemoteException() {
        ServiceBroker callbacks = new ServiceBroker();
        Object[] got = new Object[3];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The proxy must write the interface token first, otherwise enforceInterface
                // throws before anything is recorded.
                data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                got[0] = code;
                // Reads in the proxy's write order: the callbacks binder, then an int, then the
                // request itself.
                got[1] = data.readStrongBinder();
                got[2] = data.readInt();
                // Putting the decoded package name in the exception shows the request arrived
                // intact and that the proxy rethrows the remote exception.
                reply.writeException(new SecurityException("denied " + GetServiceRequest.CREATOR.createFromParcel(data).packageName));
                return true;
            }
        };
        SecurityException thrown = assertThrows(SecurityException.class,
                () -> new GmsServiceBrokerProxy(remote).getService(callbacks, request("com.x", null, null)));
        assertEquals("denied com.x", thrown.getMessage());
        // In-process, readStrongBinder gives back the same callbacks object, so identity holds; 46
        // is the transaction code and 1 the int written before the request.
        assertEquals(asList(46, callbacks, 1), asList(got));
    }

    @Test
    public void accessorResponseRoundTripsAndComparesAccessors() {
        String descriptor = "com.google.android.gms.common.internal.IAccountAccessor";
        Binder first = new Binder();
        Binder second = new Binder();
        Binder other = new Binder();
        // first and second carry the same accessor while other carries its own, so equality
        // follows the accessor attached to the binder, not the binder's identity.
        AccountAccessor accessor = () -> first;
        first.attachInterface(accessor, descriptor);
        second.attachInterface(accessor, descriptor);
        other.attachInterface((AccountAccessor) () -> other, descriptor);
        ResolutionInfo resolution = new ResolutionInfo(4, null);
        AccountAccessorResponse in = new AccountAccessorResponse(2, first, resolution, true, false);
        AccountAccessorResponse out = AccountAccessorResponse.CREATOR.createFromParcel(rewound(p -> in.writeToParcel(p, 0)));
        assertEquals(in, out);
        assertEquals(asList(2, true, false), asList(out.versionCode, out.resolvable, out.hasResolution));
        assertEquals(in, new AccountAccessorResponse(2, second, resolution, true, false));
        assertNotEquals(in, new AccountAccessorResponse(2, other, resolution, true, false));
        // A different ResolutionInfo alone also makes responses unequal.
        assertNotEquals(in, new AccountAccessorResponse(2, first, new ResolutionInfo(5, null), true, false));
    }

    /**
     * Besides the field value, this checks that newArray for the case makes arrays whose component
     * type is exactly the class that createFromParcel built.
     */
    private static void check(int type, Parcel parcel, Function<Object, Object> get, Object expected) {
        GeneratedParcelCreator creator = new GeneratedParcelCreator(type);
        Object built = creator.createFromParcel(parcel);
        assertEquals("case " + type, expected, get.apply(built));
        assertSame(built.getClass(), creator.newArray(1).getClass().getComponentType());
    }

    @Test
    public void everyOtherCaseBuildsItsType() {
        // A real PendingIntent from the Robolectric application gives case 8 something to carry
        // and compare after decoding.
        PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        check(0, object(p -> putInt(p, 3, 7)), o -> ((AccountResponse) o).value, 7);
        check(2, object(p -> putInt(p, 5, 9)), o -> ((ClientFlags) o).secondValue, 9);
        // Case 3 nests objects: field 4 holds an object whose field 5 becomes config.limit.
        check(3, object(p -> field(p, 4, q -> field(q, 20293, r -> putInt(r, 5, 3)))), o -> ((ParcelData) o).config.limit, 3);
        check(4, object(p -> field(p, 4, q -> q.writeIntArray(new int[] {1, 2}))), o -> ((ConfigParcel) o).firstIds[1], 2);
        // Cases 6 and 17 read plain parcels with no object header: a null parcelable, then a byte
        // or an int.
        check(6, rewound(p -> {
            p.writeParcelable(null, 0);
            p.writeByte((byte) 1);
        }), o -> ((FlagHolder) o).enabled, true);
        check(7, object(p -> putInt(p, 2, 4)), o -> ((AccessInfo) o).value, 4);
        check(8, object(p -> SafeParcelWriter.writeParcelable(p, 1, intent, 0)), o -> ((IntentHolder) o).intent, intent);
        check(9, object(p -> putInt(p, 1, 6)), o -> ((ModeInfo) o).value, 6);
        check(10, object(p -> field(p, 1, q -> q.writeTypedList(asList(new ParcelItem("n", 1))))),
                o -> ((NameList) o).features.get(0).name, "n");
        // Case 11 reads a bare byte array through ParcelImpl.
        check(11, rewound(p -> p.writeByteArray(new byte[] {5})), o -> ((ParcelImpl) o).data[0], (byte) 5);
        check(12, object(p -> SafeParcelWriter.writeString(p, 6, "t")), o -> ((ConnectionInfo) o).tag, "t");
        check(13, object(p -> {
            // A long field declares 8 bytes, unlike the 4 of putInt.
            SafeParcelWriter.writeHeader(p, 14, 8);
            p.writeLong(5);
        }), o -> ((LocationParcel) o).timeLimit, 5L);
        // Without field 1, case 14's version is 1.
        check(14, object(p -> SafeParcelWriter.writeString(p, 8, "s")), o -> ((ServiceParcel) o).versionCode + ((ServiceParcel) o).tag, "1s");
        check(15, object(p -> field(p, 7, q -> field(q, 20293, r -> SafeParcelWriter.writeString(r, 3, "p")))),
                o -> ((ServiceInfo) o).parent.firstText, "p");
        // Field 1 carries a whole Status parcelable, and its code 8 surfaces as status.statusCode.
        check(16, object(p -> SafeParcelWriter.writeParcelable(p, 1, new Status(8, "m"), 0)), o -> ((StatusParcel) o).status.statusCode, 8);
        check(17, rewound(p -> {
            p.writeParcelable(null, 0);
            p.writeInt(3);
        }), o -> ((VersionParcel) o).version, 3);
    }
}
