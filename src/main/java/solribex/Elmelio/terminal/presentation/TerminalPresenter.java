/*
 * Runs a check-in/check-out panel for the logged-in employee on the selected day and, when access
 * allows, shows time-directive content. update takes three access flags and the selected date and
 * decides whether the view is shown at all. It then toggles the time-directive and terminal
 * sections, and displayTerminalActions picks the check-in or check-out button from the stored
 * employee's state. checkIn, checkOut and answer each start a shared-module feature with one
 * shared completion listener, whose callbacks repost to the main looper before touching the view.
 * Check-in and check-out also try to store start and end coordinates in SharedPreferences named
 * after FinalizeTerminalPunctualityPromptUseCase.
 */
package solribex.Elmelio.terminal.presentation;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError;
import dk.elmelio.kmmshared.terminal.main.business.FinalizeTerminalCheckInOutFeature;
import dk.elmelio.kmmshared.terminal.main.business.TerminalCheckInOutFeature;
import dk.elmelio.kmmshared.terminal.main.business.TerminalCheckInOutFeatureCompletionListener;
import dk.elmelio.kmmshared.terminal.prompt.business.FinalizeTerminalPunctualityPromptUseCase;
import dk.elmelio.kmmshared.terminal.prompt.business.TerminalPromptBusinessModel;

import java.util.Date;
import java.util.List;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.presentation.Presenter;
import solribex.Elmelio.timedirective.dailyrest.presentation.DailyRestViewModel;
import solribex.Elmelio.timedirective.weeklyworkingtime.presentation.WeeklyWorkingTimeViewModel;

public class TerminalPresenter extends Presenter {

    //region Members

    TerminalView view;

    /**
     * Set only through setSelectedDate; both update and displayTerminalActions compare it against
     * today.
     */
    Date selectedDate;

    WeeklyWorkingTimeViewModel weeklyWorkingTimeViewModel;
    DailyRestViewModel dailyRestViewModel;
    TerminalCheckInOutFeature terminalCheckInOutFeature;
    FinalizeTerminalCheckInOutFeature finalizeTerminalCheckInOutFeature;

