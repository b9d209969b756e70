/*
 * Concrete NetworkException that callers can throw and catch; each of its four constructors
 * forwards the optional message and cause unchanged and adds no fields or behaviour.
 */
package solribex.Elmelio.data.net.exceptions;

/**
 * NotHttpOkNetworkException extends NetworkException
 */

public class NotHttpOkNetworkException extends NetworkException {
    public NotHttpOkNetworkException() {
        super();
    }

    public NotHttpOkNetworkException(String detailMessage) {
        super(detailMessage);
    }

    public NotHttpOkNetworkException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NotHttpOkNetworkException(Throwable throwable) {
        super(throwable);
    }
}
