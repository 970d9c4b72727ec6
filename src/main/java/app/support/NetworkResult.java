/*
 * States for a network-backed request: idle, loading, loaded with data, failed with a message,
 * empty, no result and offline. Loaded and Failed carry a value and compare by it. The other five
 * hold no data and do not override equals, so they compare by identity and match only when the
 * INSTANCE singletons are used.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result State
 * 
 */
public abstract class NetworkResult {

    public NetworkResult() {
    }

    public static final class Loaded<T> extends NetworkResult {
         public final T data;

        public Loaded(T data) {
            this.data = data;
        }

        /**
         * Two Loaded objects are equal when their data is equal, with null matching null. The type
         * argument is erased, so it plays no part in the comparison.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Loaded)) {
                return false;
            } else {
                Loaded other = (Loaded)o;
                return Intrinsics.areEqual(this.data, other.data);
            }
        }

        public int hashCode() {
            Object value = this.data;
            // Null data hashes to 0, which stays consistent with equals treating two null payloads
            // as equal.
            return value == null ? 0 : value.hashCode();
        }

        public String toString() {
            // The printed name is Success rather than Loaded, so logs show Success(data=...).
            return "Success(data=" + this.data + ')';
        }
    }

    public static final class Failed extends NetworkResult {
         public final String message;

        public Failed( String message) {
            this.message = message;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Failed)) {
                return false;
            } else {
                Failed other = (Failed)o;
                return Intrinsics.areEqual(this.message, other.message);
            }
        }

        public int hashCode() {
            String value = this.message;
            return value == null ? 0 : value.hashCode();
        }

        public String toString() {
            // Likewise, this prints as Error(message=...), not Failed.
            return "Error(message=" + this.message + ')';
        }
    }

    public static final class Idle extends NetworkResult {
         public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }

    public static final class Empty extends NetworkResult {
         public static final Empty INSTANCE = new Empty();

        public Empty() {
        }
    }

    public static final class Loading extends NetworkResult {
         public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class NoResult extends NetworkResult {
        public static final NoResult INSTANCE = new NoResult();
    }

    public static final class Offline extends NetworkResult {
        public static final Offline INSTANCE = new Offline();
    }
}
