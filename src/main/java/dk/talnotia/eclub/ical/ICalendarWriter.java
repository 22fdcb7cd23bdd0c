/*
 * Serializes components, properties, parameters and values to a character stream in iCalendar text
 * form. Components and properties call back into it to emit their own content, while parameters
 * and values are handed the underlying Writer directly. Date-times are formatted with the writer's
 * current form and time zone, which default to FORM_2 and the JVM default zone.
 */
package dk.talnotia.eclub.ical;

import dk.talnotia.eclub.ical.comp.CalendarComponent;
import dk.talnotia.eclub.ical.comp.ICalendarComponent;
import dk.talnotia.eclub.ical.param.ICalendarParam;
import dk.talnotia.eclub.ical.props.ICalendarProperty;
import dk.talnotia.eclub.ical.values.CalendarUserAddressValue;
import dk.talnotia.eclub.ical.values.DateTimeForm;
import dk.talnotia.eclub.ical.values.DateTimeInfo;
import dk.talnotia.eclub.ical.values.DateTimeValue;
import dk.talnotia.eclub.ical.values.IntegerValue;
import dk.talnotia.eclub.ical.values.TextValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;
import java.util.TimeZone;

public class ICalendarWriter
{
	public static final String FILE_EXT = "ics";
	private static final String CRLF = "\r\n";
	private final Writer writer;
	private DateTimeForm form = DateTimeForm.FORM_2;
	private TimeZone timeZone = TimeZone.getDefault();

	public ICalendarWriter(Writer writer)
	{
		this.writer = writer;
	}

	public DateTimeForm getForm()
	{
		return form;
	}

	public TimeZone getTimeZone()
	{
		return timeZone;
	}

	public void setForm(DateTimeForm form)
	{
		this.form = form;
	}

	public void setTimeZone(TimeZone zone)
	{
		timeZone = zone;
	}

	/**
	 * Null components and properties are skipped silently, so callers can pass optional fields
	 * without checking them first.
	 */
	public void write(ICalendarComponent component) throws IOException
	{
		if (component != null)
			component.write(this);
	}

	public void write(ICalendarProperty property) throws IOException
	{
		if (property != null)
			property.write(this);
	}

	/**
	 * Prefixes each parameter with a semicolon, the separator between a property name and its
	 * parameters; a null parameter writes nothing, not even the separator.
	 */
	public void write(ICalendarParam param) throws IOException
	{
		if (param != null)
		{
			writer.write(";");
			param.write(writer);
		}
	}

	public void write(String val) throws IOException
	{
		writer.write(val);
	}

	public void writeCrLf() throws IOException
	{
		writer.write(CRLF);
	}

	public void writeTextValue(String text) throws IOException
	{
		new TextValue(text).write(writer);
	}

	public void writeDateTime(Date dateTime) throws IOException
	{
		// Form and zone are read at each call, so changing them with the setters affects only
		// date-times written afterwards.
		DateTimeInfo info = new DateTimeInfo(form, timeZone);
		new DateTimeValue(info, dateTime).write(writer);
	}

	public void writeCalendarUser(String user) throws IOException
	{
		new CalendarUserAddressValue(user).write(writer);
	}

	public void writeInteger(int value) throws IOException
	{
		new IntegerValue(value).write(writer);
	}

	/**
	 * Encodes the output as UTF-8; closing the stream writer flushes its buffer to the file.
	 */
	public static void write(CalendarComponent calendar, File file) throws IOException
	{
		FileOutputStream fos = new FileOutputStream(file);
		OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
		calendar.write(new ICalendarWriter(osw));
		osw.close();
	}
}
