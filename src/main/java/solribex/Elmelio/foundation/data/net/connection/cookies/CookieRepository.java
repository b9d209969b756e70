/*
 * A repository bound to the Cookie model. Passing Cookie.class to the base class selects which
 * stored records its inherited queries, inserts and deletes act on.
 */
package solribex.Elmelio.foundation.data.net.connection.cookies;

import io.realm.RealmResults;

import solribex.Elmelio.foundation.data.repositories.ElmelioRepository;

public class CookieRepository
    extends ElmelioRepository<Cookie>
{
    public CookieRepository()
    {
        super( Cookie.class );
    }

    @Override
    public RealmResults<Cookie> queryForAll()
    {
        return super.queryForAll();
    }
}
