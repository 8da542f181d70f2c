/*
 * Robolectric tests that drive CameraSuspendLambda through each of its kinds, 0 to 13, by way of
 * run, and check the effect on the subject, the captured value or the argument. Camera-backed
 * cases register fake cameras on the shadow CameraManager with chosen 3A modes and build a
 * CameraController from them. Kind 12 cases go through threeA, which queues a request, runs the
 * submission at the controller's current generation and returns the request so its outcome can be
 * checked. Each test builds its own registries, controllers and holders.
 */
package app.camera.pipeline;

import static android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
import static android.hardware.camera2.CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
import static android.hardware.camera2.CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES;
import static android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE;
import static android.hardware.camera2.CaptureRequest.CONTROL_AWB_MODE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;

import callback.CameraCallback;
import config.CameraSizeInfo;
import config.CaptureResult;
import config.ConfigResult;
import config.ResolutionHolder;
import control.CameraController;
import control.CaptureSession;
import control.ConfigCache;
import dispatch.PruningContext;
import identity.CameraInfoEntry;
import metadata.UpdateEvent;
import migration.MigrationKeys;
import registry.CameraId;
import registry.CameraRegistry;
import source.CameraInfoHolder;
import source.CameraSource;
import store.Versioned;
import store.VersionedSubtype;
import tasks.CompletionSource;
import util.CameraIdentifierFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraSuspendLambdaTest {
    /**
     * The cameras that camera() and the kind 8 tests register go onto this manager through its
     * shadow.
     */
    private final CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);

    /**
     * Builds the lambda from subject, captured value and kind, with the third argument null, and
     * invokes it at once with arg and a null continuation; tests read the return value directly.
     */
    private static Object run(Object subject, Object captured, int kind, Object arg) {
        return new CameraSuspendLambda(subject, captured, null, kind).invoke(arg, null);
    }

    /**
     * LinkedHashMap keeps the names in the given order; each CameraId maps to its own name.
     */
    private static CameraRegistry registry(String... names) {
        Map<CameraId, Object> map = new LinkedHashMap<>();
        for (String name : names) {
            map.put(new CameraId(name), name);
        }
        return new CameraRegistry(map);
    }

    /**
     * An entry whose config has the given template and the frame-rate range low..high.
     */
    private static CameraInfoEntry entry(int template, int low, int high) {
        return new CameraInfoEntry(new ResolutionHolder(new CameraSizeInfo(template, new Range<>(low, high))));
    }

    /**
     * AE modes are always 0, 1 and 2, while AF and AWB come from the caller; passing null
     * characteristics makes CameraIdentifierFactory read them back from the manager for this id.
     */
    private CameraController camera(String id, int[] af, int[] awb) throws Exception {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(c).set(CONTROL_AE_AVAILABLE_MODES, new int[] {0, 1, 2});
        shadowOf(c).set(CONTROL_AF_AVAILABLE_MODES, af);
        shadowOf(c).set(CONTROL_AWB_AVAILABLE_MODES, awb);
        shadowOf(manager).addCamera(id, c);
        return new CameraController(CameraIdentifierFactory.create(id, manager, null), new CaptureSession(null));
    }

    /**
     * Copying the controller's current generation makes the submission count as current; the
     * returned request shows whether it completed or failed.
     */
    private static CompletionSource threeA(CameraController controller) {
        CompletionSource request = new CompletionSource();
        controller.pendingRequests.add(request);
        Ref.LongRef generation = new Ref.LongRef();
        generation.element = controller.generation;
        run(controller, generation, 12, null);
        return request;
    }

    @Test
    public void e0UpdateGoesToHolder() {
        List<Object> seen = new ArrayList<>();
        run((ActivityHolder) seen::add, new UpdateEvent("a"), 0, null);
        assertEquals(Arrays.asList("a"), seen);
    }

    @Test
    public void e1UpdateGoesToEveryListener() {
        List<Object> seen = new ArrayList<>();
        ListenerHolder holder = new ListenerHolder();
        holder.listeners.add(seen::add);
        holder.listeners.add(v -> seen.add(v + "2"));
        run(holder, new UpdateEvent("b"), 1, null);
        assertEquals(Arrays.asList("b", "b2"), seen);
    }

    @Test
    public void e2ReleasesThenCompletesWithNull() {
        List<Object> log = new ArrayList<>();
        // The first run releases the handle and then completes the callback with null; the second,
        // with neither handle nor callback, must add nothing to the log.
        run((ResourceHandle) () -> log.add("released"), (ResultCallback) log::add, 2, null);
        run(null, null, 2, null);
        assertEquals(Arrays.asList("released", null), log);
    }

    @Test
    public void e3Lookup() {
        assertEquals("camera 7", run((CameraLookup) id -> "camera " + id, "7", 3, null));
    }

    @Test
    public void e4VersionCheck() {
        // Only a VersionedSubtype below the captured version 5 passes: 3 gives true, 6 gives
        // false, and a plain Versioned with 3 gives false because of its type.
        assertEquals(true, run(null, new Versioned(5), 4, new VersionedSubtype(3)));
        assertEquals(false, run(null, new Versioned(5), 4, new VersionedSubtype(6)));
        assertEquals(false, run(null, new Versioned(5), 4, new Versioned(3)));
    }

    @Test
    public void e5PrunesPendingItemAndReceivedUntilChannelEmpty() {
        ArrayDeque pending = new ArrayDeque();
        pending.add("a");
        z8.h_2 channel = new z8.h_2("c", "d");
        List<Object> pruned = new ArrayList<>();
        // Exactly one batch reaches the prune callback, holding a, b, c and d in that order; the
        // copy keeps the batch as it was when handed over.
        run(null, new PruningContext(pending, channel, d -> pruned.add(new ArrayList<>((Collection<?>) d))), 5, "b");
        assertEquals(Collections.singletonList(Arrays.asList("a", "b", "c", "d")), pruned);
    }

    @Test
    public void e6MigrationNeededForAllKeysOrAMissingId() {
        CameraRegistry registry = registry("0", "1");
        // All keys always need migration; a set naming 2, which the registry lacks, needs it too,
        // while a set whose ids all exist, or an empty set, needs none.
        assertEquals(true, run(null, MigrationKeys.ALL_KEYS, 6, registry));
        assertEquals(true, run(null, new HashSet<>(Arrays.asList("1", "2")), 6, registry));
        assertEquals(false, run(null, Collections.singleton("0"), 6, registry));
        assertEquals(false, run(null, new HashSet<>(), 6, registry));
    }

    @Test
    public void e7FunctionAppliedToRegistry() {
        CameraRegistry registry = registry("0", "1");
        // Kind 7 hands the registry to the captured function, so removing 0 there shows in the
        // registry itself.
        run(null, (Function1) r -> ((CameraRegistry) r).remove(new CameraId("0")), 7, registry);
        assertEquals(Collections.singleton(new CameraId("1")), registry.asMap().keySet());
    }

    @Test
    public void e9RemovesNamedIdsOrAll() {
        CameraRegistry registry = registry("0", "1", "2");
        // Named ids go one by one, leaving only 1; a null list later means clear everything.
        run(null, Arrays.asList("0", "2"), 9, registry);
        assertEquals(Collections.singleton(new CameraId("1")), registry.asMap().keySet());
        registry.frozen = true;
        // A frozen registry refuses to be cleared with IllegalStateException, and clearing works
        // again once it is unfrozen.
        assertThrows(IllegalStateException.class, () -> run(null, null, 9, registry));
        registry.frozen = false;
        run(null, null, 9, registry);
        assertTrue(registry.entries.isEmpty());
    }

    @Test
    public void e8PublishesCameraIdsAndDropsRefusedOne() {
        // The blank id is registered too, but CameraIdentifierFactory refuses blank ids, so only 0
        // and 1 should reach the callback and the observer.
        for (String id : new String[] {"0", " ", "1"}) {
            shadowOf(manager).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics());
        }
        CameraSource source = new CameraSource(manager);
        CameraCallback observer = new CameraCallback();
        CameraCallback callback = new CameraCallback();
        source.observers.add(observer);
        run(source, callback, 8, null);
        assertEquals("[0, 1]", callback.cameras.toString());
        assertEquals(callback.cameras, observer.cameras);
    }

    @Test
    public void e8FailsWhenIdsCannotBeRead() {
        // Without a manager the ids cannot be listed; the same NullPointerException object must go
        // to both the callback and the observer.
        CameraSource source = new CameraSource(null);
        CameraCallback observer = new CameraCallback();
        CameraCallback callback = new CameraCallback();
        source.observers.add(observer);
        run(source, callback, 8, null);
        assertTrue(callback.error instanceof NullPointerException);
        assertSame(callback.error, observer.error);
    }

    @Test
    public void e10MergedFrameRateAbove30() {
        // The first pair spans two templates and reaches 60, so the answer is true; the second
        // tops out at 30 on both entries, so it is false.
        assertEquals(true, run(new ConfigCache(), Arrays.asList(entry(1, 15, 30), entry(3, 24, 60)), 10, null));
        assertEquals(false, run(new ConfigCache(), Arrays.asList(entry(1, 15, 30), entry(1, 7, 30)), 10, null));
    }

    @Test
    public void e11TemplateUpdatedAndRefreshedOnlyOnChange() {
        CameraController controller = new CameraController(null, null);
        // The first run changes the template from its start to 3 and bumps generation from 0 to 1;
        // the second keeps template 3 with only a new range, so generation stays 1.
        run(Collections.singleton(entry(3, 15, 30)), controller, 11, null);
        assertEquals(3, controller.templateType);
        assertEquals(1, controller.generation);
        run(Collections.singleton(entry(3, 30, 30)), controller, 11, null);
        assertEquals(1, controller.generation);
    }

    @Test
    public void e12SubmitsThreeARequest() throws Exception {
        // With template 3 and exposure setting 0, the expected parameters are AE 2, AF 3 and AWB
        // 1, the only AWB mode listed.
        CameraController controller = camera("0", new int[] {0, 1, 3, 4}, new int[] {1});
        controller.templateType = 3;
        controller.exposureSetting = 0;
        CompletionSource request = threeA(controller);
        // The request must also end with a result, no exception, and be gone from the pending
        // list.
        assertEquals("{" + CONTROL_AE_MODE + "=2, " + CONTROL_AF_MODE + "=3, " + CONTROL_AWB_MODE + "=1}",
                controller.session.parameters.toString());
        assertTrue(request.complete && request.exception == null);
        assertTrue(controller.pendingRequests.isEmpty());
    }

    @Test
    public void e12FallsBackToModesTheCameraHas() throws Exception {
        // With exposure 1 and only AWB mode 0, AE is expected to be 1 and AWB 0, while AF falls to
        // 4 when 3 is absent, to 1 when only 1 is listed, and to 0 otherwise.
        int[][] af = {{1, 4}, {1}, {0}};
        Object[] expected = {4, 1, 0};
        for (int i = 0; i < af.length; i++) {
            // A distinct id each round keeps every case's camera apart in the manager.
            CameraController controller = camera("" + i, af[i], new int[] {0});
            controller.templateType = 3;
            controller.exposureSetting = 1;
            threeA(controller);
            Map<Object, Object> sent = controller.session.parameters;
            assertEquals(expected[i], sent.get(CONTROL_AF_MODE));
            assertEquals(Arrays.asList(1, 0), Arrays.asList(sent.get(CONTROL_AE_MODE), sent.get(CONTROL_AWB_MODE)));
        }
    }

    @Test
    public void e12FailsOrDropsWhenItCannotSubmit() throws Exception {
        CameraController controller = camera("0", new int[] {1}, new int[] {1});
        CaptureSession session = controller.session;
        // With no session the request fails with the message shown; a closed session fails it with
        // IllegalStateException and records that same type as the controller's failure.
        controller.session = null;
        assertEquals("Camera is not active.", threeA(controller).exception.getMessage());
        controller.session = session;
        session.closed = true;
        assertTrue(threeA(controller).exception instanceof IllegalStateException);
        assertSame(IllegalStateException.class, controller.failure.getClass());
        session.closed = false;
        // A generation one behind the controller's makes the submission stale, so nothing reaches
        // the session's parameters.
        Ref.LongRef stale = new Ref.LongRef();
        stale.element = controller.generation - 1;
        run(controller, stale, 12, null);
        assertTrue(session.parameters.isEmpty());
    }

    @Test
    public void e13AppliesCapturedConfigToHolder() {
        // The holder starts at 15..30; applying a captured 30..60 should leave 15..60, the lowest
        // lower bound with the highest upper.
        CameraInfoHolder holder = new CameraInfoHolder(Collections.singleton(entry(1, 15, 30)), true);
        assertEquals(30, (int) holder.resolution.getValue().sizeInfo.frameRateRange().getUpper());
        ConfigResult captured = new ConfigResult(entry(1, 30, 60).config);
        run(holder, new CaptureResult(null, captured), 13, null);
        assertEquals(new Range<>(15, 60), holder.resolution.getValue().sizeInfo.frameRateRange());
    }
}
