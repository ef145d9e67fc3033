/*
 * Stores an action and its four call arguments so that the call can run later as a task; execute
 * passes them to the action's invoke in the order given.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class InvokeTask extends BaseTask {
	private Action target;
	private JSONObject payload;
	private Object firstArg;
	private Object secondArg;
	private Object thirdArg;

	InvokeTask(Action action, JSONObject payload, Object firstArg, Object secondArg, Object thirdArg) {
		this.target = action;
		this.payload = payload;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
		this.thirdArg = thirdArg;
	}

	@Override
	public final void execute() {
		this.target.invoke(this.payload, this.firstArg, this.secondArg, this.thirdArg);
	}
}
