package solribex.Elmelio.presentation.helpers;

/**
 * helper class whose objects store error responses
 */
public class ErrorResponse {
    /**
     * Both flags are independent booleans and default to false, so neither is implied by the
     * other.
     */
    public boolean didSucceed;
    public boolean didFail;
    public String failDescription;
}
