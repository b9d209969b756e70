/*
 * Syncs CaseGroup records from a JSON object keyed by group primary key. It returns the groups it
 * created or updated, keyed by that primary key. Whether the table was empty is checked once,
 * before the loop, and that picks the path for every entry.
 */
package solribex.Elmelio.foundation.data.repositories;

import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.foundation.data.models.CaseGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseGroupRepository
    extends ElmelioRepository<CaseGroup>
{
    public CaseGroupRepository()
    {
        super(CaseGroup.class);
    }

    public HashMap<Long,CaseGroup>  syncCaseGroupsFromUpdateCallResponse( JSONObject jsonObject )
    throws JSONException
    {
        HashMap<Long,CaseGroup> result = new HashMap<>(  );
        Iterator<String> iterator = jsonObject.keys();
        // This is sampled before any insert, so groups added earlier in this loop do not move
        // later entries onto the update path. With an empty table, object entries are created
        // directly and null entries are skipped, because there is nothing to delete.
        boolean allNew = count() <= 0;
        while( iterator.hasNext() )
        {
            String next = iterator.next();
            // A non-numeric key throws NumberFormatException and ends the sync.
            long groupPk = Long.valueOf( next );
            JSONObject jsonCaseGroup = jsonObject.optJSONObject( next );

            // optJSONObject returns null for a JSON null or any non-object value, so on a
            // non-empty table such entries fall through to the delete branch.
            if( jsonCaseGroup != null && !jsonCaseGroup.toString().equalsIgnoreCase( "null" ) )
            {
                if( jsonCaseGroup instanceof JSONObject )
                {
                    CaseGroup caseGroup = allNew? createFromJSon( groupPk, jsonCaseGroup  ): createOrUpdateFromJson( groupPk, jsonCaseGroup  );
                    result.put( groupPk, caseGroup);
                }
            }
            else if(!allNew )
            {
                deleteBySelfPK(groupPk);
            }
        }

        return result;
    }

}
