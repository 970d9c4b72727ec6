/*
 * Kinds of failure carried by Result.Failure.
 */
package app.support;

public enum ErrorType {
    NETWORK,
    TIMEOUT,
    UNKNOWN
}
