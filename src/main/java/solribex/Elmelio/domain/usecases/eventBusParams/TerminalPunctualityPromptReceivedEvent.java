/*
 * Carries either a prompt model or an Error. Each constructor sets exactly one field and leaves
 * the other null, so receivers can test which one is present.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

import solribex.Elmelio.domain.models.TerminalPromptBusinessModel;

public class TerminalPunctualityPromptReceivedEvent
{
    public TerminalPromptBusinessModel prompt;
    public Error error;

    public TerminalPunctualityPromptReceivedEvent(Error error) {
        this.error = error;
    }

    public TerminalPunctualityPromptReceivedEvent(TerminalPromptBusinessModel prompt) {
        this.prompt = prompt;
    }
}
