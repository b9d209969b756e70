/*
 * DELETE request description whose URL is web/v1/upload followed by a slash and the parameter's
 * text.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class DeleteFileMetadataApi2Endpoint extends ParameterizedEndpoint {
    public DeleteFileMetadataApi2Endpoint(Object parameter) {
        super(new StringBuilder("web/v1/upload"), parameter);
        this.method = RequestMethod.DELETE;
    }
}
