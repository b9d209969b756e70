// Stand-in for MSAL's MsalException.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {
    /**
     * Takes only a message and a cause; MSAL's MsalException carries an error code as well.
     */
    public MsalException(String message, Throwable cause) {
        super(message, cause);
    }
}
