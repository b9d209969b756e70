/*
 * Carries an operation's outcome as two independent flags plus an optional failure text.
 */
package solribex.Elmelio.work.report.presentation;

public class ErrorResponse {
	public boolean didFail;
	public String failDescription;
	public boolean didSucceed;
}
