/*
 * Keeps stored Address records in step with a JSON object whose keys are address primary keys. A
 * null value deletes that address, a nested object creates or updates it, and any other value is
 * ignored.
 */
package solribex.Elmelio.foundation.data.repositories;

import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.foundation.data.models.Address;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressRepository extends ElmelioRepository<Address>
{
    public AddressRepository()
    {
        super(Address.class);
    }

    @Override
    public List<Address> queryForAllNonManaged() {
        return super.queryForAllNonManaged();
    }

    public void syncAdressesFromUpdateResponse( JSONObject jsonObject )
            throws JSONException
    {
        Iterator<String> keys = jsonObject.keys();

        while ( keys.hasNext() )
        {
            String key = keys.next();

            // The string form is compared, so both JSON null and the literal text "null" in any
            // case delete the record. For example, {"12": null, "13": {...}} deletes address 12
            // and creates or updates address 13. A non-numeric key makes Long.parseLong throw
            // NumberFormatException and stops the sync part way.
            if ( jsonObject.get( key ).toString().equalsIgnoreCase("null") )
            {
                deleteBySelfPK(Long.parseLong(key));
            }
            else if ( jsonObject.get( key ) instanceof JSONObject )
            {
                JSONObject jsonObject1 = jsonObject.getJSONObject( key );
                createOrUpdateFromJson( Long.parseLong(key), jsonObject1 );
            }
        }
    }
}
