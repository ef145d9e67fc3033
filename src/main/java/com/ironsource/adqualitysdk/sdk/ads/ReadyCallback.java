package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

final class ReadyCallback
        implements Callback
{
    private static int flowCounter;
    private static int flowState = 1;
    private static int delta = 258;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static char[] table = {};
    private SdkStartTask owner;

    ReadyCallback(SdkStartTask startTask)
    {
        this.owner = startTask;
    }

    @Override
    public final void onSdkReady()
            throws UnsupportedEncodingException
    {
        int next = flowCounter + 111;
        flowState = next % 128;
        int parity = next % 2;
        this.owner.manager.setSettings(AdConfig3.getInstance().getSettings());
        Logger.log(decode(127 - TextUtils.indexOf("", ""), null, null,
                "").intern(),
                decode(127 - Color.argb(0, 0, 0, 0), null, null,
                "").intern());
        this.owner.manager.onReady();
        int nextDone = flowState + 91;
        flowCounter = nextDone % 128;
        int parityDone = nextDone % 2;
    }

    private static String decode(int offset, int[] codes, String chars, String bytes)
            throws UnsupportedEncodingException
    {
        if (table.length == 0)
        {
            return "";
        }
        byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
        char[] charCodes = chars != null ? chars.toCharArray() : null;
        String result;
        synchronized (CharCodec.lock)
        {
            char[] source = table;
            int base = delta;
            if (useBytes)
            {
                char[] decoded = new char[CharCodec.length = byteCodes.length];
                CharCodec.index = 0;
                while (CharCodec.index < CharCodec.length)
                {
                    decoded[CharCodec.index] = (char) (source[byteCodes[CharCodec.length - 1 - CharCodec.index] + offset] - base);
                    CharCodec.index++;
                }
                return new String(decoded);
            }
            if (useChars)
            {
                char[] decoded = new char[CharCodec.length = charCodes.length];
                CharCodec.index = 0;
                while (CharCodec.index < CharCodec.length)
                {
                    decoded[CharCodec.index] = (char) (source[charCodes[CharCodec.length - 1 - CharCodec.index] - offset] - base);
                    CharCodec.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[CharCodec.length = codes.length];
            CharCodec.index = 0;
            while (CharCodec.index < CharCodec.length)
            {
                decoded[CharCodec.index] = (char) (source[codes[CharCodec.length - 1 - CharCodec.index] - offset] - base);
                CharCodec.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