    /**
     * One listener instance is handed to every check-in, check-out and finalize feature, so all
     * their results come back through these three callbacks.
     */
    TerminalCheckInOutFeatureCompletionListener terminalCheckInOutFeatureCompletionListener = new TerminalCheckInOutFeatureCompletionListener() {
        @Override
        public void onTerminalCheckInOutComplete() {
            if (view == null) {
                return;
            }

            // The view is checked again inside the posted block because kill can null it after
            // posting and before the block runs.
            new Handler(Looper.getMainLooper()).post(() -> { if (view != null) displayTerminalActions(); });
        }

        @Override
        public void onTerminalPromptReceived(TerminalPromptBusinessModel prompt) {
            // Delegates to the outer method, which does its own main-thread posting and null
            // checks.
            TerminalPresenter.this.onTerminalPromptReceived(prompt);
        }

        @Override
        public void onFeatureCompletion(List<?> results, ConnectionError connectionError) {
            // Progress is hidden on every completion, whether results or a connectionError arrive;
            // the error itself is not shown here.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        view.hideProgress();
                    }
                }
            });
        }
    };

    /**
     * These flags hold the last values given to the four-argument update; the no-argument update
     * reuses them, so before any four-argument call it hides the view.
     */
    boolean terminalAccess = false;
    boolean weeklyWorkingTimeAccess = false;
    boolean dailyRestAccess = false;

    //endregion

    //region Construction and state handling

    public TerminalPresenter(TerminalView view) {
        this.view = view;
        // The panel stays hidden until an update call decides it may be shown.
        view.hide();
    }

    /**
     * Nothing is written, so selectedDate and the access flags live only in memory.
     */
    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    //endregion

    //region Public

    private boolean isCheckedIn() {
        // No employee is stored any more once a logout from the drawer has run (the drawer then updates this view).
        Employee employee = EmployeeRepository.LoggedInEmployee();
        // An employee on temporary leave counts as not checked in, so the check-in button is
        // offered.
        return employee != null && employee.terminalCheckedInAndNotOnTemporaryLeave();
    }

    public void update() {
        // Forces withDisplay to true but keeps the stored access flags.
        update(true, terminalAccess, weeklyWorkingTimeAccess, dailyRestAccess);
    }

    public void update(boolean withDisplay, boolean terminalAccess, boolean weeklyWorkingTimeAccess, boolean dailyRestAccess) {
        if (view == null) {
            return;
        }

        this.terminalAccess = terminalAccess;
        this.weeklyWorkingTimeAccess = weeklyWorkingTimeAccess;
        this.dailyRestAccess = dailyRestAccess;

        // Computed once so the hide test and updateTerminal use the same answer.
        final boolean isToday = Utility.isToday(selectedDate);

        // Since && binds tighter than ||, the view hides when withDisplay is false, or when the
        // terminal can't show (no access or not today) and the directives can't either (no access
        // to both, or a future date). Example: terminal access true, yesterday selected, weekly
        // access true gives true && (false || false), so the view is shown with directives only.
        if (!withDisplay || (!terminalAccess || !isToday) && ((!weeklyWorkingTimeAccess && !dailyRestAccess) || !Utility.isNotInFuture(selectedDate))) {
            view.hide();
            return;
        }

        view.show();

        // The directive section depends only on access here; the date was already checked above.
        updateTimeDirective(weeklyWorkingTimeAccess || dailyRestAccess);

        updateTerminal(isToday, terminalAccess);
    }

    public void setSelectedDate(Date selectedDate) {
        // View models assigned after this call do not receive this date from here.
        this.selectedDate = selectedDate;

        if (weeklyWorkingTimeViewModel != null) {
            weeklyWorkingTimeViewModel.setSelectedDate(selectedDate);
        }
        if (dailyRestViewModel != null) {
            dailyRestViewModel.setSelectedDate(selectedDate);
        }
    }

    private void updateTimeDirective(boolean directivesAccess) {
        if (directivesAccess) {
            view.showTimeDirective();
        } else {
            view.hideTimeDirective();
        }
    }

    private void updateTerminal(boolean isToday, boolean terminalAccess) {
        // The terminal needs both access and today; otherwise its buttons are also removed.
        if (terminalAccess && isToday) {
            displayTerminalActions();
            view.showTerminal();
        } else {
            view.hideTerminal();
            // Clearing the row makes getCurrentActionType return null, so the next
            // displayTerminalActions always rebuilds the button.
            view.actionsView.removeAllViews();
        }
    }

    public void displayTerminalActions() {
        // Only today's date gets buttons; other dates leave the row as it is.
        if (Utility.isNotToday(this.selectedDate)) {
            return;
        }

        if (this.isCheckedIn()) {
            // A button of the matching type is left alone. An empty row or an ANSWER prompt is
            // replaced by the check-in or check-out button.
            if (view.getCurrentActionType() != TerminalActionPresentationModel.ACTION_TYPE.CHECK_OUT) {
                view.showTerminalPrompt(TerminalActionPresentationModel.createCheckOutAction());
            }
        } else {
            if (view.getCurrentActionType() != TerminalActionPresentationModel.ACTION_TYPE.CHECK_IN) {
                view.showTerminalPrompt(TerminalActionPresentationModel.createCheckInAction());
            }
        }
    }

    public void checkIn() {
        // The location save is requested before the feature starts.
        saveCheckInLocationIfPossible();

        // The field keeps the latest feature so kill can cancel it.
        terminalCheckInOutFeature = new TerminalCheckInOutFeature(
                "TERMINAL_ACTION_CHECK_IN_TERMINAL",
                terminalCheckInOutFeatureCompletionListener
        );

        terminalCheckInOutFeature.run();
    }

    private void saveCheckInLocationIfPossible() {
        Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();
        // Skips when there is no employee, no activity behind the view, location detection is off
        // for this employee, or the employee is on temporary leave.
        if (loggedInEmployee == null || Utility.getActivityFromView(view) == null || !loggedInEmployee.detectLocationForWorkReport() || loggedInEmployee.terminalOnTemporaryLeave()) {
            return;
        }

        final SharedPreferences preferences = ElmelioApplication.getInstance().getSharedPreferences(FinalizeTerminalPunctualityPromptUseCase.class.getSimpleName(), Context.MODE_PRIVATE);
        // The whole file is cleared, dropping earlier start and end coordinates so a new check-in
        // doesn't mix with a previous shift.
        preferences.edit().clear().apply();
        Utility.getActivityFromView(view).findLocation(
                (Location location) -> {
                    // Coordinates are stored as decimal strings, and nothing is written when no
                    // location is returned.
                    if (location != null) {
                        preferences.edit()
                                .putString("start_latitude", "" + location.getLatitude())
                                .putString("start_longitude", "" + location.getLongitude())
                                .apply();
                    }
                },
                10,
                true
        );
    }

    public void checkOut() {
        saveCheckOutLocationIfPossible();

        terminalCheckInOutFeature = new TerminalCheckInOutFeature(
                "TERMINAL_ACTION_CHECK_OUT_TERMINAL",
                terminalCheckInOutFeatureCompletionListener
        );

        terminalCheckInOutFeature.run();
    }

    /**
     * Unlike check-in, this neither clears the file nor checks temporary leave, so the end keys
     * are added next to any stored start keys.
     */
    public void saveCheckOutLocationIfPossible() {
        Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();
        // Captured once so the location callback writes through the same activity.
        final ElmelioActivity activity = Utility.getActivityFromView(view);
        if (loggedInEmployee == null || activity == null || !loggedInEmployee.detectLocationForWorkReport()) {
            return;
        }

        Utility.getActivityFromView(view).findLocation(
                (Location location) -> {
                    if (location != null) {
                        activity.getSharedPreferences(FinalizeTerminalPunctualityPromptUseCase.class.getSimpleName(), Context.MODE_PRIVATE)
                                .edit()
                                .putString("end_latitude", "" + location.getLatitude())
                                .putString("end_longitude", "" + location.getLongitude())
                                .apply();
                    }
                },
                10,
                true
        );
    }

    public void answer(TerminalActionPresentationModel answerModel) {
        // Mirrors isCheckedIn: a checked-in employee is answering a check-out flow, otherwise a
        // check-in flow.
        String actionName = isCheckedIn() ? "TERMINAL_ACTION_CHECK_OUT_TERMINAL" : "TERMINAL_ACTION_CHECK_IN_TERMINAL";
        // A final response is sent through the finalize feature. Any other answer is a nested
        // prompt shown locally with no feature run.
        if (answerModel.isFinalResponse) {
            finalizeTerminalCheckInOutFeature = new FinalizeTerminalCheckInOutFeature(
                    actionName,
                    terminalCheckInOutFeatureCompletionListener,
                    basicMapViewModelToBusinessModel(answerModel)
            );

            finalizeTerminalCheckInOutFeature.run();
        } else {
            // Undoes the progress shown by the button click before the nested prompt is drawn.
            view.hideProgress();
            view.showTerminalPrompt(answerModel);
        }
    }

    public void onTerminalPromptReceived(TerminalPromptBusinessModel newPrompt) {
        if (view == null) {
            return;
        }

        new Handler(Looper.getMainLooper()).post(() -> {
            if (view == null) {
                return;
            }
            // A "clock_in" prompt means the employee is now in, so the next button is check-out,
            // and "clock_out" gives check-in. Prompts with neither action and no children are
            // ignored.
            if (newPrompt.getAction().equals("clock_in")) {
                view.showTerminalPrompt(TerminalActionPresentationModel.createCheckOutAction());
            } else if (newPrompt.getAction().equals("clock_out")) {
                view.showTerminalPrompt(TerminalActionPresentationModel.createCheckInAction());
            } else if (!newPrompt.getChildren().isEmpty()) {
                view.showTerminalPrompt(new TerminalActionPresentationModel(newPrompt));
            }
        });
    }

    private TerminalPromptBusinessModel basicMapViewModelToBusinessModel(TerminalActionPresentationModel model) {
        // Only id, resource uri and intermediate activity are copied. The action follows the same
        // check-in state as answer: checked in gives "clock_out".
        TerminalPromptBusinessModel terminalPromptBusinessModel = new TerminalPromptBusinessModel();
        terminalPromptBusinessModel.set_id(model._id);
        terminalPromptBusinessModel.setResource_uri(model.resourceUri);
        terminalPromptBusinessModel.setIntermediate_activity(model.intermediateActivity);
        terminalPromptBusinessModel.setAction(isCheckedIn() ? "clock_out" : "clock_in");
        return terminalPromptBusinessModel;
    }

    public void kill() {

        // Both features are cancelled if they exist. Nulling the view then makes update and the
        // listener callbacks return without drawing.
        if (terminalCheckInOutFeature != null) {
            terminalCheckInOutFeature.cancel();
        }

        if (finalizeTerminalCheckInOutFeature != null) {
            finalizeTerminalCheckInOutFeature.cancel();
        }

        view = null;
    }

    //endregion

    public void setDailyRestViewModel(DailyRestViewModel dailyRestViewModel) {
        // Read by TerminalView.prepareTimeDirective; assigning it does not pass the current
        // selectedDate.
        this.dailyRestViewModel = dailyRestViewModel;
    }

    public void setWeeklyWorkingTimeViewModel(WeeklyWorkingTimeViewModel weeklyWorkingTimeViewModel) {
        // Read by TerminalView.prepareTimeDirective; assigning it does not pass the current
        // selectedDate.
        this.weeklyWorkingTimeViewModel = weeklyWorkingTimeViewModel;
    }
}
