/*
 * POST request description for web/v1/upload/create_directory/, the web/v1 counterpart of
 * CreateFolderEndpoint.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class CreateFolderApi2Endpoint extends Endpoint {
    public CreateFolderApi2Endpoint() {
        super(new StringBuilder("web/v1/upload/create_directory/"));
        this.method = RequestMethod.POST;
    }
}
