/*
 * Compares dotted version strings numerically, where part reads the leading digits of each piece.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Compares two dotted versions part by part as numbers ("1.10" is after "1.9"); a missing part counts as 0.
     * An empty or null version is the lowest.
     */
    public static int compareVersions(String first, String second) {
        String[] a = first == null || first.isEmpty() ? new String[0] : first.split("\\.");
        String[] b = second == null || second.isEmpty() ? new String[0] : second.split("\\.");
        // Loops to the longer length, so "1.0" and "1" compare equal because the missing part
        // reads as 0.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Long.compare(part(a, i), part(b, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        // Keeps only the leading digits: "3-beta" gives 3, while "rc1" gives an empty string,
        // which reads as 0.
        String digits = parts[index].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
