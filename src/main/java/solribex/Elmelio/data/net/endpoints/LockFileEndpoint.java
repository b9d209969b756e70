/*
 * POST request description for api/lock-filemetadata followed by a slash and the given parameter.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class LockFileEndpoint extends ParameterizedEndpoint {
    public LockFileEndpoint(Object parameter) {
        super(new StringBuilder("api/lock-filemetadata"), parameter);
        this.method = RequestMethod.POST;
    }
}
