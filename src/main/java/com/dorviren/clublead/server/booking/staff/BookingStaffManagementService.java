package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.exceptions.AvailableForSubstitutionNotSupportedException;
import com.dorviren.clublead.server.booking.exceptions.AvailableForSubstitutionWindowClosedException;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingStateForAvailableForSubstitutionException;
import com.dorviren.clublead.server.booking.exceptions.NotAssignedAsStaffBookingException;
import com.dorviren.clublead.server.booking.exceptions.ShowupByMobileAPINotSupportedException;
import com.dorviren.clublead.server.booking.exceptions.StaffNotAvailableForSubstitutionException;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.YearMonth;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import javax.ejb.Local;

/**
 * Local EJB business interface. It is callable only inside the same application, and arguments are
 * passed by reference, not serialized, so any change made to a passed Booking is seen by the
 * caller. Staff and usages are identified by FederatedIntegerKey, PersonKey or a plain int,
 * depending on the method. Callers must supply the form each signature takes; these types are not
 * converted for them. Methods declared with ClientException or the booking exceptions report
 * failure only by throwing. Among the assignment checks, isStaffAssignedToBooking is the only one
 * that returns a result.
 */
@Local
public interface BookingStaffManagementService {

	/**
	 * Gets all staff usages for the given usage key.
	 * 
	 * @param usageKey
	 * @return the usages
	 */
	List<StaffUsageTO> getUsages(FederatedIntegerKey usageKey);
	/**
	 * Gets all staff usages for the given usage key and configuration id.
	 * 
	 * @param usageKey
	 * @param staffConfigurationId
	 * @return the usages
	 */
	List<StaffUsageTO> getUsages(FederatedIntegerKey usageKey, int staffConfigurationId);

	/**
	 * Finds all staff usages for the given booking key and staff key.
	 * 
	 * @param usageKey
	 * @param staffKey
	 * @return
	 */
	List<StaffUsageTO> findUsages(FederatedIntegerKey usageKey, FederatedIntegerKey staffKey);

	/**
	 * Checks whether staff can be registered via the settings provided.
	 * 
	 * @param scope 
	 * @param activityDTO
	 * @param staffBookings
	 * @param timeInterval
	 * 
	 * @throws ClientException if staff cannot be allocated for any reason
	 */
	void checkUsages(CenterInfo scope, GeneralActivityDTO activityDTO, StaffBookingsDTO staffBookings, TimeInterval timeInterval) throws ClientException;

	/**
	 * Registers the staff for the booking and activates hard conflict checking.
	 * 
	 * @param booking
	 * @param staffKey
	 * @param staffConfigurationId
	 * @param substitutedStaffKey
	 * @return
	 * @throws ClientException
	 */
	int add(Booking booking, FederatedIntegerKey staffKey, int staffConfigurationId, Integer substitutedStaffKey)
			throws ClientException;

	/**
	 * Unregisters the staff from the booking and optionally notifies.
	 * 
	 * @param booking
	 * @param staffKey
	 * @param notifyStaff
	 * @param inTransientState old API
	 * 
	 * @throws ClientException if not assigned or booking state is not correct
	 */
	void remove(Booking booking, int staffKey, boolean notifyStaff, boolean inTransientState)
			throws ClientException;

	/**
	 * Unregisters all staff from the booking and optionally notifies them.
	 * 
	 * @param booking
	 * @param notifyStaff
	 * 
	 * @throws ClientException if not assigned or booking state is not correct
	 */
	void removeAll(Booking booking, boolean notifyStaff) throws ClientException;
	
	/**
	 * Updates conflict status for all other usages involving the provided usage.
	 * 
	 * @param booking
	 * @param usage
	 * @param previousUsage
	 * @param previousTimeInterval
	 */
	void updateConflicts(Booking booking, FederatedIntegerKey usage, FederatedIntegerKey previousUsage, TimeInterval previousTimeInterval);

	/**
	 * Indicates whether there are any conflicting usages for the given booking usage.
	 * 
	 * @param booking
	 * @return
	 */
	boolean anyConflicts(Booking booking);

	/**
	 * Sends a cancellation message to the staff attached to the provided booking usage.
	 * 
	 * @param usage
	 * @param booking
	 */
	void sendCancellationMessage(StaffUsageTO usage, Booking booking);

	/**
	 * Returns whether a cancellation message can be sent to the staff attached to the staff usage identified by {@code usageId}.
	 * 
	 * @param usageId 
	 * @return
	 */
	boolean canSendCancellationMessage(int usageId);

	/**
	 * Updates the start and stop time of all staff usages associated to this booking.
	 * 
	 * @param booking
	 * 
	 * @throws ClientException 
	 */
	void updateTime(Booking booking) throws ClientException;

	/**
	 * Checks that all usages can safely be activated, not taking conflicts with EXECUTED and EXECUTING usages into account.
	 * 
	 * @param booking
	 * 
	 * @throws ClientException
	 */
	void checkStaffsForActivation(Booking booking) throws ClientException;

	/**
	 * Makes all usages effective and updates the state of the booking.
	 * 
	 * @param booking
	 * 
	 * @throws ClientException
	 */
	List<? extends Booking> activate(Booking booking) throws ClientException;

    /**
     * Finds the valid start times for the given staff, combined, sorted and intersected by the availability of the staff.
     *
     * @param center
     * @param date
     * @param staffByActivityId
     * @param minimumBookingState if {@code null}, conflicts will be not be taken into account.
     *
     * @return the start times combined, sorted and intersected by the availability of the staff.
     */
	SortedSet<SimpleTime> getStaffAvailabilityBasedStartTimes(CenterInfo center, SimpleDate date, Map<Integer, List<PersonKey>> staffByActivityId, BookingState minimumBookingState);

