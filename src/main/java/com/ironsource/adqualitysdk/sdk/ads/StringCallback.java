/*
 * Handles a string result delivered as a CallbackRegistry listener and uses it to start the event
 * pipeline's config load. An empty or null value selects defaults and is reported as an error. The
 * base URL is the owner's value, a decoded fallback, or null, depending on the owner's flags. The
 * private decoder runs the same four-slot keystream as ConfigCallback's, with reordered parameters
 * and its own static keys, under the same CipherKeys lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class StringCallback implements CallbackRegistry.Listener {

    private InitOwner owner;

    StringCallback(InitOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String registryValue) {
        // useDefaults is also passed to UrlBuilder, so an empty value changes how the URL is built
        // as well as triggering the report.
        boolean useDefaults = TextUtils.isEmpty(registryValue);
        String baseUrl = null;
        if (useDefaults) {
            ErrorReporter.report(decryptString(KeyEvent.getMaxKeyCode() >> 16,
                    "",
                    (char) (TextUtils.indexOf("", '0') + 58382),
                    "",
                    "\0\0\0\0").intern(), decryptString(View.resolveSize(0, 0) + 1113487960,
                    "",
                    (char) (31043 - KeyEvent.keyCodeFromString("")),
                    "",
                    "\0\0\0\0").intern(), null, false);
        }

        EventPipeline adConfig = owner.initializer.adConfig;
        String sessionKey = decryptString(TextUtils.indexOf("", "") + 1375403491,
                "",
                (char) (48 - AndroidCharacter.getMirror('0')),
                "",
                "\0\0\0\0").intern();
        // With useValue set, a null owner value falls back to a decoded URL; with useValue unset,
        // baseUrl stays null when it is handed to UrlBuilder.
        if (owner.useValue) {
            if (owner.value == null) {
                baseUrl = decryptString(TextUtils.indexOf("", "", 0, 0),
                        "",
                        (char) (22685 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        "",
                        "\0\0\0\0").intern();
            } else {
                baseUrl = owner.value;
                // These counter updates do not feed into the load below.
                int next = counter + 13;
                index = next % 128;
            }
        } else {
            int next = index + 109;
            counter = next % 128;
        }
        // The pipeline loads under the decoded session key, using a URL built from the ad unit
        // manager, a new ConfigLoader, the context and the config store.
        adConfig.load(sessionKey, UrlBuilder.build(baseUrl,
                owner.initializer.adUnitManager, new ConfigLoader(owner.initializer.context),
                owner.initializer.context, useDefaults, owner.initializer.configStore));
        // Flush runs only after load has been called, and only when the owner asks for it.
        if (owner.flushOnDone) {
            owner.initializer.adConfig.flush();
        }
    }

    private static int counter = 1;
    private static char keyChar;
    private static int xorKey = 33752052;
    private static long stateLong;
    private static int index;

    // decodes an obfuscated string
    private static String decryptString(int fromIndex, String firstVal, char key,
                                        String secondVal, String thirdVal) {
        // The seed and carry texts need at least four characters for the four-slot state; the
        // input text only needs to be non-null.
        if (firstVal == null || firstVal.length() < 4 || secondVal == null || thirdVal == null
                || thirdVal.length() < 4) {
            return "";
        }
        char[] thirdArray = null;
        if (thirdVal != null) {
            thirdArray = thirdVal.toCharArray();
        }
        char[] secondArray = null;
        if (secondVal != null) {
            secondArray = secondVal.toCharArray();
        }
        char[] firstArray = null;
        if (firstVal != null) {
            firstArray = firstVal.toCharArray();
        }
        // Uses CipherKeys' static index and state, like ConfigCallback's decoder, so both decoders
        // serialize on the same lock.
        synchronized (CipherKeys.lock) {
            char[] clonedFirstArray = firstArray.clone();
            char[] clonedThirdArray = thirdArray.clone();
            clonedFirstArray[0] = (char) (clonedFirstArray[0] ^ key);
            clonedThirdArray[2] = (char) (clonedThirdArray[2] + fromIndex);
            int arrayLength = secondArray.length;
            char[] resultArray = new char[arrayLength];
            CipherKeys.index = 0;
            while (CipherKeys.index < arrayLength) {
                int keyIndex = (CipherKeys.index + 2) % 4;
                int stateByteIndex = (CipherKeys.index + 3) % 4;
                CipherKeys.stateChar = (char) (((clonedFirstArray[CipherKeys.index % 4] * 32718)
                        + clonedThirdArray[keyIndex]) % 65535);
                clonedThirdArray[stateByteIndex] = (char) (
                        ((clonedFirstArray[stateByteIndex] * 32718) + clonedThirdArray[keyIndex]) /
                                65535);
                clonedFirstArray[stateByteIndex] = CipherKeys.stateChar;
                // The output is as long as secondVal, and each character is XORed with the new
                // state value, stateLong, xorKey and keyChar.
                resultArray[CipherKeys.index] = (char) (secondArray[CipherKeys.index] ^
                        clonedFirstArray[stateByteIndex] ^ stateLong ^ xorKey ^ keyChar);
                CipherKeys.index++;
            }
            return new String(resultArray);
        }
    }

}
