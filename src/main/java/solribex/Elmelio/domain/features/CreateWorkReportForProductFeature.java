/*
 * Creates a work report only when its product passes a check. run queues just the product check.
 * afterCheckProductExistenceUseCase then either appends the report creation as the second step or,
 * on a failed check, marks the stored report's product inaccessible and records the report as
 * conflicting inside a single repository transaction.
 */
package solribex.Elmelio.domain.features;

import android.content.Context;

import java.util.concurrent.Callable;

import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.repositories.ConflictingWorkReportRepository;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.domain.features.featurelisteners.CreateWorkReportForProductFeatureListener;
import solribex.Elmelio.domain.models.WorkReportBusinessModel;
import solribex.Elmelio.domain.usecases.CheckProductExistenceUseCase;
import solribex.Elmelio.domain.usecases.CreateWorkReportUseCase;

/**
 * Checks that the report's product exists before creating the work report
 *
 */

public class CreateWorkReportForProductFeature extends BusinessFeature{

    public WorkReportBusinessModel workReportBusinessModel;


    /**
     * Protected and taking a parent listener, so it is built as a nested step; the WorkReport is
     * mapped to a business model once, here.
     */
    protected CreateWorkReportForProductFeature(BusinessFeatureListener businessObjectListener,int actionOrderAtList,String actionName, WorkReport workReport) {
        super(businessObjectListener,actionOrderAtList,actionName);
        this.workReportBusinessModel =  WorkReportBusinessModel.map(workReport);
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        businessActions.add(new CheckProductExistenceUseCase(featureListener(),0,actionName, workReportBusinessModel));
        execute();
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory(){
        return new CreateWorkReportForProductFeatureListener(this);
    }


    public void afterCheckProductExistenceUseCase(Context context, boolean isOnWhiteList){
        if(isOnWhiteList){
            // Appended at position 1 so it follows the check already at position 0; nothing in
            // this method starts it.
            getBusinessActions().add(new CreateWorkReportUseCase(featureListener(),1,getActionName(), workReportBusinessModel));
        }else{
            // product does not exist: hide it and store the report as conflicting
            WorkReportRepository workReportRepository = new WorkReportRepository();
            workReportRepository.runTransaction(new Callable() {
                @Override
                public Object call() throws Exception {
                    // Looked up by creation_id inside the transaction; a report without a product
                    // skips the hide step but is still copied to the conflicting store.
                    WorkReport workReport =  workReportRepository.withCreationID(workReportBusinessModel.creation_id);
                    if(workReport.realmGet$product() !=null)
                        workReport.realmGet$product().realmSet$accessible(false); // hides the product for ui rendering
                    ConflictingWorkReportRepository conflictingReportRepository = new ConflictingWorkReportRepository();
                    conflictingReportRepository.fromWorkReport(workReport);
                    conflictingReportRepository.close();
                    return null;
                }
            });
            // Closed only after runTransaction returns, since the callback uses this repository.
            workReportRepository.close();
        }
    }
}
