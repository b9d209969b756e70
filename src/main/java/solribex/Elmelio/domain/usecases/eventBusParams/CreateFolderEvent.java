/*
 * Carries a created folder's key and an error string, both set at construction.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class CreateFolderEvent
{
    public long folder_pk;
    public String error;

    public CreateFolderEvent(long folder_pk, String error) {
        this.folder_pk = folder_pk;
        this.error = error;
    }
}
