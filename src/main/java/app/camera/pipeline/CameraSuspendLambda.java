/*
 * Runs short camera-pipeline coroutine bodies chosen by kind: forwarding update events, releasing
 * a resource, lookups, registry checks and removals, draining a pruning queue, refreshing the
 * hardware camera list, and updating a camera controller's template and its AE, AF and AWB capture
 * request. invoke builds a fresh instance through create and runs that instance's invokeSuspend
 * with Unit, so the instance a caller holds acts as a template carrying kind, subject and
 * captured. For kinds 4, 5, 6, 7 and 9 the first argument given to invoke becomes the new
 * instance's subject; the other kinds ignore it and take subject from the template. Kinds 11 and
 * 12 read and write CameraController fields under its lock, then call refresh, fail or submit
 * after releasing it.
 */
package app.camera.pipeline;

import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import callback.CameraCallback;
import config.CameraConfigBuilder;
import config.CameraSizeInfo;
import config.CaptureResult;
import config.ConfigResult;
import config.ResolutionHolder;
import control.CameraController;
import control.CaptureMode;
import control.CaptureSession;
import control.ConfigCache;
import control.RequestPriority;
import errors.CameraStateException;
import identity.CameraIdentifier;
import identity.CameraInfoEntry;
import metadata.CameraCharacteristicsHolder;
import metadata.UpdateEvent;
import migration.MigrationKeys;
import dispatch.PruningContext;
import registry.CameraId;
import registry.CameraRegistry;
import source.CameraInfoHolder;
import source.CameraSource;
import source.ResultDispatch;
import store.Versioned;
import store.VersionedSubtype;
import util.CameraIdentifierFactory;
import util.CameraMapper;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;

/**
 * Holds fourteen coroutine bodies in one class, chosen by kind; the default branches in invoke, create and invokeSuspend
 * serve kind 13 and any other value.
 */
