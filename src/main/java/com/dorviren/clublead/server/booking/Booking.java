/*
 * Contract for a booking entity keyed by a FederatedIntegerKey. It covers state and conflict
 * flags, queue runs, capacities, cancellation and moving, recurrence, main/sub and
 * preparation-booking links, resources, age limits and energy use. isBookingProgram is the only
 * method with a body.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.exceptions.BookingException;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatus;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public interface Booking extends KeyedEntity<FederatedIntegerKey> {
	
	/**
	 * BigDecimal.valueOf(1, -9) is unscaled 1 with scale -9, which is 1,000,000,000; subtracting
	 * one gives 999,999,999.
	 */
	public static final BigDecimal MAX_ENERGY_CONSUMPTION_VALUE = BigDecimal.valueOf(1,-9).subtract(BigDecimal.ONE);
	boolean isConflict();
	void setConflict(boolean isConflict);
	BookingState getState();
	boolean hasQueueBeenRun();
	/**
	 * Boxed Long, so a null return is possible; callers must not unbox it blindly.
	 */
	Long getQueueRunTime();
	void setQueueRunTime(Long queueRunTime);	
	int getNextParticipationNumber();
	
	
	boolean anySpaceForParticipation();
	boolean anySpaceForBooking();
	
		
	BookingDTO getDTO(BookingStatusLoadMode mode);
	BookingParticipationStatusDTO getStatusDTO(BookingStatusLoadMode mode);
	
	TimeInterval getTimeInterval();
	SimpleActivityDTO getSimpleActivity();
	String getName();
	void setName(String name);
	void setNameInternal(String name);
	String getDescription();
	void setDescription(String description);
	String getStreamingId();
	void setStreamingId(String streamingId);
	String getExternalId();
	void setExternalId(String externalId);
	String getComment();
	void setComment(String comment);
	String getAdditionalInfo();
	void setAdditionalInfo(String additionInfo);
	/**
	 * Class capacity, waiting-list capacity and sub-staff usages are boxed Integers and may be
	 * null.
	 */
	Integer getClassCapacity();
	void setClassCapacity(Integer capacity);
	Integer getWaitingListCapacity();
	void setWaitingListCapacity(Integer waitingListCapacity);
	Integer getMaximumSubStaffUsages();
	void setMaximumSubStaffUsages(Integer maximumSubStaffUsages);
	
	/**
	 * The reason comes from BookingCancelationReason, and the two flags let the caller say whether
	 * the queue is used and whether this is a recurrence booking.
	 */
	void cancel(BookingCancelationReason reason, String comment, boolean useQueue, boolean isRecurrenceBooking);
	void activate();
	/**
	 * Declared to throw the checked BookingException, so callers have to handle a move that fails.
	 */
	void moveTo(TimeInterval bookingInterval) throws BookingException;
	Recurrence getRecurrence();
	void setRecurrence(Recurrence recurrence);
	void updateRecurrenceEndDate(SimpleDate recurrenceEndDate);
	SimpleDate getRecurrenceFor();
	SortedSet<SimpleDate> getRecurrenceDates();
	TimeInterval getRecurrenceTime(SimpleDate date);
	void setRecurrenceFor(SimpleDate date);
	/**
	 * The flag controls whether waiting entries marked as not shown are left out of the status.
	 */
	BookingParticipationStatus getParticipationStatus(boolean excludeWaitingNotShown);
	boolean isRecurrenceAtPlanned();
	void resetRecurrenceAtPlanned();
	TimeInterval getRecurrectPlannedTime();
	SimpleDate getStartDate();
	SimpleTime getStartTime();
	boolean isMainBooking();
	boolean isSubBooking();
	boolean isSingleBooking();
	boolean isMultiBooking();
	Booking getMainBooking();
	void setMainBooking(Booking mainBooking);
	List<Booking> getSubBookings();
	Activity getActivity();
	GeneralActivityDTO getActivityDTO();
	FederatedIntegerKey getOwnerKey();
	void setOwner(FederatedIntegerKey ownerKey);
	BookingPrivilegeTarget getPrivilegeTarget();
	
	Collection<? extends Participation> getParticipations();

	void sleepInBean(long millis);

	void setColourGroupId(Integer colorGroupTypeId);
	
	Integer getColourGroupId();
	
	/**
	 * Sets the activity type, the activity and three size limits in one call. The limits are boxed
	 * Integers and may be null.
	 */
	void setActivityDetails(Integer activityTypeId, Activity activity, Integer classSize, Integer invitationSize, Integer maxSubStaffUsages);
	BigDecimal calculateEnergyConsumptionKcal();
	
	BookingProgram getBookingProgram();

	void setBookingProgram(BookingProgram bookingProgram);

	Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> getResourceBookings();
	void setLastModifiedNow();

	CenterInfo getCenterInfo();
	SimpleTime getStopTime();
	public SimpleDate getStopDate();
	Integer getDeadlineShowupPercentage();

	void setDeadlineShowupPercentage(Integer deadlineShowupPercentage);

	void setMinAge(Integer minAge);

	void setMaxAge(Integer maxAge);

	SimpleDateTime getStop();

	/**
	 * Uses Guava's Optional, so "no restriction" is an absent value rather than null.
	 */
	Optional<AgeRestrictionDTO> getAgeRestrictedByBooking();

	BookingKey getBookingKey();

	BookingProgramKey getBookingProgramKey();
	
	SimpleDateTime getStart();
	
	/**
	 * A booking counts as part of a program exactly when it has a program key. For example, a null
	 * key gives false.
	 */
	default boolean isBookingProgram() {
		return getBookingProgramKey() != null;
	}

	void setMinAgeStrict(Boolean minAgeStrict);

	void setActivity(Activity activity);

	void setNotShownNotificationSent(Boolean alreadySent);

	Booking getMainPreparationBookingBooking();
	void setMainPreparationBooking(Booking mainPreparationBooking);
	List<? extends Booking> getPreparationSubBookings();
	List<? extends Booking> getBookingWithPreparationBookings();
	boolean isMandatoryPreparationSlot();

	

}
