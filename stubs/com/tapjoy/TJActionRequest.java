// Stand-in for the Tapjoy SDK's class com.tapjoy.TJActionRequest.
package com.tapjoy;

public class TJActionRequest {
}