	/**
	 * Releases all booking staff usages for the given staff key.
	 * 
	 * @param staffKey
	 */
	void releaseStaffUsages(FederatedIntegerKey staffKey);

	/**
	 * Returns a summary of the worklog of the given staff.
	 * @param includeCancelledBookings if {@code true}, cancelled bookings will be included.
	 * @return a summary of the worklog
	 */
	List<WorkLogDTO> getStaffWorkLog(PersonKey staffKey, boolean includeCancelledBookings);
	
	/**
	 * Returns the details of a worklog for the given month, pagination-ready.
	 * @param page 
	 * 
	 */
	List<BookingDTO> getStaffWorkLogDetails(PersonKey staffKey, YearMonth month, int page);

	/**
	 * <p>Flags staff for substitution, allowing the usage to be substituted with other staff. 
	 * This operation will fail if substitution is not supported for the booking, 
	 * the substitution window is closed, the booking state does not allow it, or if the staff &ndash; as known by {@code staffKey} &ndash; 
	 * is not the staff assigned to the booking.</p>
	 * 
	 * @param bookingKey
	 * @param staffKey
	 * 
	 * @throws AvailableForSubstitutionNotSupportedException
	 * @throws AvailableForSubstitutionWindowClosedException
	 * @throws IllegalBookingStateForAvailableForSubstitutionException
	 * @throws NotAssignedAsStaffBookingException 
	 */
	void flagAvailableForSubstitution(BookingKey bookingKey, PersonKey staffKey) throws AvailableForSubstitutionNotSupportedException, AvailableForSubstitutionWindowClosedException, IllegalBookingStateForAvailableForSubstitutionException, NotAssignedAsStaffBookingException;

	/**
	 * Returns {@code true} if the given staff is assigned to the booking identified by the provided key. 
	 * <p>This method is almost equivalent to {@link #checkAssignedAsStaff(BookingKey, PersonKey)} 
	 * but reports the result instead of throwing an exception.
	 * 
	 * @param bookingKey
	 * @param staffKey
	 * 
	 * @see #checkAssignedAsStaff(BookingKey, PersonKey)
	 */
	boolean isStaffAssignedToBooking(BookingKey bookingKey, PersonKey staffKey);

	/**
	 * Checks if the given staff is registered as assigned to the booking identified by the provided key.
	 * 
	 * @param bookingKey
	 * @param staffKey
	 * 
	 * @throws NotAssignedAsStaffBookingException
	 */
	void checkAssignedAsStaff(BookingKey bookingKey, PersonKey staffKey) throws NotAssignedAsStaffBookingException;

	/**
	 * Checks if the given staff is registered as assigned to the booking identified by the provided key and that the staff usage is available for substitution.
	 * 
	 * @param bookingKey
	 * @param staffKey
	 * 
	 * @throws NotAssignedAsStaffBookingException
	 * @throws StaffNotAvailableForSubstitutionException
	 */
	void checkAssignedAsStaffAndAvailableForSubstitution(BookingKey bookingKey, PersonKey staffKey) throws NotAssignedAsStaffBookingException, StaffNotAvailableForSubstitutionException;

	/**
	 * Checks whether the activity of the provided booking supports the showup check via Mobile API.
	 * 
	 * @param bookingKey
	 * 
	 * @throws ShowupByMobileAPINotSupportedException
	 */
	void checkCanShowupByMobileAPI(BookingKey bookingKey) throws ShowupByMobileAPINotSupportedException;
	
	/**
	 * Gets the staff usages associated to the provided booking key and which are flagged as 'available for substitution'.
	 * @param bookingKey 
	 * @return
	 */
	List<StaffUsageTO> getStaffUsageAvailableForSubstitution(BookingKey bookingKey);

	/**
	 * Looks up a single usage by a plain int key, not by a FederatedIntegerKey or a StaffUsageKey.
	 */
	StaffUsageTO findStaffUsageIncludingCancelled(int staffUsageKey);

	/**
	 * Checks whether the provided range exceeds the limit of overlapping sub staff usages.
	 * 
	 * @param bookingKey
	 * @param timeRange
	 * @param maximumNumberOfOverlappingSubStaffUsages
	 * 
	 * @throws ClientException
	 */
	void checkMaximumSubStaffUsagesConflict(FederatedIntegerKey bookingKey, TimeInterval timeRange, int maximumNumberOfOverlappingSubStaffUsages) throws ClientException;

	/**
	 * Checks whether the given staff has availability in the given interval when used as sub staff. This does not check for whether a sub staff can be used, which depends on other checks.
	 * 
	 * @param staffKey 
	 * @param interval 
	 * @param scope 
	 * 
	 * @throws ClientException 
	 * 
	 * @see #checkMaximumSubStaffUsagesConflict(FederatedIntegerKey, TimeInterval, int)
	 */
	void checkSubUsagesWithoutAvailability(FederatedIntegerKey staffKey, TimeInterval interval, String scope) throws ClientException;

	/**
	 * Replaces the usages for staff for the given booking key based on the staff allocations for the given staff configuration key.
	 * 
	 * @param bookingKey
	 * @param staffConfigurationkey
	 */
	void replaceUsagesForNewStaffConfiguration(BookingKey bookingKey, ActivityStaffConfigurationKey staffConfigurationkey);

}
