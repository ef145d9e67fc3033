// Stand-in for the Tapjoy SDK's class com.tapjoy.TJAdUnit and its listener interfaces.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitWebViewListener {
    }

    public interface TJAdUnitVideoListener {
    }
}
