/*
 * Event reporting a delivery, carrying the reference id and acknowledgement id given at
 * construction; with no setters, both are read only through the getters.
 */
package no.quadevio.sms.event;

import java.util.EventObject;

import no.quadevio.sms.SmsEvent;

public class SmsDeliveredEvent extends EventObject implements SmsEvent {
	private long referenceId;
	private long acknowledgementId;
	public SmsDeliveredEvent (Object source, long reference_id, long ack_id) {
		super (source);
		this.referenceId = reference_id;
		this.acknowledgementId = ack_id;
	}
	public long getReferenceId() {
		return this.referenceId;
	}
	public long getAcknowledgementId() {
		return this.acknowledgementId;
	}
}
