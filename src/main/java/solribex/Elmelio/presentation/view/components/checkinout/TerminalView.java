/*
 * Hosts a collapsible terminal panel built from a TerminalActionViewModel. The panel shows either
 * a single check-in/check-out button or a question with one button per answer. A TerminalPresenter
 * must be set before any click or prepare call, because the arrow, close and action-button
 * handlers all call into it. Whether the panel is open is kept in isExpanded, which only expand
 * and forceCollapse change. The view model tagged on the first button in actionsView tells the
 * rest of the class which kind of prompt is showing.
 */
package solribex.Elmelio.presentation.view.components.checkinout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.model.TerminalActionViewModel;
import solribex.Elmelio.presentation.presenter.TerminalPresenter;

public class TerminalView extends RelativeLayout {

    RelativeLayout contentView;
    LinearLayout actionsView;
    LinearLayout questionAndCloseLinearLayout;
    TextView questionTextView;
    ImageView expandCollapseView;
    View xCloseBtn;
    TerminalPresenter presenter;
    ContentLoadingProgressBar progressBar;
    /**
     * Starts false, and is true exactly while contentView has been made visible by expand.
     */
    boolean isExpanded;

    public TerminalView(Context context) {
        super(context);
        init();
    }

    public TerminalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TerminalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.main_checkinout_terminal_view, this);
        expandCollapseView = findViewById(R.id.terminal_expand_collapse);
        contentView = findViewById(R.id.terminal_content_view);
        actionsView = findViewById(R.id.terminal_actions_linear_layout);
        questionAndCloseLinearLayout = findViewById(R.id.terminal_question_and_close_linear_layout);
        questionTextView = findViewById(R.id.terminal_question_text_view);
        xCloseBtn = findViewById(R.id.terminal_x_close_btn);
        progressBar = findViewById(R.id.terminal_content_progress_bar);

        // The arrow toggles the panel. When the panel is open it goes through collapse(), which
        // may ask the presenter for a fresh prompt instead of hiding.
        expandCollapseView.setOnClickListener(view -> {
            if (isExpanded)
                collapse();
            else
                expand();

            Log.i("expandcoll","expandcoll");
        });

        // Close always hides the content, even during an answer prompt, and then asks the
        // presenter to present again.
        xCloseBtn.setOnClickListener(v -> {
            forceCollapse();
            presenter.present();
        });


    }

    /**
     * Does nothing when already open; otherwise it turns the arrow down, shows the content and
     * records the open state.
     */
    private void expand() {
        if (isExpanded)
            return;

        expandCollapseView.setImageResource(R.drawable.ic_arrow_down);
        contentView.setVisibility(VISIBLE);
        this.isExpanded = true;
    }

    /**
     * While an answer prompt is showing, collapsing is replaced by presenter.present() and the
     * panel stays open. For any other type, or with no buttons at all (a null type), the panel is
     * hidden.
     */
    private void collapse() {
        if (getCurrentActionType() == TerminalActionViewModel.ACTION_TYPE.ANSWER)
            presenter.present();
        else
            forceCollapse();
    }

    /**
     * Hides the content whatever prompt is showing, and does not check isExpanded first.
     */
    private void forceCollapse() {
        expandCollapseView.setImageResource(R.drawable.ic_arrow_up);
        contentView.setVisibility(GONE);
        this.isExpanded = false;
    }

    public void setPresenter(TerminalPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Old buttons are removed first so actionsView holds only this prompt's buttons, which
     * getCurrentActionType relies on. Check-in/out shows one button for the model itself and hides
     * the question row. An answer prompt shows its text as the question and adds one button per
     * child. A type with no case here leaves actionsView empty.
     */
    public void showTerminalPrompt(TerminalActionViewModel actionViewModel) {
        actionsView.removeAllViews();

        switch (actionViewModel.type) {
            case CHECK_IN:
            case CHECK_OUT:
                questionAndCloseLinearLayout.setVisibility(GONE);
                addTerminalAction(actionViewModel);
                break;
            case ANSWER:
                questionAndCloseLinearLayout.setVisibility(VISIBLE);
                questionTextView.setText(actionViewModel.text);

                for(TerminalActionViewModel answerVM: actionViewModel.children)
                    addTerminalAction(answerVM);

                break;
        }
    }

    /**
     * Returns the type of the view model tagged on the first button, or null when actionsView has
     * no children.
     */
    public TerminalActionViewModel.ACTION_TYPE getCurrentActionType() {
        if (actionsView.getChildCount() > 0)
            return ((TerminalActionViewModel) ((TerminalButton) actionsView.getChildAt(0)).getTag()).type;

        return null;
    }

    /**
     * INVISIBLE keeps the buttons' space in the layout while the progress bar shows in their
     * place.
     */
    public void showProgress() {
        progressBar.show();
        actionsView.setVisibility(INVISIBLE);
    }

    public void hideProgress() {
        progressBar.hide();
        actionsView.setVisibility(VISIBLE);
    }

    /**
     * On click, each button first shows progress and then dispatches by the view model read from
     * its tag. Check-in and check-out call the presenter with no argument, while an answer passes
     * its own view model. Progress stays up until hideProgress is called.
     */
    private void addTerminalAction(TerminalActionViewModel actionViewModel) {
        TerminalButton.createTerminalAction(getContext(), actionsView, actionViewModel)
                .setOnClickListener(v -> {
                    showProgress();

                    TerminalActionViewModel actionTag = (TerminalActionViewModel)((TerminalButton)v).getTag();

                    switch (actionTag.type) {
                        case CHECK_IN:
                            presenter.checkIn();
                            break;
                        case CHECK_OUT:
                            presenter.checkOut();
                            break;
                        case ANSWER:
                            presenter.answer(actionTag);
                            break;
                    }
                });
    }

    /**
     * Always asks the presenter for a prompt. It expands only when the flag is true and never
     * collapses an open panel.
     */
    public void prepare(boolean shouldActivatePresenter) {
        presenter.present();

        if (shouldActivatePresenter)
            expand();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Returning true consumes every touch on the panel, so touches do not pass through to views
     * behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

}
