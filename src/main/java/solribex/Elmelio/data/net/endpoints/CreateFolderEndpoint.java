/*
 * POST request description for api/create-directory-metadata, the api counterpart of
 * CreateFolderApi2Endpoint.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class CreateFolderEndpoint extends Endpoint {
    public CreateFolderEndpoint() {
        super(new StringBuilder("api/create-directory-metadata"));
        this.method = RequestMethod.POST;
    }
}
