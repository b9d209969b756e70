/*
 * A tree of terminal actions built from prompt business models, plus stand-alone check-in and
 * check-out actions. The public constructor copies a prompt, builds its children recursively with
 * a back-link to the parent, and marks the node as an ANSWER. The factories use the private
 * constructor, so those actions have no children, parent, id or URI, and only their type and
 * localized text are set.
 */
package solribex.Elmelio.terminal.presentation;

import dk.elmelio.kmmshared.terminal.prompt.business.TerminalPromptBusinessModel;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

public class TerminalActionPresentationModel {

    public ArrayList<TerminalActionPresentationModel> children = new ArrayList<>();
    public String _id;
    public String text;
    public String resourceUri;
    public boolean intermediateActivity;
    public TerminalActionPresentationModel parent;
    public boolean isFinalResponse;
    public ACTION_TYPE type;

    public enum ACTION_TYPE {
        CHECK_IN,
        CHECK_OUT,
        ANSWER,
        NONE
    }

    /**
     * Recursion follows the prompt tree, so a nested prompt of any depth becomes a matching
     * subtree.
     */
    public TerminalActionPresentationModel(TerminalPromptBusinessModel model) {
        _id = model.get_id();
        resourceUri = model.getResource_uri();
        intermediateActivity = model.getIntermediate_activity();
        text = model.getText();

        for (TerminalPromptBusinessModel m : model.getChildren())
        {
            TerminalActionPresentationModel child = new TerminalActionPresentationModel(m);
            child.parent = this;
            children.add(child);
        }

        // Every node built from a prompt is an ANSWER; only the factories produce CHECK_IN and
        // CHECK_OUT.
        type = ACTION_TYPE.ANSWER;
        isFinalResponse = model.isFinalPromptResponse();
    }

    private TerminalActionPresentationModel()
    {}

    /**
     * Maps a list of top-level prompts, each bringing its whole subtree, in the same order.
     */
    public static ArrayList<TerminalActionPresentationModel> map(ArrayList<TerminalPromptBusinessModel> list)
    {
        ArrayList<TerminalActionPresentationModel> ret = new ArrayList<>();
        for (TerminalPromptBusinessModel m : list)
        {
            ret.add(new TerminalActionPresentationModel(m));
        }

        return ret;
    }

    public static TerminalActionPresentationModel createCheckInAction()
    {
        TerminalActionPresentationModel ret = new TerminalActionPresentationModel();
        ret.type = ACTION_TYPE.CHECK_IN;
        // The label comes from the app's resources through the ElmelioApplication singleton.
        ret.text = ElmelioApplication.getInstance().getString(R.string.check_in_terminal_button);
        return ret;
    }

    public static TerminalActionPresentationModel createCheckOutAction()
    {
        TerminalActionPresentationModel ret = new TerminalActionPresentationModel();
        ret.type = ACTION_TYPE.CHECK_OUT;
        ret.text = ElmelioApplication.getInstance().getString(R.string.check_out_terminal_button);
        return ret;
    }
}
