/*
 * Keeps named boolean flags as ApiFlag records found by their "key" field. Each flag has a put
 * method and a read method, both going through setFlag and getFlagValue. A flag that was never
 * stored reads as false and is created on its first put.
 */
package solribex.Elmelio.foundation.data.repositories;

import solribex.Elmelio.foundation.data.models.ApiFlag;

public class ApiFlagRepository extends ElmelioRepository<ApiFlag> {

    /**
     * Public key of the flag that putUpdateApiRefreshFlag and apiUpdateRefreshFlag work on.
     */
    public static final String UPDATE_API_REFRESH_FLAG_KEY = "refresh";

    /**
     * Public key of the flag that putHotUseCasesFlag and hotUseCasesFlag work on.
     */
    public static final String HOT_USE_CASES_FLAG = "call_version_upgrade_relevant_use_case";

    public ApiFlagRepository() {
        super(ApiFlag.class);
    }


    private ApiFlag queryByKey( String key){
        return query().equalTo("key", key).findFirst();
    }


    private boolean getFlagValue(String flagKey){
        ApiFlag flag = queryByKey(flagKey);
        // A missing record reads as false, the same as a stored false.
        return flag != null && flag.realmGet$value();
    }


    private void setFlag( String key, boolean value){
        ApiFlag flag = queryByKey(key);
        if( flag == null){
            // The key string is handed to createManagedObject when the record is created, and the
            // value is set on the next step in both cases.
            flag = createManagedObject(key);

        }
        flag.realmSet$value(value);
    }

    public void putUpdateApiRefreshFlag(boolean value){
        setFlag(UPDATE_API_REFRESH_FLAG_KEY, value);
    }

    public boolean apiUpdateRefreshFlag(){
        return getFlagValue(UPDATE_API_REFRESH_FLAG_KEY);
    }



    /**
     * The only private flag key; the shown code reaches it only through putStartupFlag and
     * startupFlag.
     */
    private final String STARTUP_FLAG_KEY = "is_first_call_after_login" ;

    public void putStartupFlag(boolean value){
        setFlag(STARTUP_FLAG_KEY, value);
    }


    public boolean startupFlag(){
        return getFlagValue(STARTUP_FLAG_KEY);
    }


    public void putHotUseCasesFlag(boolean value){
        setFlag(HOT_USE_CASES_FLAG, value);
    }


    public boolean hotUseCasesFlag(){
        return getFlagValue(HOT_USE_CASES_FLAG);
    }

}
