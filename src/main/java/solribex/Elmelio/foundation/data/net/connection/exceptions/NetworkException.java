/*
 * An abstract checked exception for network failures. Each of its four constructors passes its
 * message and cause straight to Exception, so subclasses choose which forms to offer.
 */
package solribex.Elmelio.foundation.data.net.connection.exceptions;

/**
 * Being abstract, it can be thrown only as an instance of a concrete subclass.
 */
public abstract class NetworkException
    extends Exception
{
    public NetworkException()
    {
    }

    public NetworkException( String detailMessage )
    {
        super( detailMessage );
    }

    public NetworkException( String detailMessage, Throwable throwable )
    {
        super( detailMessage, throwable );
    }

    public NetworkException( Throwable throwable )
    {
        super( throwable );
    }
}
