/*
 * Helper routines for org.json data: deep copies made by serializing and reparsing, shallow merges
 * of keys, conversion of arrays to lists and objects to maps through pluggable mappers, in-place
 * truncation of long string values, and a four-entry info object built from width, height, density
 * and orientation. Truncation runs truncateStringsExcept, then truncateValue, then truncateString,
 * which recurses through truncateStrings or truncateArray for nested containers and changes the
 * passed object in place. decode builds strings from the shared encodedChars table under a lock,
 * because its loop index is shared static state in DecodeState.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Call counters; they never change any result.
    private static int oddCounter = 1;
    private static int evenCounter;
    private static char[] encodedChars = {};

    /**
     * Supplies the value stored under a key; toMap calls it once for each key of the source object
     * and stores whatever it returns, null included.
     */
    public interface JsonValueMapper<T> {
        T mapValue(JSONObject object, String key);
    }

    /**
     * Supplies the element at an index; toMappedList drops null results, so returning null filters
     * that element out.
     */
    public interface JsonItemMapper<T> {
        T mapItem(JSONArray array, int index);
    }

    /**
     * Deep copy that keeps every key; it is cloneJson with stripKey set to false.
     */
    public static JSONObject copyJson(JSONObject source) {
        evenCounter = (oddCounter + 119) % 128;
        JSONObject copy = cloneJson(source, false);
        oddCounter = (evenCounter + 89) % 128;
        return copy;
    }

    /**
     * Copies by serializing to text and parsing it back, so nested objects and arrays in the
     * result are new instances. A null source or a parse failure gives an empty object rather than
     * null, and with stripKey true only the copy loses JsonKeys.REMOVED_KEY.
     */
    public static JSONObject cloneJson(JSONObject source, boolean stripKey) {
        JSONObject copy;
        oddCounter = (evenCounter + 49) % 128;
        if (source == null) {
            return new JSONObject();
        }
        try {
            copy = new JSONObject(source.toString());
            if (!stripKey) {
                return copy;
            }
            copy.remove(JsonKeys.REMOVED_KEY);
        } catch (JSONException e) {
            return new JSONObject();
        }
        oddCounter = (evenCounter + 99) % 128;
        return copy;
    }

    /**
     * Merges the top-level entries of source into target and keeps every key.
     */
    public static void mergeJson(JSONObject target, JSONObject source) {
        oddCounter = (evenCounter + 51) % 128;
        mergeJsonInto(target, source, false);
        evenCounter = (oddCounter + 25) % 128;
    }

    /**
     * Shallow merge: each source key overwrites the same key in target, and nested values are put
     * as they are rather than copied. A null target or source makes this a no-op. Stripping runs
     * after the merge, so REMOVED_KEY is gone from target even if target already held it before
     * the call.
     */
    public static void mergeJsonInto(JSONObject target, JSONObject source, boolean stripKey) {
        if (target == null) {
            return;
        }
        evenCounter = (oddCounter + 21) % 128;
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
                // keys that cannot be copied are skipped
            }
        }
        if (stripKey) {
            oddCounter = (evenCounter + 53) % 128;
            target.remove(JsonKeys.REMOVED_KEY);
        }
    }

    /**
     * A null array gives null, not an empty list; elements are not converted to strings and the
     * list holds the array's values as they are.
     */
    public static List<String> toStringList(JSONArray array) {
        oddCounter = (evenCounter + 115) % 128;
        if (array == null) {
            evenCounter = (oddCounter + 43) % 128;
            return null;
        }
        return toList(array);
    }

    /**
     * Passes each element through unchanged with an unchecked cast, so the element type is
     * whatever the caller's assignment implies.
     */
    public static <T> List<T> toList(JSONArray array) {
        List<T> list = toMappedList(array, new JsonItemMapper<T>() {
            @Override
            public final T mapItem(JSONArray items, int index) {
                return (T) items.opt(index);
            }
        });
        oddCounter = (evenCounter + 5) % 128;
        return list;
    }

    /**
     * Visits indices 0 to length-1 in order, so list order follows array order; null mapper
     * results are skipped, and the list can be shorter than the array. Example: with a mapper that
     * returns only strings, ["a", 5, "b"] becomes ["a", "b"]. A null array gives null.
     */
    public static <T> List<T> toMappedList(JSONArray array, JsonItemMapper<T> mapper) {
        oddCounter = (evenCounter + 1) % 128;
        if (array == null) {
            oddCounter = (evenCounter + 69) % 128;
            return null;
        }
        List<T> list = new ArrayList<>();
        oddCounter = (evenCounter + 121) % 128;
        for (int index = 0; index < array.length(); index++) {
            T item = mapper.mapItem(array, index);
            if (item != null) {
                list.add(item);
                evenCounter = (oddCounter + 99) % 128;
            }
        }
        return list;
    }

    /**
     * object must not be null because optJSONArray is called on it directly. fallback is returned
     * only when the key is absent or its value is not an array; an empty array gives an empty
     * list, not fallback.
     */
    public static List<String> getStringList(JSONObject object, String key, List<String> fallback) {
        evenCounter = (oddCounter + 105) % 128;
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            evenCounter = (oddCounter + 25) % 128;
            oddCounter = (evenCounter + 7) % 128;
            return fallback;
        }
        List<String> list = toStringList(array);
        oddCounter = (evenCounter + 3) % 128;
        return list;
    }

    /**
     * Truncates under every key at this level, with no exclusions.
     */
    private static void truncateStrings(JSONObject object, int maxLength) {
        evenCounter = (oddCounter + 119) % 128;
        truncateStringsExcept(object, maxLength, null);
        evenCounter = (oddCounter + 75) % 128;
    }

    /**
     * Walks the object's keys in names() order, shortens string values longer than maxLength and
     * recurses into nested objects and arrays. excludedKeys applies at this level only, because
     * nested objects are reached through truncateStrings, which passes no exclusions. An object
     * with no keys returns at once because names() is then null. A JSONException stops the walk
     * and is logged, and keys handled before it stay changed.
     */
    public static void truncateStringsExcept(JSONObject object, int maxLength, List<String> excludedKeys) {
        oddCounter = (evenCounter + 13) % 128;
        try {
            JSONArray names = object.names();
            if (names == null) {
                return;
            }
            oddCounter = (evenCounter + 25) % 128;
            int index = 0;
            while (index < names.length()) {
                String key = names.optString(index);
                if (excludedKeys == null) {
                    truncateValue(object, key, maxLength);
                } else {
                    evenCounter = (oddCounter + 85) % 128;
                    if (!excludedKeys.contains(key)) {
                        truncateValue(object, key, maxLength);
                    }
                }
                index++;
            }
        } catch (JSONException e) {
            Logger.log(decode(new int[]{}, false, "").intern(), decode(new int[]{}, true, "").intern(), e);
        }
    }

    /**
     * Writes back only when truncateString returns a string; nested containers were already
     * changed in place and return null, so nothing is written for them.
     */
    private static void truncateValue(JSONObject object, String key, int maxLength) throws JSONException {
        String truncated = truncateString(object.opt(key), maxLength);
        if (truncated == null) {
            return;
        }
        evenCounter = (oddCounter + 45) % 128;
        // An empty string value also arrives here as "" (length 0 is within maxLength), so keys
        // holding empty strings are dropped as well.
        if (truncated.equals("")) {
            // a null value removes the key
            truncated = null;
            evenCounter = (oddCounter + 111) % 128;
        }
        object.put(key, truncated);
    }

    /**
     * Truncates each element in place, recursing into nested containers.
     */
    private static void truncateArray(JSONArray array, int maxLength) throws JSONException {
        oddCounter = (evenCounter + 85) % 128;
        int index = 0;
        while (index < array.length()) {
            evenCounter = (oddCounter + 85) % 128;
            truncateArrayItem(array, index, maxLength);
            index++;
            oddCounter = (evenCounter + 39) % 128;
        }
    }

    /**
     * Only string results are written back; containers were changed in place, and other values
     * give null and are left as they are.
     */
    private static void truncateArrayItem(JSONArray array, int index, int maxLength) throws JSONException {
        oddCounter = (evenCounter + 91) % 128;
        String truncated = truncateString(array.opt(index), maxLength);
        if (truncated != null) {
            array.put(index, truncated);
        }
        evenCounter = (oddCounter + 125) % 128;
    }

    /**
     * Dispatches on type: objects and arrays are truncated recursively in place and give null;
     * strings no longer than maxLength come back unchanged, and longer ones are cut to their first
     * maxLength characters with the decoded suffix appended; numbers, booleans and other values
     * give null. Example: "abcdef" with maxLength 4 becomes "abcd" plus the suffix. maxLength must
     * not be negative, or substring throws for any non-empty string.
     */
    private static String truncateString(Object value, int maxLength) throws JSONException {
        evenCounter = (oddCounter + 49) % 128;
        if (value instanceof JSONObject) {
            evenCounter = (oddCounter + 7) % 128;
            truncateStrings((JSONObject) value, maxLength);
        } else if (value instanceof JSONArray) {
            truncateArray((JSONArray) value, maxLength);
        } else if (value instanceof String) {
            evenCounter = (oddCounter + 75) % 128;
            String text = (String) value;
            if (text.length() <= maxLength) {
                return text;
            }
            return text.substring(0, maxLength) + decode(new int[]{}, false, "").intern();
        }
        evenCounter = (oddCounter + 111) % 128;
        return null;
    }

    /**
     * Each value goes through optString with a null fallback, so values that are not strings are
     * turned into text by optString.
     */
    public static Map<String, String> toStringMap(JSONObject object) {
        Map<String, String> map = toMap(object, new JsonValueMapper<String>() {
            @Override
            public final String mapValue(JSONObject source, String key) {
                return source.optString(key, null);
            }
        });
        evenCounter = (oddCounter + 45) % 128;
        return map;
    }

    /**
     * Builds a HashMap, so the key order of the JSON object is not kept. A null object gives null
     * and an empty object an empty map.
     */
    public static <T> Map<String, T> toMap(JSONObject object, JsonValueMapper<T> mapper) {
        evenCounter = (oddCounter + 67) % 128;
        if (object == null) {
            evenCounter = (oddCounter + 105) % 128;
            return null;
        }
        Map<String, T> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, mapper.mapValue(object, key));
        }
        return map;
    }

    /**
     * A density of 0 or more stores all four arguments. A negative density stores -1 under all
     * four keys and discards width, height and orientation, so density -1 with width 1080 still
     * records -1 for width. A failed put is logged, and entries added before it remain.
     */
    public static JSONObject buildInfo(int width, int height, long density, long orientation) {
        JSONObject info = new JSONObject();
        if (density > -1) {
            evenCounter = (oddCounter + 117) % 128;
            try {
                info.put(decode(new int[]{}, true, "").intern(), width);
                info.put(decode(new int[]{}, false, "").intern(), height);
                info.put(decode(new int[]{}, false, "").intern(), density);
                info.put(decode(new int[]{}, false, "").intern(), orientation);
            } catch (JSONException e) {
                Logger.log(decode(new int[]{}, false, "").intern(), decode(new int[]{}, false, "").intern(), e);
            }
        } else {
            try {
                info.put(decode(new int[]{}, true, "").intern(), -1);
                info.put(decode(new int[]{}, false, "").intern(), -1);
                info.put(decode(new int[]{}, false, "").intern(), -1);
                info.put(decode(new int[]{}, false, "").intern(), -1);
            } catch (JSONException e) {
                Logger.log(decode(new int[]{}, false, "").intern(), decode(new int[]{}, false, "").intern(), e);
            }
        }
        evenCounter = (oddCounter + 119) % 128;
        return info;
    }

    // Decodes a slice of the encoded character table.
    private static String decode(int[] params, boolean reverse, String bits) {
        // params holds offset, length, shift and rotation in that order; with fewer than four
        // entries, or a slice that runs past encodedChars, no decoding takes place.
        if (params.length < 4 || encodedChars.length < params[0] + params[1]) {
            return "";
        }
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            String result;
            // The lock guards DecodeState.index, a shared static loop counter, so concurrent calls
            // cannot disturb each other's position.
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                // Each output char is twice the stored char minus the previous output char, plus
                // one where the matching byte of bits is 1, so each char depends on every char
                // before it. The steps must run in this order: this one, then rotation, reversal
                // and shift.
                if (bitBytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (bitBytes[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places, moving the first rotation chars to the end.
                // Example: length 5 and rotation 2 turn abcde into cdeab. rotation must not exceed
                // length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                // The final step subtracts shift from every char.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure, checked exceptions included, without wrapping and without
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
