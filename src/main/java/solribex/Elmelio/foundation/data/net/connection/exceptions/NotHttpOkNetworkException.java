/*
 * A concrete subtype of NetworkException that adds no state or behaviour. Each constructor
 * forwards its message and cause to the NetworkException constructor of the same shape, so callers
 * can catch this type apart from other network failures.
 */
package solribex.Elmelio.foundation.data.net.connection.exceptions;

public class NotHttpOkNetworkException
    extends NetworkException
{
    public NotHttpOkNetworkException()
    {
    }

    public NotHttpOkNetworkException( String detailMessage )
    {
        super( detailMessage );
    }

    public NotHttpOkNetworkException( String detailMessage, Throwable throwable )
    {
        super( detailMessage, throwable );
    }

    public NotHttpOkNetworkException( Throwable throwable )
    {
        super( throwable );
    }
}
