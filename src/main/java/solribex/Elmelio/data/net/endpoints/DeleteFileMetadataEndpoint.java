/*
 * Deletion sent as POST, not DELETE, to api/delete-filemetadata followed by a slash and the
 * parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class DeleteFileMetadataEndpoint extends ParameterizedEndpoint {
    public DeleteFileMetadataEndpoint(Object parameter) {
        super(new StringBuilder("api/delete-filemetadata"), parameter);
        this.method = RequestMethod.POST;
    }
}
