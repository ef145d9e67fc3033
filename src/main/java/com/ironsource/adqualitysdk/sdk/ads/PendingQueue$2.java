package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class PendingQueue$2 implements Callback {
    private PendingQueue queue;

    PendingQueue$2(PendingQueue pendingQueue) {
        this.queue = pendingQueue;
    }

    @Override
    public final void onSdkReady() {
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(PendingQueue.access$30100(this.queue));
            PendingQueue.access$30100(this.queue).clear();
            this.queue.ready = true;
        }
        Iterator<Runnable> it = pending.iterator();
        while (true) {
            if (!(!it.hasNext())) {
                it.next().run();
            } else {
                return;
            }
        }
    }
}
