// Stand-in for the Tapjoy SDK's interface com.tapjoy.TJAwardCurrencyListener.
package com.tapjoy;

public interface TJAwardCurrencyListener {
}
