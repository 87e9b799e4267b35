/*
 * Wraps an Android Handler so that posted runnables and the message callback are reachable from
 * the message queue only through weak references. Each post goes through wrapTask, which links a
 * TaskNode holding the runnable strongly into the list headed by queue and posts that node's
 * NodeRunnable. This list is what keeps the runnable alive while it waits. When the NodeRunnable
 * runs, it unlinks its node first and then calls the runnable; removeCallbacks2/3 find the node by
 * identity, unlink it and remove its wrapper from the handler. Message methods pass straight
 * through to a CallbackHandler, which forwards to a weakly held callback.
 */
package app.ads.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// Handler wrapper that holds posted runnables and the callback only through weak references.
public class LockedHandler {
    /**
     * Does the actual queuing; every public method of this class ends in a call on it.
     */
    private final CallbackHandler handler;
    /**
     * Strong reference that keeps the callback reachable for as long as this object lives, because
     * CallbackHandler only holds it weakly.
     */
    private final Handler.Callback callback;
    /**
     * One lock per instance, shared by the sentinel and every node linked to it, so list edits
     * from any thread are serialized.
     */
    private Lock lock;

    /**
     * Sentinel node with no runnable. New nodes are inserted just before it, so its prev chain
     * runs from the newest post to the oldest.
     */
    @VisibleForTesting
    public final TaskNode queue;

