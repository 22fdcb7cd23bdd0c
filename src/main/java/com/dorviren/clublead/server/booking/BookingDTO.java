/*
 * Holds one booking's data, set in one step through a forty-argument constructor and read back
 * through getters, so rule code, templates and sorting can use it without touching the booking
 * entity. It implements BookingRulesData and IBookingData so booking rules, such as the
 * cancellation-deadline rule used in toTemplateData, can read it directly. A booking's kind
 * follows from two fields: a non-null recurrence makes it a main booking, a non-null mainBooking
 * makes it a sub-booking that takes its parent's recurrence and interval, and neither makes it
 * single. Dates and times are built on demand from the interval's bounds together with the key's
 * center. equals and hashCode use the same fourteen fields, so audit, cancellation, queue and
 * colour-group fields never affect equality.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.CourseAndBookingKey;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.booking.rules.NotTooLateToCancelParticipationByCustomerBookingRule;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookingDTO implements Serializable, Comparable<BookingDTO>, Cloneable, Formattable, BookingRulesData,
        IBookingData
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Used only by equals, to trace mismatches on key, state and time interval.
     */
    private final static Logger log = LoggerFactory.getLogger(BookingDTO.class);
    

    /**
     * Source of the center used for every date and time conversion and for getCenter, so a null
     * key breaks those getters.
     */
    private final FederatedIntegerKey key;
    private final String name;
    private final String description;
    private final String streamingId;
    private final String comment;
    private final Long creationTime;
    /**
     * May be null. It is one of only two non-final fields and the only one with a setter;
     * getLastModified falls back to creationTime while it is null.
     */
    private Long lastModified;
    private final SimplePersonDTO creator;
    private final Long activationTime;
    private final SimplePersonDTO activationBy;
    private final BookingState state;
    private final boolean conflict;
    private final TimeInterval timeInterval;
    private final SimplePersonDTO owner;
    /**
     * Parent of a sub-booking, held as a full DTO so the recurrence and time interval can be read
     * from it without a lookup.
     */
    private final BookingDTO mainBooking;
    private final Recurrence recurrence;
    private final SimpleDate recurrenceFor;
    private final boolean recurrenceAtPlannedTime;
    /**
     * Never null: the constructor wraps a null course as absent.
     */
    private final Optional<BookingProgramDTO> bookingProgram;
    private final BookingParticipationStatusDTO statusDTO;
    private final Integer maximumSubStaffUsages;
    private final Long queueRunTime;
    private final SimplePersonDTO queueRunBy;
    private final SimpleActivityDTO activity;
    private final Long cancelationTime;
    private final String cancellationReason;
    private final SimplePersonDTO cancelationBy;
    private final Integer colourGroupId;
    private final String colourGroupName;
    private final Colour colour;
    /**
     * Not final, but this class assigns it only in the constructor.
     */
    private BigDecimal energyConsumptionKcal;
    private final String externalId;
    /**
     * Never null, because the constructor rejects null; "no participant" must be passed as absent.
     */
    private final Optional<SimplePersonDTO> staffBookingSingleParticipant;
    /**
     * Not null-checked, and the test instance passes null, so the getter can return null instead
     * of absent.
     */
    private final Optional<Integer> deadlineShowupPercentage;
    private final boolean isOneOffCancellation;
    private final AgeRestrictionDTO ageRestriction;
	private final TimeConfigDTO timeConfig;
    private final String additionalInfo;
    /**
     * Never null. The passed collection itself is kept, and its contents take part in equals and
     * hashCode.
     */
    private final Collection<CustomAttributeDTO> customAttributes;
	private final boolean isMandatoryPreparationSlot;


	/**
	 * The parameter named course becomes bookingProgram, and cancellationTime is stored in
	 * cancelationTime. Only staffBookingSingleParticipant and customAttributes are checked for
	 * null; every other argument may be null.
	 */
	public BookingDTO(
    		final FederatedIntegerKey key, 
    		final String name, 
    		final String description, 
    		final String streamingId, 
    		final String comment,
    		final Long creationTime, 
    		final SimplePersonDTO creator, 
    		final Long activationTime, 
    		final SimplePersonDTO activationBy, 
    		final BookingState state, 
    		final boolean conflict, 
    		final TimeInterval timeInterval, 
    		final SimplePersonDTO owner,
    		final BookingDTO mainBooking, 
    		final Recurrence recurrence, 
    		final SimpleDate recurrenceFor, 
    		final boolean recurrenceAtPlannedTime, 
    		final BookingProgramDTO course, 
    		final BookingParticipationStatusDTO statusDTO, 
    		final Integer maximumSubStaffUsages, 
    		final Long queueRunTime, 
    		final SimplePersonDTO queueRunBy,
            final SimpleActivityDTO activity, 
            final Long cancellationTime, 
            final String cancellationReason, 
            final SimplePersonDTO cancelationBy, 
            final Integer colourGroupId, 
            final String colourGroupName, 
            final Colour colour, 
            final BigDecimal energyConsumptionKcal, 
            final String externalId, 
            final Long lastModified, 
            final Optional<SimplePersonDTO> staffBookingSingleParticipant, 
            final Optional<Integer> deadlineShowupPercentage, 
            final boolean isOneOffCancellation, 
            @Nullable final AgeRestrictionDTO ageRestriction, 
            @Nullable final TimeConfigDTO timeConfig, 
            @Nullable final String additionalInfo, 
            final Collection<CustomAttributeDTO> customAttributes, 
            final boolean isMandatoryPreparationSlot
            )
    {
        // Checked first, so a null argument throws NullPointerException before any field is
        // assigned.
        Preconditions.checkNotNull(staffBookingSingleParticipant);
    	
    	this.key = key;
        this.name = name;
        this.description = description;
        this.streamingId = streamingId;
        this.comment = comment;
        this.creationTime = creationTime;
        this.creator = creator;
        this.activationTime = activationTime;
        this.activationBy = activationBy;
        this.state = state;
        this.conflict = conflict;
        this.timeInterval = timeInterval;
        this.owner = owner;
        this.mainBooking = mainBooking;
        this.recurrence = recurrence;
        this.recurrenceFor = recurrenceFor;
        this.recurrenceAtPlannedTime = recurrenceAtPlannedTime;
        // fromNullable turns a null course into absent, which keeps every later
        // bookingProgram.isPresent() call free of null checks.
        this.bookingProgram = Optional.fromNullable(course);
        this.statusDTO = statusDTO;
        this.maximumSubStaffUsages = maximumSubStaffUsages;
        this.queueRunTime = queueRunTime;
        this.queueRunBy = queueRunBy;
        this.activity = activity;
        this.cancelationTime = cancellationTime;
        this.cancellationReason = cancellationReason;
        this.cancelationBy = cancelationBy;
        this.colourGroupId = colourGroupId;
        this.colourGroupName = colourGroupName;
        this.colour = colour;
        this.energyConsumptionKcal = energyConsumptionKcal;
        this.externalId = externalId;
        setLastModified(lastModified);
        this.staffBookingSingleParticipant = staffBookingSingleParticipant;
        this.deadlineShowupPercentage = deadlineShowupPercentage;
        this.isOneOffCancellation = isOneOffCancellation;
        this.ageRestriction = ageRestriction;
    	this.timeConfig = timeConfig;
        this.additionalInfo = additionalInfo;
        // Throws NullPointerException on null; an empty collection such as Collections.emptyList()
        // is accepted.
        this.customAttributes = Objects.requireNonNull(customAttributes);
        this.isMandatoryPreparationSlot = isMandatoryPreparationSlot;
	}

    public FederatedIntegerKey getKey()
    {
        return this.key;
    }

    public String getName()
    {
        return this.name;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getStreamingId()
    {
        return this.streamingId;
    }

    public String getComment()
    {
        return this.comment;
    }

    public BookingDTO getMainBooking()
    {
        return this.mainBooking;
    }

    /**
     * A booking counts as main because it holds a recurrence itself, not because it has children.
     */
    public boolean isMainBooking()
    {
        return getRecurrence() != null;
    }

    public boolean isSubBooking()
    {
        return getMainBooking() != null;
    }

    /**
     * True only when both fields are null. A DTO with both set is main and sub at once, so this is
     * false for it.
     */
    public boolean isSingleBooking()
    {
        return (getRecurrence() == null) && (getMainBooking() == null);
    }

    public BookingState getState()
    {
        return this.state;
    }

    public Recurrence getRecurrence()
    {
        return this.recurrence;
    }

    /**
     * Main takes precedence over sub. For a sub-booking the parent's recurrence field is read
     * directly, so only one level is followed. Example: a sub-booking whose parent has recurrence
     * R returns R; if the parent's recurrence is null, it returns null.
     */
    public Recurrence getBookingRecurrence()
    {
        if (isMainBooking())
        {
            return this.recurrence;
        }
        if (isSubBooking())
        {
            return getMainBooking().recurrence;
        }
        return null;
    }

    /**
     * True for main bookings and for sub-bookings whose parent has a recurrence.
     */
    public boolean isRecurrent()
    {
        return getBookingRecurrence() != null;
    }

    public SimpleDate getRecurrenceFor()
    {
        return this.recurrenceFor;
    }

    public boolean isRecurrenceAtPlannedTime()
    {
        return this.recurrenceAtPlannedTime;
    }

    public Optional<BookingProgramDTO> getBookingProgram()
    {
        return this.bookingProgram;
    }
    
    @Override
    public Optional<BookingProgramKey> getBookingProgramKey()
    {
    	// Maps the optional program to its key, so the result is absent exactly when no program
    	// was given.
    	return bookingProgram.isPresent() ? Optional.of(bookingProgram.get().getKey()) : Optional.<BookingProgramKey>absent();
    }

    public boolean isConflict()
    {
        return this.conflict;
    }

    @Override
    public TimeInterval getTimeInterval()
    {
        return this.timeInterval;
    }

    @Override
    public BookingParticipationStatusDTO getParticipationStatus()
    {
        return this.statusDTO;
    }

    /**
     * This and the other start and end getters build a new value on each call from the interval's
     * millisecond bound and the key's center; a null timeInterval or key throws
     * NullPointerException.
     */
    public SimpleTime getStartTime()
    {
        return new SimpleTime(this.timeInterval.getStart(), this.key.getCenter());
    }

    public SimpleDate getStartDate()
    {
        return new SimpleDate(this.timeInterval.getStart(), this.key.getCenter());
    }

    /**
     * Date and time are derived separately from the same start instant and then joined.
     */
    public SimpleDateTime getStartDateTime()
    {
        return new SimpleDateTime(getStartDate(), getStartTime());
    }

    public SimpleTime getEndTime()
    {
        return new SimpleTime(this.timeInterval.getStop(), this.key.getCenter());
    }

    public SimpleDate getEndDate()
    {
        return new SimpleDate(this.timeInterval.getStop(), this.key.getCenter());
    }

    public SimplePersonDTO getOwner()
    {
        return this.owner;
    }

    /**
     * Orders by time interval alone, so two bookings with equal intervals compare as 0 even when
     * equals is false.
     */
    public int compareTo(final BookingDTO other)
    {
        return this.timeInterval.compareTo(other.timeInterval);
    }

    public Integer getColourGroupId()
    {
        return this.colourGroupId;
    }

    public String getColourGroupName()
    {
        return this.colourGroupName;
    }
    
    public Optional<SimplePersonDTO> getStaffBookingSingleParticipant()
    {
        return staffBookingSingleParticipant;
    }

    public Optional<AgeRestrictionDTO> getAgeRestriction()
    {
        // Wraps the nullable field on each call, so callers get absent rather than null.
        return Optional.fromNullable(ageRestriction);
    }

    public String getAdditionalInfo()
    {
        return additionalInfo;
    }
    
    public boolean isMandatoryPreparationSlot()
    {
    	return isMandatoryPreparationSlot;
    }

    @Override
    public int hashCode()
    {
        // Combines the same fourteen fields that equals compares, using the usual multiplier 31
        // and 0 for each null.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.key == null) ? 0 : this.key.hashCode());
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
        result = prime * result + ((this.state == null) ? 0 : this.state.hashCode());
        result = prime * result + ((this.statusDTO == null) ? 0 : this.statusDTO.hashCode());
        result = prime * result + ((this.timeInterval == null) ? 0 : this.timeInterval.hashCode());
        result = prime * result + ((this.bookingProgram == null) ? 0 : this.bookingProgram.hashCode());
        result = prime * result + ((this.externalId == null) ? 0 : this.externalId.hashCode());
        result = prime * result + ((this.ageRestriction == null) ? 0 : this.ageRestriction.hashCode());
        result = prime * result + ((this.comment == null) ? 0 : this.comment.hashCode());
        result = prime * result + ((this.colour == null) ? 0 : this.colour.hashCode());
        result = prime * result + ((this.additionalInfo == null) ? 0 : this.additionalInfo.hashCode());
        result = prime * result + ((this.customAttributes == null) ? 0 : this.customAttributes.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (this.isMandatoryPreparationSlot ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Uses instanceof, so a subclass instance can compare equal to a BookingDTO.
        if (!(obj instanceof BookingDTO))
        {
            return false;
        }
        
        BookingDTO dto = (BookingDTO) obj;
        // Fields are checked in a fixed order and the first mismatch returns false; only the key,
        // state and interval mismatches are logged.
        if (!Objects.equals(this.key, dto.key))
        {
            log.trace("Failed equals on bookingID. (this: " + this.key + " - in: " + dto.key + ")");
        	return false;
        }
        if (!Util.equalsNullableStrings(this.name, dto.name))
        {
            return false;
        }
        if (!Util.equalsNullableStrings(this.description, dto.description))
        {
            return false;
        }
        if (!Objects.equals(this.statusDTO, dto.statusDTO))
        {
            return false;
        }
        if (!Objects.equals(this.state, dto.state))
        {
        	log.trace("Failed equals on state. (this: " + this.state + " - in: " + dto.state + ")");
        	return false;
        }
        if (!Objects.equals(this.timeInterval, dto.timeInterval))
        {
        	log.trace("Failed equals on timeInterval. (this: " + this.timeInterval + " - in: " + dto.timeInterval + ")");
        	return false;
        }
        if (!Objects.equals(this.bookingProgram, dto.bookingProgram))
        {
            return false;
        }
        if (!Objects.equals(this.ageRestriction, dto.ageRestriction))
        {
            return false;
        }
        if (!Objects.equals(this.comment, dto.comment))
        {
            return false;
        }
        if (!Objects.equals(this.colour, dto.colour))
        {
            return false;
        }
        if (!Objects.equals(this.additionalInfo, dto.additionalInfo))
        {
            return false;
        }
        if (!Objects.equals(this.customAttributes, dto.customAttributes))
        {
            return false;
        }
        // Both booleans are autoboxed here, which gives the same result as ==.
        if (!Objects.equals(this.isMandatoryPreparationSlot, dto.isMandatoryPreparationSlot))
        {
        	return false;
        }
        return Objects.equals(this.externalId, dto.externalId);
    }

    @Override
    public String toString()
    {
        return "[bookingID=" + this.key + ", name=" + this.name + ", description=" + this.description + ", state="
                + this.state + ", timeInterval=" + this.timeInterval + ", participationStatusDto=" + this.statusDTO
                + ", colourGroupId=" + this.colourGroupId + ", colourGroupName=" + this.colourGroupName
                + ", queueRunTime=" + this.queueRunTime + ", course=" + this.bookingProgram + "]" + "externalId="
                + externalId + ",isMandatoryPreparationSlot=" + this.isMandatoryPreparationSlot + "]";
    }


    @Override
    public Long getQueueRunTime()
    {
        return this.queueRunTime;
    }

    /**
     * The queue counts as run as soon as queueRunTime is set, whoever ran it.
     */
    public boolean hasQueueBeenRun()
    {
        return this.queueRunTime != null;
    }

    @Override
    public FederatedIntegerKey getBookingKey()
    {
        return this.key;
    }

    public BookingKey getBookingKeyUseMe()
    {
        // Wraps the same key in the BookingKey type on each call.
        return BookingKey.of(this.key);
    }

    @Override
    public String getBookingName()
    {
        return this.name;
    }


    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        // Object.clone makes a shallow copy, so the copy shares mainBooking, interval, attributes
        // and all other referenced objects.
        return super.clone();
    }


	@Override
	public BookingState getBookingState()
	{
		return  getState();
	}


	/**
	 * This and the other fixed answers below (isShowedUp, getParticipant, employeeHasOverrideRole,
	 * isOnWaitingList, getRecurringParticipationInfo) give booking-level defaults, because this
	 * DTO has no participation data for a particular person.
	 */
	@Override
	public ParticipationState getParticipationState()
	{
		return null;
	}


	@Override
	public boolean isShowedUp()
	{
		return false;
	}


	@Override
	public SimpleActivityDTO getActivity()
	{
		return activity;
	}


    public String getCancellationReason()
    {
        return cancellationReason;
    }

    public Colour getColour()
    {
        return colour;
    }

    @Override
    public SimplePersonDTO getParticipant()
    {
        return null;
    }


	@Override
	public @Nullable TimeConfigDTO getTimeConfig()
	{
		return timeConfig;
	}


	@Override
	public boolean employeeHasOverrideRole(final String role)
	{
		return false;
	}


	public Long getCreationTime()
	{
		return creationTime;
	}


	public SimplePersonDTO getCreator()
	{
		return creator;
	}


	public Long getActivationTime()
	{
		return activationTime;
	}


	public SimplePersonDTO getActivationBy()
	{
		return activationBy;
	}


	public BookingParticipationStatusDTO getStatusDTO()
	{
		return statusDTO;
	}


	public Integer getMaximumSubStaffUsages()
	{
		return maximumSubStaffUsages;
	}


	public SimplePersonDTO getQueueRunBy()
	{
		return queueRunBy;
	}


	public Long getCancelationTime()
	{
		return cancelationTime;
	}


	public SimplePersonDTO getCancelationBy()
	{
		return cancelationBy;
	}


    @Override
    public Data toTemplateData()
    {
        // Each value is added as a named template node; the three conditional blocks below add
        // their nodes only when the source value is present.
        Data data = new Data();
        data.addNode("center", CenterAttributesProvider.expand(getCenter()));
        data.addNode("key", getBookingKey(), LoginNameType.BOOKING);
        data.addNode("name", name);
        data.addNode("description", description);
    	data.addNode("streamingId", streamingId);
        // Start and stop are rendered as date-times relative to the booking's center, like
        // getStartDateTime.
        data.addNode("start", new SimpleDateTime(timeInterval.getStart(), getKey().getCenter()));
        data.addNode("stop", new SimpleDateTime(timeInterval.getStop(), getKey().getCenter()));
        data.addNode("owner", owner);
        data.addNode("activity", activity);
        data.addNode("cancellationReason", cancellationReason);
        data.addNode("energyConsumptionKcal", energyConsumptionKcal);
        data.addNode("externalId", externalId);
        
        // Both colour nodes are left out when colour is null. colourFront is the contrasting
        // colour computed from the background colour.
        if(colour != null)
        {
            data.addNode("colourBack",  colour.getHexValue());
            data.addNode("colourFront", colour.getSimpleContrasting().getHexValue());
        }
        
        // A new rule instance reads this DTO through BookingRulesData to compute the last
        // cancellation time, so the value depends on fields such as the time interval and time
        // config.
        long lastCancellationTime = new NotTooLateToCancelParticipationByCustomerBookingRule().getLastTime(this);
        data.addNode("lastCancellationTime", lastCancellationTime);

        // state.name() throws NullPointerException if state is null.
        data.addNode("state", state.name());
        
        data.addNode("creationTime", creationTime);
        
        // Capacity nodes exist only when participation status is known.
        if (statusDTO != null)
        {
            data.addNode("capacity", statusDTO.getNormalCapacity());
            data.addNode("waitingListCapacity", statusDTO.getWaitingListCapacity());
        }
        
        data.addNode("oneOffCancellation", isOneOffCancellation);
        
        // The program key is rendered through its own format method, not passed as an object.
        if (bookingProgram.isPresent())
        {
        	data.addNode("bookingProgram", bookingProgram.get().getKey().format());
        }
        
        
        return data;
    }


	@Override
	public CenterInfo getCenter()
	{
		// Resolved through the global scope provider on each call, so the result depends on that
		// provider being set up.
		return ScopeProvider.getGlobal().getCenter(this.key);
	}


    /**
     * Creation time comes from the server clock, so two calls differ in creationTime; equals
     * ignores that field, so the two instances can still compare equal.
     */
    public static BookingDTO getDefaultTestInstance()
    {
        return new BookingDTO(
                TestDataConstants.KEY,
                "Arnie's aerobic",
                "Description of the activity/booking",
                "Streaming ID",
                "Comment",
                ServerTimeSource.getMillis(),
                SimplePersonDTO.getDefaultTestInstance(), // Creator
                null,	// activationTime
                null,	// activationBy
                BookingState.ACTIVE,
                true,
                TestDataConstants.TIME_INTERVAL,
                SimplePersonDTO.getDefaultTestInstance(),	// Owner 
                null,	// mainBooking
                null,		// recurrence
                null,		// recurrenceFor
                false,		// recurrenceAtPlannedTime
                null,
                BookingParticipationStatusDTO.getDefaultTestInstance(), // ParticipationStatus
                null,		// maxsubstaffusage
                null,		// queueRunTime
                null,		// queueRunBy
                SimpleActivityDTO.getDefaultTestInstance(),
                null,		// cancellation time
                "A reason",	// cancellation reason
                null,		// cancelationBy
                4,			// colour group ID
                "Blue",		// Colour group name
                Colour.BLUE,
                null,
                null,		// external ID
                null,
                Optional.<SimplePersonDTO>absent(),		// StaffBookingSingleParticipant
                null,	// deadline show up percentage
                false,	// Is one off cancellation
                null,	// ageRestriction
                null,	// TimeConfig
                null,	// additionalInfo
                Collections.<CustomAttributeDTO>emptyList(),	// Custom attributes
                false	// Is mandatory preparation slot
                );
    }

    public static TestData[] getTestDataInstances()
    {
        // Exposes the default instance as the only test case.
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

	@Override
	public TimeInterval getMainBookingTimeInterval()
	{
		// A booking without a parent uses its own interval; a sub-booking reports its parent's.
		if (getMainBooking() == null)
		{
			return getTimeInterval();
		}
		return getMainBooking().getTimeInterval();
	}

    public BigDecimal getEnergyConsumptionKcal()
    {
        return energyConsumptionKcal;
    }

    public String getExternalId()
    {
        return externalId;
    }

    public long getLastModified()
    {
        // Falls back to creationTime; example: lastModified null and creationTime 1000 returns
        // 1000. If both are null, unboxing throws NullPointerException.
        if (lastModified != null)
        {
            return lastModified;
        }
        return creationTime;
    }
    
    public void setLastModified(final Long lastModified)
    {
        this.lastModified = lastModified;
    }

    public Optional<Integer> getDeadlineShowupPercentage()
    {
        return deadlineShowupPercentage;
    }

    @Override
    public Optional<RecurringParticipationInfoDTO> getRecurringParticipationInfo()
    {
        return Optional.absent();
    }

    public CourseAndBookingKey getCourseAndBookingKey()
    {
        // Returns null rather than an Optional when no program is attached; otherwise it pairs the
        // program key with this booking's key.
        if (!bookingProgram.isPresent())
        {
            return null;
        }
        else
        {
            return new CourseAndBookingKey(getBookingProgramKey().get(), getBookingKeyUseMe());
        }
    }

	@Override
	public boolean isCampOrCourse()
	{
		// orNull passes null to the static check when there is no program.
		return BookingProgramDTO.isCampOrCourse(bookingProgram.orNull());
	}

	@Override
	public boolean isOnWaitingList()
	{
		return false;
	}

    public Collection<CustomAttributeDTO> getCustomAttributes()
    {
        return customAttributes;
    }
}
