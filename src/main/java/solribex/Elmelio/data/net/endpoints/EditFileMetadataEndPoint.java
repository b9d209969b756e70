/*
 * POST request description for api/edit-filemetadata followed by a slash and the given parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class EditFileMetadataEndPoint extends ParameterizedEndpoint {
    public EditFileMetadataEndPoint(Object parameter) {
        super(new StringBuilder("api/edit-filemetadata"), parameter);
        this.method = RequestMethod.POST;
    }
}
