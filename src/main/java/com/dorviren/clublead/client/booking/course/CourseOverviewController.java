/*
 * Drives the courses tab: create builds the CourseOverviewView, preInitController fills missing
 * model defaults, and postInitController loads the option lists through asynchronous facade calls
 * whose callbacks run on the view's display. Listeners on the model's center, program type, level,
 * age group and semester fields cascade into reloading dependent lists, clearing selections that
 * are no longer offered and replacing the date interval. Course searches are built from the
 * model's filter fields and run only while the model's loadCourses flag is true, a date interval
 * is set and the view is not disposed. Booking, standby, cancel, finish and the detail dialog's
 * refresh action all end by calling loadCourses, and booking appends items to a basket in the
 * model that finish submits.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.common.AddPersonToStandbyController;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramStandbyFacade;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.StandByPersonEntryDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivitySearchDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationState;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.CourseBasketItemDTO;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.CourseSearchBoundedResultDTO;
import com.dorviren.clublead.server.booking.course.CourseSearchSpecification;
import com.dorviren.clublead.server.booking.exceptions.CantGetStandbyListException;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.semester.SemesterCreateDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterFacade;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationDTO;
import com.dorviren.clublead.server.booking.search.SearchTime;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the overview tab of the booking course view
 * 
 */
public class CourseOverviewController extends BaseController<CourseOverviewModel> implements TabCTR {

	/**
	 * Used only in details, to log a failed standby list fetch instead of aborting the dialog.
	 */
	private static final Logger log = LoggerFactory.getLogger(CourseOverviewController.class);

	/**
	 * Assigned only in create, so every caller of getView, including the asynchronous loaders that
	 * need its display, depends on create having run first.
	 */
	private CourseOverviewView view;

	
	public CourseOverviewController(CourseOverviewModel model) {
		super(model);
	}


	
	@Override
	public String getTabKey() {
		// Fixed key for the tab, whereas the text below comes from the localized general texts.
		return "Courses";
	}

	
	@Override
	public String getTabText() {
		return getGeneralText("_eClub_COURSES");
	}

	
	@Override
	public void create(Composite composite) {
		// The view must exist before initController runs, because postInitController and the
		// listener-triggered loaders call getView().getDisplay().
		this.view = new CourseOverviewView(composite, this);
		initController();
	}

	
	@Override
	public boolean selectingTab() {
		// Returning true lets the tab be entered without any check.
		return true;
	}


	@Override
	public boolean leavingTab() {
		// Returning true lets the tab be left at any time, even with items still in the basket.
		return true;
	}

	
	@Override
	public IHelpContext getHelpContext() {
		return null;
	}


	@Override
	public void initTab() {
		// do nothing
	}


