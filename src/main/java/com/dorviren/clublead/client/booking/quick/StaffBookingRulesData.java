/*
 * Adapts values entered by staff (center, activity, time configuration, date, start time, duration
 * and person) to the BookingRulesData interface, so the booking rules can be run against a booking
 * that has no record of its own. Only the time interval, participant, activity, time configuration
 * and center depend on the inputs; every other answer is a fixed value: an active booking with a
 * single fixed participation status, no queue run time, no waiting list, no show-up, no recurring
 * information and no employee override roles.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCounts;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;

public final class StaffBookingRulesData implements BookingRulesData{
    
    private final SimpleActivityDTO activity;
    private final SimpleDate simpleDate;
    private final SimpleTime simpleTime;
    private final Integer duration;
    private final PersonDTO personDTO;
    private final int centerId;
    private final TimeConfigDTO timeConfigDto;

    public StaffBookingRulesData(final int centerId, final SimpleActivityDTO activity, final TimeConfigDTO timeConfigDto, final SimpleDate simpleDate, final SimpleTime simpleTime, final Integer duration, final PersonDTO personDTO) {
        this.centerId = centerId;
        this.activity = activity;
        this.timeConfigDto = timeConfigDto;
        this.simpleDate = simpleDate;
        this.simpleTime = simpleTime;
        this.duration = duration;
        this.personDTO = personDTO;
    }


    @Override
    public FederatedIntegerKey getBookingKey() {
        // Each instance for the same center yields the same key, whose second part is 0.
        return new FederatedIntegerKey(centerId, 0);
    }

    @Override
    public String getBookingName() {
        return activity.getName();
    }

    @Override
    public TimeInterval getTimeInterval() {
        // The start is the entered date and time converted to a long using the center id. Example:
        // a duration of 90 gives 90*60*1000 = 5,400,000 ms added to the start. The product is
        // computed in int before it is widened, so it stays correct only up to 35,791 minutes, and
        // a null duration throws when unboxed.
        final long start = new SimpleDateTime(simpleDate, simpleTime).getLong(centerId);
        final long stop = start + (duration*60*1000); //duration is in minutes
        return new TimeInterval(start, stop);
    }

    @Override
    public TimeInterval getMainBookingTimeInterval() {
        return null;
    }

    @Override
    public BookingParticipationStatusDTO getParticipationStatus() {
        // This status is the same for every instance, with all five participation counts at zero
        // whatever the inputs are.
        return new BookingParticipationStatusDTO(1, null, new BookingParticipationCounts(0,0,0,0,0));
    }

    @Override
    public BookingState getBookingState() {
        // Reported as ACTIVE whatever the inputs are.
        return BookingState.ACTIVE;
    }

    @Override
    public Long getQueueRunTime() {
        return null;
    }

    @Override
    public ParticipationState getParticipationState() {
        return null;
    }

    @Override
    public SimplePersonDTO getParticipant() {
        // Needs a non-null person, since it is converted on every call.
        return personDTO.toSimple();
    }

	@Override
	public boolean isShowedUp() {
		return false;
	}

	@Override
	public TimeConfigDTO getTimeConfig() {
		return timeConfigDto;
	}

	/**
	 * Answers false for every role name, so no override role ever applies.
	 */
	public boolean employeeHasOverrideRole(String role) {
		return false;
	}

	@Override
	public SimpleActivityDTO getActivity() {
		return activity;
	}

	public SimpleDate getSimpleDate() {
		return simpleDate;
	}

	public SimpleTime getSimpleTime() {
		return simpleTime;
	}

	public Integer getDuration() {
		return duration;
	}

	public PersonDTO getPersonDTO() {
		return personDTO;
	}

    @Override
    public Optional<RecurringParticipationInfoDTO> getRecurringParticipationInfo() {
        return Optional.absent();
    }


    @Override
    public CenterInfo getCenter() {
        // The center info is looked up through the global scope provider on each call rather than
        // being stored.
        return ScopeProvider.getGlobal().getCenter(centerId);
    }


    @Override
    public boolean isOnWaitingList() {
        return false;
    }
}
