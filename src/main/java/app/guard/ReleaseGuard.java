/*
 * Guards an object against use after release. create returns the flag-based guard because DEBUG is
 * false. Callers mark release with setReleased(true) and call ensureNotReleased before each use,
 * which throws IllegalStateException once released. The tracing variant also keeps an exception
 * created at release time and attaches it as the cause.
 */
package app.guard;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {

    private static final boolean DEBUG = false;

    private ReleaseGuard() {
    }

    @NonNull
    public static ReleaseGuard create() {
        if (DEBUG) {
            return new TracingGuard();
        } else {
            return new FlagGuard();
        }
    }

    public abstract void setReleased(boolean released);

    public abstract void ensureNotReleased();

    public static class FlagGuard extends ReleaseGuard {
        /**
         * volatile so that a release made on one thread is seen by checks running on other
         * threads.
         */
        private volatile boolean released;

        @Override
        public void ensureNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }

    public static class TracingGuard extends ReleaseGuard {
        /**
         * Non-null exactly while released, and its stack trace points at the call that released
         * the guard.
         */
        private volatile RuntimeException trace;

        @Override
        public void ensureNotReleased() {
            if (this.trace != null) {
                throw new IllegalStateException("Already released", this.trace);
            }
        }

        @Override
        public void setReleased(boolean released) {
            if (released) {
                this.trace = new RuntimeException("Released");
            } else {
                this.trace = null;
            }
        }
    }

}
