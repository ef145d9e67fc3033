package com.ironsource.adqualitysdk.sdk.ads;

public final class BlockCipher {
    // State of the string decoders that lock on this class.
    static final Object lock = new Object();
    static int index;

    // Runs the Feistel rounds on one 64-bit block; subkeys are used in reverse order when not forward.
    public static void processBlock(int left, int right, boolean forward, int rounds, int[] subKeys, int[][] sBoxes, int[] output) {
        if (!forward) {
            BlockCipher.reverseArray(subKeys);
        }
        for (int round = 0; round < rounds; ++round) {
            int mixed = left ^ subKeys[round];
            int sum = sBoxes[0][mixed >>> 24] + sBoxes[1][mixed >>> 16 & 255];
            left = right ^ (sBoxes[2][mixed >>> 8 & 255] ^ sum) + sBoxes[3][mixed & 255];
            right = mixed;
        }
        int outLeft = left ^ subKeys[subKeys.length - 2];
        int outRight = right ^ subKeys[subKeys.length - 1];
        if (!forward) {
            BlockCipher.reverseArray(subKeys);
        }
        output[0] = outRight;
        output[1] = outLeft;
    }

    static void reverseArray(int[] values) {
        for (int i = 0; i < values.length / 2; ++i) {
            int swap = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = swap;
        }
    }
}
