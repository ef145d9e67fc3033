/*
 * Tracks the ad units the SDK builds from network responses, from start to release. start posts an
 * init task and, on its first call only, a load task; loadAds then takes each ad type's connector
 * descriptors, registers the first descriptor's label as the request id, and either fetches ads in
 * the background or marks the request done. Each descriptor's source is recorded in adDataCache,
 * the request is enqueued on the PendingQueue, and the response becomes an AdUnit handed to
 * AdReadyTask, while a 2000 ms timeout task is posted alongside. Units live in adUnits, are
 * replaced by id in putAdUnit, are pruned when the config removes their provider, and are
 * destroyed on release; toJson and buildRawAdJson export adDataCache and rawAdData. The static
 * decode helpers keep their loop state in static fields and so run under per-decoder locks.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdUnitManager {
    /**
     * Static tables read by decodeDelta and decodeShifted; charBase is added to a result's first
     * char, lengthBias to its length and indexBase to its table index.
     */
    private static short[] shortData;
    private static int charBase = -957380282;
    private static int lengthBias = 4;
    private static int indexBase = -1959616306;
    private static byte[] byteData = {};
    private static char[] charData = {};

    /**
     * Set by the first start call so the load chain is scheduled once; later calls only run their
     * callback.
     */
    private boolean started = false;

    /**
     * Read and written through the synchronized getAdUnits and putAdUnit; the release task sets it
     * to null.
     */
    private List<AdUnit> adUnits = new ArrayList<>();
    /**
     * Maps request id to its JSON record; wrapAdDataJson locks this map while copying it, which
     * matches the lock synchronizedMap uses for its own calls.
     */
    private Map<String, JSONObject> adDataCache = Collections.synchronizedMap(new HashMap<String, JSONObject>());
    /**
     * Maps ad type to the serialized error text stored when fetchAds fails for that type.
     */
    private Map<String, String> rawAdData = new HashMap<>();

    /**
     * One store shared by every AdUnit this manager creates.
     */
    private CacheStore cache = new CacheStore();
    private String processName;
    private ISAdQualityInitListener initListener;
    private PendingQueue requestSender;

    /**
     * Script scope passed into each AdRequestParams; replaced by setSettings and nulled by a
     * release task.
     */
    private ExecutionScope settings = ExecutionScope.getInstance();
    AdEventDispatcher dispatcher;

    /**
     * Provider id to provider, replaced wholesale in onReady.
     */
    Map<String, AdProvider> adProviders = new HashMap<>();

    RequestRegistry requestRegistry;

    /**
     * Builds the dispatcher on TaskRunner's executor, registers it with ErrorReporter, and
     * subscribes a handler that answers one event type with the whole toJson snapshot.
     */
    public AdUnitManager(PendingQueue requestSender, EventPipeline config, String processName, RequestRegistry requestRegistry, ISAdQualityInitListener initListener) {
        this.requestSender = requestSender;

        dispatcher = new AdEventDispatcher(TaskRunner.getExecutor(), config);
        ErrorReporter.register(dispatcher);

        dispatcher.addSubscriber(new AdEventDispatcher.Subscriber() {
            // Subtracted from every char after the caller's add in decodeRotated.
            private static final int CHAR_OFFSET = 160;

            @Override
            public JSONObject handleEvent(String eventType, JSONObject data) {
                float length = PointF.length(0.0F, 0.0F);
                // Any event type other than the decoded one gets null, so only that event receives
                // the snapshot.
                if (!eventType.equals(decodeRotated("", true, 269 - (android.os.Process.myPid() >> 22),
                        8 - (ViewConfiguration.getTapTimeout() >> 16),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8).intern()))
                    return null;

                return toJson();
            }

            // Decodes an obfuscated string constant.
            private String decodeRotated(String source, boolean reverse, int add, int length, int rotation) {
                // A source shorter than the requested length yields an empty string rather than an
                // index error.
                if (source == null || source.length() < length) {
                    return "";
                }
                char[] chars = source != null ? source.toCharArray() : null;
                String result;
                // The loop state sits in static fields of RotationDecoderState, so concurrent
                // calls must serialize on its lock.
                synchronized (RotationDecoderState.LOCK) {
                    char[] decoded = new char[length];
                    RotationDecoderState.index = 0;
                    while (RotationDecoderState.index < length) {
                        RotationDecoderState.current = chars[RotationDecoderState.index];
                        // Each char becomes char + add - CHAR_OFFSET; for example 200 with add 10
                        // gives 210 - 160 = 50.
                        decoded[RotationDecoderState.index] = (char) (RotationDecoderState.current + add);
                        decoded[RotationDecoderState.index] -= CHAR_OFFSET;
                        RotationDecoderState.index++;
                    }
                    // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                    // "cdeab", since copy[0..2) lands at the end and copy[2..5) at the front.
                    if (rotation > 0) {
                        RotationDecoderState.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - RotationDecoderState.shift, RotationDecoderState.shift);
                        System.arraycopy(copy, RotationDecoderState.shift, decoded, 0, length - RotationDecoderState.shift);
                    }
                    // Reversal is applied after rotation, so the order of these two blocks
                    // matters.
                    if (reverse) {
                        char[] reversed = new char[length];
                        RotationDecoderState.index = 0;
                        while (RotationDecoderState.index < length) {
                            reversed[RotationDecoderState.index] = decoded[length - RotationDecoderState.index - 1];
                            RotationDecoderState.index++;
                        }
                        decoded = reversed;
                    }
                    result = new String(decoded);
                }
                return result;
            }
        });

        this.processName = processName;
        this.requestRegistry = requestRegistry;
        this.initListener = initListener;
    }

    /**
     * Synchronized so that two concurrent callers cannot both see started as false and schedule
     * the load twice.
     */
    public synchronized void start(final Context context, final  Runnable runnable) {
        // The init task is posted on every call, delayed by the config's init timeout.
        TaskRunner.postDelayed(new AdQualityInitTask(this), RemoteConfig.getInstance().getInitTimeout());

        if (!started) {
            scheduleLoad(context, new BaseTask() {
                @Override
                public void execute() {
                    prepare(context, runnable);
                }
            });
            started = true;
        } else {
            // On repeat calls the runnable is only posted back through CallbackTask, with no
            // reload.
            TaskRunner.post(new CallbackTask(runnable));
        }
    }

    /** Takes the config's script scope, in which the units are built from now on. */
    void setSettings(ExecutionScope settings) {
        this.settings = settings;
    }

    /** The config was (re)loaded: takes its providers and drops the units it switches off. */
    void onReady() {
        Map<String, AdProvider> providers = RemoteConfig.getInstance().getProviders();
        // Falls back to an empty map so isProviderRemoved never dereferences a null map.
        adProviders = providers != null ? providers : new HashMap<String, AdProvider>();
        removeExpiredUnits();
    }

    public void setAdListener(ISAdQualityAdListener listener) {
        dispatcher.setListener(listener);
    }

    /**
     * Destroys every unit and clears the list on a background task, drops the request registry
     * right away on the calling thread, and nulls the settings in a second background task.
     */
    public synchronized void release() {
        TaskRunner.postBackground(new BaseTask() {
            @Override
            public void execute() {
                for (AdUnit adUnit : copyAdUnits()) {
                    adUnit.destroy();
                }

                getAdUnits().clear();
                adUnits = null;
            }
        });

        // fetchAds checks requestRegistry for null before reporting a failure, since this line can
        // run before its background task.
        requestRegistry.clear();
        requestRegistry = null;

        TaskRunner.postBackground(new BaseTask() {
            @Override
            public void execute() throws Exception {
                settings = null;
            }
        });
    }

    /**
     * Wraps adDataCache via wrapAdDataJson; a JSONException is logged and an empty object
     * returned, so callers always receive an object.
     */
    public JSONObject toJson() {
        try {
            return wrapAdDataJson(getAdDataCache());
        }catch (JSONException jsonException){
            Logger.error(decodeDelta(1959616305 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", '0', 0) + 957380350,
                    -5 - TextUtils.indexOf("", "", 0, 0), (short) View.MeasureSpec.getSize(0),
                    (byte) (63 - ExpandableListView.getPackedPositionType(0L))).intern(),
                    decodeShifted(new int[]{}, false, "").intern(), jsonException);
        }
        return new JSONObject();
    }

    /**
     * Builds an object with one decoded key whose value maps each ad type to its stored error
     * text; on a JSONException it returns whatever was put before the failure.
     */
    public JSONObject buildRawAdJson() {
        JSONObject res = new JSONObject();
        JSONObject localJsonObj = new JSONObject();
        try {
            // Iterates a copy of the key set and looks each value up again.
            for (String k : new HashSet<>(getRawAdData().keySet())) {
                localJsonObj.put(k, getRawAdData().get(k));
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            res.put(decodeDelta((KeyEvent.getMaxKeyCode() >> 16) + 1959616322,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 957380382,
                    TextUtils.lastIndexOf("", '0') - 4, (short) Drawable.resolveOpacity(0, 0),
                    (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1)).intern(), localJsonObj);
        } catch (JSONException e) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Logger.error(decodeDelta(View.MeasureSpec.makeMeasureSpec(0, 0) + 1959616306,
                    957380350 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    MotionEvent.axisFromString("") - 4, (short) (ViewConfiguration.getEdgeSlop() >> 16),
                    (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 63)).intern(),
                    decodeDelta(1959616325 - ExpandableListView.getPackedPositionChild(0L),
                    957380351 - (ViewConfiguration.getFadingEdgeLength() >> 16), -5 - TextUtils.indexOf("", "", 0, 0),
                    (short) View.MeasureSpec.getSize(0), (byte) (58 - Drawable.resolveOpacity(0, 0))).intern(), e);
        }
        return res;
    }

    /**
     * The runnable is handed to SdkInitTask together with this manager and the context.
     */
    private void scheduleLoad(Context context, Runnable runnable) {
        TaskRunner.post(new SdkInitTask(this, context, runnable));
    }

    /**
     * Logs, then posts SdkStartTask; start reaches this method through the task that scheduleLoad
     * posts.
     */
    private void prepare(Context context, Runnable runnable) {
        Logger.info(decodeDelta(1942839139 - Color.rgb(0, 0, 0), Color.alpha(0) + 957380347, TextUtils.getOffsetBefore("", 0) - 5,
                (short) (TextUtils.indexOf("", '0', 0) + 1), (byte) (40 - Color.green(0))).intern(),
                decodeShifted(new int[]{}, false, "").intern());

        TaskRunner.post(new SdkStartTask(this, context, runnable));
    }

    /**
     * Ad types with no SDK in AdHistory, or whose descriptor list yields no request id, are
     * skipped. Each remaining request id is registered at once, but its allow check runs later on
     * the serial queue.
     */
    void loadAds(final Context context, final List<String> adTypes, final Runnable runnable) {
        for (final String adType : new ArrayList<>(adTypes)) {
            if (!AdHistory.hasSdk(adType)) {
                continue;
            }

            final List<ConnectorDescriptor> history = AdHistory.getDescriptors(adType);
            // The first descriptor's label identifies the request for every descriptor of this
            // type.
            final String requestId = getFirstRequestId(history);
            if (requestId != null) {
                requestRegistry.register(requestId);
                TaskRunner.postSerial(new BaseTask() {
                    @Override
                    public void execute() throws Exception {
                        if (RemoteConfig.getInstance().isAllowed(requestId, processName)) {
                            fetchAds(context, adType, requestId, history);
                        } else {
                            JSONObject data = new JSONObject();
                            markSent(requestId, data);
                            getAdDataCache().put(requestId, data);
                        }
                    }
                });
            }
        }

        // Posted on the same serial queue after the per-type tasks, so it is queued behind all of
        // them.
        TaskRunner.postSerial(new CallbackTask(runnable));
    }

    /**
     * Moves the request to DONE and sets a boolean flag in its record; a null record only updates
     * the state, and a JSONException is ignored.
     */
    void markSent(String requestId, JSONObject data) {
        requestRegistry.updateState(requestId, AdRequest.LoadCallback.DONE);
        if (data != null) {
            try {
                data.put(decodeShifted(new int[]{}, true, "").intern(), true);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Returns null for a null list, an empty list or a null first element; for example, a list of
     * [null, d] gives null even though d exists.
     */
    private static String getFirstRequestId(List<ConnectorDescriptor> requests) {
        return requests != null && !requests.isEmpty() && requests.get(0) != null ? requests.get(0).getLabel() : null;
    }

    /**
     * Runs loadRequests on a background task; any Throwable marks the request failed if the
     * registry still exists, stores the serialized error under the ad type and reports it.
     */
    private void fetchAds(final Context context, final String adType, final String requestId, final List<ConnectorDescriptor> requests) {
        TaskRunner.postBackground(new BaseTask() {
            private static final long KEY = -704242329748152880L;

            @Override
            public void execute() {
                Logger.debug(decodeXor("", TextUtils.indexOf("", "", 0)).intern(),
                        decodeXor("", ViewConfiguration.getFadingEdgeLength() >> 16).intern() + requestId);
                try {
                    loadRequests(context, adType, requestId, requests);
                } catch (Throwable e) {
                    if (requestRegistry != null) {
                        requestRegistry.reportFailure(requestId, AdRequest.ErrorCallback.ERROR);
                    }

                    getRawAdData().put(adType, ErrorReporter.serialize(e).toString());

                    ErrorReporter.report(decodeXor("", TextUtils.indexOf("", "", 0)).intern(),
                            decodeXor("", TextUtils.indexOf("", '0', 0) + 1).intern()
                            + requestId, e, true, true, true);
                }
            }

            // Decodes an obfuscated string constant.
            private String decodeXor(String source, int offset) {
                if (source == null || source.length() < 4) {
                    return "";
                }
                char[] chars = source != null ? source.toCharArray() : null;
                String result;
                synchronized (XorDecoderState.LOCK) {
                    char[] decoded = XorDecoderState.prepare(KEY, chars, offset);
                    XorDecoderState.index = 4;
                    while (XorDecoderState.index < decoded.length) {
                        XorDecoderState.step = XorDecoderState.index - 4;
                        decoded[XorDecoderState.index] = (char) (int) (decoded[XorDecoderState.index]
                                ^ decoded[XorDecoderState.index % 4] ^ XorDecoderState.step * KEY);
                        XorDecoderState.index++;
                    }
                    result = new String(decoded, 4, decoded.length - 4);
                }
                return result;
            }
        });
    }

    /**
     * Marks the unit's request ACTIVE before posting SendEventTask, so the state changes even
     * before the event is sent.
     */
    void sendAdEvent(AdUnit ad, String event) {
        final String requestId = ad.getId();

        requestRegistry.updateState(requestId, AdRequest.LoadCallback.ACTIVE);

        TaskRunner.post(new SendEventTask(this, ad, requestId, event));
    }

    /**
     * Every descriptor is loaded under the same request id and with no completion runnable.
     */
    private void loadRequests(Context context, String adType, String requestId, List<ConnectorDescriptor> requests) {
        for (ConnectorDescriptor request : requests) {
            loadRequest(context, adType, requestId, request, null);
        }
    }

    /**
     * Records the component's source for the request, sets it LOADING and enqueues the format; the
     * response callback builds a unit and passes it on with cached set to false.
     */
    void loadRequest(final Context context, final String adType, final String requestId, final ConnectorDescriptor request, final Runnable runnable) {
        final AdFormat.NamePair format = request.getNamePair();
        final AdComponentBase adComponent = request.getComponent();

        cacheAdData(requestId, adComponent);

        requestRegistry.updateState(requestId, AdRequest.LoadCallback.LOADING);

        String result = requestSender.enqueue(format, new NetworkEvent() {
            @Override
            public void onResult(String data) {
                // createAdUnit returns null for null data, so onAdReady can receive a null unit.
                onAdReady(context, adType, requestId, request, createAdUnit(context, data, adComponent), false, adComponent, runnable);
            }
        });

        // The timeout task gets the string returned by enqueue and the same arguments, letting it
        // act if no result arrives within 2000 ms.
        TaskRunner.postDelayed(new AdLoadTimeoutTask(this, context, result, adComponent, adType, requestId, request, runnable), 2000L);
    }


    /**
     * Returns null when there is no response; otherwise the unit is built from the response parsed
     * in the current settings scope.
     */
    AdUnit createAdUnit(Context context, String response, AdComponentBase component) {
        AdUnit adUnit = null;
        if (response != null) {
            AdRequestParams params = new AdRequestParams(response, settings);
            adUnit = new AdUnit(context, params, dispatcher, cache, component);
        }

        return adUnit;
    }

    void onAdReady(final Context context, final String adType, final String requestId, final ConnectorDescriptor request, final AdUnit adUnit, final boolean cached, final AdComponentBase adComponent, final Runnable runnable) {
        // All arguments are passed unchanged to AdReadyTask on a background thread.
        TaskRunner.postBackground(new AdReadyTask(this, adUnit, request, requestId, cached, adType, adComponent, runnable, context));
    }

    /**
     * Starts from the source record and adds the unit's info; if that put fails, the error is
     * logged and the source-only object is returned.
     */
    static JSONObject toAdJson(AdUnit ad) {
        JSONObject res = buildSourceJson(ad.getSource());

        try {
            res.put(JsonKeys.AD_INFO, ad.getInfo());
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Logger.error(decodeDelta(1959616307 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 957380349,
                    TextUtils.getOffsetBefore("", 0) - 5, (short) (ViewConfiguration.getTouchSlop() >> 8),
                    (byte) (63 - KeyEvent.getDeadChar(0, 0))).intern(),
                    decodeShifted(new int[]{}, true, "").intern(), e);
        }

        return res;
    }

    /**
     * The decoded constant id matches every unit; an empty or null id matches none. Otherwise the
     * id must not compare below the unit's min version or above its max version, so both bounds
     * are inclusive.
     */
    static boolean isValidAd(AdUnit ad, String id) {
        if (decodeShifted(new int[]{}, false, "").intern().equals(id))
            return true;

        if (TextUtils.isEmpty(id))
            return false;

        return !(StringUtils.compareVersions(id, ad.getMinVersion()) < 0 || StringUtils.compareVersions(id, ad.getMaxVersion()) > 0);
    }

    /**
     * A unit without a version is eligible; with one, it is rejected when the decoded constant
     * compares below that version.
     */
    static boolean isEligible(AdUnit ad) {
        String format = ad.getVersion();
        if (format != null && StringUtils.compareVersions(decodeShifted(new int[]{}, true, "").intern(), format) < 0) {
            return false;
        }

        return true;
    }

    /**
     * The unit id is used as the provider key; an unknown id never counts as removed.
     */
    private boolean isProviderRemoved(String adProviderId) {
        return adProviders.containsKey(adProviderId) && adProviders.get(adProviderId).isRemovedIn(processName);
    }

    // removes the ad units whose provider the config removes in this process
    final void removeExpiredUnits() {
        // Candidates are collected from a snapshot first, then removed in a second pass.
        List<AdUnit> expiredAdUnits = new ArrayList<>();

        for (final AdUnit adUnit : copyAdUnits()) {
            if (isProviderRemoved(adUnit.getId())) {
                expiredAdUnits.add(adUnit);
            }
        }

        for (AdUnit adUnit : expiredAdUnits) {
            float maxVolume = AudioTrack.getMaxVolume();
            float length = PointF.length(0.0F, 0.0F);
            Logger.info(decodeDelta((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1959616306,
                    (android.os.Process.myPid() >> 22) + 957380349,
                    -4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (short) View.MeasureSpec.getSize(0),
                    (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 63)).intern(),
                    decodeDelta(1959616367 - View.resolveSize(0, 0), KeyEvent.keyCodeFromString("") + 957380350,
                    -6 - MotionEvent.axisFromString(""), (short) (48 - AndroidCharacter.getMirror('0')),
                    (byte) (AndroidCharacter.getMirror('0') - 58)).intern() + adUnit.getName()
                    + decodeShifted(new int[]{}, true, "").intern());
            final String requestId = adUnit.getId();
            // The cached record may be null, which markSent tolerates by only updating the state.
            markSent(requestId, getAdDataCache().get(requestId));
            TaskRunner.postBackground(new AdRemoveTask(adUnit));

            getAdUnits().remove(adUnit);
        }
    }

    /**
     * Synchronization covers only the read of the reference; callers then use the list itself
     * outside this lock.
     */
    final synchronized List<AdUnit> getAdUnits() {
        return adUnits;
    }

    final synchronized RequestRegistry getRequests() {
        return requestRegistry;
    }

    /** Adds the unit, in place of one of the same id (destroyed); true when there was none. */
    final synchronized boolean putAdUnit(AdUnit adUnit) {
        for (AdUnit old : adUnits) {
            if (old.getId().equals(adUnit.getId())) {
                // Replaces the unit in the old unit's slot so list order is kept, and returns at
                // the first match, so at most one unit is replaced.
                adUnits.set(adUnits.indexOf(old), adUnit);
                old.destroy();
                return false;
            }
        }
        // ArrayList.add returns true, which tells the caller the id was new.
        return adUnits.add(adUnit);
    }

    final synchronized Map<String, JSONObject> getAdDataCache() {
        return adDataCache;
    }

    final synchronized Map<String, String> getRawAdData() {
        return rawAdData;
    }

    /**
     * A snapshot, so the loops over it are not affected by putAdUnit or remove calls made
     * meanwhile.
     */
    private List<AdUnit> copyAdUnits() {
        return new ArrayList<>(getAdUnits());
    }

    private void cacheAdData(String requestId, AdComponentBase component){
        // A null component records nothing; otherwise the record for this request id is
        // overwritten, so with several descriptors the last one loaded wins.
        if (component != null) {
            String response = component.getSource();
            JSONObject jsonObject = buildSourceJson(response);
            getAdDataCache().put(requestId, jsonObject);
        }
    }

    /**
     * Wraps the source string under AD_SOURCE; a failure is logged and an empty object returned.
     */
    private static JSONObject buildSourceJson(String response) {
        JSONObject res = new JSONObject();
        try {
            res.put(JsonKeys.AD_SOURCE, response);
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            Logger.error(decodeDelta((KeyEvent.getMaxKeyCode() >> 16) + 1959616306,
                    957380348 - TextUtils.lastIndexOf("", '0', 0),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) - 5, (short) KeyEvent.keyCodeFromString(""),
                    (byte) (64 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern(),
                    decodeShifted(new int[]{}, true, "").intern(), e);
        }
        return res;
    }

    private static JSONObject wrapAdDataJson(Map<String, JSONObject> table) throws JSONException {
        JSONObject res = new JSONObject();
        JSONObject localJsonObj = new JSONObject();
        // Keys are lower-cased, so two ids that differ only in case collapse into one entry, and
        // which value survives depends on HashSet order.
        synchronized (table) {
            for (String k : new HashSet<>(table.keySet())) {
                JSONObject adObj = table.get(k);
                localJsonObj.put(k.toLowerCase(), adObj);
            }
        }
        res.put(decodeShifted(new int[]{}, true, "").intern(), localJsonObj);

        return res;
    }


    public void notifyAdUnits(String eventType, List<Object> params) {
        // Iterates a snapshot, so units added or removed during handleEvent do not disturb the
        // loop.
        for (AdUnit ad : copyAdUnits()) {
            ad.handleEvent(eventType, params);
        }
    }

    public synchronized ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    // Decodes an obfuscated string constant.
    private static String decodeDelta(int index, int first, int length, short shift, byte xorKey) {
        if ((byteData != null ? byteData.length : shortData != null ? shortData.length : 0) == 0) {
            return "";
        }
        String result;
        synchronized (DeltaDecoderState.LOCK) {
            StringBuilder builder = new StringBuilder();
            int size = length + lengthBias;
            boolean sizeStored = size == -1;
            if (sizeStored) {
                if (byteData != null) {
                    size = (byte) (byteData[indexBase + index] + lengthBias);
                } else {
                    size = (short) (shortData[indexBase + index] + lengthBias);
                }
            }
            if (size > 0) {
                DeltaDecoderState.position = index + size - 2 + indexBase + (sizeStored ? 1 : 0);
                DeltaDecoderState.key = xorKey;
                // The first char is first + charBase; each later char is the previous char plus
                // ((table value + shift) ^ key), read backwards from position. For example,
                // previous 97, value 2, shift 0 and key 0 give 99.
                DeltaDecoderState.current = (char) (first + charBase);
                builder.append(DeltaDecoderState.current);
                DeltaDecoderState.previous = DeltaDecoderState.current;
                DeltaDecoderState.count = 1;
                while (DeltaDecoderState.count < size) {
                    if (byteData != null) {
                        byte value = byteData[DeltaDecoderState.position--];
                        DeltaDecoderState.current = (char) (DeltaDecoderState.previous + ((byte) (value + shift) ^ DeltaDecoderState.key));
                    } else {
                        short value = shortData[DeltaDecoderState.position--];
                        DeltaDecoderState.current = (char) (DeltaDecoderState.previous + ((short) (value + shift) ^ DeltaDecoderState.key));
                    }
                    builder.append(DeltaDecoderState.current);
                    DeltaDecoderState.previous = DeltaDecoderState.current;
                    DeltaDecoderState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decodeShifted(int[] params, boolean reverse, String mask) {
        if (params.length < 4 || params[0] + params[1] > charData.length) {
            return "";
        }
        try {
            byte[] bits = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (ShiftDecoderState.LOCK) {
                int offset = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(charData, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    while (ShiftDecoderState.index < length) {
                        if (bits[ShiftDecoderState.index] == 1) {
                            // Each char becomes twice the stored char plus the mask bit, minus the
                            // previous decoded char; for example, stored 50 with bit 1 and
                            // previous 0 gives 101.
                            decoded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[ShiftDecoderState.index];
                        ShiftDecoderState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1];
                        ShiftDecoderState.index++;
                    }
                    chars = reversed;
                }
                if (subtract > 0) {
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        chars[ShiftDecoderState.index] = (char) (chars[ShiftDecoderState.index] - params[2]);
                        ShiftDecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception, propagates unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /** State of the string decoders (plain static fields). */
    static final class RotationDecoderState {
        static final Object LOCK = new Object();
        static int index;
        static char current;
        static int shift;
    }

    /**
     * Loop state for decodeDelta, touched only while holding LOCK.
     */
    static final class DeltaDecoderState {
        static final Object LOCK = new Object();
        static int position;
        static int key;
        static char current;
        static char previous;
        static int count;
    }

    /**
     * Index for decodeShifted's loops, touched only while holding LOCK.
     */
    static final class ShiftDecoderState {
        static final Object LOCK = new Object();
        static int index;
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable propagates as it is; the RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
