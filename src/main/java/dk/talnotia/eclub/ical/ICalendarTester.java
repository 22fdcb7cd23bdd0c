/*
 * Builds a sample calendar with one event and writes it to a file, as a manual end-to-end check of
 * the writer. The calendar gets an organizer, a version and a product id. The event gets an
 * attendee, change timestamps, a half-hour time slot, text fields, a category and a URL. The event
 * is added to the calendar's list before a single writeTo call serializes the whole tree.
 */
package dk.talnotia.eclub.ical;

import dk.talnotia.eclub.ical.comp.CalendarComponent;
import dk.talnotia.eclub.ical.comp.EventComponent;
import dk.talnotia.eclub.ical.param.CalendarUserTypeParam;
import dk.talnotia.eclub.ical.param.ParticipationStatusParam;
import dk.talnotia.eclub.ical.props.cal.ProductIdentifierProperty;
import dk.talnotia.eclub.ical.props.cal.VersionProperty;
import dk.talnotia.eclub.ical.props.comp.change.CreatedProperty;
import dk.talnotia.eclub.ical.props.comp.change.LastModifiedProperty;
import dk.talnotia.eclub.ical.props.comp.change.TimestampProperty;
import dk.talnotia.eclub.ical.props.comp.datetime.EndProperty;
import dk.talnotia.eclub.ical.props.comp.datetime.StartProperty;
import dk.talnotia.eclub.ical.props.comp.desc.DescriptionProperty;
import dk.talnotia.eclub.ical.props.comp.desc.LocationProperty;
import dk.talnotia.eclub.ical.props.comp.desc.SummaryProperty;
import dk.talnotia.eclub.ical.props.comp.rel.AttendeeProperty;
import dk.talnotia.eclub.ical.props.comp.rel.OrganizerProperty;
import dk.talnotia.eclub.ical.props.comp.rel.URLProperty;
import dk.talnotia.eclub.ical.props.comp.rel.UniqueIdentifierProperty;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.File;
import java.util.Calendar;

public class ICalendarTester
{
	public static void main(String[] args) throws Exception
	{
		CalendarComponent iCal = new CalendarComponent();
		OrganizerProperty organizer = new OrganizerProperty();
		organizer.setUser("organizer@mail.example");
		organizer.setSentBy("calendar@mail.example");
		organizer.setCommonName("Jane Doe");
		iCal.setOrganizer(organizer);
		iCal.setVersion(new VersionProperty("2.0"));
		iCal.setProductId(new ProductIdentifierProperty("-//ExampleCorp//eClub2//DA"));

		// The unique identifier is fixed, so every run produces an event with the same UID.
		EventComponent event = new EventComponent(new UniqueIdentifierProperty("Test"));
		AttendeeProperty attendee = new AttendeeProperty();
		attendee.setCommonName("Jane Doe");
		attendee.setParticipationStatus(ParticipationStatusParam.ACCEPTED);
		attendee.setSentBy("calendar@mail.example");
		attendee.setUser("organizer@mail.example");
		attendee.setUserType(CalendarUserTypeParam.INDIVIDUAL);
		event.getAttendees().add(attendee);
		event.setCreated(new CreatedProperty(ServerTimeSource.getDate()));
		event.setDescription(new DescriptionProperty("Dette er beskrivelsen"));
		// Starts from the server clock, so the year comes from the current date while month, day
		// and time are overwritten to give 2 October at 11:00:00.
		Calendar cal = ServerTimeSource.getCalendar();
		cal.set(Calendar.MONTH, Calendar.OCTOBER);
		cal.set(Calendar.DAY_OF_MONTH, 2);
		cal.set(Calendar.HOUR_OF_DAY, 11);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		event.setStart(new StartProperty(cal.getTime()));
		// Reuses the same Calendar and changes only the minute, so the end is 11:30 on the same
		// day, thirty minutes after the start.
		cal.set(Calendar.MINUTE, 30);
		event.setEnd(new EndProperty(cal.getTime()));
		event.setLastModified(new LastModifiedProperty(ServerTimeSource.getDate()));
		event.setLocation(new LocationProperty("Example Street 1"));
		event.setTimestamp(new TimestampProperty(ServerTimeSource.getDate()));
		event.setSummary(new SummaryProperty("Dette er summary"));
		event.getCategories().add("Example Club");
		event.setUrl(new URLProperty("http://www.club.example"));
		iCal.getEvents().add(event);

		// Serializes as UTF-8 to a fixed absolute path; the directory must exist and be writable,
		// or an IOException ends the run.
		iCal.writeTo(new File("c:/test.ics"));
	}
}
