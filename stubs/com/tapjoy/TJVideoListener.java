// Stand-in for the Tapjoy SDK's interface com.tapjoy.TJVideoListener.
package com.tapjoy;

public interface TJVideoListener {
}
