/*
 * Writes the PARTSTAT parameter unquoted from one of five shared constants; the private
 * constructor keeps these the only instances, so callers pick a constant rather than passing free
 * text.
 */
package dk.talnotia.eclub.ical.param;

import java.io.IOException;
import java.io.Writer;

/**
 * The PARTSTAT parameter: whether an attendee takes part in an event.
 */
public final class ParticipationStatusParam implements ICalendarParam {

	/**
	 * The Java names use underscores while the written values use hyphens, e.g. NEEDS_ACTION
	 * writes PARTSTAT=NEEDS-ACTION.
	 */
	public static final ParticipationStatusParam NEEDS_ACTION = new ParticipationStatusParam("NEEDS-ACTION");
	public static final ParticipationStatusParam ACCEPTED = new ParticipationStatusParam("ACCEPTED");
	public static final ParticipationStatusParam DECLINED = new ParticipationStatusParam("DECLINED");
	public static final ParticipationStatusParam TENTATIVE = new ParticipationStatusParam("TENTATIVE");
	public static final ParticipationStatusParam DELEGATED = new ParticipationStatusParam("DELEGATED");

	private final String status;

	private ParticipationStatusParam(final String status) {
		this.status = status;
	}

	@Override
	public void write(final Writer writer) throws IOException {
		writer.write("PARTSTAT=");
		writer.write(status);
	}
}
