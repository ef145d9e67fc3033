package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender extends BaseSender {
    static int guardCounter = 1;
    static int guardIndex;
    private static char start = '\u0005';
    private static char[] dst = {};
    private static int sum = 144;
    private int pid;
    int retryCount;
    int sequenceNumber;
    private String sessionId;
    private Handler handler;

    static int getSequenceNumber(EventSender sender) {
        int next = guardIndex + 67;
        guardCounter = next % 128;
        int sequence = sender.sequenceNumber;
        if (next % 2 == 0) {
            int unused = 18 / 0;
        }
        return sequence;
    }

    static int incrementRetryCount(EventSender sender) {
        int next = guardCounter + 53;
        guardIndex = next % 128;
        int count = sender.retryCount;
        sender.retryCount = count + 1;
        next = guardIndex + 69;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            ((EventSender) null).superHashCode();
        }
        return count;
    }

    static int incrementSequenceNumber(EventSender sender) {
        int next = guardCounter + 15;
        guardIndex = next % 128;
        int sequence;
        int updated;
        if (next % 2 == 0) {
            sequence = sender.sequenceNumber;
            updated = sequence + 1;
        } else {
            sequence = sender.sequenceNumber;
            updated = sequence + 1;
        }
        sender.sequenceNumber = updated;
        next = guardCounter + 125;
        guardIndex = next % 128;
        return sequence;
    }

    EventSender(Context ctx, ConfigStore configuration, int pid, String sessionId) {
        super(ctx, configuration);
        this.pid = pid;
        retryCount = 0;
        sequenceNumber = 1;
        this.sessionId = sessionId;
        HandlerThread handlerThread = new HandlerThread(decodeGrid("",
                (byte) (88 - Color.blue(0)), 23 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    private int getRetryCount() {
        int next = guardIndex + 35;
        guardCounter = next % 128;
        if (retryCount == 0) {
            next = guardIndex + 125;
            guardCounter = next % 128;
            return 1;
        }
        int count = retryCount;
        next = guardIndex + 3;
        guardCounter = next % 128;
        return count;
    }

    public final synchronized void sendEvent(String event, JSONObject data, JSONObject extra, boolean persist, EventListener listener) {
        handler.post(new EventBuildTask(this, event, data, extra, persist, listener));
        int next = guardCounter + 121;
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 84 / 0;
        }
    }

    public final void sendEvents(JSONArray events, boolean persist, EventListener listener) {
        handler.post(new BatchBuildTask(this, persist, events, listener));
        int next = guardCounter + 85;
        guardIndex = next % 128;
    }

    @Override
    public final JSONObject enrichEvent(JSONObject event, boolean persist, boolean includeDeviceInfo, boolean isPriorityEvent) throws JSONException {
        long currentTime;
        long elapsedTime;
        synchronized (this) {
            currentTime = TimeUtils.currentTimeMillis();
            elapsedTime = TimeUtils.elapsedRealtime();
        }
        JSONObject enriched = super.enrichEvent(event, persist, includeDeviceInfo, isPriorityEvent);
        try {
            long timestamp = enriched.optLong(JsonKeys.TIMESTAMP);
            enriched.remove(JsonKeys.TIMESTAMP);
            if (timestamp != 0L) {
                // Shift the elapsed time back to the moment the event was recorded
                long adjustedElapsed = elapsedTime - (currentTime - timestamp);
                enriched.put(decodeShifted("", true, View.combineMeasuredStates(0, 0) + 259,
                        3 - TextUtils.indexOf("", "", 0), TextUtils.getOffsetAfter("", 0) + 1).intern(), currentTime);
                enriched.put(decodeShifted("", false, TextUtils.lastIndexOf("", '0', 0) + 261,
                        ExpandableListView.getPackedPositionChild(0L) + 4, 51 - AndroidCharacter.getMirror('0'))
                        .intern(), elapsedTime);
                currentTime = timestamp;
                elapsedTime = adjustedElapsed;
            }
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 254;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            enriched.put(decodeShifted("", false, offset,
                    4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    3 - View.resolveSize(0, 0)).intern(), currentTime);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            enriched.put(decodeGrid("",
                    (byte) (88 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    (ViewConfiguration.getTapTimeout() >> 16) + 2).intern(), elapsedTime);
            enriched.put(decodeGrid("", (byte) (92 - Drawable.resolveOpacity(0, 0)),
                    4 - TextUtils.indexOf("", "", 0, 0)).intern(), sessionId);
            int requestOffset = View.MeasureSpec.getMode(0) + 250;
            float maxVolume = AudioTrack.getMaxVolume();
            enriched.put(decodeShifted("", true, requestOffset, 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), pid);
            float minVolume = AudioTrack.getMinVolume();
            enriched.put(decodeGrid("", (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 3).intern(), getRetryCount());
            if (includeDeviceInfo) {
                addDeviceInfo(enriched);
            }
        } catch (JSONException e) {
            Logger.log(decodeGrid("",
                    (byte) (88 - Color.green(0)), 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(),
                    decodeGrid("",
                    (byte) (TextUtils.indexOf("", "", 0, 0) + 113),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24).intern(), e);
        }
        return enriched;
    }

    private synchronized void addDeviceInfo(JSONObject event) {
        int next = guardIndex + 43;
        guardCounter = next % 128;
        DeviceInfo deviceInfo = SessionManager.getInstance().getDeviceInfo();
        JSONObject deviceJson = JsonUtils.buildInfo(deviceInfo.getWidth(), deviceInfo.getHeight(),
                deviceInfo.getDensity(), deviceInfo.getOrientation());
        try {
            event.put(decodeGrid("", (byte) (105 - Color.argb(0, 0, 0, 0)),
                    TextUtils.getOffsetBefore("", 0) + 9).intern(), deviceJson);
        } catch (JSONException e) {
            byte shift = (byte) ((android.os.Process.myPid() >> 22) + 88);
            long threadTime = SystemClock.currentThreadTimeMillis();
            Logger.log(decodeGrid("",
                    shift, 24 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(),
                    decodeGrid("",
                    (byte) (102 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30).intern(), e);
            return;
        }
        next = guardIndex + 11;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 41 / 0;
        }
    }

    // Decodes character pairs through the substitution grid held in dst
    private static String decodeGrid(String s, byte shift, int length) {
        if (s == null || s.length() < length || dst.length == 0) {
            return "";
        }
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = dst;
            char width = start;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = chars[PairCipherState.index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int firstPosition = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstPosition];
                            decoded[PairCipherState.index + 1] = table[secondPosition];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstPosition = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstPosition];
                            decoded[PairCipherState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondPosition = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            decoded[PairCipherState.index] = table[firstPosition];
                            decoded[PairCipherState.index + 1] = table[secondPosition];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    // Shifts each character, rotates the result and optionally reverses it
    private static String decodeShifted(String s, boolean reverse, int offset, int length, int rotation) {
        if (s == null || s.length() < length) {
            return "";
        }
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        synchronized (ShiftCipherState.lock) {
            char[] decoded = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = chars[ShiftCipherState.index];
                decoded[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                decoded[ShiftCipherState.index] -= sum;
                ShiftCipherState.index++;
            }
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, decoded, 0, length - ShiftCipherState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = decoded[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    public interface EventListener {
        void onEventGenerated(JSONObject event);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /** Builds one event ({@link #sendEvent}) and hands it to the listener. */
    static final class EventBuildTask extends BaseTask {
        private static long cipherKey = 4961832925945023234L;
        private static int guardIndex = 1;
        private static int guardCounter;
        private EventSender eventSender;
        private String event;
        private JSONObject data;
        private JSONObject extra;
        private boolean persist;
        final EventListener listener;

        EventBuildTask(EventSender eventSender, String event, JSONObject data, JSONObject extra, boolean persist, EventListener listener) {
            super();
            this.eventSender = eventSender;
            this.event = event;
            this.data = data;
            this.extra = extra;
            this.persist = persist;
            this.listener = listener;
        }

        @Override
        public final void execute() throws Exception {
            float minVolume = AudioTrack.getMinVolume();
            if (event.equals(decodeXor("",
                    minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1).intern())) {
                EventSender.incrementRetryCount(eventSender);
            }
            int sequence = EventSender.getSequenceNumber(eventSender);
            EventSender.incrementSequenceNumber(eventSender);
            JSONObject eventData = JsonUtils.copyJson(data);
            eventData.put(decodeXor("", KeyEvent.getDeadChar(0, 0)).intern(),
                    event);
            eventData.put(decodeXor("", KeyEvent.keyCodeFromString("")).intern(), sequence);
            float maxVolume = AudioTrack.getMaxVolume();
            String eventName = decodeXor("",
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1).intern();
            if (extra != null) {
                int next = guardIndex + 99;
                guardCounter = next % 128;
                eventName = extra.optString(JsonKeys.EVENT_NAME);
                eventData.put(JsonKeys.ACTION, extra.optString(JsonKeys.ACTION, null));
            }
            if (TextUtils.isEmpty(eventName)) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                eventName = decodeXor("",
                        -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern();
            }
            eventData.put(JsonKeys.NAME, eventName);
            if (!eventData.has(JsonKeys.TYPE)) {
                int next = guardIndex + 75;
                guardCounter = next % 128;
                eventData.put(JsonKeys.TYPE, eventName);
            }
            JSONObject enrichedEvent = eventSender.enrichEvent(eventData, persist, true,
                    event.equals(decodeXor("", Color.red(0))
                    .intern()));
            TaskRunner.run(new EventDelivery(this, enrichedEvent));
        }

        // Decodes a string by XOR-ing it with the cipher key and its first four characters
        private static String decodeXor(String s, int offset) {
            if (s == null || s.length() < 4) {
                return "";
            }
            char[] chars = s != null ? s.toCharArray() : null;
            String result;
            synchronized (XorDecoderState.LOCK) {
                char[] decoded = XorDecoderState.prepare(cipherKey, chars, offset);
                XorDecoderState.index = 4;
                while (XorDecoderState.index < decoded.length) {
                    XorDecoderState.step = XorDecoderState.index - 4;
                    decoded[XorDecoderState.index] = (char) (int) (decoded[XorDecoderState.index]
                            ^ decoded[XorDecoderState.index % 4] ^ XorDecoderState.step * cipherKey);
                    XorDecoderState.index++;
                }
                result = new String(decoded, 4, decoded.length - 4);
            }
            return result;
        }

        /** Hands a built event to the listener of {@link EventBuildTask}. */
        static final class EventDelivery implements Runnable {
            private final EventBuildTask task;
            private final JSONObject event;

            EventDelivery(EventBuildTask task, JSONObject event) {
                this.task = task;
                this.event = event;
            }

            @Override
            public void run() {
                task.listener.onEventGenerated(event);
            }
        }
    }

    /** Builds one upload of several events ({@link EventSender#sendEvents}) and hands it to the listener. */
    static final class BatchBuildTask extends BaseTask {
        /** The key of the events in an upload. */
        static final String EVENTS = "events";
        private final EventSender eventSender;
        private final boolean persist;
        private final JSONArray events;
        private final EventListener listener;

        BatchBuildTask(EventSender eventSender, boolean persist, JSONArray events, EventListener listener) {
            this.eventSender = eventSender;
            this.persist = persist;
            this.events = events;
            this.listener = listener;
        }

        @Override
        public void execute() throws Exception {
            JSONObject batch = new JSONObject();
            batch.put(EVENTS, events);
            final JSONObject enriched = eventSender.enrichEvent(batch, persist, true, false);
            TaskRunner.run(new Runnable() {
                @Override
                public void run() {
                    listener.onEventGenerated(enriched);
                }
            });
        }
    }
}
