/*
 * Fetches the customer of one locally stored project that has no customer, and links it in. run
 * queues the request for projectPK and records a diagnostic exception noting the attempt.
 * modifyDatabase then finds the work case and creates or updates the customer record from the
 * response's customer object. Finally it attaches the customer and clears the work case's
 * missing-customer flag.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.models.Customer;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.MissingCustomerEndpoint;
import solribex.Elmelio.data.repositories.CustomerRepository;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCustomerForProjectUseCase extends ElmelioConnectionUseCase {
    long projectPK;


    public GetCustomerForProjectUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId, long projectPK) {
        super(listener, parentRequestCode, useCaseId);
        this.projectPK = projectPK;
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        ArrayList<ServiceParameter> params = getServiceParams(null);
        queueConnection(new MissingCustomerEndpoint(projectPK), params);
        String exceptionMessage = "trying to get missing customer for project with pk : : "+projectPK;
        // The exception is only created as a record of the attempt and passed to recordException,
        // not thrown, so run continues normally.
        ElmelioApplication.recordException(new Exception(exceptionMessage));

    }

    @Override
    protected void modifyDatabase(String response, Context context) throws JSONException {
        super.modifyDatabase(response, context);
        WorkCaseRepository workCaseRepository =  new WorkCaseRepository();
        CustomerRepository customerRepository =  new CustomerRepository();

        WorkCase wc = workCaseRepository.queryBySelfPK(projectPK);
            // If the project is not stored locally, the response is ignored and no customer is
            // created.
            if(wc != null) {
            JSONObject customerJSON = new JSONObject(response).getJSONObject("customer");
            // optLong gives 0 when id is absent, so that case looks up or creates a customer under
            // key 0.
            long customerPK = customerJSON.optLong("id");
                String exceptionMessage = "Successfully retrieved missing customer with pk : "+customerPK+"for project with pk : "+projectPK;
                ElmelioApplication.recordException(new Exception(exceptionMessage));

                Customer customer = customerRepository.queryBySelfPK(customerPK);
                // Reuses the stored customer with that key, so a repeat fetch updates one record
                // instead of adding a second.
                if(customer ==null)
                {
                    customer = customerRepository.createManagedObject(customerPK);
                }

                // optString stores an empty string for any field missing from the response,
                // overwriting earlier values.
                customer.realmSet$city( customerJSON.optString("city"));
                customer.realmSet$name( customerJSON.optString("name"));
                customer.realmSet$phone( customerJSON.optString("phone"));
                customer.realmSet$country( customerJSON.optString("country"));
                customer.realmSet$number( customerJSON.optString("number"));
                customer.realmSet$email( customerJSON.optString("email"));
                customer.realmSet$contact( customerJSON.optString("contact"));
                customer.realmSet$notes( customerJSON.optString("notes"));
                customer.realmSet$zip_code( customerJSON.optString("zip_code"));
                customer.realmSet$street_address( customerJSON.optString("street_address"));
                // The response's customer_group value goes into the customer_group__name field.
                customer.realmSet$customer_group__name( customerJSON.optString("customer_group"));

                wc.realmSet$customer(customer);
                wc.realmSet$customerIsMissing(false);
            }
        workCaseRepository.close();
        customerRepository.close();
    }
}
