/*
 * Drives the class-bookings tab of the booking activation screen. The constructor seeds the
 * model's state choices, picks a starting scope, then loads the activity groups for that scope and
 * after them the bookings. Field listeners keep the model consistent afterwards: a new scope
 * reloads the group list and carries the chosen group over by root key, while changes of date
 * interval, group or state re-run the booking search. The search specification built here narrows
 * results by group root key and state and leaves out course and camp programs. The view exists
 * only once create has run, and initController follows it there.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecification;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ClassActivationController extends BaseBookingActivationController<ClassActivationModel> {
	private ClassActivationView view;

	public ClassActivationController(SimpleDateInterval dateInterval, Scope scope, BookingViewDTO bookingViewDTO, BookingActivationController parentController) {
		super(parentController, new ClassActivationModel());
		// Only PLANNED and ACTIVE are offered, and PLANNED is preselected, so the first search
		// lists planned bookings only.
		getModel().states.set(Arrays.asList(BookingState.PLANNED, BookingState.ACTIVE));
		getModel().selectedState.set(BookingState.PLANNED);
		
		// With a booking given, the model scope becomes the center of that booking's key and the
		// scope argument is not used for it; otherwise the argument is used, falling back to the
		// cached center when it is null.
		if ( bookingViewDTO == null ) {
			getModel().scope.set(scope != null ? scope : DataCache.getCenter());
		} else {
			getModel().scope.set(ScopeProvider.getGlobal().getCenter(bookingViewDTO.getBookingDTO().getKey()));
		}

		// Receives the original constructor arguments, not the scope just chosen for the model.
		init(dateInterval, scope, bookingViewDTO);
		// updateActivityGroups reads the model scope set above, so it must run after that
		// assignment.
		updateActivityGroups();
		updateBookings();
		resetModelStatus();
	}

	@Override
	public ClassActivationView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// A cleared scope is ignored, keeping the current groups and bookings.
				if (newValue == null) {
					return;
				}
				// The selection is captured before reloading, because the reload replaces the list
				// the selection came from.
				ActivityGroupDTO selectedActivityGroup = getModel().selectedActivityGroup.get();
				updateActivityGroups();

				// With no group chosen, nothing else on this path triggers a search, so bookings
				// are refreshed directly; otherwise the only refresh is through the
				// selectedActivityGroup listener below when the selection is replaced.
				if (selectedActivityGroup == null) {
					updateBookings();
				} else {
					for (ActivityGroupDTO activityGroup : getModel().activityGroups.get()) {
						// Groups are matched by root key because the new list holds different
						// instances; e.g. a group with root key 7 is reselected if the new scope's
						// list also has root key 7.
						if (activityGroup.getRootKey() == selectedActivityGroup.getRootKey()) {
							getModel().selectedActivityGroup.set(activityGroup);
							return;
						}
					}
					// No group with that root key exists in the new scope, so the selection is
					// cleared, which drops the group filter from the search.
					getModel().selectedActivityGroup.set(null);
				}
			}
		});

		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
				updateBookings();
			}
		});

		getModel().selectedActivityGroup.addListener(new IFieldListener<ActivityGroupDTO>() {
			@Override
			public void valueChanged(ActivityGroupDTO oldValue, ActivityGroupDTO newValue) {
				updateBookings();
			}
		});

		getModel().selectedState.addListener(new IFieldListener<BookingState>() {
			@Override
			public void valueChanged(BookingState oldValue, BookingState newValue) {
				updateBookings();
			}
		});

	}
	
	private void updateActivityGroups() {
		GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
		// An EJBException goes to the shared handler and leaves the previous group list in the
		// model; the finally block releases the facade whether or not the call succeeds.
		try {
			List<ActivityGroupDTO> activityGroups = facade.getAvailableActivityGroups(getModel().scope.get());
			getModel().activityGroups.set(activityGroups);
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	@Override
	protected BookingSearchSpecification createBookingSearchSpecification() {
		BookingSearchSpecification specification = new BookingSearchSpecification();
		// With no group selected, no group keys are set, so the search is not narrowed by group.
		if (getModel().selectedActivityGroup.get() != null) {
			Set<Integer> activityGroupKeys = new HashSet<Integer>();
			activityGroupKeys.add(getModel().selectedActivityGroup.get().getRootKey());
			specification.setSearchingActivityGroupKeys(activityGroupKeys);
		}
		if (getModel().selectedState.get() != null) {
			Set<BookingState> states = new HashSet<BookingState>();
			states.add(getModel().selectedState.get());
			specification.setStates(states);
		} else {
			Set<BookingState> states = new HashSet<BookingState>();
			states.add(BookingState.ACTIVE);
			states.add(BookingState.PLANNED);
			specification.setStates(states);
		}
		// Every activity type except COURSE_PROGRAM and CAMP_PROGRAM is passed by id, so bookings
		// of those two program types never appear in this tab.
		Set<Integer> activityTypesWithoutBookingPrograms = Arrays.stream(ActivityType.getAll())
				.filter(activityType -> !activityType.equals(ActivityType.COURSE_PROGRAM))
				.filter(activityType -> !activityType.equals(ActivityType.CAMP_PROGRAM))
				.map(Type::getId).collect(Collectors.toSet());
		specification.setActivityTypeIds(activityTypesWithoutBookingPrograms);
		return specification;
	}
	
	@Override
	public String getTabKey() {
		return "Class";
	}
	
	@Override
	public String getTabText() {
		return getGeneralText("_eClub_BOOKINGS");
	}

	@Override
	public void create(Composite composite) {
		// The view must exist before initController runs, and getView returns null until this
		// method has been called.
		view = new ClassActivationView(composite, this);
		initController();
	}
	
	// Filter single, i.e. allow camps
	@Override
	protected List<BookingViewDTO> filterAcitivityList(List<BookingViewDTO> bookings) {
		// Keeps a booking unless its activity is a camp elective that does not allow multiple
		// camps; a camp elective with isAllowMultipleCamps true stays, as does any activity that
		// is not a camp elective.
		return bookings.stream().filter(b -> !b.getBookingDTO().getActivity().isCampElective() || b.getBookingDTO().getActivity().isAllowMultipleCamps()).collect(Collectors.toList());
	}
}
