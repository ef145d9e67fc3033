/*
 * Runs one fetch as a task: it builds a request through the fetcher, submits it on the fetcher's
 * transport and posts the integer result to the response as a separate task. decodeString builds
 * strings from the static character table. It applies an optional mask step, a left rotation, an
 * optional reversal and a character shift, in that order. It holds a shared lock because its loop
 * index is a static field.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class FetchTask extends BaseTask {

    /**
     * Receives the submit result; it is read inside the posted task, so it must stay final.
     */
    final Fetcher.Response response;

    private Fetcher fetcher;

    private static int slot;

    private static int counter = 1;

    /**
     * Source characters that decodeString copies from; params[0] plus params[1] must not run past
     * its end.
     */
    private static char charTable[] = {34};

    FetchTask(Fetcher fetcher, Fetcher.Response response) {
        this.fetcher = fetcher;
        this.response = response;
    }

    @Override
    public final void execute() {
        NetworkManager.ConnectivityListener transport = this.fetcher.getTransport();
        // The submit call runs on whichever thread executes this task, so the result is already
        // known when the callback is posted.
        final int result = transport.submit(this.fetcher.buildRequest(decodeString(new int[]{}, false, "").intern()));
        // The response is called from its own posted task rather than inline, so it does not run
        // inside this fetch task.
        TaskRunner.post(new BaseTask() {
            @Override
            public final void execute() {
                response.onResult(result);
            }
        });
        int step = slot + 33;
        counter = step % 128;
        if (step % 2 == 0) {
            int quotient = 2 / 0;
        }
    }

    // Decodes an obfuscated string from the character table using the given mask.
    private static String decodeString(int[] params, boolean reverse, String mask) {
        // Fewer than four params, or a start plus length past the table, ends early; for example,
        // start 0 and length 2 against a one-entry table fails the check.
        if (params.length < 4 || charTable.length < params[0] + params[1]) {
            return "";
        }
        try {
            // Each mask byte selects the low bit for one position, so a non-null mask needs at
            // least length bytes; a shorter one throws inside the try and is rethrown.
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String text;
            // ShiftCipherState.index is a shared static counter, so calls must not overlap, or
            // they would step each other's loops.
            synchronized (ShiftCipherState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(charTable, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    ShiftCipherState.index = 0;
                    char previous = '\0';
                    while (ShiftCipherState.index < length) {
                        if (maskBytes[ShiftCipherState.index] == 1) {
                            // Each output character is twice the input plus the mask bit minus the
                            // previous output; for example, inputs 5 and 7 with mask 1, 0 give
                            // 2*5+1-0 = 11, then 2*7-11 = 3.
                            decoded[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) - previous);
                        }
                        previous = decoded[ShiftCipherState.index];
                        ShiftCipherState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places and needs rotation no larger than length; with
                // "abcde" and rotation 2, the first two move to the end, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        reversed[ShiftCipherState.index] = chars[length - ShiftCipherState.index - 1];
                        ShiftCipherState.index++;
                    }
                    chars = reversed;
                }
                // params[2] is subtracted from every character, but only when it is positive.
                if (shift > 0) {
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        chars[ShiftCipherState.index] = (char) (chars[ShiftCipherState.index] - params[2]);
                        ShiftCipherState.index++;
                    }
                }
                text = new String(chars);
            }
            return text;
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException leave unchanged even though
            // the method declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is thrown as it is; the RuntimeException return
        // type lets callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
