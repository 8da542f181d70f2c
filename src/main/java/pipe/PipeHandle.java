package pipe;

import java.util.concurrent.atomic.AtomicReference;

import resources.Releasable;

/** An open pipe onto a camera graph; whoever closes it releases the graph and sets closed. */
public final class PipeHandle {
    public final Object lock = new Object();
    public boolean closed;
    public final Graph graph;

    public PipeHandle(Releasable resource) {
        graph = new Graph(resource);
    }

    /** The graph behind a pipe; current holds the resource it runs on. */
    public static final class Graph {
        public final AtomicReference<Releasable> current;

        Graph(Releasable resource) {
            current = new AtomicReference<>(resource);
        }
    }
}
