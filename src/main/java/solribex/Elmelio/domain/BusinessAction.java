/*
 * Base for a single step of business work that a parent feature runs in sequence. Each action
 * carries a name, which also serves as the action of its broadcast Intent, an optional parent
 * listener and a position among its siblings. When an action is cancelled, control passes to the
 * parent's continueExecution; an action without a parent instead sends a local broadcast carrying
 * its name.
 */
package solribex.Elmelio.domain;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

public abstract class BusinessAction {

    /**
     * Reused for every done-broadcast; broadCastEvent recreates it if it was cleared and resets
     * its action to actionName before sending.
     */
    protected Intent broadcastIntent;
    protected BusinessFeatureListener parentFeature;
    protected Employee employee() {
        // Looked up on each call, so it reflects whoever is logged in when the action runs, not
        // when it was built.
        return EmployeeRepository.LoggedInEmployee();
    }
    protected String actionName;
    private boolean isCancelled;
    /**
     * -1 marks an action built without a position, that is, through the single-argument
     * constructor.
     */
    private int actionOrder = -1;

    public BusinessAction(String actionName) {
        this.actionName = actionName;
        broadcastIntent = new Intent(this.actionName);
    }

    public BusinessAction(BusinessFeatureListener parentFeature, String name, int actionOrder) {
        this.actionName = name;
        this.actionOrder = actionOrder;
        this.parentFeature = parentFeature;
        broadcastIntent = new Intent(this.actionName);
    }

    public void run(Object... params) {
        Log.i(this.getClass().getName(), "run " + actionName.toString());
        if (this.isCancelled()) {
        }
    }

    public String getActionName() {
        return actionName;
    }

    public void cancel(Context context) {
        isCancelled = true;
        if(parentFeature !=null){
            parentFeature.continueExecution(this,context);
        }else{
            notifyActionDone(context);
        }
    }

    private void broadCastEvent(Context context) {
        if (broadcastIntent == null)
            broadcastIntent = new Intent(actionName);
        else
            broadcastIntent.setAction(actionName);
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }

    public int getActionOrder() {
        return actionOrder;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public void notifyActionDone(Context context) {
        broadCastEvent(context);
    }

    public BusinessFeatureListener getParentFeature() {
        return parentFeature;
    }

    public void incrementActionOrderByOne() {
        actionOrder++;
    }

    public Object getResult() {return null;}
}
