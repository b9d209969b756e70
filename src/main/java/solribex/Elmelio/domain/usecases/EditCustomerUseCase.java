/*
 * Sends an edited customer to the server. It reuses CreateCustomerUseCase's payload converter, so
 * create and edit send the same fields. The endpoint is keyed by the customer's self__pk. This
 * class does not override modifyDatabase. prepareError keeps whatever message the parent set and
 * fills in a customer-update message only when there is none.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.EditCustomerEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.CustomerBusinessModel;
import solribex.Elmelio.presentation.ElmelioApplication;

/**
 * This use case is responsible for editing a customer in the server.
 */
public class EditCustomerUseCase extends ModifyUseCase {

    CustomerBusinessModel customer;

    public EditCustomerUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, CustomerBusinessModel customer)
    {
        super(parentFeature, useCaseLocalId, useCaseId);
        this.customer = customer;
    }

    @Override
    public void run(Object... params) {
        super.run(params);

        // Sharing the create converter means any field added there is sent on edits too.
        ArrayList<ServiceParameter> headers = getServiceParams(CreateCustomerUseCase.convertCustomerToPayLoadParameters(customer));

        queueConnection(new EditCustomerEndpoint(customer.self__pk), headers);
    }

    @Override
    public ConnectionError prepareError(String responseString, Context context) {
        ConnectionError connectionError = super.prepareError(responseString, context);

        // The parent's result must not be null here; a server-supplied message takes priority over
        // the local fallback text.
        if(connectionError.getErrorMessage() == null)
        {
            connectionError.setErrorMessage(ElmelioApplication.getInstance().getString(R.string.activity_case_information_error_updating_customer));
        }

        return connectionError;
    }
}
