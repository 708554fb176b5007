// Stand-in for Forge's net.minecraftforge.fml.DeferredWorkQueue: work a mod hands to the loader during
// a setup event, run by the loader afterwards on its own thread.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DeferredWorkQueue {
    private static final List<Runnable> QUEUE = new ArrayList<>();

    @Deprecated
    public static synchronized CompletableFuture<Void> runLater(Runnable workToEnqueue) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        QUEUE.add(() -> {
            try {
                workToEnqueue.run();
                future.complete(null);
            } catch (RuntimeException e) {
                future.completeExceptionally(e);
                throw e;
            }
        });
        return future;
    }

    static synchronized void runQueue() {
        List<Runnable> work = new ArrayList<>(QUEUE);
        QUEUE.clear();
        work.forEach(Runnable::run);
    }
}
