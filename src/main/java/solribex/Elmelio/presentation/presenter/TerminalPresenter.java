/*
 * Drives a terminal check-in/check-out screen. present offers a check-in or check-out prompt based
 * on the logged-in employee's state. checkIn and checkOut store the device location where enabled,
 * then start the terminal feature. answer either finalizes the action or asks for the next
 * punctuality prompt, which comes back through the event bus and is applied on the main thread.
 * The constructor registers on the bus and kill must be called to unregister it and drop the view.
 */
package solribex.Elmelio.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Subscribe;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.FinalizeTerminalCheckInOutFeature;
import solribex.Elmelio.domain.features.TerminalCheckInOutFeature;
import solribex.Elmelio.domain.models.TerminalPromptBusinessModel;
import solribex.Elmelio.domain.usecases.FinalizeTerminalPunctualityPromptUseCase;
import solribex.Elmelio.domain.usecases.GetTerminalPunctualityPromptUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.TerminalPunctualityPromptReceivedEvent;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.TerminalActionViewModel;
import solribex.Elmelio.presentation.view.activities.ElmelioActivity;
import solribex.Elmelio.presentation.view.components.checkinout.TerminalView;

public class TerminalPresenter extends Presenter{

    TerminalView view;

    public TerminalPresenter(TerminalView view){
        this.view = view;

        ElmelioApplication.getInstance().eventBus().register(this);
    }

    /**
     * The result decides both which action is offered and which request type answer sends, so
     * every caller reads the employee's state at that moment.
     */
    private boolean isCheckedIn(){
        return EmployeeRepository.LoggedInEmployee().terminalCheckedInAndNotOnTemporaryLeave();
    }

    public void present(){

        if(isCheckedIn()){
            // Skips re-showing when the view already shows the matching action, so calling present
            // again does not reset a prompt in progress.
            if(view.getCurrentActionType() != TerminalActionViewModel.ACTION_TYPE.CHECK_OUT)
                view.showTerminalPrompt(TerminalActionViewModel.createCheckOutAction());
        }
        else{
            if(view.getCurrentActionType() != TerminalActionViewModel.ACTION_TYPE.CHECK_IN)
                view.showTerminalPrompt(TerminalActionViewModel.createCheckInAction());
        }

        view.show();
    }

    public void checkIn(){
        // findLocation reports back through a callback, so the feature may already be running
        // before the coordinates are stored.
        saveCheckInLocationIfPossible();
        new TerminalCheckInOutFeature("TERMINAL_ACTION_CHECK_IN_TERMINAL").run();
    }

    private void saveCheckInLocationIfPossible() {
        Employee employee = EmployeeRepository.LoggedInEmployee();
        if(Utility.getActivityFromView(view) != null) {
            // Nothing is stored while the employee is on temporary leave, even if location
            // detection is enabled.
            if (employee.detectLocationForWorkReport() && !employee.terminalOnTemporaryLeave()) {
                final SharedPreferences prefs = ElmelioApplication.getInstance().getSharedPreferences(FinalizeTerminalPunctualityPromptUseCase.class.getSimpleName(), Context.MODE_PRIVATE);
                // Wiping the whole preferences file at check-in removes the previous session's
                // start and end coordinates. A failed lookup therefore leaves no stale values
                // behind.
                prefs.edit().clear().apply();
                Utility.getActivityFromView(view).findLocation(location -> {
                    if (location != null) {
                        prefs.edit().putString("start_latitude", location.getLatitude() + "").putString("start_longitude", location.getLongitude() + "").apply();
                    }
                });
            }
        }
    }

    public void checkOut(){
        saveCheckOutLocationIfPossible();
        new TerminalCheckInOutFeature("TERMINAL_ACTION_CHECK_OUT_TERMINAL").run();
    }

    public void saveCheckOutLocationIfPossible() {
        Employee employee = EmployeeRepository.LoggedInEmployee();
        ElmelioActivity activity = Utility.getActivityFromView(view);
        if(activity != null) {
            // Unlike check-in, there is no leave check and no clear, so the end coordinates are
            // added next to the start coordinates saved at check-in.
            if (employee.detectLocationForWorkReport()) {
                Utility.getActivityFromView(view).findLocation((location) -> {
                    if (location != null) {
                        activity.getSharedPreferences(FinalizeTerminalPunctualityPromptUseCase.class.getSimpleName(), Context.MODE_PRIVATE)
                                .edit()
                                .putString("end_latitude", location.getLatitude() + "")
                                .putString("end_longitude", location.getLongitude() + "")
                        .apply();
                    }
                });
            }
        }
    }

    public void answer(TerminalActionViewModel message){

        // Checked in means the pending request is a check-out, and the reverse.
        String request_type = isCheckedIn() ? "TERMINAL_ACTION_CHECK_OUT_TERMINAL" : "TERMINAL_ACTION_CHECK_IN_TERMINAL";

        // A final response completes the action with a mapped model. Otherwise the next prompt is
        // fetched by this prompt's id and arrives later in onTerminalPromptReceived.
        if(message.isFinalResponse){
            FinalizeTerminalCheckInOutFeature feature = new FinalizeTerminalCheckInOutFeature(request_type, basicMapViewModelToBusinessModel(message));
            feature.run();
        }
        else{
            new GetTerminalPunctualityPromptUseCase(request_type, message._id).run();
        }
    }

    @Subscribe
    public void onTerminalPromptReceived(TerminalPunctualityPromptReceivedEvent event){
        // Bus events may be delivered off the main thread, so view changes are posted to the main
        // looper. The runnable can run after kill, hence the null check.
        new Handler(Looper.getMainLooper()).post(() -> {
            if(view == null)
                return;
            if(event.error == null && event.prompt != null){
                // A completed clock_in prompt leads to offering check-out, and a clock_out prompt
                // to check-in. Any other action is shown as a prompt of its own.
                if(event.prompt.action.equals("clock_in"))
                    view.showTerminalPrompt(TerminalActionViewModel.createCheckOutAction());
                else if(event.prompt.action.equals("clock_out"))
                    view.showTerminalPrompt(TerminalActionViewModel.createCheckInAction());
                else
                    view.showTerminalPrompt(new TerminalActionViewModel(event.prompt));
            }
            // Runs for errors and empty prompts too, so the progress indicator never stays
            // visible.
            view.hideProgress();
        });
    }

    private TerminalPromptBusinessModel basicMapViewModelToBusinessModel(TerminalActionViewModel viewModel){

        TerminalPromptBusinessModel model = new TerminalPromptBusinessModel();
        model._id = viewModel._id;
        model.resource_uri = viewModel.resourceUri;
        model.intermediate_activity = viewModel.intermediateActivity;
        // Follows the same state rule as the request type in answer.
        model.action = (isCheckedIn() ? "clock_out" : "clock_in");

        return model;
    }

    @Override
    public void saveState(Bundle bundle) {

    }

    @Override
    public void restoreState(Bundle bundle) {

    }

    public void kill(){
        view = null;

        // Pairs with the registration in the constructor. Without it the bus keeps delivering
        // events to this presenter.
        ElmelioApplication.getInstance().eventBus().unregister(this);
    }
}
