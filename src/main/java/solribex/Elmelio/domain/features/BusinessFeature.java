package solribex.Elmelio.domain.features;

import java.util.ArrayList;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.featurelisteners.DefaultFeatureListener;
import solribex.Elmelio.domain.usecases.DummyUseCase;

/**
 * Features are a list of 1 or more actions. Features are created by extending this class and its constructor,
 * the order of adding a new action to this class is important
 * <p>
 * After each action, BusinessFeature checks if the next action should be run depending on the result, if the
 * BusinessFeature is finished it notifies the CallBack sent by the controller
 * <p>
 * Run is called to execute the actions in the order they were added to BusinessActions array
 */

public abstract class BusinessFeature extends BusinessAction{


    public BusinessFeature(String actionName) {
        super(actionName);
    }

    public BusinessFeature(String actionName, FeatureCompletionListener featureCompletionListener) {
        super(actionName);
        this.featureCompletionListener = featureCompletionListener;
    }

    protected BusinessFeature(BusinessFeatureListener parentFeatureListener, int actionOrderAtList, String actionName) {
        super(parentFeatureListener, actionName, actionOrderAtList);
    }

    FeatureCompletionListener featureCompletionListener;

    private BusinessFeatureListener _featureListener;


    protected ArrayList<BusinessAction> businessActions = new ArrayList<>();

    ArrayList businessResults = new ArrayList();

    /**
     * Subclasses override this to supply their own listener; each call builds a new one.
     */
    protected BusinessFeatureListener featureListenerFactory(){
        return new DefaultFeatureListener<BusinessFeature>(this);
    }
    /**
     * Built lazily and cached, so every use case of a feature shares one listener.
     */
    protected BusinessFeatureListener featureListener(){
        if(_featureListener ==null){
            _featureListener = featureListenerFactory();
        }
        return _featureListener;
    }


    /**
     * Only the first action is started here; later actions depend on the listener continuing the
     * chain.
     */
    protected void execute() {
        if (businessActions.isEmpty()) {
            // The dummy gets a fresh listener from the factory, not the cached shared one.
            DummyUseCase dummyUseCase = new DummyUseCase(featureListenerFactory(),0,actionName);
            businessActions.add(dummyUseCase);
        }
        // an empty feature still runs a single dummy use case
        // so that features without backend work complete as well
        businessActions.get(0).run();
    }


    /**
     * Results are delivered in the order use cases added them; without a completion listener
     * nothing is reported.
     */
    public void featureDidComplete(ConnectionError connectionError) {
        if (featureCompletionListener != null)
            featureCompletionListener.onFeatureCompletion(businessResults, connectionError);
    }

    public ArrayList<BusinessAction> getBusinessActions() {
        return businessActions;
    }

    public void addResultToBusinessObjects(Object result){
        businessResults.add(result);
    }
}
