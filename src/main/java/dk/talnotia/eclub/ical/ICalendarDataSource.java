/*
 * Exposes a calendar component as a javax.activation DataSource of type text/calendar, so it can
 * be attached to mail or other activation-based content. The content is rendered on demand rather
 * than stored.
 */
package dk.talnotia.eclub.ical;

import dk.talnotia.eclub.ical.comp.CalendarComponent;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;

import javax.activation.DataSource;

public class ICalendarDataSource implements DataSource
{
	private static final String CONTENT_TYPE = "text/calendar";

	private final CalendarComponent iCal;

	public ICalendarDataSource(CalendarComponent iCal)
	{
		this.iCal = iCal;
	}

	@Override
	public String getContentType()
	{
		return CONTENT_TYPE;
	}

	@Override
	public InputStream getInputStream() throws IOException
	{
		// Each call renders the calendar afresh into memory, so later changes to the component
		// show up in the next stream.
		StringWriter sw = new StringWriter();
		iCal.write(new ICalendarWriter(sw));
		byte[] iCalBytes = sw.getBuffer().toString().getBytes("UTF-8");
		InputStream is = new ByteArrayInputStream(iCalBytes);
		return is;
	}

	@Override
	public String getName()
	{
		return "eClub2ICalendar";
	}

	@Override
	public OutputStream getOutputStream() throws IOException
	{
		return null;
	}
}
