/*
 * Reads and syncs Company records from two sources: a JSON update response keyed by primary key,
 * and a map of shared-module endpoint models. selectFirstCompany hands back an unmanaged copy of
 * whichever record the query finds first.
 */
package solribex.Elmelio.foundation.data.repositories;

import dk.elmelio.kmmshared.sync.data.CompanyUpdateEndpointModel;

import java.util.Iterator;
import java.util.Map;

import solribex.Elmelio.foundation.data.models.Company;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyRepository extends ElmelioRepository<Company>
{
    public CompanyRepository()
    {
        super(Company.class);
    }

    public Company selectFirstCompany(){

        // On an empty table, findFirst returns null, and that null is what gets passed to
        // copyToNonManagedObject.
        return copyToNonManagedObject( query().findFirst() );
    }

    public void syncUpdateCallResponse( JSONObject jsonObject )
    throws JSONException
    {
        Iterator<String> keys = jsonObject.keys();

        while ( keys.hasNext())
        {
            String key = keys.next();

            // entries that are not JSON objects are skipped
            if( jsonObject.get( key ) instanceof JSONObject )
            {
                JSONObject jsonObject1 = jsonObject.getJSONObject( key );
                createOrUpdateFromJson( Long.parseLong( key ), jsonObject1 );
            }
        }
    }

    public void syncUpdateCallResponse( Map<Long,CompanyUpdateEndpointModel> companyMap ){

        // Null models are skipped, so a null entry leaves the stored company untouched rather than
        // deleting it.
        companyMap.forEach( ( k , v ) -> {
            if( v != null ){
                // createManagedObject is called for each non-null entry with no lookup first. Only
                // email, max file size, name, phone and contact are copied from the model.
                Company company =  createManagedObject(k);
                company.realmSet$email( v.getEmail() );
                company.realmSet$max_file_size( v.getMax_file_size() );
                company.realmSet$name( v.getName() );
                company.realmSet$phone(v.getPhone());
                company.realmSet$contact( v.getContact() );
            }
        });
    }


}
