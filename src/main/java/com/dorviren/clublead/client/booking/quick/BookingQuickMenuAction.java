/*
 * Opens a quick-pick menu of booking actions for one calendar booking and runs the chosen one. It
 * first gathers participations: the selected participant's single participation, or the
 * no-show-inclusive list for resource and staff bookings. Per-participation show-up, cancel and
 * view items are built from these. Items are then added by activity type and calendar mode, and
 * each shares the active shell, the cached activity group and the booking DTO. After a chosen
 * action runs, the refresher is called so the caller can reload.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;
import com.dorviren.clublead.client.booking.calendar.AdjustHeadcountAction;
import com.dorviren.clublead.client.booking.calendar.BookParticipantAction;
import com.dorviren.clublead.client.booking.calendar.ViewParticipationAction;
import com.dorviren.clublead.client.booking.cancel.ParticipationCancelAction;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class BookingQuickMenuAction extends ClubLeadAction
{
	private final BookingViewDTO	bookingViewDTO;
	private final BookingCalendarMode					mode;
	private final BookingQuickMenuRefresher	refresher;
	/**
	 * The Optional itself must be non-null but may be absent. It is passed on to the substitution
	 * action.
	 */
	private final Optional<PersonDTO>	selectedPerson;


	public BookingQuickMenuAction(BookingViewDTO bookingViewDTO, BookingCalendarMode mode, Optional<PersonDTO> selectedPerson, BookingQuickMenuRefresher refresher)
	{
		this.bookingViewDTO = bookingViewDTO;
		this.mode = mode;
		this.refresher = refresher;
		this.selectedPerson = Preconditions.checkNotNull( selectedPerson);
	}

	@Override
	public void run()
	{

		// Participation info on the view DTO means the menu was opened on a particular
		// participant.
		boolean participantSelected = bookingViewDTO.getParticipationInfo() != null;

		SimpleActivityDTO activity = bookingViewDTO.getBookingDTO().getActivity();
		ActivityType activityType = activity.getType();

		List<ParticipationDTO> participations = null;
		// Read this participation if one have been passed
		if ( participantSelected)
		{
			ParticipationFacade fc = FacadeFactory.getFacade( ParticipationFacade.class);
			try
			{
				// If this throws EJBException, the handler reports it and participations stays
				// null, so no per-participation items are added. The facade is released in finally
				// on both paths.
				ParticipationDTO participation = fc.getParticipation( bookingViewDTO.getParticipationInfo().getParticipationKey());
				participations = Collections.singletonList( participation);
			}
			catch (EJBException e)
			{
				SystemExceptionHandler.getSingleton().handle( e);
			}
			finally
			{
				FacadeFactory.releaseFacade( fc);
			}
		}
		// If not, get the participations on resource and staff bookings
		else
		{
			// When no participant is selected, only resource and staff bookings list
			// participations, passing NO_SHOW as an included reason. Other activity types get no
			// per-participation items.
			if ( activityType == ActivityType.RESOURCE_BOOKING || activityType == ActivityType.STAFF_BOOKING)
			{
				participations = getListOfParticipationOnBooking( bookingViewDTO.getBookingDTO().getBookingKey(), ParticipationCancelationReason.NO_SHOW);
			}
		}

		// Looked up in the cache by activity group key and booking center, then shared by several
		// actions below.
		ActivityGroupDTO activityGroupDTO = DataCache.getActivityGroup( activity.getActivityGroupKey(), bookingViewDTO.getBookingDTO().getCenter());

		// Display.getCurrent() returns a display only on the UI thread, so run must be called
		// there.
		Shell parentShell = Display.getCurrent().getActiveShell();

		IStatus status = null;
		String comment = bookingViewDTO.getBookingDTO().getComment();
		if ( !StringUtils.isBlank( comment))
		{
			if ( comment.length() > 40) comment = comment.substring( 0, 40) + "...";
			status = ValidationStatus.info( comment);
		}

		List<QuickMenuItem> items = new ArrayList<QuickMenuItem>();
		if (participations != null )
		{
			
			// Items are grouped as all show-up items, then all cancel items, then all view items.
			// Only the first participation in each group gets a shortcut key. For example, two
			// participations give S, none, X, none, V, none.
			for( int i=0; i<participations.size(); i++)
				items.add( new QuickMenuItem( new ParticipationShowUpAction(parentShell, participations.get( i), new ParticipationShowUpListener() {
					
					@Override
					public void completed(boolean success)
					{
						// The show-up listener refreshes only when the action reports success.
						if ( success) 
							refresher.refresh();
					}
				}), i == 0 ? 'S' : null));

			for( int i=0; i<participations.size(); i++)
				items.add( new QuickMenuItem( new ParticipationCancelAction( parentShell, participations.get( i), Optional.absent()), i == 0 ? 'X' : null));

			for( int i=0; i<participations.size(); i++)
				items.add( new QuickMenuItem( new ViewParticipationAction( parentShell, participations.get( i)), i == 0 ? 'V' : null));
		}

		// Book participant and send message are added for every booking.
		items.add( new QuickMenuItem( new BookParticipantAction( parentShell, bookingViewDTO.getBookingDTO(), null, SellCardListener.GOTO_CLASS_APP), 'B'));
		// Participation details are left out for tasks, staff availability and resource
		// maintenance.
		if ( activityType != ActivityType.TASK &&
			 activityType != ActivityType.STAFF_AVAILABILITY && 
			 !activityType.isResourceMaintenance())
		{
			items.add( new QuickMenuItem( new ParticipationDetailsAction( bookingViewDTO), 'P'));
		}
		items.add( new QuickMenuItem( new SendMessageAction( bookingViewDTO), 'M'));

		// With no reasons passed, the varargs parameter is an empty array rather than null, so the
		// cancel action gets the list from the second branch of the helper.
		items.add( new QuickMenuItem( new BookingCancelAction( bookingViewDTO, activityGroupDTO, getListOfParticipationOnBooking( bookingViewDTO.getBookingDTO().getBookingKey()), mode), 'C'));
		items.add( new QuickMenuItem( new ViewDetailsAction( bookingViewDTO, activityGroupDTO, mode), 'D'));

		// Change time is left out only for resource maintenance activities.
		if ( !activityType.isResourceMaintenance())
			items.add( new QuickMenuItem( new ChangeTimeAction( bookingViewDTO, activityGroupDTO), 'T'));

		items.add( new QuickMenuItem( new ChangeCapacitiesAction( bookingViewDTO, mode, activityGroupDTO), 'I'));
		// Added without a shortcut key.
		items.add( new QuickMenuItem( new ResetToRecurrencePlannedTimeAction( bookingViewDTO, mode)));
		items.add( new QuickMenuItem( new ChangeRecurrenceAction( bookingViewDTO, activityGroupDTO, mode), 'R'));
		items.add( new QuickMenuItem( new BookingActivateAction( bookingViewDTO, mode), 'A'));
		items.add( new QuickMenuItem( new BookingAvailableForSubstitutionAction(bookingViewDTO, activityGroupDTO, selectedPerson), 'U'));
		if ( ActivityType.CLASS == activityType)
			items.add( new QuickMenuItem( new AdjustHeadcountAction( bookingViewDTO.getBookingDTO(), BookingDTO.class), 'H'));

		// Planning-mode-only entries, both without shortcut keys.
		if ( mode == BookingCalendarMode.PLANNING)
		{
			items.add( new QuickMenuItem( new ReplaceBookingAction( parentShell, bookingViewDTO, activityGroupDTO)));
			items.add( new QuickMenuItem( new ChangeBookingActivityAction( parentShell, bookingViewDTO, activityGroupDTO)));
		}

		// The picker is parented to the main window's shell, while the actions above use the
		// active shell.
		QuickPickController controller = new QuickPickController( Main.getInstance().getMainWindow().getShell(), items);
		controller.open();
		// A null selection means the picker was dismissed and nothing runs. Otherwise the refresh
		// follows runIfValid whatever the action did.
		if ( controller.getSelectedItem() != null)
		{
			QuickMenuItem item = (QuickMenuItem) controller.getSelectedItem();
			item.getAction().runIfValid();
			refresher.refresh();
		}
	}

	/**
	 * Get all participations on this booking. Allows to fetch specific participations (include reason).
	 * The client will receive all participations.
	 */
	private List<ParticipationDTO> getListOfParticipationOnBooking(FederatedIntegerKey bookingKey, ParticipationCancelationReason...includeReasons)
	{
		List<ParticipationDTO> participations = null;
		// includeReasons is null only when a caller passes null explicitly. Both calls in run pass
		// an array, so they take the second branch.
		if( includeReasons == null)
		{
			participations = FacadeClient.blocking( ParticipationFacade.class).getParticipationsOnBooking( bookingKey);	
		}
		else
		{
			participations = FacadeClient.blocking( ParticipationFacade.class).getParticipationsOnBooking( bookingKey, Arrays.asList( includeReasons));	
		}

		return participations;
	}
}
