/*
 * An outcome type: Success holds a value of T, and Failure holds an ErrorType. Both compare by
 * their contents and print as Success(value=...) or Error(type=...).
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {

    public Result() {
    }

    public static final class Success<T> extends Result<T> {
         public final T value;

        public Success(T value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Success)) {
                return false;
            } else {
                Success other = (Success)o;
                return Intrinsics.areEqual(this.value, other.value);
            }
        }

        @Override
        public int hashCode() {
            Object value = this.value;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(value=" + this.value + ')';
        }
    }

    /**
     * Failure extends the raw Result, so one instance can be assigned to a Result of any element
     * type.
     */
    public static final class Failure extends Result {
         public final ErrorType type;

        public Failure( ErrorType type) {
            this.type = type;
        }

        @Override
        public boolean equals( Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Failure)) {
                return false;
            } else {
                Failure other = (Failure)o;
                // ErrorType is an enum, so comparing by identity is equality.
                return this.type == other.type;
            }
        }

        @Override
        public int hashCode() {
            // Unlike Success, this calls hashCode on type directly, so type must be non-null here.
            return this.type.hashCode();
        }

        @Override
        public String toString() {
            return "Error(type=" + this.type + ')';
        }
    }
}
