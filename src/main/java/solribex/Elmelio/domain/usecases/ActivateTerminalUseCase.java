/*
 * Queues the terminal activation request after the base run step, sending only the service
 * parameters that getServiceParams builds when given no extra values.
 */
package solribex.Elmelio.domain.usecases;

import solribex.Elmelio.data.net.endpoints.ActivateTerminalEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

public class ActivateTerminalUseCase extends ElmelioConnectionUseCase {
    
    public ActivateTerminalUseCase(BusinessFeatureListener parentFeature, int position, String actionName) {
        super(parentFeature, position, actionName);
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        super.queueConnection(new ActivateTerminalEndpoint(), getServiceParams(null));
    }
}
