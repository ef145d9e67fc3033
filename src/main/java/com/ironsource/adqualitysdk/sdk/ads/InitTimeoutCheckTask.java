/*
 * Reports the outcome of SDK initialization to the manager's init listener. It reports success
 * when the manager's request registry exists and its allFinished check returns true. Otherwise it
 * reports a failure with CONNECTOR_LOAD_TIMEOUT, whose message text comes from the private decode
 * method. The owning AdQualityInitTask supplies the manager, and execute reads the registry and
 * listener through it.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class InitTimeoutCheckTask
        extends BaseTask
{
    private static int flowCounter = 1;
    private static int flowState;
    private static char[] table = {};
    /**
     * The task that created this one; execute reaches the manager, its request registry and its
     * init listener through it.
     */
    private AdQualityInitTask owner;

    InitTimeoutCheckTask(AdQualityInitTask adQualityInitTask)
    {
        this.owner = adQualityInitTask;
    }

    @Override
    public final void execute()
    {
        int next = flowCounter + 27;
        flowState = next % 128;
        // Leaving this labelled block, whether because the registry is null or because allFinished
        // returns false, falls through to the failure report below.
        check:
        {
            if (next % 2 != 0)
            {
                RequestRegistry requests = this.owner.manager.getRequests();
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
                if (requests == null)
                {
                    break check;
                }
            }
            else if (this.owner.manager.getRequests() == null)
            {
                break check;
            }
            // Only when allFinished returns true does the listener get success and execute return
            // early, so the failure call below is skipped.
            if (this.owner.manager.getRequests().allFinished())
            {
                int nextSuccess = flowState + 33;
                flowCounter = nextSuccess % 128;
                int parity = nextSuccess % 2;
                this.owner.manager.getInitListener().adQualitySdkInitSuccess();
                return;
            }
        }
        // Reached when the registry is null or allFinished returned false, so each run sends
        // exactly one outcome to the listener.
        this.owner.manager.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, decode(new int[]{}, false,
                "").intern());
        int nextFailure = flowState + 53;
        flowCounter = nextFailure % 128;
        if (nextFailure % 2 == 0)
        {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Rebuilds a string from a slice of the static table, with params holding offset, length, key
     * and rotation in that order. It returns an empty string when fewer than four params are given
     * or the slice would run past the table's end. The steps run in a fixed order: mask unfolding,
     * left rotation, optional reversal, then subtracting key. Any exception is rethrown unchanged
     * through sneakyThrow.
     */
    private static String decode(int[] params, boolean reverse, String mask)
    {
        if (params.length < 4 || params[0] + params[1] > table.length)
        {
            return "";
        }
        try
        {
            // A null mask skips the unfolding step; otherwise the mask needs at least length
            // bytes.
            byte[] bits = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String result;
            // The loops share the static BitCipherState.index as their counter, so the lock keeps
            // concurrent decodes from moving each other's position.
            synchronized (BitCipherState.lock)
            {
                int offset = params[0];
                int length = params[1];
                int key = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bits != null)
                {
                    char[] decoded = new char[length];
                    BitCipherState.index = 0;
                    char previous = '\0';
                    while (BitCipherState.index < length)
                    {
                        if (bits[BitCipherState.index] == 1)
                        {
                            // Each output is twice the input char, plus the mask bit, minus the
                            // previous output; chars 3 and 5 with bits 1 and 0 give 7, then 10 - 7
                            // = 3.
                            decoded[BitCipherState.index] = (char) ((chars[BitCipherState.index] << 1) + 1 - previous);
                        }
                        else
                        {
                            decoded[BitCipherState.index] = (char) ((chars[BitCipherState.index] << 1) - previous);
                        }
                        previous = decoded[BitCipherState.index];
                        BitCipherState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation positions, for example length 5 and rotation 2 turn
                // ABCDE into CDEAB; rotation must not exceed length.
                if (rotation > 0)
                {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse)
                {
                    char[] reversed = new char[length];
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length)
                    {
                        reversed[BitCipherState.index] = chars[length - BitCipherState.index - 1];
                        BitCipherState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts key from every char; results below zero wrap, because char arithmetic
                // is modulo 65536.
                if (key > 0)
                {
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length)
                    {
                        chars[BitCipherState.index] = (char) (chars[BitCipherState.index] - params[2]);
                        BitCipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /** State of the decoder (plain static fields). */
    static final class BitCipherState
    {
        static final Object lock = new Object();
        /**
         * Shared by all calls, so its value only means something while decode holds lock.
         */
        static int index;
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so a checked throwable escapes without being declared; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