	@Override
	protected void preInitController() {
		// Only fields the model does not already hold are filled, so a model that already carries
		// selections keeps them.
		super.preInitController();
		
		// Set defaults
		if (!getModel().center.isPresent()) {
			getModel().center.set(DataCache.getCenter());			
		}
		
		if (getModel().dateInterval.get() == null) {
			// The default interval is computed for the center, so the center default above must
			// already be set when this runs.
			getModel().dateInterval.set(StandardDateInterval.NEXT_3_DAYS.getDateInterval(getModel().center.get()));
		}
		
		if (!getModel().selectedSearchTime.isPresent()) {
			getModel().selectedSearchTime.set(SearchTime.ALL_DAY);
		}
		
		if (!getModel().participationState.isPresent()) {
			getModel().participationState.set(BookingProgramParticipationState.AVAILABLE);			
		}
				
		if (!getModel().bookingProgramLevels.isPresent()) {
			// Levels start empty because they are loaded only once a program type is chosen, as
			// loadCourseLevels shows.
			getModel().bookingProgramLevels.set(Collections.emptyList());			
		} 
	}

	
	@Override
	protected void postInitController() {
		// Runs after the view exists, because every loader below needs the view's display for its
		// callback.
		super.postInitController();
		
		// reload the default participant after the view is created.
		reloadDefaultParticipant();
		
		// load all values for optional fields
		loadAgeGroups();
		// Passing false keeps a still-valid semester and never picks one automatically; only a
		// center change passes true.
		loadSemesters(false);
		loadCourseTypes();
		
		// With the newer card layout, the stored result is cleared and set again in a later UI
		// event, so listeners on result see a change from null and rebuild the grid;
		// loadingCourses is switched on and off around it.
		if (!BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_OLD_COURSE_CARD_LAYOUT)) {				
						
			getView().getDisplay().asyncExec(() -> {
				// trigger listener that updates the grid (update scope group panels)
				CourseSearchBoundedResultDTO<CourseBookingDTO> courseBookingResult = getModel().result.get();
				getModel().result.set(null);
				getModel().courses.set(null);
				getModel().loadingCourses.set(true);
				getModel().result.set(courseBookingResult);
				getModel().loadingCourses.set(false);
			});
		}
	}

	
	/**
	 * Replaces the default participant with the PersonDataCache copy for the same person key; when
	 * no participant is set nothing happens.
	 */
	private void reloadDefaultParticipant() {
		if (getModel().defaultParticipant.isPresent()) {
			PersonKey personKey = getModel().defaultParticipant.get().getPersonKey();
			PersonDTO updatedParticipant = PersonDataCache.getInstance().getPersonDTO(personKey);
			getModel().defaultParticipant.forceSet(updatedParticipant);
		}
	}
	
	
	@Override
	public CourseOverviewView getView() {
		return view;
	}


	@Override
	protected CourseOverviewModel createNewModel() {
		return new CourseOverviewModel();
	}

	/**
	 * The listeners form a cascade: center reloads all option lists, program type reloads levels
	 * and activities, and level or age group reloads activities.
	 */
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// add listeners
		getModel().center.addListener(new IFieldListener<Scope>() {

			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// A null center is ignored, so clearing it leaves the old lists in place; passing
				// true lets loadSemesters choose the earliest semester when the old selection is
				// gone.
				if (newValue != null) {
					loadAgeGroups();
					loadSemesters(true);
					loadCourseTypes();				
				}
			}		
		});
		
		getModel().selectedBookingProgramType.addListener(new IFieldListener<BookingProgramTypeDTO>() {

			@Override
			public void valueChanged(BookingProgramTypeDTO oldValue, BookingProgramTypeDTO newValue) {
				// The loadCourses flag is false while dependent selections are cleared and
				// reloaded, so any loadCourses call in between returns at once; it is set back to
				// true at the end.
				getModel().loadCourses.set(false);		
				getModel().selectedActivity.set(null);
				getModel().selectedBookingProgramLevel.set(null);				
				loadCourseLevels();
				loadActivities();
				getModel().loadCourses.set(true);
			}
		});
		
		getModel().selectedBookingProgramLevel.addListener(new IFieldListener<BookingProgramLevelDTO>() {

			@Override
			public void valueChanged(BookingProgramLevelDTO oldValue, BookingProgramLevelDTO newValue) {
				// Activities are filtered by level when one is selected, so a level change must
				// refetch them.
				loadActivities();
			}
		});

		getModel().selectedAgeGroup.addListener(new IFieldListener<AgeGroupDTO>() {
			
			@Override
			public void valueChanged(AgeGroupDTO oldValue, AgeGroupDTO newValue) {
				// The age group is part of the activity search, so a change refetches activities.
				loadActivities();
			}
		});
		
		getModel().selectedSemester.addListener((oldValue, newValue) -> {
			// Selecting a semester overwrites the date interval with its start and end dates;
			// clearing it leaves the interval unchanged.
			if (newValue != null) {
				getModel().dateInterval.set(new SimpleDateInterval(newValue.getStartDate(), newValue.getEndDate()));
			}
		});
	}

	
	/**
	 * Cancels synchronously as a user cancellation from the client UI; a ClientException goes to
	 * the system handler, and the course list is reloaded either way.
	 */
	void cancelCourseParticipation(CourseBasketItemDTO courseBasketItem) {
		PersonKey personKey = courseBasketItem.getParticipant().getPersonKey();
		BookingKey bookingKey = courseBasketItem.getCourseBooking().getBookingKey();

		try {
			FacadeClient.blocking(BookingProgramParticipationFacade.class).cancelCourseParticipation(personKey, bookingKey, UserInterfaceType.CLIENT, ParticipationCancelationReason.USER);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}

		loadCourses();
		
	}


	/**
	 * Package-private entry that just runs loadCourses.
	 */
	void searchCouses() {
		loadCourses();
	}


	
	/**
	 * Clears the result and raises loadingCourses before the call; callCompleted stores the new
	 * result and lowers the flag. Filter values are read inside callFacade, so they reflect the
	 * model when that method runs, not when loadCourses was called.
	 */
	private void loadCourses() {
		
		if (!getModel().loadCourses.get()) {
			return;
		}
		
		// The callback is bound to the view's display, so nothing is started once the view is
		// disposed or without a date interval.
		if (getModel().dateInterval.isNull() || getView().isDisposed()) {
			return;
		}

		getModel().result.set(null);
		getModel().loadingCourses.set(true);
		
		FacadeCaller.callFacadeAsync(BookingProgramFacade.class, new IASyncFacadeCallerProvider<BookingProgramFacade, CourseSearchBoundedResultDTO<CourseBookingDTO>>() {

			@Override
			public CourseSearchBoundedResultDTO<CourseBookingDTO> callFacade(BookingProgramFacade facade) throws EJBException {

				// Each unset optional filter is passed to the specification as null.
				Integer courseTypeId = getModel().selectedBookingProgramType.isNull() ? null : getModel().selectedBookingProgramType.get().getDefinitionKey().get();
				Integer courseLevelId = getModel().selectedBookingProgramLevel.isNull() ? null : getModel().selectedBookingProgramLevel.get().getId();
				AgeRestrictionDTO ageRestriction = getModel().selectedAgeGroup.isNull() ? null : getModel().selectedAgeGroup.get().toAgeRestriction();
				Integer activityId = getModel().selectedActivity.isPresent() ? getModel().selectedActivity.get().getKey() : null;
				SimpleDateInterval dateInterval = getModel().dateInterval.get();
				Integer weekdayId = getModel().selectedWeekday.isPresent() ? getModel().selectedWeekday.get().getId() : null;
				Integer searchTimeId = getModel().selectedSearchTime.isPresent() ? getModel().selectedSearchTime.get().getId() : null;
				BookingProgramParticipationState participationState = getModel().participationState.get();
				PersonKey instructorKey = (getModel().selectedInstructor.isPresent() ? getModel().selectedInstructor.get().getPersonKey() : null);
				// Turns the selected semester's key into a SemesterKey, or null when no semester
				// is selected.
				SemesterKey semesterTopNodeKey = getModel().selectedSemester.getOptional().transform(semester -> semester).transform(dto -> dto.getKey()).transform(key -> SemesterKey.from(key)).orNull();
				
				CourseSearchSpecification searchSpecification = new CourseSearchSpecification(getModel().center.getCenterKey(), dateInterval)
						.withBookingProgramTypeId(courseTypeId)
						.withBookingProgramLevelId(courseLevelId)
						.withAgeRestriction(ageRestriction)
						.withActivityId(activityId)
						.withWeekdayId(weekdayId)
						.withSearchTimeId(searchTimeId)
						.withParticipationStatus(participationState)						
						.withInstructorKey(instructorKey)
						.withSemesterKey(semesterTopNodeKey);
				
				return facade.findCoursesWithMaxNumberApplied(searchSpecification);
			}
			
			
			@Override
			public void callCompleted(CourseSearchBoundedResultDTO<CourseBookingDTO> result) {
				getModel().result.set(result);
				getModel().loadingCourses.set(false);				
			}
		}, getView().getDisplay());		
	}
	

	
	/**
	 * Fetches active age groups for the center's scope; the completion drops the selected age
	 * group unless the new list contains it (by equals), then publishes the list, storing null
	 * when the result is null.
	 */
	private void loadAgeGroups() {
		FacadeCaller.callFacadeAsync(GroupFacade.class, new IASyncFacadeCallerProvider<GroupFacade, List<AgeGroupDTO>>() {

			@Override
			public List<AgeGroupDTO> callFacade(GroupFacade facade) throws EJBException {
				return facade.getActiveAgeGroups(getModel().center.get().getScopeKey());
			}
			
			@Override
			public void callCompleted(List<AgeGroupDTO> result) {
				// make sure the selected age group is still there. Otherwise null it.
				if (result == null || result.isEmpty() || !result.contains(getModel().selectedAgeGroup.get())) {
					getModel().selectedAgeGroup.set(null);					
				}				
				getModel().ageGroups.set(result);
			}
		}, getView().getDisplay());
	}
	
	
	/**
	 * Fetches only COURSE program types for the center and stores them in their natural sort
	 * order. Clearing the selected type here also fires the type listener, which clears the level
	 * and activity.
	 */
	private void loadCourseTypes() {
		FacadeCaller.callFacadeAsync(BookingProgramTypeFacade.class, new IASyncFacadeCallerProvider<BookingProgramTypeFacade, List<BookingProgramTypeDTO>>() {

			@Override
			public List<BookingProgramTypeDTO> callFacade(BookingProgramTypeFacade facade) {
				return facade.getBookingProgramTypes(getModel().center.get().getScopeKey(), ProgramType.COURSE);
			}
			
			@Override
			public void callCompleted(List<BookingProgramTypeDTO> result) {
				// make sure the selected course type is still there. Otherwise null it.
				if (result == null || result.isEmpty() || !result.contains(getModel().selectedBookingProgramType.get())) {
					getModel().selectedBookingProgramType.set(null);					
				}
				getModel().bookingProgramTypes.set(result == null ? null : result.stream().sorted().collect(Collectors.toList()));
			}
		}, getView().getDisplay());
	}

	
	/**
	 * Levels depend on a program type, so with none selected the level is cleared and an empty
	 * list set without a server call.
	 */
	private void loadCourseLevels() {
		
		if (getModel().selectedBookingProgramType.isNull()) {
			getModel().selectedBookingProgramLevel.set(null);
			getModel().bookingProgramLevels.set(Collections.emptyList());
			return;
		}
		
		FacadeCaller.callFacadeAsync(BookingProgramLevelFacade.class, new IASyncFacadeCallerProvider<BookingProgramLevelFacade, List<BookingProgramLevelDTO>>() {

			@Override
			public List<BookingProgramLevelDTO> callFacade(BookingProgramLevelFacade facade) throws EJBException {
				return facade.getActiveBookingProgramLevels(getModel().selectedBookingProgramType.get().getDefinitionKey());
			}
			
			// The selection is checked before the new list is stored, so a level that has vanished
			// is cleared first.
			@Override
			public void callCompleted(List<BookingProgramLevelDTO> result) {
				// make sure the selected course level is still there. Otherwise null it.
				if (result == null || result.isEmpty() || !result.contains(getModel().selectedBookingProgramLevel.get())) {
					getModel().selectedBookingProgramLevel.set(null);					
				}
				getModel().bookingProgramLevels.set(result == null ? null : result.stream().sorted().collect(Collectors.toList()));
			}
		}, getView().getDisplay());
	}
	
	
	/**
	 * Activity search is limited to COURSE_PROGRAM activities of the center. A selected level
	 * narrows it by level id alone; otherwise it is narrowed by program type key. For example,
	 * with level 3 selected the search carries course level ids {3} and no program type key.
	 */
	private void loadActivities() {
		if (getModel().selectedBookingProgramType.isNull()) {
			getModel().selectedActivity.set(null);
			getModel().activities.set(Collections.emptyList());
			return;
		}

		FacadeCaller.callFacadeAsync(ActivityFacade.class, new IASyncFacadeCallerProvider<ActivityFacade, List<SimpleActivityDTO>>() {

			@Override
			public List<SimpleActivityDTO> callFacade(ActivityFacade facade) throws EJBException {

				ActivitySearchDTO searchDTO = new ActivitySearchDTO(getModel().center.get().getScopeKey());
				searchDTO.setActivityTypes(Sets.newHashSet(ActivityType.COURSE_PROGRAM));
				if (getModel().selectedBookingProgramLevel.isPresent()) {
					searchDTO.setCourseLevelIds(Sets.newHashSet(getModel().selectedBookingProgramLevel.get().getId()));
				} else {
					searchDTO.setProgramTypeKeys(Sets.newHashSet(getModel().selectedBookingProgramType.get().getDefinitionKey()));
				}				
				
				// The age group filter is added only when one is selected.
				if (getModel().selectedAgeGroup.isPresent()) {
					searchDTO.setAgeGroupIds(Sets.newHashSet(getModel().selectedAgeGroup.get().getKey().get()));
				}

				searchDTO.setIncludeRequiresPlanning(true);
				searchDTO.setSkipRequireBookingRole(true);
				
	           return facade.getSimpleActivities(searchDTO);

			}
			
			@Override
			public void callCompleted(List<SimpleActivityDTO> result) {
				// Unlike the other loaders, the list is published before the stale selection is
				// cleared.
				getModel().activities.set(result == null ? null : result.stream().sorted().collect(Collectors.toList()));
				
				// make sure the selected activity is still there. Otherwise null it.
				if (result == null || result.isEmpty() || !result.contains(getModel().selectedActivity.get())) {
					getModel().selectedActivity.set(null);									
				}
			}
		}, getView().getDisplay());
	}
	

	
	/**
	 * Without a center the selection is cleared and an empty list set without a server call. The
	 * result is copied into a list in the order the facade returns it.
	 */
	private void loadSemesters(boolean resolveAndSelectSemester) {
		if (getModel().center.isNull()) {
			getModel().selectedSemester.set(null);
			getModel().semesters.set(Collections.emptyList());
			return;
		}
		
		FacadeCaller.callFacadeAsync(SemesterFacade.class, new IASyncFacadeCallerProvider<SemesterFacade, Collection<SemesterDTO>>() {

			@Override
			public Collection<SemesterDTO> callFacade(SemesterFacade facade) throws EJBException {
				return facade.getValidSemestersForSearch(getModel().center.getScopeKey());
			}
			
			@Override
			public void callCompleted(Collection<SemesterDTO> result) {
				getModel().semesters.set(result != null ? result.stream().collect(Collectors.toList()) : null);
				if (result == null || result.isEmpty() || !result.contains(getModel().selectedSemester.get())) {
					getModel().selectedSemester.set(null);				
				}
				
				// Only when asked, and only if no valid selection survived the check above, is a
				// semester chosen automatically.
				if (resolveAndSelectSemester && getModel().selectedSemester.isNull()) {
					resolveAndSetSelectedSemester();
				}
			}
		}, getView().getDisplay());
	}


	
	/**
	 * Picks the semester with the earliest start date from the stored list; setting it also fires
	 * the semester listener, which replaces the date interval.
	 */
	private void resolveAndSetSelectedSemester() {
		SemesterDTO selectedSemester = getModel().semesters.get().stream().sorted(Comparator.comparing(SemesterCreateDTO::getStartDate)).findFirst().orElse(null);
		getModel().selectedSemester.set(selectedSemester);
	}


	
	/**
	 * Gathers the course, its recurring participations and its standby list with blocking calls,
	 * then opens the program dialog in edit mode with refresh wired back to loadCourses.
	 */
	void details(CourseBookingDTO courseBooking) {

		// retrieve all data needed in the view
		BookingProgramDTO course = FacadeClient.blocking(BookingProgramFacade.class).get(courseBooking.getCourseKey());
		List<RecurringParticipationDTO> recurringParticipations = FacadeClient.blocking(BookingProgramParticipationFacade.class).getRecurringParticipations(courseBooking.getCourseKey());
		
		// Convert the agerestrictions
		AgeRestrictionDTO ageRestriction =  courseBooking.getAgeRestriction().orNull();		

		// Starts empty, so a failed standby fetch still opens the dialog with no standby entries.
		List<StandByPersonEntryDTO> standbyList = new ArrayList<>();
			
		try {			
			standbyList = FacadeClient.blocking(BookingProgramStandbyFacade.class).getStandbyPersonList(courseBooking.getCourseKey());
		} catch (CantGetStandbyListException e) {
			log.error("getStandbyPersonList(): Failed to get the standby list", e);
		}
		
		BookingProgramController controller = new BookingProgramController(getView().getShell(), ViewMode.EDIT, course, recurringParticipations, standbyList, ageRestriction);
		controller.setRefreshAction(this::refresh);
		controller.open();
	}

	
	/**
	 * The dialog's outcome is read right after open returns; nothing changes when it was
	 * cancelled.
	 */
	void book(final CourseBookingDTO courseBooking) {
		
		Optional<PersonDTO> participant = Optional.fromNullable(getModel().defaultParticipant.get());
		BookParticipantToCourseController controller = new BookParticipantToCourseController(getView().getShell(), courseBooking, participant, getModel().defaultParticipant.getOptional());
		controller.open();
			
		// if the course controller was not cancelled, update the UI.
		if (!controller.wasCancelled()) {
			
			// update the default participant in the model based on the result from the course controller
			if (!participant.isPresent() && controller.getParticipant().isPresent()) {
				getModel().defaultParticipant.set(controller.getParticipant().get());
			}			
			
			// add new items to the basket, create a new list or add the new item to the list.
			if (getModel().courseBasketItems.isNull()) {
				getModel().courseBasketItems.set(Lists.newArrayList(controller.getCourseBasketItem()));				
			} else {
				// A copy of the basket is extended and set back, so the field receives a new list
				// value.
				ArrayList<CourseBasketItemDTO> items = Lists.newArrayList(getModel().courseBasketItems.get());				
				items.add(controller.getCourseBasketItem());
				getModel().courseBasketItems.set(items);
			}
			
			// reload the courses
			loadCourses();
		}
	}


	/**
	 * Same flow as book, but nothing is added to the basket; courses are reloaded only when the
	 * dialog was not cancelled.
	 */
	void addStandByEntry(final CourseBookingDTO courseBooking) {		
		Optional<PersonDTO> participant = Optional.fromNullable(getModel().defaultParticipant.get());
		AddPersonToStandbyController controller = new AddPersonToStandbyController(getView().getShell(), courseBooking, participant, getModel().defaultParticipant.getOptional());
		controller.open();
			
		if (!controller.wasCancelled()) {
			// reload the courses
			loadCourses();
		}
	}


	private void refresh() {
		loadCourses();
	}


	/**
	 * Hands the basket items and the basket field itself to the action, which runs only if valid;
	 * courses are reloaded only on success.
	 */
	void finish() {
		List<CourseBasketItemDTO> items = getModel().courseBasketItems.get();
		BookParticipantToCourseAction action = new BookParticipantToCourseAction(items, getModel().courseBasketItems);
		action.runIfValid();
		
		if (action.wasSuccess()) {			
			// reload the courses
			loadCourses();			
		}
	}
	

	/**
	 * The facade check reports a too-young owner by throwing: a normal return gives false, while
	 * any ClientException is passed to the system handler and gives true.
	 */
	public boolean isOwnerBelowMinimumAge(PersonDTO ownerParticipant) {

		try {
			
			FacadeClient.blocking(BookingProgramParticipationFacade.class).checkOwnerBelowMinimumAge(ownerParticipant.getPersonKey(), null, getModel().center.getCenterKey());
			return false;
			
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return true;
		}
	}
}
