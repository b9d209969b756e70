/*
 * Models one node in a tree of terminal prompts. The JSON constructor recurses: each object entry
 * in the children array becomes a child node whose parent points back to this node. A node built
 * with only an action string has no text, id or children, and it counts as a final response.
 */
package solribex.Elmelio.domain.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TerminalPromptBusinessModel {
    public ArrayList<TerminalPromptBusinessModel> children = new ArrayList<>();
    public String text;
    public String _id;
    public boolean intermediate_activity;
    public String resource_uri;
    public String action = "";

    public TerminalPromptBusinessModel parent;
    /**
     * Length of the children array as received from JSON, including entries that are not objects
     * and so never become children.
     */
    private int onServerChildrenCount;

    public TerminalPromptBusinessModel() {

    }

    /**
     * Looks at the received count rather than the children list. Nodes built without JSON
     * therefore report true.
     */
    public boolean isFinalPromptResponse() {
        return onServerChildrenCount == 0;
    }

    public String getAction() {
        return action;
    }

    public TerminalPromptBusinessModel(String action) {
        this.action = action;
    }

    public TerminalPromptBusinessModel(JSONObject childJson) throws JSONException {
        // getString, getBoolean and getJSONArray throw JSONException when a key is missing, so one
        // malformed child aborts the whole tree.
        text = childJson.getString("text");
        _id = childJson.getString("id");
        intermediate_activity = childJson.getBoolean("intermediate_activity");
        resource_uri = childJson.getString("resource_uri");

        JSONArray childInnerChildren = childJson.getJSONArray("children");
        // The count is taken before filtering. For example, an array of two strings gives a count
        // of 2 and an empty children list, so the node is not final.
        onServerChildrenCount = childInnerChildren.length();
        for (int i = 0; i < childInnerChildren.length(); i++) {
            if (childInnerChildren.get(i) instanceof JSONObject) {
                TerminalPromptBusinessModel innerChild = new TerminalPromptBusinessModel(childInnerChildren.getJSONObject(i));
                innerChild.parent = this;
                children.add(innerChild);
            }
        }
    }

    public String getResource_uri() {
        return resource_uri;
    }
}
