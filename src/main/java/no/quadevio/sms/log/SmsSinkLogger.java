/*
 * Logger that discards every message, writing nothing anywhere.
 */
package no.quadevio.sms.log;

import no.quadevio.sms.SmsLogger;

public class SmsSinkLogger implements SmsLogger {

	public void log(String message) {
		//Do nothing
	}
}
