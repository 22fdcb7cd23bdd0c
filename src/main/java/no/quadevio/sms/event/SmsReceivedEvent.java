/*
 * Event wrapping a received Sms, whose reference id comes from that message.
 */
package no.quadevio.sms.event;

import java.util.EventObject;

import no.quadevio.sms.Sms;
import no.quadevio.sms.SmsEvent;

public class SmsReceivedEvent extends EventObject implements SmsEvent {
	private Sms sms = null;
	public SmsReceivedEvent(Object source, Sms sms) {
		super (source);
		this.sms = sms;
	}
	public Sms getSms() {
		return sms;
	}
	public long getReferenceId() {
		// Read from the Sms on each call; a null Sms makes this throw NullPointerException.
		return sms.getId();
	}
}
