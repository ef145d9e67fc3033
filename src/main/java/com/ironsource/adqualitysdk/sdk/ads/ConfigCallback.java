/*
 * Handles the two failure outcomes that remote configuration loading reports: a timeout and a
 * missing network connection. Each one ends SDK initialization through the owning task's
 * initializer, with its own error code and a message built by the private decoder. The decoder's
 * scratch state in CipherKeys is guarded by a lock that StringCallback also uses.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class ConfigCallback implements RemoteConfig.ConfigListener {

    private InitTask owner;

    ConfigCallback(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigTimeout() {
        // state + 101 is reduced mod 128 into counter, and its parity picks which decode call
        // builds the message; for example, state 0 gives 101, which is odd, so the first branch
        // runs.
        int next = state + 101;
        counter = next % 128;
        String message;
        if (next % 2 != 0) {
            message = decryptString("", (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                    "\0\0\0\0", "", -1612299500 - (android.os.Process.myPid() >> 22));
        } else {
            message = decryptString("", (char) (TextUtils.lastIndexOf("", '*', 0, 1) * 0),
                    "\0\0\0\0", "", (android.os.Process.myPid() << 10) * -1612299500);
        }
        // The initializer receives CONFIG_LOAD_TIMEOUT together with the interned message.
        owner.initializer.onInitFailed(ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, message.intern());
        // counter is fed back into state, so repeated calls keep changing the two static fields in
        // turn.
        int after = counter + 61;
        state = after % 128;
        if (after % 2 != 0) {
            int unreachable = 75 / 0;
        }
    }

    @Override
    public final void onNoNetworkConnection() {
        int next = state + 63;
        counter = next % 128;
        String message;
        if (next % 2 == 0) {
            message = decryptString("", (char) (-1 >> TextUtils.indexOf("", 'H')),
                    "\0\0\0\0", "", -1151034155 >> TextUtils.getCapsMode("", 0, 0));
        } else {
            message = decryptString("", (char) (-1 - TextUtils.indexOf("", '0')),
                    "\0\0\0\0", "", TextUtils.getCapsMode("", 0, 0) - 1151034155);
        }
        owner.initializer.onInitFailed(ISAdQualityInitError.NO_NETWORK_CONNECTION, message.intern());
    }

    private static int counter = 1;
    private static char xorKey = '\u04a5';
    private static int stateInt;
    private static long stateLong;
    private static int state;

    // decodes an obfuscated string
    private static String decryptString(String firstVal, char key, String secondVal,
                                        String thirdVal, int fromIndex) {
        // Returns an empty string without decoding when the carry or seed text is null or shorter
        // than four characters, or the input text is null, because the loop indexes four slots of
        // each.
        if (thirdVal == null || thirdVal.length() < 4 || secondVal == null || secondVal.length() < 4
                || firstVal == null) {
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
        // CipherKeys.index and stateChar are static and are also used by StringCallback's decoder,
        // so the loop holds CipherKeys.lock to stop concurrent decodes from sharing a position.
        synchronized (CipherKeys.lock) {
            char[] clonedThirdArray = thirdArray.clone();
            char[] clonedSecondArray = secondArray.clone();
            clonedThirdArray[0] = (char) (clonedThirdArray[0] ^ key);
            clonedSecondArray[2] = (char) (clonedSecondArray[2] + fromIndex);
            int arrayLength = firstArray.length;
            char[] resultArray = new char[arrayLength];
            CipherKeys.index = 0;
            // At position i, slot (i+2)%4 of the carry array is added in and slot (i+3)%4 of both
            // arrays is replaced: at i=0 these are slots 2 and 3, and at i=1 slots 3 and 0.
            while (CipherKeys.index < arrayLength) {
                int keyIndex = (CipherKeys.index + 2) % 4;
                int stateByteIndex = (CipherKeys.index + 3) % 4;
                CipherKeys.stateChar = (char) (((clonedThirdArray[CipherKeys.index % 4] * 32718)
                        + clonedSecondArray[keyIndex]) % 65535);
                clonedSecondArray[stateByteIndex] = (char) (
                        ((clonedThirdArray[stateByteIndex] * 32718) + clonedSecondArray[keyIndex]) /
                                65535);
                clonedThirdArray[stateByteIndex] = CipherKeys.stateChar;
                // Each output character is the input character XORed with the new state value and
                // the three static keys, so the result is as long as firstVal.
                resultArray[CipherKeys.index] = (char) (firstArray[CipherKeys.index] ^
                        clonedThirdArray[stateByteIndex] ^ stateLong ^ stateInt ^ xorKey);
                CipherKeys.index++;
            }
            return new String(resultArray);
        }
    }

}
