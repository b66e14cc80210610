// Stand-in for the ads SDK: a task that yields its value, run on the executor given.
package lib.ads.sdk.core.impl;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ListenableTask<V> extends CompletableFuture<V> {
    public ListenableTask(V value, Executor executor) {
        executor.execute(() -> complete(value));
    }
}
