// Stand-in for the Tapjoy SDK's interface com.tapjoy.TJPlacementVideoListener.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
