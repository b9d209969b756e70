package solribex.Elmelio.data.net.endpoints;

/**
 * Base with no added behaviour; its subclasses here carry full https URLs instead of paths.
 */
public abstract class ExternalEndpoint extends Endpoint {
    protected ExternalEndpoint(StringBuilder builder){
        super(builder);
    }
}
