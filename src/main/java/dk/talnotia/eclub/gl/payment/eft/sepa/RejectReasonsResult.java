/*
 * Holds two string lists, reject reasons and parse errors, set by a protected constructor that
 * only code in this package or subclasses can call.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import java.util.List;

public class RejectReasonsResult {
	protected List<String> rejectReasons;
	protected List<String> parseErrors;

	protected RejectReasonsResult(List<String> rejectReasons, List<String> parseErrors) {
		this.rejectReasons = rejectReasons;
		this.parseErrors = parseErrors;
	}

}
