/*
 * Endpoint whose URL gains a slash and the parameter's text at construction, appended to the
 * caller's builder.
 */
package solribex.Elmelio.data.net.endpoints;

public abstract class ParameterizedEndpoint extends Endpoint {
    protected ParameterizedEndpoint(StringBuilder builder, Object parameter) {
        super(builder.append('/').append(parameter));
    }

    /**
     * Drops the last slash-separated segment but keeps a trailing slash: "api/edit-case/7" splits
     * into three pieces and gives "api/edit-case/".
     */
    public String URLWithoutParameter(){
        String[] pieces = this.URL.toString().split("/");
        String formatted = "";
        for(int i = 0 ; i < pieces.length - 1 ; i++){
            formatted += pieces[i];
            formatted += "/";
        }
        return formatted;
    }
}
