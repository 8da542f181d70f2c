/*
 * Acts as one of many unrelated handlers: the constructor that is called fixes kind, and primary
 * and secondary then hold whatever state that role needs. Each method casts those two fields to
 * the types its role expects, so a method only works on an instance built by the matching
 * constructor. The roles include platform-view delegation to an i and an h_2, a geocoding and
 * keyboard-state method channel, key-event forwarding, stream combinators in runCoroutine,
 * action-mode callback wrapping, a Play services availability cache, pending-task failure,
 * messenger IPC selection, emoji glyph checks and camera opening. runCoroutine, onMethodCall and
 * toString branch on kind; the other methods rely only on the casts.
 */
package app.camera.pipeline

import accounts.AccountSource
import actionmode.Mode
import actionmode.ModeCallback
import actions.CompletionAction
import actions.StartAction
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.os.Trace
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import api.ApiOptions
import api.StatusException
import availability.AvailabilityChecker
import availability.Options
import app.camera.pipeline.MultiHandler
import callbacks.ResizeCallback
import camera.CameraThreads
import channel.Call
import channel.Channel
import channel.Codecs
import channel.MethodHandler
import channel.Reply
import channels.ChannelReply
import channels.InputChannel
import channels.ResizeRequest
import channels.TouchRequest
import channels.ViewRequestHandler
import checks.Checks
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.a_2
import com.vertex.app.R
import common.Pool
import compat.ActivityDelegate
import compat.FadeListener
import emoji.GlyphChecker
import emoji.GlyphEntry
import emoji.GlyphSpan
import errors.Failures
import executors.DirectExecutors
import geocoding.AddressReply
import geocoding.CoordinatesReply
import geocoding.GeocodeListener
import geocoding.GeocodeListenerAdapter
import handlers.ErrorHandler
import inject.InstanceProvider
import io.flutter.plugin.platform.g_2
import io.flutter.plugin.platform.h_2
import io.flutter.plugin.platform.i
import io.flutter.view.FlutterCallbackInformation
import io.flutter.view.q_2
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.PriorityQueue
import java.util.StringTokenizer
import java.util.WeakHashMap
import java.util.concurrent.Executor
import jobs.JobChecks
import jobs.Worker
import app.input.DeadKeyMapper
import app.input.KeyEventHandler
import keyboard.PressedKeysResponder
import app.input.CameraValidator
import kotlin.coroutines.coroutineContext
import mappers.TaskMappers
import messages.MessageSender
import messaging.CreationRequest
import messaging.MessengerClient
import messaging.MessengerCompat
import messenger.MessageBus
import refs.MatchFlag
import safety.AbortSignal
import safety.ContextCollector
import stream.ActionCollector
import stream.Collector
import stream.ErrorCollector
import stream.Source
import stream.StreamOps
import support.Backend
import support.Delegate
import sync.LockMarkers
import tasks.CompleteListener
import tasks.CompletionSource
import tasks.Operation
import tasks.ResultMapper
import textwatch.SpanWatcher
import textwatch.WatcherEditableFactory
import tracing.CameraStateTracker
import tracing.StateObserver
import tracing.TraceNames
import util.PendingSource
import util.ReplyWrapper
import util.StringJoin
import viewcompat.ViewCompatHelper

/**
 * Serves several unrelated roles; [kind] selects the role and [primary]/[secondary] hold its state.
 */
