/*
 * Carries an error string and a changePassword flag, both set by the constructor.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class LoginEvent {
    public String error;
    public boolean changePassword;

    public LoginEvent(String error,boolean changePassword) {
        this.error = error;
        this.changePassword = changePassword;
    }
}
