/*
 * Models the top-level VCALENDAR object: calendar-wide properties plus an ordered list of events.
 * Writing emits the BEGIN and END lines around the version, product id, organizer, scale,
 * extension properties and events, in that fixed order.
 */
package dk.talnotia.eclub.ical.comp;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.PropertyList;
import dk.talnotia.eclub.ical.props.cal.CalendarScaleProperty;
import dk.talnotia.eclub.ical.props.cal.ProductIdentifierProperty;
import dk.talnotia.eclub.ical.props.cal.VersionProperty;
import dk.talnotia.eclub.ical.props.comp.rel.OrganizerProperty;

import java.io.File;
import java.io.IOException;

/**
 * The calendar component (VCALENDAR) holding the calendar properties and its events.
 */
public class CalendarComponent implements ICalendarComponent
{
	private ProductIdentifierProperty productId;
	private VersionProperty version;
	private OrganizerProperty organizer;
	/**
	 * Defaults to GREGORIAN, so the scale is written even if the caller never sets it; setting it
	 * to null drops it from the output.
	 */
	private CalendarScaleProperty scale = CalendarScaleProperty.GREGORIAN;
	private final PropertyList xProperties = new PropertyList();
	private final EventComponentList events = new EventComponentList();

	public OrganizerProperty getOrganizer()
	{
		return organizer;
	}

	public ProductIdentifierProperty getProductId()
	{
		return productId;
	}

	public CalendarScaleProperty getScale()
	{
		return scale;
	}

	public VersionProperty getVersion()
	{
		return version;
	}

	public PropertyList getXProperties()
	{
		return xProperties;
	}

	public void setOrganizer(OrganizerProperty organizer)
	{
		this.organizer = organizer;
	}

	public void setProductId(ProductIdentifierProperty productId)
	{
		this.productId = productId;
	}

	
	public void setScale(CalendarScaleProperty scale)
	{
		this.scale = scale;
	}

	public void setVersion(VersionProperty version)
	{
		this.version = version;
	}

	public EventComponentList getEvents()
	{
		return events;
	}

	@Override
	public void write(ICalendarWriter writer) throws IOException
	{
		writer.write("BEGIN:VCALENDAR");
		writer.writeCrLf();
		// Unset single properties are null and pass through the writer's null check, so they are
		// left out rather than written empty.
		writer.write(version);
		writer.write(productId);
		writer.write(organizer);
		writer.write(scale);
		xProperties.write(writer);
		events.write(writer);
		writer.write("END:VCALENDAR");
		writer.writeCrLf();
	}

	/**
	 * Delegates to the static file writer, which produces a UTF-8 file.
	 */
	public void writeTo(File file) throws IOException
	{
		ICalendarWriter.write(this, file);
	}
}
