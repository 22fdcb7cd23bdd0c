/*
 * Event reporting a failed delivery, holding a reference id, an error code and an acknowledgement
 * id set at construction.
 */
package no.quadevio.sms.event;

import java.util.EventObject;

import no.quadevio.sms.SmsEvent;

public class SmsDeliveryFailedEvent extends EventObject implements SmsEvent {
	private long referenceId;
	private String errorCode;
	private long acknowledgementId;
	public SmsDeliveryFailedEvent (Object source, long reference_id, String error_code, long ack_id) {
		super (source);
		this.referenceId = reference_id;
		// The error code is stored as given, so it may be null.
		this.errorCode = error_code;
		this.acknowledgementId = ack_id;
	}
	public long getReferenceId() {
		return this.referenceId;
	}
	public String getErrorCode() {
		return this.errorCode;
	}
	public long getAcknowledgementId() {
		return this.acknowledgementId;
	}
}
