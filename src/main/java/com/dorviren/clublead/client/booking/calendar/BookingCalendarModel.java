/*
 * Holds the shared state of a booking calendar screen as observable fields, which classes in this
 * package read and set directly through package access. Most choices come as a pair of fields: a
 * set of candidates and the selected one, as with resources, persons, view types and searches.
 * Booking lists, per-center lookups and staff-list bookkeeping sit beside these pairs for the
 * views to draw from. The class is abstract, so each calendar mode supplies its own subclass, such
 * as the planning model.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchGroup;
import com.dorviren.clublead.server.booking.search.BookingViewType;
import com.dorviren.clublead.server.booking.search.SearchViewInfo;
import com.dorviren.clublead.server.booking.search.SimpleBookingSearchSpecificationDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.central.CalendarList;

import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public abstract class BookingCalendarModel extends BaseModel {

	/**
	 * The mode the calendar runs in, such as planning.
	 */
	final Field<BookingCalendarMode> calendarMode = new Field<BookingCalendarMode>(BookingCalendarMode.class);

	public final ScopeField scope = new ScopeField();

	/**
	 * Resources looked up per center, keyed by CenterKey, so each center in the scope keeps its
	 * own list.
	 */
	final Field<Map<CenterKey, List<ResourceDTO>>> resourcesInCenter = new Field<Map<CenterKey, List<ResourceDTO>>>(
			Map.class);

	// FIXME consider move cached perspectives to scope mapped properties
	final Field<Map<CenterKey, List<ResourcePerspectiveDTO>>> resourcePerspectivesInCenter = new Field<Map<CenterKey, List<ResourcePerspectiveDTO>>>(
			Map.class);

	final DateIntervalField dateInterval = new DateIntervalField();

	final DateField primaryDate = new DateField();

	/**
	 * Saved searches grouped by BookingSearchGroup, where one group can hold several searches.
	 */
	final MultimapField<BookingSearchGroup, SimpleBookingSearchSpecificationDTO> searches = new MultimapField<BookingSearchGroup, SimpleBookingSearchSpecificationDTO>(
			true);

	/**
	 * Public so code outside the package can read or change the active search.
	 */
	public final Field<SimpleBookingSearchSpecificationDTO> selectedSearch = new Field<SimpleBookingSearchSpecificationDTO>(
			SimpleBookingSearchSpecificationDTO.class);

	final ListField<ResourceDTO> resources = new ListField<ResourceDTO>(ResourceDTO.class, true);

	final Field<ResourceDTO> selectedResource = new Field<ResourceDTO>(ResourceDTO.class);

	final ListField<PersonDTO> persons = new ListField<PersonDTO>(PersonDTO.class, true);

	final Field<PersonDTO> selectedPerson = new Field<PersonDTO>(PersonDTO.class);

	final CollectionField<BookingViewType> viewTypes = new CollectionField<BookingViewType>(false);

	final Field<BookingViewType> selectedViewType = new Field<BookingViewType>(BookingViewType.class);

	/**
	 * Ordered by SearchViewInfo's own comparison because it is a SortedSet.
	 */
	final Field<SortedSet<SearchViewInfo>> viewInfos = new Field<SortedSet<SearchViewInfo>>(SortedSet.class, false);


	final ListField<BookingViewDTO> unfilteredBookings = new ListField<BookingViewDTO>(BookingViewDTO.class); 
	final ListField<BookingViewDTO> bookings = new ListField<BookingViewDTO>(BookingViewDTO.class);
	final ListField<BookingViewDTO> bookingsReallyInTheSearch = new ListField<BookingViewDTO>(BookingViewDTO.class);

	/**
	 * The booking currently picked in the calendar, drawn from the booking lists above.
	 */
	final Field<BookingViewDTO> selectedBooking = new Field<BookingViewDTO>(BookingViewDTO.class);

	/**
	 * The time of day the calendar view is scrolled to.
	 */
	final TimeField scrollTime = new TimeField();

	//The 3 following keeps which list the people in the list of staff allocations belongs to
	final Field<CalendarList> fieldResourceList = new Field<CalendarList>(CalendarList.class, false);
	final Field<CalendarList> fieldPersonsList = new Field<CalendarList>(CalendarList.class, false);
	final Field<CalendarList> fieldCurrentSearchList = new Field<CalendarList>(CalendarList.class, false);
	//this keeps staff people in other lists, to know "who" is in the upper part of the list
	@SuppressWarnings("unchecked")
	final MapField<BookingSearchGroup, CalendarList> fieldSearchLists = MapField.createDefaultNotPersisted();
	//this keeps which list in the upper part is selected in the list
	final StringField selectedList = new StringField(); 
	

	//To be used for "out" parameters
	public final Field<PersonDTO> outSelectedPerson = new Field<PersonDTO>(PersonDTO.class);

	/**
	 * Public entry point for code outside the package, since the field itself has package access.
	 */
	public void setSelectedPerson(PersonDTO selectedPerson) {
		this.selectedPerson.set(selectedPerson);
	}
}
