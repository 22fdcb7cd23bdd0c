/*
 * Stand-in for the ModuleException of the Six Saferpay Java client, which no registry serves:
 * the checked error every client call reports a failure with.
 */
package Saferpay;

public class ModuleException extends Exception {

	private static final long serialVersionUID = 1L;

	public ModuleException(String message) {
		super(message);
	}
}