class PluginHandler:Delegate,KeyEventHandler,Source,CompleteListener,ModeCallback,MethodHandler,ResultMapper,g_2,ViewRequestHandler{
    /**
     * Role selector set once by a constructor; runCoroutine, onMethodCall and toString branch on
     * it, while every other method trusts the field casts, so a mismatched call fails with a cast
     * exception.
     */
    @JvmField
    val kind:Int
    @JvmField
    var primary:Any? = null
    @JvmField
    var secondary:Any? = null
    /**
     * Kind 21 builds the two maps failPending reads, kind 25 builds the cache and checker
     * resolveRequestCode uses, kind 27 leaves both fields null, and every other kind gets an empty
     * LongSparseArray and PriorityQueue.
     */
    constructor(kind:Int){
        this.kind = kind
        when(kind){
            21->{
                // Weakly keyed, so entries drop out once their keys are collected; the
                // synchronized wrappers are what failPending locks on while it snapshots them.
                primary = Collections.synchronizedMap(WeakHashMap<Any, Any>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any, Any>())
            }
            25->{
                primary = SparseIntArray()
                secondary = AvailabilityChecker.INSTANCE
            }
            27->{
            }
            else->{
                primary = LongSparseArray<Any>()
                secondary = PriorityQueue<Any>()
            }
        }
    }
    /**
     * Generic form: the first object lands in primary and the second in secondary.
     */
    constructor(kind:Int,arg1:Any?,arg2:Any?){
        this.kind = kind
        primary = arg1
        secondary = arg2
    }
    /**
     * The order is swapped relative to the generic constructor: arg goes into secondary and arg2
     * into primary, with arg3 as the kind.
     */
    constructor(arg: Any?, arg2: Any?, arg3:Int, arg4: Boolean){
        kind = arg3
        secondary = arg
        primary = arg2
    }
    /**
     * Kind 24 keeps the Resources and the package that owns a known string, so
     * getStringResourceByName resolves names inside that package.
     */
    constructor(context:Context){
        kind = 24
        Checks.notNull(context)
        val resources = context.resources
        primary = resources
        secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }
    @Throws(RemoteException::class)
    constructor(arg1:IBinder){
        kind = 12
        val iBinderDescriptor = arg1.interfaceDescriptor
        if(iBinderDescriptor.equals("android.os.IMessenger")){
            primary = Messenger(arg1)
            secondary = null
        }
        else{
            if(!iBinderDescriptor.equals("com.google.android.gms.iid.IMessengerCompat")){
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".plus(iBinderDescriptor.toString()))
                throw RemoteException()
            }
            secondary = MessengerCompat(arg1)
            primary = null
        }
    }
    /**
     * Kind 16 keeps the string in secondary and the account source in primary.
     */
    constructor(arg1:String?,arg2:AccountSource,arg3:ApiOptions){
        kind = 16
        secondary = arg1
        primary = arg2
    }
    /**
     * Kind 2 serves onKeyEvent: the dead-key mapper in secondary combines accent keys, and the
     * MultiHandler in primary supplies the sender for the key message.
     */
    constructor(arg:MultiHandler){
        kind = 2
        secondary = DeadKeyMapper()
        primary = arg
    }
    /**
     * Kind 28 serves the keyboard-state branch of onMethodCall; primary starts as an empty map and
     * is replaced by the pressed-key snapshot on each successful getKeyboardState.
     */
    constructor(arg:KeyboardStateOwner){
        kind = 28
        secondary = arg
        primary = HashMap<Any,Any>()
    }
    /**
     * Kind 26 registers itself as the channel's handler only after both fields are set, so a
     * request arriving right away already finds the view and input method manager.
     */
    constructor(arg1: View, arg2: InputMethodManager, arg3: InputChannel){
        kind = 26
        if (Build.VERSION.SDK_INT >= 33) {
            Api33Impl.configureView(arg1)
        }
        secondary = arg1
        primary = arg2
        arg3.handler = this
    }
    /**
     * Kind 1 pairs the backend in primary with a new Pool in secondary.
     */
    constructor(arg:Backend){
        kind = 1
        val pool = Pool(5)
        primary = arg
        secondary = pool
    }
    /**
     * Only primary is set here; secondary stays null.
     */
    constructor(kind:Int,arg:Any?){
        this.kind = kind
        primary = arg
    }
    /**
     * Kind 29 opens the localization channel with the default codec and routes its calls to a
     * MultiHandler that wraps this object; primary keeps the channel and secondary stays null.
     */
    constructor(arg:MessageBus){
        kind = 29
        val c = MultiHandler(27,this)
        val p = Channel(arg,"flutter/localization",Codecs.DEFAULT,null)
        primary = p
        p.setHandler(c)
    }
    /**
     * Kind 10 keeps the state tracker in primary and the observer in secondary.
     */
    constructor(arg1:CameraStateTracker,arg2:StateObserver){
        kind = 10
        primary = arg1
        secondary = arg2
    }
    /**
     * Kind 7 is the mapping stage used by runCoroutine: the upstream source in primary and the
     * suspend transform in secondary.
     */
    constructor(arg1:Source, arg2:suspend (Any?) -> Any?){
        kind = 7
        primary = arg1
        secondary = arg2
    }
    /**
     * Kind 0 backs openCamera: the provider yields the CameraManager and the threads supply the
     * executor or handler for callbacks.
     */
    constructor(arg1:InstanceProvider,arg2:CameraThreads){
        kind = 0
        primary = arg1
        secondary = arg2
    }
    /**
     * Kind 14 keeps the sender in primary and the glyph checker in secondary, which
     * hasGlyphForRange uses.
     */
    constructor(arg1:MessageSender,arg2:Options,arg3:GlyphChecker){
        kind = 14
        primary = arg1
        secondary = arg3
    }
    /**
     * Kind 15 starts in the unlocked marker state.
     */
    constructor(arg:Worker){
        kind = 15
        primary = arg
        secondary = LockMarkers.UNLOCKED
    }
    /**
     * Kind 18 attaches a SpanWatcher to the field and makes the field build its Editable through
     * the shared WatcherEditableFactory.
     */
    constructor(arg: EditText) {
        kind = 18
        primary = arg
        val watcher = SpanWatcher(arg)
        secondary = watcher
        arg.addTextChangedListener(watcher)
        // Double-checked creation: the unlocked test skips the lock once the factory exists, and
        // the test under LOCK makes sure only one factory is built when several fields are set up
        // at once.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Loaded without initializing the class; if the lookup throws,
                        // watcherClass is simply left unset.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false, WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (th: Throwable) {
                        // The watcher class is optional; the factory works without it.
                    }
                    // The instance is published only after the lookup attempt, so a later
                    // constructor that sees it set skips the whole block.
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every field set up this way shares the same factory instance.
        arg.setEditableFactory(WatcherEditableFactory.instance)
    }
    /**
     * Kind 11 holds the bundle path and callback information that toString formats; the
     * AssetManager is not kept.
     */
    constructor(a: AssetManager, arg1: String?, arg2:FlutterCallbackInformation){
        kind = 11
        primary = arg1
        secondary = arg2
    }
    /**
     * Kind 23 links a CompletionSource to the kind-21 handler whose task map holds it, so
     * onComplete can remove it.
     */
    constructor(arg1: PluginHandler, arg2: CompletionSource){
        kind = 23
        primary = arg2
        secondary = arg1
    }
    /**
     * Platform-view calls that take a view id first pass it to the h_2 in secondary, and only then
     * delegate to the i in primary. onCreatePlatformView, getMessageId and onDispatchMessage go to
     * the i without passing the id on.
     */
    override fun onMotionUpdate(arg1:Int, arg2:Double, arg3:Double){
        (secondary as h_2).m(arg1)
        (primary as i).s0.onMotionUpdate(arg1, arg2, arg3)
    }
    /**
     * Kind 24 only. getIdentifier returns 0 when no string of that name exists in the stored
     * package, so an unknown name yields null instead of a Resources exception.
     */
    fun getStringResourceByName(arg:String):String?{
        val packageName = secondary as String?
        val resources = primary as Resources
        val id = resources.getIdentifier(arg, "string", packageName)
        return if (id == 0) {
            null
        } else resources.getString(id)
    }
    /**
     * Called on the kind-20 handler's primary, whose primary is a Context and whose secondary is
     * the optional Locale set by setLocaleIdentifier; with no locale the device default is used.
     */
    fun geocodeAddress(arg1: String, arg2:GeocodeListener){
        val c1 = primary as Context
        val l = secondary as Locale?
        val geocoder = if (l != null) {
            Geocoder(c1, l)
        } else {
            Geocoder(c1)
        }
        // From API 33 the lookup is asynchronous through the adapter, and the return keeps the
        // blocking path below from also answering the listener.
        if (Build.VERSION.SDK_INT >= 33) {
            Api33Impl.getFromLocationName(geocoder, arg1, GeocodeListenerAdapter(arg2, 0))
            return
        }
        // Before API 33 the call blocks and asks for at most 5 results; an IOException is reported
        // to the listener as an error message.
        try {
            arg2.onGeocode(geocoder.getFromLocationName(arg1, 5))
        } catch (e: IOException) {
            arg2.onError(e.message)
        }
    }
    @Suppress("UNCHECKED_CAST")
    override suspend fun runCoroutine(arg1: Collector){
        // Each kind here is a stream stage: primary and secondary hold the upstream and the action
        // or collector parts that stage adds.
        when(kind){
            // Kind 4 runs the upstream in primary and then the CompletionAction in secondary, both
            // on the failure path and on normal completion.
            4->{
                val o = secondary as CompletionAction
                try {
                    (primary as MultiHandler).runCoroutine(arg1)
                } catch (e: Throwable) {
                    // The completion action sees the failure before it propagates.
                    StreamOps.runCompletion(ErrorCollector(e), o, e)
                    // Rethrown so the downstream still sees the failure after the completion
                    // action has handled it.
                    throw e
                }
                // On normal completion the action runs with a null cause through a collector bound
                // to the current coroutine context, which is released even if the action throws.
                val f = ContextCollector(arg1, coroutineContext)
                try {
                    o.run(f, null)
                } finally {
                    f.release()
                }
            }
            // Kind 5 runs the start action before the upstream in secondary is collected; the
            // wrapping collector is released even if the start action throws, and the upstream
            // then gets the original collector.
            5->{
                val f = ContextCollector(arg1, coroutineContext)
                try {
                    (primary as StartAction).run(f)
                } finally {
                    f.release()
                }
                (secondary as Source).runCoroutine(arg1)
            }
            6->{
                // catchErrors yields the error it caught or null; the handler is only called for a
                // real error, so a normal completion passes through silently.
                val error = StreamOps.catchErrors(primary as PluginHandler, arg1)
                if (error != null) {
                    (secondary as ErrorHandler).handle(arg1, error)
                }
            }
            // Kind 7 wraps the downstream in an ActionCollector with a fresh MatchFlag, so each
            // collection gets its own flag.
            7->{
                val n = MatchFlag()
                val g = primary as Source
                val p = secondary as suspend (Any?) -> Any?
                val q = ActionCollector(n, arg1, p)
                g.runCoroutine(q)
            }
            // Kind 8 stops the upstream early by throwing AbortSignal from the adapter.
            8->{
                val l = primary as PluginHandler
                val a_ = CollectorAdapter(2, secondary as StepAction, arg1)
                try {
                    l.runCoroutine(a_)
                } catch (th: AbortSignal) {
                    // Only a signal owned by this adapter is swallowed; one from any other stage
                    // is rethrown so outer stages can stop too.
                    if (th.owner !== a_) {
                        throw th
                    }
                    // After a swallowed abort this rethrows if the coroutine was cancelled
                    // meanwhile.
                    JobChecks.ensureActive(coroutineContext)
                }
            }
            else->{
                (primary as PendingSource).runCoroutine(CollectorAdapter(4, arg1, secondary as ValueTransform))
            }
        }
    }
    /**
     * A failed operation is returned unchanged; a successful one whose result Bundle carries the
     * "google.messenger" key makes the client resend the stored request, mapped with the default
     * mapper on the inline executor.
     */
    override fun then(arg:Operation):Any?{
        val client = primary as MessengerClient
        val request = secondary as Bundle?
        if (!arg.succeeded()) {
            return arg
        }
        val bundle = arg.result() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) client.send(request).chain(DirectExecutors.INLINE, TaskMappers.DEFAULT)
        else arg
    }
    /**
     * Sets o0 on the i reached through primary.
     */
    override fun setAccessibilityEnabled(arg:Boolean){
        ((primary as i).s0.Y as i).o0 = arg
    }
    override fun onScroll(arg1:Int, arg2:Int){
        (secondary as h_2).m(arg1)
        (primary as i).s0.onScroll(arg1, arg2)
    }
    /**
     * Like the other id-based calls, the id reaches the h_2 first; the result comes from the i
     * alone.
     */
    override fun j(arg:Int):Boolean{
        (secondary as h_2).m(arg)
        return (primary as i).j(arg)
    }
    override fun onDispatchMessage(arg: CreationRequest){
        (primary as i).s0.onDispatchMessage(arg)
    }
    /**
     * glyphStatus caches the answer per entry: 0 means not yet checked, 1 means no glyph and 2
     * means the paint has one, so each entry pays for hasGlyph at most once.
     */
    fun hasGlyphForRange(arg1:CharSequence,arg2:Int,arg3:Int,arg4:GlyphEntry):Boolean{
        var j = arg2
        if (arg4.glyphStatus == 0) {
            val d = secondary as GlyphChecker
            val f = arg4.metadata()
            val a = f.offset(8)
            if (a != 0) {
                val s = f.buffer
                s.getShort(a + f.position)
            }
            // STRING_BUILDER is created lazily and cleared before each use, so no extra builder is
            // allocated per check.
            val c = GlyphChecker.STRING_BUILDER
            if (c.get() == null) {
                c.set(StringBuilder())
            }
            val builder = c.get()
            builder.setLength(0)
            // Copies the half-open range from arg2 to arg3; for example 3 and 5 append the
            // characters at 3 and 4.
            while (j < arg3) {
                builder.append(arg1[j])
                j++
            }
            val string = builder.toString()
            arg4.glyphStatus = if (d.paint.hasGlyph(string)) 2 else 1
        }
        return arg4.glyphStatus == 2
    }
    /**
     * The i is notified before the h_2.
     */
    override fun n(){
        (primary as i).n()
        (secondary as h_2).n()
    }
    /**
     * Fails fast on a view type with no registered factory in the registry reached through the
     * h_2, so the i never sees an unknown type.
     */
    override fun onCreatePlatformView(arg: CreationRequest){
        val controller2 = (secondary as h_2).l0.Y as h_2
        val viewType = arg.viewType
        if (controller2.X.factories.get(viewType) == null) {
            throw IllegalStateException("Trying to create a platform view of unregistered type: $viewType")
        }
        (primary as i).s0.onCreatePlatformView(arg)
    }
    /**
     * Only ACTION_DOWN and ACTION_UP are forwarded; any other action is answered at once as not
     * handled.
     */
    override fun onKeyEvent(arg1:KeyEvent,arg2:CameraValidator){
        val action = arg1.action
        if (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP) {
            val d = secondary as DeadKeyMapper
            // The dead-key mapper combines the code point with a pending accent before the message
            // is built, and its result becomes the character field.
            val c = d.applyDeadKey(arg1.unicodeChar)
            val isKeyUp = action == KeyEvent.ACTION_UP
            val w = ReplyWrapper(1, arg2)
            val c_ = primary as MultiHandler
            val a0 = c_.first as MessageSender
            val map = HashMap<String, Any>()
            map["type"] = if (isKeyUp) "keyup" else "keydown"
            map["keymap"] = "android"
            map["flags"] = arg1.flags
            // getUnicodeChar(0) gives the character the key would produce with no meta keys held,
            // while codePoint reflects the actual meta state.
            map["plainCodePoint"] = arg1.getUnicodeChar(0)
            map["codePoint"] = arg1.unicodeChar
            map["keyCode"] = arg1.keyCode
            map["scanCode"] = arg1.scanCode
            map["metaState"] = arg1.metaState
            map["character"] = c.toString()
            map["source"] = arg1.source
            map["deviceId"] = arg1.deviceId
            map["repeatCount"] = arg1.repeatCount
            // The reply arrives asynchronously through the wrappers around arg2, so the handled
            // decision is made by the receiver of the message.
            a0.send(map, ReplyWrapper(14, w))
        } else {
            arg2.onKeyEventHandled(false)
        }
    }
    override fun releaseViewId(arg1:Int){
        (secondary as h_2).m(arg1)
        (primary as i).m(arg1)
    }
    /**
     * Hands the same q_2 to both the i and the h_2.
     */
    override fun d(arg:q_2){
        (primary as i).f0.a = arg
        (secondary as h_2).d0.a = arg
    }
    override fun onViewDisposed(arg1:Int){
        (secondary as h_2).m(arg1)
        (primary as i).s0.onViewDisposed(arg1)
    }
    override fun onResizeView(arg1: ResizeRequest,arg2: ResizeCallback){
        (secondary as h_2).m(arg1.viewId)
        (primary as i).s0.onResizeView(arg1, arg2)
    }
    override fun disposeView(arg:TouchRequest){
        (secondary as h_2).m(arg.viewId)
        (primary as i).s0.disposeView(arg)
    }
    override fun releaseView(arg1:Int){
        (secondary as h_2).m(arg1)
        (primary as i).s0.releaseView(arg1)
    }

    /**
     * Wraps a ModeCallback in primary and the ActivityDelegate in secondary; creation is passed
     * straight through.
     */
    override fun onCreateActionMode(arg1: Mode, arg2: Menu): Boolean {
        val a = primary as ModeCallback
        return a.onCreateActionMode(arg1,arg2)
    }

    /**
     * Insets are reapplied on the sub-decor before the wrapped callback prepares the mode.
     */
    override fun onPrepareActionMode(arg1: Mode, arg2: Menu): Boolean {
        val c0 = secondary as ActivityDelegate
        val subDecor = c0.subDecor
        subDecor.requestApplyInsets()
        val callback = primary as ModeCallback
        return callback.onPrepareActionMode(arg1,arg2)
    }

    override fun onActionItemClicked(arg1: Mode, arg2: MenuItem): Boolean {
        val a = primary as ModeCallback
        return a.onActionItemClicked(arg1,arg2)
    }

    /**
     * After the wrapped callback finishes, the delegate's action-mode UI is torn down: the pending
     * popup show is cancelled, the mode view fades out, the app callback is told, and insets and
     * back handling are refreshed.
     */
    override fun onDestroyActionMode(arg1: Mode) {
        val a = primary as ModeCallback
        a.onDestroyActionMode(arg1)
        val s0 = secondary as ActivityDelegate
        if (s0.actionModePopup != null) {
            val decorView = s0.window.decorView
            decorView.removeCallbacks(s0.showActionModePopup)
        }
        if (s0.actionModeView != null) {
            // Any running fade is cancelled first so two animators never drive the same view; the
            // new one is stored so a later call can cancel it in turn.
            val n1 = s0.fadeAnim
            n1?.cancel()
            val animator = ViewCompatHelper.animate(s0.actionModeView)
            animator.alpha(0f)
            s0.fadeAnim = animator
            animator.setListener(FadeListener(2,this))
        }
        s0.appCompatCallback.onSupportActionModeFinished(s0.actionMode)
        // Cleared only after onSupportActionModeFinished has received the mode.
        s0.actionMode = null
        val subDecor = s0.subDecor
        subDecor.requestApplyInsets()
        s0.updateBackHandling()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(arg1: Operation) {
        val pc = secondary as PluginHandler
        (pc.secondary as MutableMap<Any?, Any?>).remove(primary as CompletionSource)
    }
    override fun onMethodCall(arg1:Call,arg2:Reply){
        var locale: Locale? = null
        // Kind 20 serves the geocoding methods using the handler in primary; any other kind
        // answers keyboard-state requests.
        when(kind){
            20->{
                val o = primary as PluginHandler
                when(arg1.method){
                    "placemarkFromCoordinates"->{
                        // Both coordinates must be present, as a missing one makes the Double cast
                        // throw.
                        val latitude = arg1.argument("latitude") as Double
                        val longitude = arg1.argument("longitude") as Double
                        val reply = CoordinatesReply(arg2 as ChannelReply,latitude,longitude)
                        val c = o.primary as Context
                        val l = o.secondary as Locale?
                        val geocoder = if(l != null){
                            Geocoder(c,l)
                        }
                        else{
                            Geocoder(c)
                        }
                        // API 33 and later answer asynchronously; older versions block for at most
                        // 5 results and turn an IOException into an error reply.
                        if(Build.VERSION.SDK_INT >= 33){
                            Api33Impl.getFromLocation(geocoder,latitude,longitude,GeocodeListenerAdapter(reply,1))
                        }
                        else {
                            try {
                                reply.onGeocode(geocoder.getFromLocation(latitude,longitude,5))
                            } catch(th:IOException){
                                reply.onError(th.message)
                            }
                        }
                    }
                    "isPresent"->{
                        // Reports whether the platform has a geocoder backend at all.
                        val b = Geocoder.isPresent()
                        (arg2 as ChannelReply).success(b)
                    }
                    "locationFromAddress"->{
                        // A null or empty address is rejected with ARGUMENT_ERROR before any
                        // lookup starts.
                        val s1 = arg1.argument("address") as String?
                        if (s1 == null || s1.isEmpty()) {
                            (arg2 as ChannelReply).error("ARGUMENT_ERROR", "Supply a valid value for the 'address' parameter.", null)
                            return
                        }
                        o.geocodeAddress(s1, AddressReply(arg2 as ChannelReply, s1, 0))
                    }
                    "placemarkFromAddress"->{
                        val s1 = arg1.argument("address") as String?
                        if (s1 == null || s1.isEmpty()) {
                            (arg2 as ChannelReply).error("ARGUMENT_ERROR", "Supply a valid value for the 'address' parameter.", null)
                            return
                        }
                        // Shares geocodeAddress with locationFromAddress; the two differ only in
                        // the mode passed to AddressReply.
                        o.geocodeAddress(s1, AddressReply(arg2 as ChannelReply, s1, 1))
                    }
                    "setLocaleIdentifier"->{
                        // Splits on underscores, with extra tokens ignored: "en_US_POSIX" gives
                        // language en, country US and variant POSIX, and "fr" gives a
                        // language-only locale.
                        val identifier = arg1.argument("localeIdentifier") as String?
                        if (identifier != null && identifier.isNotEmpty()) {
                            val stringTokenizer = StringTokenizer(identifier, "_", false)
                            val g: String? = if (stringTokenizer.hasMoreTokens()) stringTokenizer.nextToken() else null
                            val s2 = if (stringTokenizer.hasMoreTokens()) stringTokenizer.nextToken() else null
                            val s3 = if (stringTokenizer.hasMoreTokens()) stringTokenizer.nextToken() else null
                            if (g != null && s2 != null && s3 != null) {
                                locale = Locale(g, s2, s3)
                            } else if (g != null && s2 != null) {
                                locale = Locale(g, s2)
                            } else if (g != null) {
                                locale = Locale(g)
                            }
                        }
                        // Stored on the geocoding handler so later lookups use it; a null or empty
                        // identifier leaves locale null and so restores the device default.
                        o.secondary = locale
                        (arg2 as ChannelReply).success(true)
                    }
                    else->{
                        (arg2 as ChannelReply).notImplemented()
                    }
                }
            }
            else->{
                // With no dispatcher the cached map is returned whatever the method name, starting
                // as the empty map from the constructor.
                val m4 = secondary as KeyboardStateOwner
                if (m4.dispatcher == null) {
                    (arg2 as ChannelReply).success(primary as Map<*, *>?)
                } else {
                    val m2 = arg1.method
                    if (m2 != "getKeyboardState") {
                        (arg2 as ChannelReply).notImplemented()
                    } else {
                        try {
                            val dispatcher = m4.dispatcher
                            // Only the first responder is read and must be a PressedKeysResponder;
                            // the snapshot is an unmodifiable view of its pressed-key map.
                            val responder = dispatcher.responders[0] as PressedKeysResponder
                            primary = Collections.unmodifiableMap(responder.pressedKeys)
                        } catch (th: IllegalStateException) {
                            (arg2 as ChannelReply).error("error", th.message, null)
                            // On IllegalStateException the error is sent and primary keeps its
                            // previous value.
                            return
                        }
                        (arg2 as ChannelReply).success(primary as Map<*,*>?)
                    }
                }
            }
        }
    }

    override fun getMessageId(arg: CreationRequest): Long {
        return (primary as i).s0.getMessageId(arg)
    }

    /**
     * Returns false when the h_2 has no b0; otherwise asks b0.
     */
    override fun isSurfaceControlEnabled(): Boolean {
        val h = secondary as h_2
        val mJniStack = h.b0
        if(mJniStack == null) return false
        return mJniStack.IsSurfaceControlEnabled()
    }

    companion object {
        @JvmField
        var instance: PluginHandler? = null

        /**
         * Deletes a whole GlyphSpan in one step, only when no modifier keys are held and the
         * selection is a collapsed cursor; -1 from Selection means there is no cursor.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, keyEvent: KeyEvent, cursorAtEndOfSpan: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, GlyphSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // With the flag set a span starting at the cursor matches, without it
                            // a span ending there matches, and a cursor strictly inside matches
                            // either way; for a span from 4 to 6, cursor 6 and flag false,
                            // characters 4 and 5 are deleted.
                            if ((cursorAtEndOfSpan && spanStart == selectionStart) ||
                                (!cursorAtEndOfSpan && spanEnd == selectionStart) ||
                                (selectionStart > spanStart && selectionStart < spanEnd)
                            ) {
                                editable.delete(spanStart, spanEnd)
                                // Stops at the first matching span and reports that the key was
                                // consumed.
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Kind 25: results are cached per value of g(), with -1 as the miss marker.
     */
    fun resolveRequestCode(context: Context, googleApiAvailabilityLight: a_2): Int {
        Checks.notNull(context);
        Checks.notNull(googleApiAvailabilityLight);
        val i: Int;
        var i2: Int;
        val g: Int = googleApiAvailabilityLight.g();
        val cache = primary as SparseIntArray
        synchronized(cache) { i = cache.get(g, -1) }
        if (i != -1) {
            return i;
        }
        // On a miss, a cached 0 for any larger key makes the answer 0 without calling the checker;
        // for example, with {20: 0} cached, g of 15 resolves to 0.
        synchronized(cache) {
            var z = false;
            var i3 = 0;
            while (true) {
                if (i3 >= cache.size()) {
                    break;
                }
                val keyAt: Int = cache.keyAt(i3);
                if (keyAt > g) {
                    if (cache.get(keyAt) == 0) {
                        z = true;
                        break;
                    }
                }
                i3++;
            }
            if (z) {
                i2 = 0;
            } else {
                i2 = (secondary as AvailabilityChecker).check(context, g);
            }
            // The computed result is cached, including 0, so the next call for this key takes the
            // fast path.
            cache.put(g, i2);
            return i2;
        }
    }

    /**
     * Kind 21: both maps are snapshotted under their own locks and then walked without holding
     * them. When arg1 is true every entry counts; otherwise only entries whose value is true.
     */
    fun failPending(arg1: Boolean, arg2: Status) {
        val results = primary as Map<*, *>
        val resultsCopy: HashMap<Any?, Any?>
        synchronized(results) { resultsCopy = HashMap(results) }
        val tasks = secondary as Map<*, *>
        val tasksCopy: HashMap<Any?, Any?>
        synchronized(tasks) { tasksCopy = HashMap(tasks) }
        // The first counting result entry ends the method after Failures.fail(), so the task map
        // is not walked in that case.
        for ((key, value) in resultsCopy) {
            if (!arg1 && !(value as Boolean)) {
                continue
            }
            Objects.requireNonNull(key)
            Failures.fail()
            return
        }
        // Each counting task is failed with a StatusException carrying the given Status.
        for ((key, value) in tasksCopy) {
            if (!arg1 && !(value as Boolean)) {
                continue
            }
            (key as CompletionSource).setError(StatusException(arg2))
        }
    }

    /**
     * Kind 0. The trace section is closed in finally, so it ends even when opening throws
     * CameraAccessException.
     */
    @Throws(CameraAccessException::class)
    fun openCamera(cameraId: String, callback: CameraDevice.StateCallback) {
        val threads = secondary as CameraThreads
        val manager = (primary as InstanceProvider).get() as CameraManager
        val sectionName = TraceNames.forCamera(cameraId) + "#openCamera"
        try {
            Trace.beginSection(sectionName)
            // API 28 added the Executor overload; older versions deliver callbacks on the handler
            // from CameraThreads.
            if (Build.VERSION.SDK_INT >= 28) {
                val executor = threads.executor.value as Executor
                manager.openCamera(cameraId, executor, callback)
            } else {
                manager.openCamera(cameraId, callback, threads.handler())
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Kind 11 builds a DartCallback description from the bundle path, the library path and the
     * callback name; every other kind falls back to the default Object form.
     */
    override fun toString(): String {
        when (kind) {
            11 -> {
                val builder = StringBuilder("DartCallback( bundle path: ").append(primary as String?)
                    .append(", library path: ")
                val information = secondary as FlutterCallbackInformation
                return StringJoin.join(
                    builder.append(information.callbackLibraryPath).append(", function: "),
                    information.callbackName, " )"
                )
            }
            else -> return super.toString()
        }
    }
}
