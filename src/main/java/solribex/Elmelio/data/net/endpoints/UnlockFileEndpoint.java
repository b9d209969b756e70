/*
 * Describes a POST request to api/unlock-filemetadata, handing that path and a caller-supplied
 * parameter to the ParameterizedEndpoint base constructor.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class UnlockFileEndpoint extends ParameterizedEndpoint {

    public UnlockFileEndpoint(Object parameter) {
        super(new StringBuilder("api/unlock-filemetadata"), parameter);
        method = RequestMethod.POST;
    }
}
