/*
 * Single-method contract for running a named operation with arguments and returning its result.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

public interface BridgeInvoker {
    Object invoke(TaskContext taskContext, String name, List<Object> args, ExecutionScope executionScope);
}
