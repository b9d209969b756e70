/*
 * POST request description for api/edit-case followed by a slash and the given parameter's text.
 */
package solribex.Elmelio.data.net.endpoints;

import solribex.Elmelio.data.net.RequestMethod;

public class EditWorkCaseEndpoint extends ParameterizedEndpoint {
    public EditWorkCaseEndpoint(Object parameter) {
        super(new StringBuilder("api/edit-case"), parameter);
        this.method = RequestMethod.POST;
    }

}
