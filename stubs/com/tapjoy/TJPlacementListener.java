// Stand-in for the Tapjoy SDK's listener interface com.tapjoy.TJPlacementListener.
package com.tapjoy;

public interface TJPlacementListener {
    /**
     * This is the only callback here; the Tapjoy SDK's listener also has request, content-ready,
     * dismiss and click callbacks.
     */
    void onContentShow(TJPlacement placement);
}
