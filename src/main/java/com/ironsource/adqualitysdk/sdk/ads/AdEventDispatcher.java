package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventDispatcher {

	/** Sees each event before it is sent; what it returns is merged into the event. */
	public interface Subscriber {
		JSONObject handleEvent(String event, JSONObject data);
	}

	private static char gridSize = '\u0004';

	private static char[] charTable = {};

	private static char key2 = '\ub691';

	private static char key1 = '\ucbcb';

	private static char key3 = '\ue490';

	private static char key0 = '\u0f9a';

	private Set<Subscriber> subscribers = new HashSet<Subscriber>();

	private Set<String> sentKeys = new HashSet<String>();

	private EventPipeline eventFactory;

	private Handler handler;

	private ISAdQualityAdListener listener;

public AdEventDispatcher(Handler handler, EventPipeline eventFactory) {

		this.eventFactory = eventFactory;

		this.handler = handler;
	}

public final void setListener(ISAdQualityAdListener listener) {

		this.listener = listener;
	}

public final void notifyAdDisplayed(JSONObject ad) {

		int type = ad.optInt(JsonKeys.TYPE);

		if (listener != null) {

			listener.adDisplayed(ad.optString(JsonKeys.ID), ISAdQualityAdType.

					fromInt(type));
		}
	}

public final void notifyAdClosed(JSONObject ad) {

		if (listener != null) {

			listener.adClosed(ad.optString(JsonKeys.ID), ISAdQualityAdType.fromInt(

					ad.optInt(JsonKeys.TYPE)));
		}
	}

public final void sendDefaultEvent(JSONObject data) {

		post(decodePairs("",
				(byte) (34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
				11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), data);
	}

public final void sendViewEvent(JSONObject data) {

		post(decodePairs("",
				(byte) (View.MeasureSpec.getSize(0) + 100), 11 - View.getDefaultSize(0, 0)).intern(), data);
	}

public final void sendTimingEvent(JSONObject data) {

		byte offset = (byte) (98 - View.MeasureSpec.getMode(0));
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10;
		post(decodePairs("", offset, length).intern(), data);
	}

public final void sendVolumeEvent(JSONObject data) {

		byte offset = (byte) (KeyEvent.getDeadChar(0, 0) + 106);
		float maxVolume = AudioTrack.getMaxVolume();
		int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9;
		post(decodePairs("", offset, length).intern(), data);
	}

public final void sendColorEvent(JSONObject data) {

		post(decodePairs("", (byte) (Color.rgb(0, 0, 0) + 16777316),
				10 - TextUtils.lastIndexOf("", '0')).intern(), data);
	}

public final void sendUptimeEvent(JSONObject data) {

		long uptimeMillis = SystemClock.uptimeMillis();
		post(decodeBlocks("",
				(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14).intern(), data);
	}

public final void sendSpecEvent(JSONObject data) {

		post(decodeBlocks("",
				View.MeasureSpec.makeMeasureSpec(0, 0) + 13).intern(), data);
	}

public final void post(final String event, final JSONObject data) {

		handler.post(new BaseTask() {

			@Override
			public final void execute() {

				dispatchEvent(event, data);
			}
		});
	}

private void dispatchEvent(String event, JSONObject data) {

		notifySubscribers(event, data);

		JSONObject meta = new JSONObject();
		try {
			meta.put(JsonKeys.ID, data.remove(JsonKeys.ID));
			meta.put(JsonKeys.EXTRA, data.remove(JsonKeys.EXTRA));
		} catch (JSONException e) {}

		eventFactory.process(event, data, meta);
	}

public final void sendEvent(String event, String extra, String type, String id) {

		sendAdEvent(event, extra, type, id, null, false);
	}

public final void sendAdEvent(String event, String extra, String parent, String id,

			JSONObject info, boolean trim) {

		synchronized (sentKeys) {
			String key = parent + decodeBlocks("", 1 - Drawable.resolveOpacity(0, 0)).intern() + extra;
			if (sentKeys.contains(key) && !trim && !RemoteConfig.getInstance().isAlwaysSend()) {
				return;
			}
			sentKeys.add(key);
		}
		double rate = getSampleRate();
		if ((Math.random() * 100) < rate) {
			JSONObject ev = EventPipeline.createEvent(event, extra, parent, id, info);
			byte offset = (byte) (118 - TextUtils.getCapsMode("", 0, 0));
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			notifySubscribers(decodePairs("", offset,
					9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), ev);
			eventFactory.send(decodePairs("",
					(byte) (118 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
					(ViewConfiguration.getWindowTouchSlop() >> 8) + 8).intern(), ev);
		} else {
			Logger.log(decodePairs("",
					(byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 81),
					11 - (KeyEvent.getMaxKeyCode() >> 16)).intern(),
					decodeBlocks("",
					ExpandableListView.getPackedPositionGroup(0L) + 49).intern());
		}
	}

private void notifySubscribers(String event, JSONObject eventRef) {

		for (Subscriber subscriber : new HashSet<Subscriber>(subscribers)) {

			JSONObject addition = subscriber.handleEvent(event, eventRef);

			if (addition != null) {

				JsonUtils.mergeJson(eventRef, addition);
			}
		}
	}

public final void addSubscriber(Subscriber subscriber) {

		subscribers.add(subscriber);
	}

private static double getSampleRate() {

		return !RemoteConfig.getInstance().isEnabled() ? RemoteConfig.getInstance().getRate() : 100;
	}

	/** State of the pair decoder (plain static fields). */
	static final class PairCipher {
		static final Object lock = new Object();
		static int index;
		static int first;
		static int second;
		static int firstRow;
		static int firstColumn;
		static int secondRow;
		static int secondColumn;
	}

	// Decodes an obfuscated string two characters at a time using the character table
	private static String decodePairs(String encoded, byte offset, int length) {
		if (encoded == null || encoded.length() < length || charTable.length == 0) {
			return "";
		}
		char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
		String result;
		synchronized (PairCipher.lock) {
			char[] table = charTable;
			char size = gridSize;
			char[] output = new char[length];
			if (length % 2 != 0) {
				length--;
				output[length] = (char) (input[length] - offset);
			}
			if (length > 1) {
				PairCipher.index = 0;
				while (PairCipher.index < length) {
					PairCipher.first = input[PairCipher.index];
					PairCipher.second = input[PairCipher.index + 1];
					if (PairCipher.first == PairCipher.second) {
						output[PairCipher.index] = (char) (PairCipher.first - offset);
						output[PairCipher.index + 1] = (char) (PairCipher.second - offset);
					} else {
						PairCipher.firstRow = PairCipher.first / size;
						PairCipher.firstColumn = PairCipher.first % size;
						PairCipher.secondRow = PairCipher.second / size;
						PairCipher.secondColumn = PairCipher.second % size;
						if (PairCipher.firstColumn == PairCipher.secondColumn) {
							PairCipher.firstRow = (PairCipher.firstRow + size - 1) % size;
							PairCipher.secondRow = (PairCipher.secondRow + size - 1) % size;
							int firstIndex = PairCipher.firstRow * size + PairCipher.firstColumn;
							int secondIndex = PairCipher.secondRow * size + PairCipher.secondColumn;
							output[PairCipher.index] = table[firstIndex];
							output[PairCipher.index + 1] = table[secondIndex];
						} else if (PairCipher.firstRow == PairCipher.secondRow) {
							PairCipher.firstColumn = (PairCipher.firstColumn + size - 1) % size;
							PairCipher.secondColumn = (PairCipher.secondColumn + size - 1) % size;
							int firstIndex = PairCipher.firstRow * size + PairCipher.firstColumn;
							int secondIndex = PairCipher.secondRow * size + PairCipher.secondColumn;
							output[PairCipher.index] = table[firstIndex];
							output[PairCipher.index + 1] = table[secondIndex];
						} else {
							int firstIndex = PairCipher.firstRow * size + PairCipher.secondColumn;
							int secondIndex = PairCipher.secondRow * size + PairCipher.firstColumn;
							output[PairCipher.index] = table[firstIndex];
							output[PairCipher.index + 1] = table[secondIndex];
						}
					}
					PairCipher.index += 2;
				}
			}
			result = new String(output);
		}
		return result;
	}

	// Decodes an obfuscated string in two-character blocks with a 16-round block cipher
	private static String decodeBlocks(String encoded, int length) {
		if (encoded == null || encoded.length() < length) {
			return "";
		}
		char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
		String result;
		synchronized (BlockCipher.lock) {
			char[] output = new char[input.length];
			BlockCipher.index = 0;
			char[] block = new char[2];
			while (BlockCipher.index < input.length) {
				block[0] = input[BlockCipher.index];
				block[1] = input[BlockCipher.index + 1];
				int sum = 58224;
				for (int round = 0; round < 16; round++) {
					block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
					block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
					sum -= 40503;
				}
				output[BlockCipher.index] = block[0];
				output[BlockCipher.index + 1] = block[1];
				BlockCipher.index += 2;
			}
			result = new String(output, 0, length);
		}
		return result;
	}
}