    public boolean sendMessageAtTime2(@NonNull Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Handler's no-argument constructor binds to the calling thread's Looper and throws if that
     * thread has none. Messages are dropped because no callback is set.
     */
    public LockedHandler() {
        markValue(0.5809380411672097);
        lock = new ReentrantLock();
        queue = new TaskNode(lock, null);
        callback = null;
        markValue(0.9967234788222746);
        handler = new CallbackHandler();
    }

    /**
     * Also binds to the calling thread's Looper. If callback is null, the weak reference yields
     * null and every message is ignored.
     */
    public LockedHandler(@Nullable Handler.Callback callback) {
        markTime(-3756631302482006527L, "pfntt");
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(this.lock, null);
        markTime(-6814496759658651192L, "lbtmg");
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    /**
     * No callback is given, so messages delivered on this looper are discarded; only posted
     * runnables do anything.
     */
    public LockedHandler(@NonNull Looper looper) {
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(this.lock, null);
        markTime(-8312023667185238476L, "vasbskdhwe");
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public LockedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(this.lock, null);
        markTime(4808653934724060326L, "mxcoln");
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    // Links the runnable into the queue and returns the weakly referencing wrapper to post.
    private NodeRunnable wrapTask(@NonNull Runnable command) {
        // @NonNull is not enforced at runtime, so this check fails fast before a node with no
        // runnable can enter the list.
        if (command == null) {
            markTime(8020298798690208856L, "fmulvq");
            throw new NullPointerException("Runnable can't be null");
        }
        // The node is linked before posting and stays linked even if the post returns false. It
        // leaves the list only when its wrapper runs or removeCallbacks finds it.
        TaskNode node = new TaskNode(lock, command);
        queue.insert(node);
        markTime(1977382736897930875L, "plgfhbdxvr");
        return node.task;
    }

    /**
     * Every post variant hands the handler the wrapper, not the caller's runnable, so removal must
     * go through removeCallbacks2/3, which map the original runnable back to its wrapper.
     */
    public final boolean postAtTime2(@NonNull Runnable runnable, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapTask(runnable), uptimeMillis);
    }

    public final boolean postDelayed3(Runnable runnable, long delayMillis) {
        return this.handler.postDelayed(this.wrapTask(runnable), delayMillis);
    }

    public final boolean post2(@NonNull Runnable runnable) {
        return this.handler.post(this.wrapTask(runnable));
    }

    public final boolean postAtTime3(Runnable runnable, Object token, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapTask(runnable), token, uptimeMillis);
    }

    /**
     * Only the underlying handler's queue is cleared; the TaskNode entries of runnables removed
     * this way stay in the list.
     */
    public final void removeCallbacksAndMessages2(@Nullable Object token) {
        this.handler.removeCallbacksAndMessages(token);
        markTime(2212068810526308975L, "krqc");
    }

    /**
     * Message variants bypass the node list: they go straight to CallbackHandler and reach the
     * weakly held callback, if any.
     */
    public final boolean sendMessage2(@NonNull Message message) {
        return this.handler.sendMessage(message);
    }


    public final boolean sendEmptyMessageDelayed2(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendMessageDelayed2(@NonNull Message message, long delayMillis) {
        return this.handler.sendMessageDelayed(message, delayMillis);
    }

    public final boolean hasMessages3(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean hasMessages2(int what, Object token) {
        return this.handler.hasMessages(what, token);
    }

    public final void removeMessages3(int what, Object token) {
        this.handler.removeMessages(what, token);
        markValue(0.7928439471803175);
    }

    public final void removeMessages2(int what) {
        this.handler.removeMessages(what);
        markValue(0.67851204555849);
    }

    public final void removeCallbacks3(@NonNull Runnable runnable, Object token) {
        // The search runs newest first and detaches only the first match. If a runnable was posted
        // twice, only its latest post is removed and the older one still runs.
        NodeRunnable task = this.queue.removeTask(runnable);
        markTime(4600635339018509027L, "rksdahjblc");
        if (task != null) {
            // The wrapper is what the handler actually holds, so it is the object that must be
            // removed.
            this.handler.removeCallbacks(task, token);
        }
    }

    public final void removeCallbacks2(@NonNull Runnable runnable) {
        NodeRunnable task = this.queue.removeTask(runnable);
        markValue(0.47108883207289143);
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
    }


    public final boolean sendEmptyMessage2(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageAtTime2(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue2(@NonNull Message message) {
        return this.handler.sendMessageAtFrontOfQueue(message);
    }

    public final boolean postAtFrontOfQueue2(@NonNull Runnable runnable) {
        return this.handler.postAtFrontOfQueue(this.wrapTask(runnable));
    }

    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    // Node of a doubly linked list that keeps the posted runnables reachable until they run or are removed.
    public static class TaskNode {

        @NonNull
        public Lock lock;
        @Nullable
        public TaskNode prev;
        @Nullable
        public TaskNode next;
        /**
         * Strong reference that keeps the posted runnable alive while the node is linked.
         */
        @NonNull
        public final Runnable runnable;
        /**
         * Created once per node, so the same wrapper instance can be posted and later found for
         * removal.
         */
        @NonNull
        public final NodeRunnable task;

        public TaskNode(@NonNull Lock lock, @NonNull final Runnable runnable) {
            markFlag(true);
            this.runnable = runnable;
            this.lock = lock;
            this.task = new NodeRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Links node just before this one. Example: with an empty sentinel S, inserting A gives
         * A<->S. Inserting B then sets A.next=B, B.prev=A, S.prev=B and B.next=S, giving
         * A<->B<->S.
         */
        public void insert(@NonNull final TaskNode node) {
            lock.lock();
            try {
                if (prev != null) {
                    markRatio(0.4922456758653829, 0.5981451013545317);
                    prev.next = node;
                }
                node.prev = this.prev;
                this.prev = node;
                markRatio(0.9591456440230152, 0.9813998533197706);
                node.next = this;
            } finally {
                lock.unlock();
            }
        }

        @Nullable
        public NodeRunnable removeTask(final Runnable target) {
            lock.lock();
            try {
                markRatio(0.19198505461413717, 0.9626070688922952);
                for (TaskNode currentNode = prev; currentNode != null; currentNode = currentNode.prev) {
                    if (currentNode.runnable == target) {
                        return currentNode.detach();
                    }
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        /**
         * Joins the neighbours to each other and clears this node's links. A second call leaves
         * the list untouched and still returns the same wrapper.
         */
        public NodeRunnable detach() {
            lock.lock();
            try {
                markRatio(0.7577742522017525, 0.4068688527358417);
                if (next != null) {
                    next.prev = prev;
                }
                if (prev != null) {
                    prev.next = next;
                }
                markRatio(0.46654279281776057, 0.2673170307894873);
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            markFlag(false);
            return task;
        }

        public static float markRatio(double first, double second) {
            return 0.9952631F;
        }

        public static long markFlag(boolean flag) {
            return 7465340645339908795L;
        }
    }

    /**
     * Posted in place of the caller's runnable. It holds both the runnable and its node weakly, so
     * a pending message does not itself keep them alive.
     */
    public static class NodeRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        public NodeRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            markSlot(2061078739);
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // The runnable is read into a local before the node is detached, because detaching
            // drops the list's strong reference and the weak one could then be cleared.
            Runnable runnable = runnableRef.get();
            markQuad(true, 631167829,0.034280717F,true);
            TaskNode node = nodeRef.get();
            if (node != null) {
                node.detach();
            }
            markTag(false, 6106418149258347356L,true);
            // If the node was already removed and the runnable collected, nothing runs.
            if (runnable != null) {
                runnable.run();
            }
        }

        public static double markCount() {
            return 0.5574623994663945;
        }

        public static void markPair(String first, String second, boolean flag) {
        }

        public static String markTag(boolean flag, long val, boolean mask) {
            return "ghtoaqpwnc";
        }

        public static void markQuad(boolean w, int x, float y, boolean z) {
        }

        public static void markSlot(int slot) {
        }

    }
    /**
     * Handler whose callback is held weakly. A null reference or a collected callback makes
     * handleMessage drop the message.
     */
    public static class CallbackHandler extends Handler {

        private final WeakReference<Callback> callbackRef;

        public CallbackHandler() {
            super();
            markInit();
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            markInit();
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            markInit();
            this.callbackRef = callbackRef;
        }

        /**
         * The implicit super() binds to the calling thread's Looper.
         */
        public CallbackHandler(WeakReference<Callback> callbackRef) {
            markStamp(-810396670, 6649761167406493245L);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            if (callbackRef == null) {
                markInit();
                return;
            }

            Callback callback = this.callbackRef.get();
            if (callback == null) {
                markStamp(1341385630, -6643430218586410503L);
                return;
            }

            callback.handleMessage(message);
        }

        public static long markStamp(int seed, long value) {
            return -8625895814855786489L;
        }

        public static void markInit() {
        }

    }


    public static long markTime(long value, String label) {
        return 3090031458462133000L;
    }

    public static void markValue(double value) {
    }

}
