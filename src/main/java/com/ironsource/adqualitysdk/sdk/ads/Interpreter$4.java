package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.ImageFormat;

import java.util.List;

final class Interpreter$4 implements Interpreter.Function {
    // Counters that drive opaque branch conditions.
    private static int flowState = 0;
    private static long xorKey = -8535214536051696478L;
    private static int flowCursor = 1;

    private Interpreter interpreter;

    Interpreter$4(Interpreter interpreter) {
        this.interpreter = interpreter;
    }

    @Override
    public final Object call(List list) {
        int step = flowState + 67;
        flowCursor = step % 128;
        int parity = step % 2;
        Value value = evaluateChecked(list);
        int nextStep = flowCursor + 31;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    private Value evaluateChecked(List<Expression> list) {
        int step = flowCursor + 3;
        flowState = step % 128;
        int parity = step % 2;
        Value value = this.interpreter.evaluate(list);
        if (!(value instanceof PrimitiveValue)) {
            int nextStep = flowCursor + 101;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 44 : 90) != 90) {
                boolean isObject = value instanceof ObjectValue;
                int marker;
                try {
                    ((Interpreter$4) null).superHashCode();
                    marker = isObject ? 52 : 10;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 52) {
                    return value;
                }
            } else if (value instanceof ObjectValue) {
                return value;
            }
            Interpreter.reportError(this.interpreter,
                    new StringBuilder()
                    .append(decode("",
                    ImageFormat.getBitsPerPixel(0) + 38372).intern()).append(value).toString());
            return null;
        }
        return value;
    }

    // Decodes a string by XOR with the index times a multiplier and a fixed key.
    private static String decode(String encoded, int multiplier) {
        if (encoded == null || encoded.isEmpty()) {
            return "";
        }
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (StreamDecoderState.lock) {
            StreamDecoderState.multiplier = multiplier;
            char[] output = new char[input.length];
            StreamDecoderState.index = 0;
            while (StreamDecoderState.index < input.length) {
                output[StreamDecoderState.index] = (char) (int) (input[StreamDecoderState.index] ^ StreamDecoderState.index * StreamDecoderState.multiplier ^ xorKey);
                StreamDecoderState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
