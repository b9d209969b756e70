/*
 * Turns terminal prompt business models into a tree of view actions, and supplies stand-alone
 * check-in and check-out actions. map converts each top-level prompt in order, and the public
 * constructor recurses into children, linking each child back to its parent.
 */
package solribex.Elmelio.presentation.model;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.domain.models.TerminalPromptBusinessModel;
import solribex.Elmelio.presentation.ElmelioApplication;

public class TerminalActionViewModel {

    private TerminalActionViewModel() {
    }

    /**
     * Every node built from a prompt, at any depth, is typed ANSWER, and the whole child subtree
     * is built before the constructor returns.
     */
    public TerminalActionViewModel(TerminalPromptBusinessModel m) {
        this._id = m._id;
        this.resourceUri = m.resource_uri;
        this.intermediateActivity = m.intermediate_activity;
        this.text = m.text;
        for (TerminalPromptBusinessModel child : m.children) {
            TerminalActionViewModel childTAVM = new TerminalActionViewModel(child);
            childTAVM.parent = this;
            this.children.add(childTAVM);
        }
        this.type = ACTION_TYPE.ANSWER;
        this.isFinalResponse = m.isFinalPromptResponse();
    }

    public static ArrayList<TerminalActionViewModel> map(ArrayList<TerminalPromptBusinessModel> f) {
        ArrayList<TerminalActionViewModel> terminalActionsToExpose = new ArrayList<TerminalActionViewModel>();

        for (TerminalPromptBusinessModel m : f) {
            terminalActionsToExpose.add(new TerminalActionViewModel(m));
        }

        return terminalActionsToExpose;
    }

    /**
     * Uses the private constructor, so _id, resourceUri and parent stay null and children stays
     * empty; only type and the localized button text are set.
     */
    public static TerminalActionViewModel createCheckInAction() {
        TerminalActionViewModel checkIn = new TerminalActionViewModel();
        checkIn.type = ACTION_TYPE.CHECK_IN;
        checkIn.text = ElmelioApplication.getInstance().getString(R.string.check_in_terminal_button);
        return checkIn;
    }

    public static TerminalActionViewModel createCheckOutAction() {
        TerminalActionViewModel checkOut = new TerminalActionViewModel();
        checkOut.type = ACTION_TYPE.CHECK_OUT;
        checkOut.text = ElmelioApplication.getInstance().getString(R.string.check_out_terminal_button);
        return checkOut;
    }

    public String _id;
    public String resourceUri;
    public String text;
    public boolean intermediateActivity;
    public boolean isFinalResponse;


    /**
     * Null for top-level prompts and for check-in and check-out actions; set only by the parent's
     * constructor.
     */
    public TerminalActionViewModel parent;
    public ArrayList<TerminalActionViewModel> children = new ArrayList<>();
    public ACTION_TYPE type;

    public enum ACTION_TYPE {
        CHECK_IN,
        CHECK_OUT,
        ANSWER,
        NONE
    }
}
