/*
 * Records each state cookie value in Realm the first time it is seen and reports any later use of
 * the same value, so a value sent twice can be spotted.
 */
package solribex.Elmelio.foundation.data.repositories;

import solribex.Elmelio.foundation.data.models.StateCookieLog;

/**
 * Logs the state cookie values sent, keyed by value, to spot one sent twice.
 */
public class StateCookieLogRepository extends ElmelioRepository<StateCookieLog> {

    public StateCookieLogRepository() {
        super(StateCookieLog.class);
    }

    /**
     * Returns true when this value was logged before (the cookie is reused); otherwise logs it and
     * returns false.
     */
    public boolean addCookieLogIfNotReused(StateCookieLog stateCookieLog) {
        if (query().equalTo("value", stateCookieLog.value).count() > 0) {
            return true;
        }
        insert(stateCookieLog);
        return false;
    }
}
