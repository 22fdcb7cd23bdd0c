/*
 * Models one VEVENT: single-valued properties held in fields, plus lists for repeatable properties
 * and one categories property. Callers fill it through the setters, or by adding to the lists
 * returned by the getters, which are the final instances the event itself holds. The enclosing
 * calendar's event list then writes it. Writing emits the BEGIN and END lines with every non-null
 * single property between them in a fixed order, followed by the lists and categories. Only the
 * UID is asked for at construction; even that may be null, in which case no UID line is written.
 */
package dk.talnotia.eclub.ical.comp;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.PropertyList;
import dk.talnotia.eclub.ical.props.comp.change.CreatedProperty;
import dk.talnotia.eclub.ical.props.comp.change.LastModifiedProperty;
import dk.talnotia.eclub.ical.props.comp.change.TimestampProperty;
import dk.talnotia.eclub.ical.props.comp.datetime.EndProperty;
import dk.talnotia.eclub.ical.props.comp.datetime.StartProperty;
import dk.talnotia.eclub.ical.props.comp.desc.CategoriesProperty;
import dk.talnotia.eclub.ical.props.comp.desc.ClassificationProperty;
import dk.talnotia.eclub.ical.props.comp.desc.DescriptionProperty;
import dk.talnotia.eclub.ical.props.comp.desc.LocationProperty;
import dk.talnotia.eclub.ical.props.comp.desc.PriorityProperty;
import dk.talnotia.eclub.ical.props.comp.desc.StatusProperty;
import dk.talnotia.eclub.ical.props.comp.desc.SummaryProperty;
import dk.talnotia.eclub.ical.props.comp.rel.OrganizerProperty;
import dk.talnotia.eclub.ical.props.comp.rel.URLProperty;
import dk.talnotia.eclub.ical.props.comp.rel.UniqueIdentifierProperty;

import java.io.IOException;

public class EventComponent implements ICalendarComponent
{
	/**
	 * Classification, priority and status have defaults, so these three are written even when
	 * never set; passing null to their setters removes them from the output.
	 */
	private ClassificationProperty classification = ClassificationProperty.PUBLIC;
	private CreatedProperty created;
	private DescriptionProperty description;
	private StartProperty start;
	private LastModifiedProperty lastModified;
	private LocationProperty location;
	private OrganizerProperty organizer;
	private PriorityProperty priority = PriorityProperty.P_0;
	private TimestampProperty timestamp;
	private StatusProperty status = StatusProperty.CONFIRMED;
	private SummaryProperty summary;
	private UniqueIdentifierProperty uid;
	private URLProperty url;
	private EndProperty end;
	/**
	 * Repeatable properties are kept in final lists that are created once and never replaced, so
	 * references obtained from the getters stay valid for the event's lifetime.
	 */
	private final PropertyList attachments = new PropertyList();
	private final PropertyList attendees = new PropertyList();
	/**
	 * Categories form a single property that collects several names, unlike the lists around it;
	 * names are added to it directly through the getter.
	 */
	private final CategoriesProperty categories = new CategoriesProperty();
	private final PropertyList comments = new PropertyList();
	private final PropertyList contacts = new PropertyList();
	private final PropertyList xProperties = new PropertyList();

	public EventComponent(UniqueIdentifierProperty uid)
	{
		this.uid = uid;
	}

	public PropertyList getAttachments()
	{
		return attachments;
	}

	public PropertyList getAttendees()
	{
		return attendees;
	}

	public CategoriesProperty getCategories()
	{
		return categories;
	}

	public ClassificationProperty getClassification()
	{
		return classification;
	}

	public PropertyList getComments()
	{
		return comments;
	}

	public PropertyList getContacts()
	{
		return contacts;
	}

	public CreatedProperty getCreated()
	{
		return created;
	}

	public DescriptionProperty getDescription()
	{
		return description;
	}

	public EndProperty getEnd()
	{
		return end;
	}

	public LastModifiedProperty getLastModified()
	{
		return lastModified;
	}

	public LocationProperty getLocation()
	{
		return location;
	}

	public OrganizerProperty getOrganizer()
	{
		return organizer;
	}

	public PriorityProperty getPriority()
	{
		return priority;
	}

	public StartProperty getStart()
	{
		return start;
	}

	public StatusProperty getStatus()
	{
		return status;
	}

	public SummaryProperty getSummary()
	{
		return summary;
	}

	public TimestampProperty getTimestamp()
	{
		return timestamp;
	}

	public UniqueIdentifierProperty getUid()
	{
		return uid;
	}

	public URLProperty getUrl()
	{
		return url;
	}

	public PropertyList getXProperties()
	{
		return xProperties;
	}

	public void setClassification(ClassificationProperty property)
	{
		classification = property;
	}

	public void setCreated(CreatedProperty property)
	{
		created = property;
	}

	public void setDescription(DescriptionProperty property)
	{
		description = property;
	}

	public void setEnd(EndProperty date)
	{
		end = date;
	}

	public void setLastModified(LastModifiedProperty property)
	{
		lastModified = property;
	}

	public void setLocation(LocationProperty property)
	{
		location = property;
	}

	public void setOrganizer(OrganizerProperty property)
	{
		organizer = property;
	}

	public void setPriority(PriorityProperty property)
	{
		priority = property;
	}

	public void setStart(StartProperty property)
	{
		start = property;
	}

	public void setStatus(StatusProperty property)
	{
		status = property;
	}

	public void setSummary(SummaryProperty property)
	{
		summary = property;
	}

	public void setTimestamp(TimestampProperty property)
	{
		timestamp = property;
	}

	public void setUid(UniqueIdentifierProperty property)
	{
		uid = property;
	}

	public void setUrl(URLProperty property)
	{
		url = property;
	}
	
	@Override
	public void write(ICalendarWriter writer) throws IOException
	{
		writer.write("BEGIN:VEVENT");
		writer.writeCrLf();
		// The order of these calls fixes the order of lines in the output; a null single property
		// is skipped by the writer's overload rather than producing an empty line.
		writer.write(classification);
		writer.write(created);
		writer.write(description);
		writer.write(start);
		writer.write(lastModified);
		writer.write(location);
		writer.write(organizer);
		writer.write(priority);
		writer.write(timestamp);
		writer.write(status);
		writer.write(summary);
		writer.write(uid);
		writer.write(url);
		writer.write(end);
		// Multi-valued entries follow all single-valued ones, ending with the extension properties
		// just before END:VEVENT.
		attachments.write(writer);
		attendees.write(writer);
		categories.write(writer);
		comments.write(writer);
		contacts.write(writer);
		xProperties.write(writer);
		writer.write("END:VEVENT");
		writer.writeCrLf();
	}
}
