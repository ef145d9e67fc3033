// Stand-in for the Tapjoy SDK's class com.tapjoy.mraid.view.ActionHandler.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
