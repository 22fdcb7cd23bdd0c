/*
 * Event reporting a failed send, holding a reference id and a numeric return code set at
 * construction and read through getters.
 */
package no.quadevio.sms.event;

import java.util.EventObject;

import no.quadevio.sms.SmsEvent;

public class SmsSendingFailedEvent extends EventObject implements SmsEvent {
	private long referenceId;
	private long returnCode;
	public SmsSendingFailedEvent (Object source, long reference_id, long return_code) {
		super (source);
		this.referenceId = reference_id;
		this.returnCode = return_code;
	}
	public long getReferenceId() {
		return this.referenceId;
	}
	public long getReturnCode() {
		return this.returnCode;
	}
}
