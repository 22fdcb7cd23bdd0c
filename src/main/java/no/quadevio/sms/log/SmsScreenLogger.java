package no.quadevio.sms.log;

import no.quadevio.sms.SmsLogger;

/**
 * Writes all output to System.out.
 *
 */
public class SmsScreenLogger implements SmsLogger {

	/**
	 * Logs the string to System.out
	 * @param message the string to log
	 */
	public void log(String message) {
		// A null message prints the text null rather than failing.
		System.out.println(message);
	}
}
