/*
 * Drives the Programs tab of the booking activation dialog. The filter choices live in a
 * ProgramActivationModel, and the ProgramActivationView is built on create. Listeners chain the
 * filters: a scope change reloads booking program types, and a program type change reloads them
 * and clears the selected one. A booking program type change reloads activities, and every filter
 * change calls updateBookings, which is fed by createBookingSearchSpecification. Activation sends
 * the program keys of the checked bookings to BookingFacade in one call, and the dialog closes
 * only if that call succeeds.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivitySearchDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecification;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.widgets.Composite;

public class ProgramActivationController extends BaseBookingActivationController<ProgramActivationModel> {
    private ProgramActivationView view;

    /**
     * The program-type listener is registered before populateAvailableProgramTypes so that picking
     * the first available type also fills bookingProgramTypes. With no booking, the scope is the
     * given one or the cache's center; otherwise it is the center of that booking's key.
     */
    public ProgramActivationController(final Scope scope, final BookingViewDTO bookingViewDTO,
            final BookingActivationController parentDialog) {
        super(parentDialog, new ProgramActivationModel());
        getModel().states.set(Arrays.asList(BookingState.PLANNED, BookingState.ACTIVE));
        getModel().selectedState.set(BookingState.PLANNED);
        if (bookingViewDTO == null) {
            getModel().scope.set(scope != null ? scope : DataCache.getCenter());
        } else {
            getModel().scope.set(ScopeProvider.getGlobal().getCenter(bookingViewDTO.getBookingDTO().getKey()));
        }
        // The search window starts today in the scope's earliest time zone and runs 60 months,
        // that is five years, ahead.
        SimpleDate today = SimpleDate.getToday(getModel().scope.get().getEarliestTimeZone());
        getModel().dateInterval.set(new SimpleDateInterval(today, today.add(TimeUnit.MONTH, 60)));
        addProgramTypeListener();
        populateAvailableProgramTypes();
        init(getModel().dateInterval.get(), scope, bookingViewDTO);
        resetModelStatus();
        loadActivities();

    }

    @Override
    public ProgramActivationView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        addScopeListener();
        // Every filter change reruns updateBookings. A booking program type change reloads
        // activities first, because loadActivities narrows the activity search by that type.
        getModel().programType.addListener((oldValue, newValue) -> updateBookings());
        getModel().selectedBookingProgramType.addListener((oldValue, newValue) -> {
            loadActivities();
            updateBookings();
        });
        getModel().selectedState.addListener((oldValue, newValue) -> updateBookings());
        getModel().selectedActivity.addListener((oldValue, newValue) -> updateBookings());
    }

    private void addScopeListener() {
        // add listener to scope change
        getModel().scope.addListener((oldValue, newValue) -> {
            if (newValue == null) {
                return;
            }
            // The previous selection is read before bookingProgramTypes is replaced with the list
            // for the new scope, so it can then be matched against the new list by definition key.
            BookingProgramTypeDTO selectedCourseType = getModel().selectedBookingProgramType.get();
            ProgramType programType = getModel().programType.get();
            getModel().bookingProgramTypes.set(programType == null ? null : FacadeClient.blocking(BookingProgramTypeFacade.class)
                    .getAvailableBookingProgramTypesByProgramType(getModel().scope.getScopeKey(), programType));
            if (selectedCourseType == null) {
                updateBookings();
            } else {
                // The entry with the same definition key becomes the selection. Its listener
                // reloads activities and bookings, so the scope listener returns at once. With no
                // match, the selection is cleared instead.
                for (BookingProgramTypeDTO bookingProgramType : getModel().bookingProgramTypes.get()) {
                    if (bookingProgramType.getDefinitionKey().equals(selectedCourseType.getDefinitionKey())) {
                        getModel().selectedBookingProgramType.set(bookingProgramType);
                        return;
                    }
                }
                getModel().selectedBookingProgramType.set(null);
            }
            SimpleActivityDTO activity = getModel().selectedActivity.get();
            loadActivities();
            if (activity == null) {
                updateBookings(); 
            } else { 
				for (SimpleActivityDTO dto : getModel().activities.get()) {
					if (dto.getKey() == activity.getKey()) {
						getModel().selectedActivity.set(dto);
						return;
					}
				}
				getModel().selectedBookingProgramType.set(null);
			}
		});
    }

    /**
     * A program type change fetches that type's booking program types for the current scope, or
     * sets the list to null for a null type. It then clears the selected booking program type, so
     * no entry from the old list stays selected.
     */
    private void addProgramTypeListener() {
        getModel().programType.addListener((oldValue, newValue) -> {
            if (newValue == null) {
                getModel().bookingProgramTypes.set(null);
            } else {
                List<BookingProgramTypeDTO> courseTypes = FacadeClient.blocking(BookingProgramTypeFacade.class)
                        .getAvailableBookingProgramTypesByProgramType(getModel().scope.getScopeKey(), newValue);
                getModel().bookingProgramTypes.set(courseTypes);
            }
            getModel().selectedBookingProgramType.set(null);
        });
    }

    /**
     * Activities are searched only for a program type other than CAMP: COURSE_PROGRAM activities
     * in the current scope, including those that require planning, narrowed to the selected
     * booking program type when one is set. The selected activity is dropped when the new list is
     * null, empty or lacks it by SimpleActivityDTO equality.
     */
    private void loadActivities() {
        if (getModel().programType.isPresent() && getModel().programType.get() != ProgramType.CAMP) {
            List<SimpleActivityDTO> result = FacadeCaller.callFacade(ActivityFacade.class, "", facade -> {
                ActivitySearchDTO searchDTO = new ActivitySearchDTO(getModel().scope.getScopeKey());
                searchDTO.setActivityTypes(Sets.newHashSet(ActivityType.COURSE_PROGRAM));
                searchDTO.setIncludeRequiresPlanning(true);
                if (getModel().selectedBookingProgramType.isPresent()) {
                    searchDTO.setProgramTypeKeys(Sets.newHashSet(getModel().selectedBookingProgramType.get().getDefinitionKey()));
                }
                return facade.getSimpleActivities(searchDTO);
            });
            getModel().activities.set(result);
            if (result == null || result.isEmpty() || !result.contains(getModel().selectedActivity.get()))
            	getModel().selectedActivity.set(null);
        }
        else {
        	getModel().activities.set(null);
        	getModel().selectedActivity.set(null);
        }
    }

    /**
     * Each filter that is set narrows the search, and an unset one adds nothing, except state,
     * which falls back to both ACTIVE and PLANNED. For example, COURSE with no state picked gives
     * program type COURSE, states ACTIVE and PLANNED, and activity type COURSE_PROGRAM.
     */
    @Override
    protected BookingSearchSpecification createBookingSearchSpecification() {
        BookingSearchSpecification specification = new BookingSearchSpecification();
        if (getModel().programType.isPresent()) {
            specification.setProgramType(getModel().programType.get());
        }
        if (getModel().selectedBookingProgramType.isPresent()) {
            Set<Integer> bookingProgramTypeIds = new HashSet<>();
            bookingProgramTypeIds.add(getModel().selectedBookingProgramType.get().getDefinitionKey().get());
            specification.setSearchingBookingProgramTypeIds(bookingProgramTypeIds);
        }
        if (getModel().selectedState.get() != null) {
            Set<BookingState> states = new HashSet<>();
            states.add(getModel().selectedState.get());
            specification.setStates(states);
        } else {
            Set<BookingState> states = new HashSet<>();
            states.add(BookingState.ACTIVE);
            states.add(BookingState.PLANNED);
            specification.setStates(states);
        }
        if (getModel().selectedActivity.isPresent())
        	specification.setSearchingActivityKeys(Sets.newHashSet(getModel().selectedActivity.get().getKey()));
        if (ProgramType.COURSE == getModel().programType.get())
			specification.setActivityTypeIds(Sets.newHashSet(ActivityType.COURSE_PROGRAM.getId()));
        return specification;
    }

    @Override
    public String getTabKey() {
        return "Programs";
    }

    @Override
    public String getTabText() {
        return getGeneralText("_eClub_PROGRAMS");
    }

    @Override
    public void create(Composite composite) {
        view = new ProgramActivationView(composite, this);
        initController();
    }

    /**
     * Each checked booking maps to its program key, and the set keeps one key for several bookings
     * of the same program. On EJBException or ClientException the error goes to the system handler
     * and close is skipped, so the dialog stays open.
     */
    @Override
    protected void activate() {
        Set<BookingViewDTO> activations = getModel().activations.get();
        Set<BookingProgramKey> courseKeys = activations.stream().map(booking -> 
        	booking.getBookingDTO().getBookingProgramKey().get()).collect(Collectors.toSet());
        try {
            FacadeClient.blocking(BookingFacade.class).activateBookingsForCourse(courseKeys);
            close();
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } catch (ClientException cx) {
            SystemExceptionHandler.getSingleton().handle(cx);
        }
    }

    /**
     * A booking counts as chosen when its parent row from the tree content provider is among the
     * activations. Main rows have no parent and so give false.
     */
    @Override
    protected boolean activationsContainBooking(BookingViewDTO bookingViewDTO) {
        ITreeContentProvider contentProvider = (ITreeContentProvider) getView().ctvBookings.getContentProvider();
        BookingViewDTO parent = (BookingViewDTO) contentProvider.getParent(bookingViewDTO);
        return parent != null && getModel().activations.get().contains(parent);
    }

    /**
     * The list comes from the global scope, not the selected one, and its first entry becomes the
     * default. An empty list leaves the type null, which leaves booking program types and
     * activities empty.
     */
    private void populateAvailableProgramTypes() {
        List<ProgramType> programTypes = FacadeClient.blocking(BookingProgramTypeFacade.class)
                .getAvailableProgramTypesForGlobalScope();
        getModel().programTypes.set(programTypes);
        if (programTypes.isEmpty())
            getModel().programType.set(null);
        else
            getModel().programType.set(programTypes.get(0));
    }

}
