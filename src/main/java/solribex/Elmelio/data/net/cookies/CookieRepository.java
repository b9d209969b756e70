/*
 * Realm repository for Cookie rows; queryForAll only forwards to the inherited ElmelioRepository
 * query, unchanged.
 */
package solribex.Elmelio.data.net.cookies;

import io.realm.RealmResults;

import solribex.Elmelio.data.repositories.ElmelioRepository;

public class CookieRepository extends ElmelioRepository<Cookie>{

    public CookieRepository(){
        super(Cookie.class);
    }

    @Override
    public RealmResults<Cookie> queryForAll(){
        return super.queryForAll();
    }
}
