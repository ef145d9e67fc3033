package com.ironsource.adqualitysdk.sdk.ads;

final class PendingQueue$3$4$2 implements ConnectivityListener {
    private PendingQueue$3$4 owner;
    private AdFormat.NamePair adFormat;
    private NetworkEvent networkEvent;

    PendingQueue$3$4$2(PendingQueue$3$4 pendingQueue$3$4, AdFormat.NamePair adFormat, NetworkEvent networkEvent) {
        this.owner = pendingQueue$3$4;
        this.adFormat = adFormat;
        this.networkEvent = networkEvent;
    }

    @Override
    public final void onConnectivityChanged() {
        PendingQueue.access$30200(this.owner.this$1.this$0).getConnectivityReceiver().removeListener(this);
        PendingQueue.access$29900(this.owner.this$1.this$0, this.adFormat, this.networkEvent);
    }
}
