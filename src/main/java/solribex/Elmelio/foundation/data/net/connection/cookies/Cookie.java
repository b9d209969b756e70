/*
 * Stores one cookie as a Realm record, keyed by its name and holding its value. The constructors
 * and the realmGet$/realmSet$ accessors follow the Realm proxy-interface shape. A proxy subclass
 * can override that shape to reach managed storage, while a plain instance just reads and writes
 * its public fields.
 */
package solribex.Elmelio.foundation.data.net.connection.cookies;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxyInterface;

public class Cookie
    extends RealmObject
    implements solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxyInterface
{
    /**
     * The name is the primary key, so two stored cookies can never share a name.
     */
    @PrimaryKey
    public String name;
    public String value;

    public Cookie( String name, String value )
    {
        // When the runtime instance is a Realm proxy, its object context is injected before any
        // setter runs.
        if( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
        // Values go through the setters rather than the fields, so a proxy override can route them
        // to its own storage.
        realmSet$name( name );
        realmSet$value( value );
    }

    public Cookie()
    {
        if( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name()
    {
        return name;
    }

    @Override
    public String realmGet$value()
    {
        return value;
    }

    @Override
    public void realmSet$name( String name )
    {
        this.name = name;
    }

    @Override
    public void realmSet$value( String value )
    {
        this.value = value;
    }
}
