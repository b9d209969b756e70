/*
 * Mutable tree node mirroring a server prompt. It is built recursively from
 * TerminalPromptEndpointModel, with each child's parent set to this node. The no-arg and
 * action-only constructors make detached nodes with no children.
 */
package dk.elmelio.kmmshared.terminal.prompt.business

import dk.elmelio.kmmshared.terminal.prompt.data.TerminalPromptEndpointModel

class TerminalPromptBusinessModel {
    var _id: String = ""
    var resource_uri: String = ""
    var text: String = ""
    var action: String = ""
    var children: MutableList<TerminalPromptBusinessModel> = ArrayList()
    var intermediate_activity: Boolean = false
    /**
     * Set from the server's child count at construction, so later edits to children do not change
     * isFinalPromptResponse.
     */
    private var onServerChildrenCount = 0
    var parent: TerminalPromptBusinessModel? = null

    constructor()

    constructor(root: TerminalPromptEndpointModel) {
        text = root.text
        this._id = root.id.toString()
        // Anything but true, including null, becomes false.
        intermediate_activity = root.intermediate_activity == true
        resource_uri = root.resource_uri
        onServerChildrenCount = root.children.size
        // Each child is built fully before its parent is set, so while a child is being
        // constructed its parent is still null.
        root.children.forEach {
            val terminalPromptBusinessModel = TerminalPromptBusinessModel(it)
            terminalPromptBusinessModel.parent = this
            children.add(terminalPromptBusinessModel)
        }
    }

    constructor(action: String) {
        this.action = action
    }

    /**
     * Nodes from the no-arg or action-only constructor also count as final, since their count
     * stays 0.
     */
    val isFinalPromptResponse: Boolean
        get() {
            return onServerChildrenCount == 0
        }
}
