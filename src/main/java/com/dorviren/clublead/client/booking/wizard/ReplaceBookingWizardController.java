/*
 * Specialises the booking wizard for replacing an existing booking. finish makes one blocking call
 * to the booking facade with the original booking's key, the create DTO built by getCreateDTO, the
 * two send-message flags and the activity change comment. It then adds a central list for each
 * non-empty contact list of moved or cancelled participants in the result. The participants
 * transplant page sends the same getCreateDTO result when it computes who will be moved or
 * cancelled, so both steps use the same booking data.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.booking.quick.ParticipationsNotNotifiedCentralList;
import com.dorviren.clublead.server.booking.ActivityChangeResultDTO;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.ResourceBookingsDTO;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.central.CentralController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class ReplaceBookingWizardController extends
		BookingWizardController
{

	public ReplaceBookingWizardController(Shell parentShell,
			BookingSearchKey searchKey, Set<ActivityType> activityTypes,
			Set<Integer> staffAvailabilityActivityKeys, PersonDTO calendarPerson,
			boolean forcelCalendarPerson, SimplePersonDTO calendarStaff, boolean forcedCalendarStaff,
			List<ResourceDTO> calendarResources, BookingCalendarMode mode,
			SimpleDate date, SimpleTime time, Scope scope,
			SimpleActivityDTO activity, BookingDTO originalBooking)
	{
		// The two literal false arguments are passed to the base constructor whatever the caller
		// supplies.
		super(parentShell, searchKey, activityTypes, staffAvailabilityActivityKeys,
				calendarPerson, forcelCalendarPerson, calendarStaff, forcedCalendarStaff, false, calendarResources,
				mode, date, time, scope, activity, originalBooking, false);
	}

	@Override
	protected boolean finish()
	{
		try
		{
			ActivityChangeResultDTO activityChangeResult = FacadeClient.blocking(BookingFacade.class).replaceBooking(getModel().originalBooking.get().getBookingKeyUseMe(),
					getCreateDTO(), getModel().sendChangeMessage.get(), getModel().sendCancelMessage.get(), getModel().activityChangeComment.get());
			
			BookingContactListDTO contactListMovedParticipants = activityChangeResult.getContactListMovedParticipants();
			BookingContactListDTO contactListCancelledParticipants = activityChangeResult.getContactListCancelledParticipants();
			
			CentralController centralController = SessionHandler.getInstance().getActiveSession().getCentralController();
			
			// activity change list
			if (!contactListMovedParticipants.getContactList().isEmpty())
			{
				// The moved list's title is formatted from the original booking's name and the new
				// name. The cancelled list's title uses the original name and the start time of
				// its interval.
				ParticipationsNotNotifiedCentralList list = new ParticipationsNotNotifiedCentralList(ClientBundleHandleFactory.getCustom(getClass()).getText("lbActivityChanged", new Object[] {getModel().originalBooking.get().getName(),getModel().name.get()}),contactListMovedParticipants);
				centralController.addList(list);
			}
			// cancel list
			if (!contactListCancelledParticipants.getContactList().isEmpty())
			{
				ParticipationsNotNotifiedCentralList list = new ParticipationsNotNotifiedCentralList(ClientBundleHandleFactory.getCustom(getClass()).getText("lbCancelled",new Object[] {getModel().originalBooking.get().getName(),DateTools.timeToString(getModel().originalBooking.get().getTimeInterval().getStart())}),contactListCancelledParticipants);
				centralController.addList(list);
			}
			
			// Returns true only when the facade call and list creation succeed. ClientException
			// and EJBException both go to the system handler and lead to false, which tells the
			// wizard that finishing failed.
			return true;
			
		} 
		catch (ClientException e) 
		{
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		return false;
	}
	
	@Override
	public BookingCreateDTO getCreateDTO()
	{
		ResourceBookingsDTO resourceBookings = getResourceBookings();
		StaffBookingsDTO staffBookings = getStaffBookings();

		// An owner key is set only for child care activities, taken from the model's parent. With
		// no activity selected, both the owner key and the activity key stay null.
		FederatedIntegerKey ownerKey = null;
		if (getModel().selectedSimpleActivity.get() != null
				&& getModel().selectedSimpleActivity.get().getType() == ActivityType.CHILD_CARE)
			ownerKey = getModel().parent.get().getFederatedIntegerKey();

		// The other values come from the model or the base helpers, and the program key and age
		// restriction become null through orNull when absent.
		return new BookingCreateDTO(getModel().center.get().getScopeId(),
				getModel().selectedSimpleActivity.get() == null ? null : getModel().selectedSimpleActivity.get().getKey(), 
						getModel().name.get(), getModel().description.get(),
				getModel().streamingId.get(), getModel().comment.get(),
				resourceBookings, staffBookings, new ArrayList<>(), ownerKey,
				getModel().timeInterval.get(), getModel().recurrence.get(),
				UserInterfaceType.CLIENT, getModel().sendMessageToParticipants.get(), 
				getSingleBookingProgramKey().orNull(), getAgeRestriction().orNull(),
				null, null, null, getModel().additionalInfo.get(), null, null, Collections.emptyList());
	}
}
