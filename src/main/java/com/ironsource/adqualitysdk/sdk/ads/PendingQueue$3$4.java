package com.ironsource.adqualitysdk.sdk.ads;

/** Makes a fetch that found no connection run again once the network is back. */
final class PendingQueue$3$4 extends BaseTask {
    final PendingQueue$3 this$1;
    private final AdFormat.NamePair format;
    private final NetworkEvent callback;

    PendingQueue$3$4(PendingQueue$3 fetch, AdFormat.NamePair format, NetworkEvent callback) {
        this.this$1 = fetch;
        this.format = format;
        this.callback = callback;
    }

    @Override
    public void execute() {
        this$1.this$0.getConnectivityReceiver().addListener(new PendingQueue$3$4$2(this, format, callback));
    }
}