public final class CameraSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which lambda body runs
    public final int kind;
    /**
     * Not final because create assigns it after construction for kinds 4, 5, 6, 7 and 9.
     */
    public Object subject;
    /**
     * Set once per instance; create hands it unchanged to the instance it builds, so every run
     * started from one template sees the same captured value.
     */
    public final Object captured;

    /**
     * Used by create for kinds 11 and 12; it stores the same two fields as the constructor taking
     * the continuation third, with only the argument order differing.
     */
    public CameraSuspendLambda(Continuation continuation, Object obj, Object obj2, int i) {
        super(2, continuation);
        this.kind = i;
        this.subject = obj;
        this.captured = obj2;
    }

    /**
     * Each branch builds a new instance with create and runs its invokeSuspend with Unit, so a
     * call never changes this instance; only the argument casts differ between kinds. The returned
     * value is whatever the body returns, such as a Boolean for kinds 4, 6 and 10 or the lookup
     * result for kind 3.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CameraSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CameraSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CameraSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CameraSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CameraSuspendLambda) create((Versioned) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CameraSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CameraSuspendLambda) create((CameraRegistry) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CameraSuspendLambda) create((CameraRegistry) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CameraSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CameraSuspendLambda) create((CameraRegistry) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CameraSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CameraSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CameraSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CameraSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds a new instance of the same kind bound to the given continuation, copying the
     * template's fields; kinds 4, 5, 6, 7 and 9 store obj as the new subject, while every other
     * kind ignores obj.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new CameraSuspendLambda((ActivityHolder) this.subject, (UpdateEvent) this.captured, continuation, 0);
            case 1:
                return new CameraSuspendLambda((ListenerHolder) this.subject, (UpdateEvent) this.captured, continuation, 1);
            case 2:
                return new CameraSuspendLambda((ResourceHandle) this.subject, (ResultCallback) this.captured, continuation, 2);
            case 3:
                return new CameraSuspendLambda((CameraLookup) this.subject, (String) this.captured, continuation, 3);
            case 4:
                CameraSuspendLambda cameraSuspendLambda5 = new CameraSuspendLambda((Versioned) this.captured, continuation, 4);
                cameraSuspendLambda5.subject = obj;
                return cameraSuspendLambda5;
            case 5:
                CameraSuspendLambda cameraSuspendLambda6 = new CameraSuspendLambda((PruningContext) this.captured, continuation, 5);
                cameraSuspendLambda6.subject = obj;
                return cameraSuspendLambda6;
            case 6:
                CameraSuspendLambda cameraSuspendLambda7 = new CameraSuspendLambda((Set) this.captured, continuation, 6);
                cameraSuspendLambda7.subject = obj;
                return cameraSuspendLambda7;
            case 7:
                CameraSuspendLambda cameraSuspendLambda8 = new CameraSuspendLambda((Function1) this.captured, continuation, 7);
                cameraSuspendLambda8.subject = obj;
                return cameraSuspendLambda8;
            case 8:
                return new CameraSuspendLambda((CameraSource) this.subject, (CameraCallback) this.captured, continuation, 8);
            case 9:
                CameraSuspendLambda cameraSuspendLambda10 = new CameraSuspendLambda((List) this.captured, continuation, 9);
                cameraSuspendLambda10.subject = obj;
                return cameraSuspendLambda10;
            case 10:
                return new CameraSuspendLambda((ConfigCache) this.subject, (List) this.captured, continuation, 10);
            case 11:
                return new CameraSuspendLambda(continuation, (Set) this.subject, (CameraController) this.captured, 11);
            case 12:
                return new CameraSuspendLambda(continuation, (CameraController) this.subject, (Ref.LongRef) this.captured, 12);
            default:
                return new CameraSuspendLambda((CameraInfoHolder) this.subject, (CaptureResult) this.captured, continuation, 13);
        }
    }

    /**
     * Each branch calls ResultKt.throwOnFailure so a failed resume value is rethrown, then runs
     * its whole body with no suspension point and returns Unit or the branch's value as the
     * coroutine result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((ActivityHolder) this.subject).update(((UpdateEvent) this.captured).value);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Every listener receives the same event value, in the iteration order of the
                // holder's listeners collection.
                Iterator it = ((ListenerHolder) this.subject).listeners.iterator();
                while (it.hasNext()) {
                    ((Listener) it.next()).update(((UpdateEvent) this.captured).value);
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Either field may be null and each is checked on its own; the resource is
                // released before the callback is completed with null, so completion always
                // follows release.
                ResourceHandle resourceHandle = (ResourceHandle) this.subject;
                if (resourceHandle != null) {
                    resourceHandle.release();
                }
                ResultCallback resultCallback = (ResultCallback) this.captured;
                if (resultCallback != null) {
                    resultCallback.complete(null);
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Returns the result of find directly as the coroutine's value instead of Unit.
                return ((CameraLookup) this.subject).find((String) this.captured);
            case 4:
                ResultKt.throwOnFailure(obj);
                Versioned versioned = (Versioned) this.subject;
                // True only when subject is a VersionedSubtype whose version is at most the
                // captured one: versions 3 against 5 give true, 6 against 5 give false, and any
                // other Versioned type gives false.
                return Boolean.valueOf(versioned instanceof VersionedSubtype && versioned.version <= ((Versioned) this.captured).version);
            case 5:
                PruningContext pruningContext = (PruningContext) this.captured;
                ResultKt.throwOnFailure(obj);
                // The subject that started this run is appended first, so it heads the deque ahead
                // of everything drained below.
                ArrayDeque deque = (ArrayDeque) pruningContext.pending;
                deque.addLast(this.subject);
                z8.h_2 pruningQueue = (z8.h_2) pruningContext.channel;
                // Pulls from the channel with C until a z8.n_2 value comes back; every other value
                // passes through z8.o_2.a and is appended, so a single onPrune call receives the
                // whole batch.
                Object objC = pruningQueue.C();
                while (!(objC instanceof z8.n_2)) {
                    z8.o_2.a(objC);
                    deque.addLast(objC);
                    objC = pruningQueue.C();
                }
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + deque);
                ((Function1) pruningContext.onPrune).invoke(deque);
                return Unit.INSTANCE;
            case 6:
                Set set = (Set) this.captured;
                ResultKt.throwOnFailure(obj);
                // The registry's key names are collected once so each requested key can be tested
                // with contains.
                Iterable iterableKeySet = ((CameraRegistry) this.subject).asMap().keySet();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableKeySet, 10));
                Iterator it2 = iterableKeySet.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((CameraId) it2.next()).name);
                }
                // True for the all-keys marker or when a requested key is absent from the registry
                boolean shouldMigrate = true;
                // ALL_KEYS is matched by identity, so only that exact object means migrate; an
                // empty set gives false, and a set such as {"a","b"} against registry names [a]
                // gives true because "b" is absent.
                if (set != MigrationKeys.ALL_KEYS) {
                    shouldMigrate = false;
                    if (set == null || !set.isEmpty()) {
                        for (Object key : set) {
                            if (!arrayList.contains((String) key)) {
                                shouldMigrate = true;
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(shouldMigrate);
            case 7:
                ResultKt.throwOnFailure(obj);
                CameraRegistry cameraRegistry = (CameraRegistry) this.subject;
                ((Function1) this.captured).invoke(cameraRegistry);
                return Unit.INSTANCE;
            case 8:
                CameraCallback cameraCallback = (CameraCallback) this.captured;
                CameraSource cameraSource = (CameraSource) this.subject;
                ResultKt.throwOnFailure(obj);
                try {
                    // A failure from getCameraIdList, or an exception from publish or complete,
                    // reaches the outer catch, which publishes null with the error and fails the
                    // callback.
                    String[] cameraIdList = cameraSource.cameraManager.getCameraIdList();
                    ArrayList arrayList2 = new ArrayList();
                    int length = cameraIdList.length;
                    for (int i = 0; i < length; i++) {
                        String str = cameraIdList[i];
                        CameraIdentifier identifier = null;
                        try {
                            // An ID the factory rejects with IllegalArgumentException is logged
                            // and left out instead of failing the refresh; IDs "0", "x", "1" with
                            // "x" rejected publish two identifiers.
                            identifier = CameraIdentifierFactory.create(str, null, null);
                        } catch (IllegalArgumentException e) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + str, e);
                        }
                        if (identifier != null) {
                            arrayList2.add(identifier);
                        }
                    }
                    Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + arrayList2);
                    // The list is published to the source, with a null error marking success,
                    // before the callback is completed with the same list.
                    cameraSource.publish(arrayList2, null);
                    cameraCallback.complete(arrayList2);
                } catch (Exception e2) {
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e2);
                    cameraSource.publish(null, e2);
                    cameraCallback.fail(e2);
                }
                return Unit.INSTANCE;
            case 9:
                List list = (List) this.captured;
                ResultKt.throwOnFailure(obj);
                CameraRegistry cameraRegistry2 = (CameraRegistry) this.subject;
                // A null list clears the whole registry, calling ensureMutable before entries is
                // cleared; an empty list removes nothing.
                if (list != null) {
                    Iterator it4 = list.iterator();
                    while (it4.hasNext()) {
                        cameraRegistry2.remove(new CameraId((String) it4.next()));
                    }
                } else {
                    cameraRegistry2.ensureMutable();
                    cameraRegistry2.entries.clear();
                }
                return Unit.INSTANCE;
            case 10:
                List list2 = (List) this.captured;
                ResultKt.throwOnFailure(obj);
                // Merges every entry's config into one builder; the built size info's frame-rate
                // upper bound decides the result, so an upper bound of 60 gives true and 30 gives
                // false.
                CameraConfigBuilder cameraConfigBuilder = new CameraConfigBuilder();
                Iterator it5 = list2.iterator();
                while (it5.hasNext()) {
                    cameraConfigBuilder.add(((CameraInfoEntry) it5.next()).config);
                }
                return Boolean.valueOf(((Number) cameraConfigBuilder.build().sizeInfo.frameRateRange().getUpper()).intValue() > 30);
            case 11:
                ResultKt.throwOnFailure(obj);
                // An empty camera set leaves the controller untouched and refresh is not called.
                if (!((Set) this.subject).isEmpty()) {
                    Set set2 = (Set) this.subject;
                    CameraInfoHolder cameraInfoHolder = new CameraInfoHolder(set2, true);
                    boolean valid = ((CameraConfigBuilder) cameraInfoHolder.builder.getValue()).isValid();
                    // The template defaults to 1 and is replaced only when the builder is valid, a
                    // resolution with size info exists and its templateType is not -1.
                    Integer templateType = 1;
                    ResolutionHolder resolutionHolder = valid ? (ResolutionHolder) cameraInfoHolder.resolution.getValue() : null;
                    if (resolutionHolder != null) {
                        CameraSizeInfo cameraSizeInfo = resolutionHolder.sizeInfo;
                        if (cameraSizeInfo != null) {
                            Integer configured = cameraSizeInfo.templateType != -1 ? Integer.valueOf(cameraSizeInfo.templateType) : null;
                            if (configured != null) {
                                templateType = configured;
                            }
                        }
                    } else {
                        templateType = 1;
                    }
                    CameraController cameraController = (CameraController) this.captured;
                    // Compare-and-set under the controller lock; templateType becomes null when
                    // unchanged so refresh below runs only on a real change, after the lock is
                    // released. Stored 1 with computed 3 stores 3 and refreshes; stored 3 with
                    // computed 3 does nothing.
                    synchronized (cameraController.lock) {
                        CameraController cameraController2 = (CameraController) this.captured;
                        if (cameraController2.templateType != templateType.intValue()) {
                            cameraController2.templateType = templateType.intValue();
                        } else {
                            templateType = null;
                        }
                    }
                    if (templateType != null) {
                        cameraController.refresh();
                    }
                }
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(obj);
                CameraController cameraController3 = (CameraController) this.subject;
                // Generation this run was built for; it is compared under the lock so a run
                // started for a generation the controller has since moved past submits nothing.
                long generation = ((Ref.LongRef) this.captured).element;
                Integer afModeValue = 1;
                CaptureSession captureSession = cameraController3.session;
                // With no session the controller is failed with CameraStateException and no
                // request is built.
                if (captureSession == null) {
                    cameraController3.fail(new CameraStateException("Camera is not active."));
                } else {
                    boolean isCurrent;
                    synchronized (cameraController3.lock) {
                        isCurrent = generation == cameraController3.generation;
                    }
                    if (isCurrent) {
                        int exposureSetting;
                        int templateType;
                        boolean exposureFlag;
                        Integer exposureOverride;
                        Integer afOverride;
                        // All five settings are read in one lock block so the request is built
                        // from a single consistent snapshot of the controller.
                        synchronized (cameraController3.lock) {
                            exposureSetting = cameraController3.exposureSetting;
                            templateType = cameraController3.templateType;
                            exposureFlag = cameraController3.exposureFlag;
                            exposureOverride = cameraController3.exposureOverride;
                            afOverride = cameraController3.afModeOverride;
                        }
                        int aeMode = cameraController3.resolveAeMode(exposureSetting, exposureFlag, exposureOverride);
                        // An explicit override wins; otherwise AF mode is 3 when the template is 3
                        // and 4 for every other template, values Android defines as
                        // continuous-video and continuous-picture autofocus.
                        int afMode = afOverride != null ? afOverride.intValue() : (templateType == 1 || templateType != 3) ? 4 : 3;
                        // The AE mode from resolveAeMode is mapped against the camera
                        // characteristics by CameraMapper.aeMode before going into the request.
                        Pair aeEntry = new Pair(CaptureRequest.CONTROL_AE_MODE, CameraMapper.aeMode(cameraController3.camera.characteristics, aeMode));
                        CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AF_MODE;
                        CameraCharacteristicsHolder cameraCharacteristicsHolder = cameraController3.camera.characteristics;
                        // Falls back through the supported AF modes: the wanted mode, else 4, else
                        // 1 (auto) if listed, else 0 (off). Wanted 3 with supported [0,1,4] gives
                        // 4; supported [0] alone gives 0.
                        if (CameraMapper.afModes(cameraCharacteristicsHolder).contains(Integer.valueOf(afMode))) {
                            afModeValue = Integer.valueOf(afMode);
                        } else if (CameraMapper.afModes(cameraCharacteristicsHolder).contains(4)) {
                            afModeValue = 4;
                        } else if (!CameraMapper.afModes(cameraCharacteristicsHolder).contains(1)) {
                            afModeValue = 0;
                        }
                        Pair afEntry = new Pair(key, afModeValue);
                        CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AWB_MODE;
                        CameraCharacteristicsHolder cameraCharacteristicsHolder2 = cameraController3.camera.characteristics;
                        // AWB is 1 (auto) when the characteristics list it and 0 (off) otherwise;
                        // the AE, AF and AWB entries together form the request parameters.
                        Map requestParameters = MapsKt.mapOf(new Pair[]{aeEntry, afEntry, new Pair(key2, Integer.valueOf((CameraMapper.awbModes(cameraCharacteristicsHolder2).contains(1) || CameraMapper.awbModes(cameraCharacteristicsHolder2).contains(1)) ? 1 : 0))});
                        try {
                            // An exception from submit or from registering the completion handler
                            // fails the controller instead of escaping the coroutine.
                            Deferred pendingCapture = captureSession.submit(requestParameters, CaptureMode.DEFAULT, RequestPriority.STANDARD);
                            List pendingRequests;
                            // The pending requests are copied under the lock after submit, so the
                            // completion handler gets a fixed list while the controller's own list
                            // can keep changing.
                            synchronized (cameraController3.lock) {
                                pendingRequests = CollectionsKt.toList(cameraController3.pendingRequests);
                            }
                            ((JobSupport) pendingCapture).invokeOnCompletion(new ResultDispatch(4, pendingRequests, cameraController3));
                        } catch (Exception e3) {
                            cameraController3.fail(e3);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Applies the result carried by the captured CaptureResult to the holder and
                // returns Unit.
                CameraInfoHolder cameraInfoHolder2 = (CameraInfoHolder) this.subject;
                ConfigResult configResult = ((CaptureResult) this.captured).result;
                cameraInfoHolder2.apply(configResult);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by create for kinds 4, 5, 6, 7 and 9; subject stays null until create assigns the
     * argument given to invoke.
     */
    public CameraSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Used by create for kinds 0, 1, 2, 3, 8, 10 and the default kind 13.
     */
    public CameraSuspendLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.subject = obj;
        this.captured = obj2;
    }
}
