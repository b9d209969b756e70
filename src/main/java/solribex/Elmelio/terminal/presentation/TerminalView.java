/*
 * A panel with an expand/collapse toggle, a Compose time-directive area, a question row and a row
 * of terminal buttons, driven by TerminalPresenter. showTerminalPrompt rebuilds the button row
 * from a presentation model. Each button's tag is read back as its model, both by
 * getCurrentActionType and by the click handler, which calls checkIn, checkOut or answer on the
 * presenter. A click hides the buttons behind a progress bar until the presenter calls
 * hideProgress or shows a new prompt. setPresenter must run before any click or
 * prepareTimeDirective, as those dereference presenter.
 */
package solribex.Elmelio.terminal.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import solribex.Elmelio.R;
import solribex.Elmelio.timedirective.presentation.TimeDirectiveViewKt;

public class TerminalView extends RelativeLayout {

    /**
     * Stays null until setPresenter is called.
     */
    TerminalPresenter presenter;

    //region Layout elements

    ImageView expandCollapseView;
    RelativeLayout contentView;
    ComposeView timeDirectiveView;
    LinearLayout actionsView;
    LinearLayout questionAndCloseLinearLayout;
    TextView questionTextView;
    View xCloseBtn;
    ContentLoadingProgressBar progressBar;

    /**
     * Starts false; expand and forceCollapse keep it in step with contentView's visibility.
     */
    boolean isExpanded;

    //endregion

    //region Construction

    public TerminalView(Context context) {
        super(context);

        init();
    }

    public TerminalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public TerminalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consume all touches so they don't reach views behind this one
        return true;
    }

    //endregion

    //region Private

    private void init() {
        // Inflates into this layout itself, so the lookups below find the children by id.
        inflate(getContext(), R.layout.main_checkinout_terminal_view, this);

        expandCollapseView = findViewById(R.id.terminal_expand_collapse);
        contentView = findViewById(R.id.terminal_content_view);
        actionsView = findViewById(R.id.terminal_actions_linear_layout);
        questionAndCloseLinearLayout = findViewById(R.id.terminal_question_and_close_linear_layout);
        questionTextView = findViewById(R.id.terminal_question_text_view);
        xCloseBtn = findViewById(R.id.terminal_x_close_btn);
        progressBar = findViewById(R.id.terminal_content_progress_bar);
        timeDirectiveView = findViewById(R.id.time_directive_view);

        expandCollapseView.setOnClickListener(view -> {
            if(isExpanded) {
                forceCollapse();
            } else {
                expand();
            }
            Log.i("expandcoll", "expandcoll");
        });

        // Closing collapses the panel, puts the check-in or check-out button back in place of a
        // question prompt, then reruns update with the stored flags.
        xCloseBtn.setOnClickListener(view -> {
            forceCollapse();
            presenter.displayTerminalActions();
            presenter.update();
        });
    }


    //endregion

    //region Public (View-related)

    public void expand() {
        // Makes repeated expand calls harmless.
        if(isExpanded) {
            return;
        }
        expandCollapseView.setBackgroundResource(R.drawable.terminal_expand_collapse_button_bg);
        expandCollapseView.setImageResource(R.drawable.ic_arrow_down);
        contentView.setVisibility(View.VISIBLE);
        isExpanded = true;
    }

    private void collapse() {
        // During a question prompt this restores the check-in or check-out button instead, and the
        // panel stays open.
        if(getCurrentActionType() == TerminalActionPresentationModel.ACTION_TYPE.ANSWER) {
            presenter.displayTerminalActions();
        } else {
            forceCollapse();
        }
    }

    private void forceCollapse() {
        expandCollapseView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        expandCollapseView.setImageResource(R.drawable.ic_arrow_up);
        contentView.setVisibility(View.GONE);
        isExpanded = false;
    }

    public void prepareTimeDirective() {
        // Content is only set when at least one view model exists; the other may be passed as
        // null.
        if(presenter.weeklyWorkingTimeViewModel != null || presenter.dailyRestViewModel != null) {
            TimeDirectiveViewKt.setContent(timeDirectiveView, presenter.weeklyWorkingTimeViewModel, presenter.dailyRestViewModel);
        }
    }

    public void hideTimeDirective() {
        timeDirectiveView.setVisibility(GONE);
    }

    public void showTimeDirective() {
        timeDirectiveView.setVisibility(VISIBLE);
    }

    public void showTerminalPrompt(TerminalActionPresentationModel currentModel) {

        // The row is emptied first, so a new prompt always replaces earlier buttons rather than
        // adding to them.
        actionsView.removeAllViews();

        switch (currentModel.type) {
            case CHECK_IN:
            case CHECK_OUT:
                showTimeDirective();
                questionAndCloseLinearLayout.setVisibility(GONE);
                addTerminalAction(currentModel);
                break;
            case ANSWER:
                hideTimeDirective();
                questionAndCloseLinearLayout.setVisibility(VISIBLE);
                // An ANSWER model shows its text as the question, with one button per child model.
                questionTextView.setText(currentModel.text);
                for (TerminalActionPresentationModel action : currentModel.children) {
                    addTerminalAction(action);
                }
                break;
        }

        // This also makes the row visible again, undoing an earlier hideTerminal.
        hideProgress();
    }

    public TerminalActionPresentationModel.ACTION_TYPE getCurrentActionType() {
        if (actionsView.getChildCount() > 0) {
            // Only the first button is read, and every child is assumed to be a TerminalButton
            // tagged with its model. An empty row returns null, which displayTerminalActions
            // treats as needing a rebuild.
            TerminalButton terminalButton = (TerminalButton) actionsView.getChildAt(0);
            TerminalActionPresentationModel actionModel = (TerminalActionPresentationModel) terminalButton.getTag();

            return actionModel.type;
        }

        return null;
    }

    public void hideTerminal() {
        questionAndCloseLinearLayout.setVisibility(GONE);
        // INVISIBLE keeps the row's space in the layout, unlike GONE.
        actionsView.setVisibility(INVISIBLE);
    }

    public void showTerminal() {
        actionsView.setVisibility(VISIBLE);
    }

    public void showProgress() {
        progressBar.show();
        // The buttons disappear while the bar shows, so a second tap can't start another feature.
        actionsView.setVisibility(INVISIBLE);
    }

    public void hideProgress() {
        progressBar.hide();
        actionsView.setVisibility(VISIBLE);
    }

    //endregion

    //region Private (View-related)

    private void addTerminalAction(TerminalActionPresentationModel action) {
        TerminalButton checkInButton = TerminalButton.createTerminalAction(getContext(), actionsView, action);

        checkInButton.setOnClickListener(view -> {
            hideTimeDirective();
            showProgress();

            // The model comes from the tapped view's tag, so each button dispatches its own type
            // and answer.
            TerminalActionPresentationModel terminalAction = (TerminalActionPresentationModel) view.getTag();

            switch (terminalAction.type) {
                case CHECK_IN:
                    presenter.checkIn();
                    break;
                case CHECK_OUT:
                    presenter.checkOut();
                    break;
                case ANSWER:
                    presenter.answer(terminalAction);
                    break;
            }
        });
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setPresenter(TerminalPresenter presenter) {
        this.presenter = presenter;
    }

    //endregion
}
