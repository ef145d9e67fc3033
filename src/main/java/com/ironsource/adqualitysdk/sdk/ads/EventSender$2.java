package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import org.json.JSONObject;

final class EventSender$2 extends BaseTask {
    private static long cipherKey = 4961832925945023234L;
    private static int guardIndex = 1;
    private static int guardCounter;
    private EventSender eventSender;
    private String event;
    private JSONObject data;
    private JSONObject extra;
    private boolean persist;
    final EventSender.EventListener listener;

    EventSender$2(EventSender eventSender, String event, JSONObject data, JSONObject extra, boolean persist, EventSender.EventListener listener) {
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
        String eventType = event;
        float minVolume = AudioTrack.getMinVolume();
        if (eventType.equals(decodeXor("",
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
        TaskRunner.run(new EventSender$2$5(this, enrichedEvent));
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
}
