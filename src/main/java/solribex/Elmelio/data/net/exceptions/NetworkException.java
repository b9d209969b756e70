/*
 * Abstract checked base for network failures, so a concrete subclass must be thrown; its four
 * constructors forward the optional message and cause unchanged to Exception.
 */
package solribex.Elmelio.data.net.exceptions;

public abstract class NetworkException extends Exception {
    public NetworkException() {
        super();
    }

    public NetworkException(String detailMessage) {
        super(detailMessage);
    }

    public NetworkException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NetworkException(Throwable throwable) {
        super(throwable);
    }
}
