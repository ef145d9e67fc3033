/*
 * Runs a pipeline flush as a handler task. If the flush throws, the error is logged with two
 * decoded strings and the pipeline's upload state is reset. The private decoder holds
 * StringDecoder's shared lock while it changes StringDecoder's static index and step fields.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.AndroidCharacter;
import android.view.View;

final class AdDelayedTask
extends BaseTask {
    private static int sequence = 1;
    private static long key = 361430891968852995L;
    private static int step;
    private AdDelayListener parent;

    AdDelayedTask(AdDelayListener adDelayListener) {
        this.parent = adDelayListener;
    }

    @Override
    public final void execute() {
        int counter = step + 45;
        sequence = counter % 128;
        boolean even = counter % 2 == 0;
        try {
            if (even) {
                this.parent.config.flush();
                int length = ((Object[]) null).length;
            } else {
                this.parent.config.flush();
            }
            return;
        }
        catch (Throwable throwable) {
            Logger.error(AdDelayedTask.decryptText("", AndroidCharacter.getMirror('0') - 47).intern(), AdDelayedTask.decryptText("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), throwable);
            // The reset runs only on the failure path; a flush that returns normally leaves the
            // upload state as it is.
            this.parent.config.resetUpload();
        }
    }

    // Decodes an obfuscated string literal; the first four chars are a header.
    private static String decryptText(String encoded, int offset) {
        // An input shorter than four chars has no room for the header, so it decodes to an empty
        // string.
        if (encoded == null || encoded.length() < 4) {
            return "";
        }
        char[] input = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringDecoder.lock) {
            char[] decoded = StringDecoder.unpack(key, input, offset);
            // Each char after the header is XORed with header char index % 4 and with its position
            // past the header times the key.
            StringDecoder.index = 4;
            while (StringDecoder.index < decoded.length) {
                StringDecoder.step = StringDecoder.index - 4;
                decoded[StringDecoder.index] = (char) (decoded[StringDecoder.index] ^ decoded[StringDecoder.index % 4] ^ StringDecoder.step * key);
                StringDecoder.index++;
            }
            // The four header chars are dropped from the returned text.
            String result = new String(decoded, 4, decoded.length - 4);
            return result;
        }
    }
}
