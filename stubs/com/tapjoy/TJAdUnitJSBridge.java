// Stand-in for the Tapjoy SDK's class com.tapjoy.TJAdUnitJSBridge.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
