/*
 * Drives the dialog that creates, edits or shows one course-program booking program. The
 * constructor copies a BookingProgramDTO and its participant, standby and age-restriction data
 * into a BookingProgramModel, then builds BookingProgramDialog, which binds its widgets to that
 * model. Listeners reload the activity list when the center changes and, in create mode, recompute
 * the stop date from the start date and activity. ok() chooses a server call by view mode and
 * program state. actionEditAgeRestriction hands off to a separate dialog and then runs an optional
 * refresh callback.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.agerestriction.AgeRestrictionDialogController;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.StandByPersonEntryDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramCreateDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.course.CourseDetailsUpdateDTO;
import com.dorviren.clublead.server.booking.course.CourseUpdateDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingProgramController extends BaseDialogController<BookingProgramModel>
{
	private static final Logger log = LoggerFactory.getLogger(BookingProgramController.class);
	
	private final BookingProgramDialog dialog;
	
	/**
	 * Optional callback, run only when the age-restriction dialog closes without being cancelled;
	 * when null, nothing is refreshed.
	 */
	private Runnable refreshAction;
	/**
	 * When set, the age-restriction dialog opens for this booking; when null, it opens for the
	 * program's key.
	 */
	private BookingDTO anyBooking;

	
	public BookingProgramController(final Shell parent, final ViewMode viewMode,
			final BookingProgramDTO program,
			final List<RecurringParticipationDTO> recurringParticipations,
			final List<StandByPersonEntryDTO> standbyList,
			final @Nullable AgeRestrictionDTO ageRestriction)
	{
		// The model goes to the base first because the dialog built below reads model fields in
		// its own field initializers.
		super(new BookingProgramModel());

		getModel().startDate.set(SimpleDate.getToday(DataCache.getCenter()));
		
		// The view mode is set before the dialog is built, since the dialog's mode conditions and
		// setCalculatedStopDate read it.
		getModel().setViewMode(viewMode);
		dialog = new BookingProgramDialog(parent, this);
		init(program, recurringParticipations, standbyList, ageRestriction);
		
		initController();
	}
	
	
	/**
	 * Copies each field the dialog shows into the model. The center is looked up in the global
	 * scope provider by the program's center key, and an absent activity becomes null.
	 */
	private void init(final BookingProgramDTO program, final List<RecurringParticipationDTO> recurringParticipations, final List<StandByPersonEntryDTO> standbyList, final AgeRestrictionDTO ageRestriction)
	{
		getModel().program.set(program);
		getModel().center.set(ScopeProvider.getGlobal().getCenter(program.getCenterKey()));
		
		getModel().name.set(program.getName());
		getModel().description.set(program.getDescription());
		
		getModel().startDate.set(program.getStartDate());
		getModel().stopDate.set(program.getStopDate());
		
		getModel().activity.set(program.getActivity().orNull());
		
		getModel().capacity.set(program.getCapacity());
		getModel().state.set(program.getState());
		
		getModel().participants.set(recurringParticipations);
		getModel().standbyList.set(standbyList);
		
		getModel().ageRestriction.set(ageRestriction);
	}
	
	
	@Override
	protected DialogCancelStatus getCancelStatus()
	{
		// A read-only dialog can always be cancelled; the other modes defer to the base rule.
		if (getModel().getViewMode() == ViewMode.VIEW)
			return DialogCancelStatus.ALLOWED;
		
		return super.getCancelStatus();
	}
	
	
	@Override
	protected void postInitController()
	{
		// Activities load before the status reset, so any activity that loadActivities selects is
		// already in the model when the reset runs.
		loadActivities();
		
		resetModelStatus();
	}
	
	
	@Override
	public BookingProgramDialog getDialog()
	{
		return dialog;
	}
	
	
	protected Point getSizeHint()
	{
		return new Point(ScalingTools.scalePixel(450), ScalingTools.scalePixel(700));
	}
	
	
	@Override
	protected void initListeners()
	{
		super.initListeners();
		
		getModel().center.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(final CenterInfo oldValue, final CenterInfo newValue)
			{
				// Only a non-null center triggers a reload; clearing the center keeps the current
				// list.
				if (newValue != null)
					loadActivities();
			}
		});
		
		getModel().activity.addListener(new IFieldListener<SimpleActivityDTO>() {
			@Override
			public void valueChanged(final SimpleActivityDTO oldValue, final SimpleActivityDTO newValue)
			{
				setCalculatedStopDate(getModel().startDate.get(), newValue);
			}
		});
		
		
		getModel().startDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(final SimpleDate oldValue, final SimpleDate newValue)
			{
				setCalculatedStopDate(newValue, getModel().activity.get());
			}
		});
		
	}
	
	/**
	 * Sets the stop date to the start date plus one week per lesson after the first. For example,
	 * a 10-lesson course starting on a Monday stops on the Monday 9 weeks later. It does nothing
	 * outside create mode, so edited programs keep their stored dates. It also does nothing when
	 * the date or the activity is null.
	 */
	private void setCalculatedStopDate(final SimpleDate startDate, final SimpleActivityDTO activity)
	{
		if (startDate == null || activity == null || getModel().getViewMode() != ViewMode.CREATE)
			return;
		
		// The activity must carry a course configuration here. A value of 0 or 1 lessons clamps to
		// 0, so the stop date equals the start date.
		final int lessons = Math.max(activity.getCourseConfiguration().get().getLessons()-1,0);
		
		getModel().stopDate.set(getModel().startDate.get().add(TimeUnit.WEEK, lessons));
	}
	
	
	private void loadActivities()
	{
		// Blocking server call for course-program activities at the model's center; the four nulls
		// leave the other filters unset.
		final List<SimpleActivityDTO> activities = FacadeClient.blocking(ActivityFacade.class).getAvailableSimpleActivities(getModel().center.get(), null, null, null, null,Collections.singleton(ActivityType.COURSE_PROGRAM));
		
		getModel().activities.set(activities);
		
		// Keeps the current activity if the new list still contains it by equals; otherwise the
		// first entry is picked. An empty list leaves the old value in place.
		if (!activities.contains(getModel().activity.get())) {
			if (!activities.isEmpty())
				getModel().activity.set(activities.get(0));
		}
	}
	
	/**
	 * In create mode this creates a program. In edit mode an ACTIVE program sends only name and
	 * description, while a PLANNED one also sends dates and capacity. Other states and view mode
	 * send nothing. A ClientException goes to the system handler, and the dialog closes in every
	 * case.
	 */
	public void ok()
	{
		try {
			if (getModel().getViewMode() == ViewMode.CREATE) {
				final BookingProgramCreateDTO bookingProgramCreateDTO = getProgramCreateDTO();
				
				FacadeClient.blocking(BookingProgramFacade.class).create(bookingProgramCreateDTO);
				
			} else if (getModel().getViewMode() == ViewMode.EDIT) {
				if (getModel().program.get().getState() == BookingProgramState.ACTIVE) {
					
					FacadeClient.blocking(BookingProgramFacade.class).updateCourseDetails(getCourseDetailsUpdateDTO());
					
				} else if (getModel().program.get().getState() == BookingProgramState.PLANNED) {
					
					FacadeClient.blocking(BookingProgramFacade.class).updateCourse(getCourseUpdateDTO());
					
				}
			}
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		
		close();
	}
	
	private BookingProgramCreateDTO getProgramCreateDTO()
	{
		return new BookingProgramCreateDTO(
					getModel().center.get().getKey(),
					getModel().activity.get().getKey(),
					getModel().name.get(),
					getModel().description.get(),
					getModel().startDate.get(),
					getModel().stopDate.get(),
					getModel().capacity.get());
	}
	
	private CourseUpdateDTO getCourseUpdateDTO()
	{
		return new CourseUpdateDTO(
				getModel().program.get().getKey(),
				getModel().name.get(),
				getModel().description.get(),
				getModel().startDate.get(),
				getModel().stopDate.get(),
				getModel().capacity.get()
				);
	}
	
	private CourseDetailsUpdateDTO getCourseDetailsUpdateDTO()
	{
		return new CourseDetailsUpdateDTO(
				getModel().program.get().getKey(),
				getModel().name.get(),
				getModel().description.get()
				);
	}

	/**
	 * Closes this dialog before opening the age-restriction dialog on the parent's shell. It then
	 * runs refreshAction unless that dialog was cancelled or no callback is set.
	 */
	public void actionEditAgeRestriction()
	{
		final Shell shell = dialog.getShell().getParent().getShell();
		final AgeRestrictionDialogController controller;
		
		if (anyBooking != null) {
			controller = new AgeRestrictionDialogController(shell, anyBooking);
		} else {
			controller = new AgeRestrictionDialogController(shell, getModel().program.get().getKey());
		}
		close();
		
		controller.open();
		
		if (!controller.wasCancelled() && refreshAction != null)
			refreshAction.run();
	}
	
	public void setAnyBooking(final BookingDTO booking)
	{
		this.anyBooking = booking;
	}

	public void setRefreshAction(final Runnable refreshAction)
	{
		this.refreshAction = refreshAction;
	}
}
