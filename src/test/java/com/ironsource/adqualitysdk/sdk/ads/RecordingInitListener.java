/*
 * An init listener for the tests that appends "success" or the failing error's enum name to a list
 * that the tests poll.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An app's init listener for the tests: records each result, "success" or the error's name. */
final class RecordingInitListener implements ISAdQualityInitListener {
    /**
     * A copy-on-write list, because the SDK can report from its own thread while a test thread
     * reads the list.
     */
    final List<String> results = new CopyOnWriteArrayList<>();

    @Override
    public void adQualitySdkInitSuccess() {
        results.add("success");
    }

    @Override
    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        // The error's enum constant name; the message is not recorded.
        results.add(error.name());
    }
}
