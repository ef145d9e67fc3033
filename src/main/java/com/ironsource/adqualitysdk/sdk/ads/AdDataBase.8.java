package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mintegral.msdk.out.MTGConfiguration;

public abstract class AdDataBase extends AdComponentBase {
	private static int bridgeCounter;
	private static short[] encodedShorts;
	private static int keySeed = -1975760145;
	private static int seed = 1698788922;
	private static int counter;
	private static int indexCounter = 1;

	public static final class CharTableHolder extends AdDataBase {
		private static int counter = 1;
		private static int charIndex;
		private static char[] charTable;

		public CharTableHolder(String manager) {
			super(manager);
		}

		/**
		 * Reads a value of the Mintegral SDK configuration.
		 *
		 * @return the configuration value
		 */
		@Override
		public final String getConfigValue() {
			int i = counter + 83;
			charIndex = i % 128;
			ReflectionUtils mintegralConfigReader;
			Class<MTGConfiguration> cls;
			String c;
			if ((i % 2 != 0 ? 80 : 68) != 68) {
				mintegralConfigReader = SdkCore.getInstance().getReflectionUtils();
				cls = MTGConfiguration.class;
				int packedPositionType = ExpandableListView.getPackedPositionType(0L);
				int shift = 126 << TextUtils.indexOf("", '\u000f');
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				c = decryptString(packedPositionType, shift,
						(char) (12956 / (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1)));
			} else {
				mintegralConfigReader = SdkCore.getInstance().getReflectionUtils();
				cls = MTGConfiguration.class;
				int packedPositionType = ExpandableListView.getPackedPositionType(0L);
				int offset = 17 - TextUtils.indexOf("", '0');
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				c = decryptString(packedPositionType, offset,
						(char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27081));
			}
			String readConfig = mintegralConfigReader.getStringField(cls, c.intern());
			int i2 = counter + 79;
			charIndex = i2 % 128;
			if ((i2 % 2 != 0 ? 11 : 14) != 11) {
				return readConfig;
			}
			// Deliberately fails with a NullPointerException on this branch
			try {
				((CharTableHolder) null).superHashCode();
				return readConfig;
			} catch (Throwable th) {
				throw th;
			}
		}
	}
}
