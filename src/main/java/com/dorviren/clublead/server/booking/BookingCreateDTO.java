/*
 * Carries all the input needed to create a booking as one immutable, serializable value: centre,
 * activity, texts, resource and staff bookings, participants, owner, time interval, recurrence,
 * and optional program, semester, maintenance and custom-attribute data. Two convenience
 * constructors take a raw Integer activity key, convert it with ActivityKey.from and forward to
 * the full constructor, filling the fields they do not take with null. The with methods change the
 * time interval, recurrence or main program key by building a new instance instead of mutating
 * this one. Some nullable values are exposed through Guava Optional getters, while the rest are
 * returned as stored.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class BookingCreateDTO implements Serializable 
{
	/**
	 * Kept at 1, so Java serialization treats every serialized form of this class as the same
	 * version, whatever its fields.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Raw centre number: getCenterKey wraps it in a CenterKey on each call, and the deprecated
	 * getCentreKey hands it out unwrapped.
	 */
	private final int centreKey;
	private final ActivityKey activityKey;
	private final String name;
	private final String description;
	private final String streamingId;
	private final String comment;
	private final ResourceBookingsDTO resourceBookings;
	private final StaffBookingsDTO staffBookings;
	/**
	 * Held by reference and passed on unchanged by the with methods. It is left out of equals and
	 * hashCode, so two requests that differ only in participants compare equal.
	 */
	private final List<BookingCreateParticipation> participants;
	private final FederatedIntegerKey ownerKey;
	private final TimeInterval timeInterval;
	private final Recurrence recurrence;
	private final UserInterfaceType userInterfaceType;
	
	/**
	 * Primitive flag taken by every constructor, so unlike the optional fields below it has no
	 * null state.
	 */
	private final boolean sendMessageToParticipants;
	
	/**
	 * The first convenience constructor leaves this and every field after it null, except
	 * customAttributes. The second leaves only colourGroupKey, capacity and externalId null.
	 */
	private final Integer colourGroupKey;
	private final Integer capacity;
	/**
	 * Read through getMainBookingProgramKey and replaced by withMainProgramKey. The second
	 * constructor receives this value as courseKey, and toString prints it under that label.
	 */
	private final BookingProgramKey mainProgramKey;
	private final String externalId;
	private final AgeRestrictionDTO ageRestrictedByBooking;
	private final BookingProgramTypeKey programTypeKey;
	private final String programName;
	private final @Nullable SemesterKey semesterTopNodeKey;
	private final String additionalInfo;
	/**
	 * Set-up and dismantling data are returned raw by their getters, not wrapped in Optional, so
	 * callers must check for null.
	 */
	private final ResourceMaintenanceBookingsDTO setUp;
	private final ResourceMaintenanceBookingsDTO dismantling;
	
	/**
	 * Never null: the full constructor rejects null with requireNonNull, and the first convenience
	 * constructor supplies an empty list.
	 */
	private final Collection<CustomAttributeDTO> customAttributes;
	
	/**
	 * Short form for plain bookings. The optional fields stay null, but custom attributes become
	 * an empty list so the non-null check in the full constructor passes.
	 */
	public BookingCreateDTO(
			final int centreKey,
			final Integer activityKey,
			final String name,
			final String description,
			final String streamingId,
			final String comment,
			final ResourceBookingsDTO resourceBookings,
			final StaffBookingsDTO staffBookings,
			final List<BookingCreateParticipation> participants,
			final FederatedIntegerKey ownerKey,
			final TimeInterval timeInterval,
			final Recurrence recurrence,
			final UserInterfaceType userInterfaceType,
			final boolean sendMessageToParticipants
			)
	{
		this(
			centreKey,
			ActivityKey.from(activityKey),
			name,
			description,
			streamingId,
			comment,
			resourceBookings,
			staffBookings,
			participants,
			ownerKey,
			timeInterval,
			recurrence,
			userInterfaceType,
			sendMessageToParticipants,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			Collections.emptyList());
	}
	
	/**
	 * Program-aware form. courseKey becomes mainProgramKey, and attributes must not be null or the
	 * full constructor throws NullPointerException.
	 */
	public BookingCreateDTO(
			final int centreKey,
			final Integer activityKey,
			final String name,
			final String description,
			final String streamingId,
			final String comment,
			final ResourceBookingsDTO resourceBookings,
			final StaffBookingsDTO staffBookings,
			final List<BookingCreateParticipation> participants,
			final FederatedIntegerKey ownerKey,
			final TimeInterval timeInterval,
			final Recurrence recurrence,
			final UserInterfaceType userInterfaceType,
			final boolean sendMessageToParticipants,
			final BookingProgramKey courseKey,
			final AgeRestrictionDTO ageRestrictedByBooking,
			@Nullable final BookingProgramTypeKey programTypeKey,
			@Nullable final String programName,
			@Nullable final SemesterKey semesterTopNodeKey,
			@Nullable final String additionalInfo,
			@Nullable final ResourceMaintenanceBookingsDTO setUp,
			@Nullable final ResourceMaintenanceBookingsDTO dismantling,
			final Collection<CustomAttributeDTO> attributes
			)
	{
		// Arguments are positional: the two nulls before courseKey fill colourGroupKey and
		// capacity, and the null after it fills externalId. Adding a parameter to the full
		// constructor therefore means realigning this call.
		this(
			centreKey,
			ActivityKey.from(activityKey),
			name,
			description,
			streamingId,
			comment,
			resourceBookings,
			staffBookings,
			participants,
			ownerKey,
			timeInterval,
			recurrence,
			userInterfaceType,
			sendMessageToParticipants,
			null,
			null,
			courseKey,
			null,
			ageRestrictedByBooking,
			programTypeKey,
			programName,
			semesterTopNodeKey,
			additionalInfo,
			setUp,
			dismantling,
			attributes);
	}
	
	/**
	 * Every other constructor and with method ends here. Arguments are stored as given, with no
	 * copying and no validation except the null check on attributes.
	 */
	public BookingCreateDTO(
			final int centreKey,
			final ActivityKey activityKey,
			final String name,
			final String description,
			final String streamingId,
			final String comment,
			final ResourceBookingsDTO resourceBookings,
			final StaffBookingsDTO staffBookings,
			final List<BookingCreateParticipation> participants,
			final FederatedIntegerKey ownerKey,
			final TimeInterval timeInterval,
			final Recurrence recurrence,
			final UserInterfaceType userInterfaceType,
			final boolean sendMessageToParticipants,
			final Integer colourGroupKey,
			final Integer capacity,
			final BookingProgramKey mainProgramKey,
			final String externalId,
			final AgeRestrictionDTO ageRestrictedByBooking,
			@Nullable final BookingProgramTypeKey programTypeKey,
			@Nullable final String programName,
			@Nullable final SemesterKey semesterTopNodeKey,
			@Nullable final String additionalInfo,
			@Nullable final ResourceMaintenanceBookingsDTO setUp,
			@Nullable final ResourceMaintenanceBookingsDTO dismantling,
			final Collection<CustomAttributeDTO> attributes
			)
	{
		this.centreKey = centreKey;
		this.activityKey = activityKey;
		this.name = name;
		this.description = description;
		this.streamingId = streamingId;
		this.comment = comment;
		this.resourceBookings = resourceBookings;
		this.staffBookings = staffBookings;
		this.participants = participants;
		this.ownerKey = ownerKey;
		this.timeInterval = timeInterval;
		this.recurrence = recurrence;
		this.userInterfaceType = userInterfaceType;
		this.sendMessageToParticipants = sendMessageToParticipants;
		this.colourGroupKey = colourGroupKey;
		this.capacity = capacity;
		this.mainProgramKey = mainProgramKey;
		this.externalId = externalId;
		this.ageRestrictedByBooking = ageRestrictedByBooking;
		this.programTypeKey = programTypeKey;
		this.programName = programName;
		this.semesterTopNodeKey = semesterTopNodeKey;
		this.additionalInfo = additionalInfo;
		this.setUp = setUp;
		this.dismantling = dismantling;
		// Throws NullPointerException at construction on a null collection, so getCustomAttributes
		// never returns null.
		this.customAttributes = Objects.requireNonNull(attributes);
	}
	
	/**
	 * Do not use this method unless you know what you are doing.
	 */
	@Deprecated
	public int getCentreKey()
	{
		return centreKey;
	}
	
	public ActivityKey getActivityKey() 
	{
		return activityKey;
	}

	public String getName() 
	{
		return name;
	}
	
	public String getDescription() 
	{
		return description;
	}

	public String getStreamingId() 
	{
		return streamingId;
	}

	public String getComment() 
	{
		return comment;
	}
	
	public ResourceBookingsDTO getResourceBookings() 
	{
		return resourceBookings;
	}
	
	public StaffBookingsDTO getStaffBookings() 
	{
		return staffBookings;
	}
	
	/**
	 * Returns the stored list itself, and the with methods pass the same instance to their copies,
	 * so a change made through one is seen by all.
	 */
	public List<BookingCreateParticipation> getParticipants()
	{
		return participants;
	}

	public FederatedIntegerKey getOwnerKey()
	{
		return ownerKey;
	}

	public TimeInterval getTimeInterval()
	{
		return timeInterval;
	}

	public Recurrence getRecurrence() 
	{
		return recurrence;
	}

	public UserInterfaceType getUserInterfaceType() 
	{
		return userInterfaceType;
	}
	
	public boolean isSendMessageToParticipants() 
	{
		return sendMessageToParticipants;
	}

	public Integer getColourGroupKey() 
	{
		return colourGroupKey;
	}

	public Integer getCapacity() 
	{
		return capacity;
	}
	
	/**
	 * Absent when no main program key was given, for example after the first constructor or after
	 * withMainProgramKey(null).
	 */
	public Optional<BookingProgramKey> getMainBookingProgramKey() 
	{
		return Optional.fromNullable(mainProgramKey);
	}
	
	public String getExternalId() 
	{
		return externalId;
	}
	
	/**
	 * Guava Optional, not java.util.Optional, as for the other Optional getters here; it is absent
	 * when the constructor received null.
	 */
	public Optional<AgeRestrictionDTO> getAgeRestrictedByBooking() 
	{
		return Optional.fromNullable(ageRestrictedByBooking);
	}
	
	public Optional<BookingProgramTypeKey> getProgramTypeKey() 
	{
		return Optional.fromNullable(programTypeKey);
	}
	
	public Optional<String> getProgramName() 
	{
		return Optional.fromNullable(programName);
	}
	
	/**
	 * Returned raw and possibly null, unlike programName, which is wrapped in an Optional.
	 */
	public String getAdditionalInfo() 
	{
		return additionalInfo;
	}
	
	/**
	 * Null when no set-up data was passed, which is always the case for the first constructor.
	 */
	public ResourceMaintenanceBookingsDTO getSetUp() 
	{
		return setUp;
	}
	
	public ResourceMaintenanceBookingsDTO getDismantling() 
	{
		return dismantling;
	}
	
	public Collection<CustomAttributeDTO> getCustomAttributes()
	{
		return customAttributes;
	}
	
	@Override
	public String toString() 
	{
		// Covers every field except description and comment, and includes participants even though
		// equals ignores them.
		return MoreObjects.toStringHelper(this)
				.add("centreKey", centreKey)
				.add("activityKey", activityKey)
				.add("name", name)
				.add("resourceBookings", resourceBookings)
				.add("staffBookings", staffBookings)
				.add("participants", participants)
				.add("ownerKey", ownerKey)
				.add("timeInterval", timeInterval)
				.add("recurrence", recurrence)
				.add("userInterfaceType", userInterfaceType)
				.add("sendMessageToParticipants", sendMessageToParticipants)
				.add("colourGroupKey", colourGroupKey)
				.add("capacity", capacity)
				.add("courseKey", mainProgramKey)
				.add("externalId", externalId)
				.add("ageRestrictedByBooking", ageRestrictedByBooking)
				.add("programTypeKey", programTypeKey)
				.add("programName", programName)
				.add("streamingId", streamingId)
				.add("semesterTopNodeKey", semesterTopNodeKey)
				.add("additionalInfo", additionalInfo)
				.add("setUp", setUp)
				.add("dismantling", dismantling)
				.add("customAttributes", customAttributes)
				.toString();
	}

	@Override
	public int hashCode()
	{
		// Hashes exactly the fields that equals compares, participants excluded, so equal objects
		// always get equal hash codes.
		return Objects.hash(
				centreKey, 
				activityKey,
				name,
				description,
				streamingId,
				comment,
				resourceBookings,
				staffBookings,	
				ownerKey,
				timeInterval,
				recurrence,
				userInterfaceType,
				sendMessageToParticipants,
				colourGroupKey,
				capacity,
				mainProgramKey,
				externalId,
				ageRestrictedByBooking,
				programTypeKey,
				programName,
				semesterTopNodeKey,
				additionalInfo,
				setUp,
				dismantling,
				customAttributes);
	}

	@Override
	public boolean equals(final Object object) 
	{
		// instanceof is false for null, so a null argument returns false without a
		// NullPointerException.
		if (object instanceof BookingCreateDTO)
		{
			final BookingCreateDTO that = (BookingCreateDTO)object;
			// The primitives centreKey and sendMessageToParticipants are boxed here, and
			// Objects.equals then compares their values.
			return Objects.equals(this.centreKey, that.centreKey)
					&& Objects.equals(this.activityKey, that.activityKey)
					&& Objects.equals(this.name, that.name)
					&& Objects.equals(this.description, that.description)
					&& Objects.equals(this.streamingId, that.streamingId)
					&& Objects.equals(this.comment, that.comment)
					&& Objects.equals(this.resourceBookings, that.resourceBookings)
					&& Objects.equals(this.staffBookings, that.staffBookings)
					&& Objects.equals(this.ownerKey, that.ownerKey)
					&& Objects.equals(this.timeInterval, that.timeInterval)
					&& Objects.equals(this.recurrence, that.recurrence)
					&& Objects.equals(this.userInterfaceType, that.userInterfaceType)
					&& Objects.equals(this.sendMessageToParticipants, that.sendMessageToParticipants)
					&& Objects.equals(this.colourGroupKey, that.colourGroupKey)
					&& Objects.equals(this.capacity, that.capacity)
					&& Objects.equals(this.mainProgramKey, that.mainProgramKey)
					&& Objects.equals(this.externalId, that.externalId)
					&& Objects.equals(this.ageRestrictedByBooking, that.ageRestrictedByBooking)
					&& Objects.equals(this.programTypeKey, that.programTypeKey)
					&& Objects.equals(this.programName, that.programName)
					&& Objects.equals(this.semesterTopNodeKey, that.semesterTopNodeKey)
					&& Objects.equals(this.additionalInfo, that.additionalInfo)
					&& Objects.equals(this.setUp, that.setUp)
					&& Objects.equals(this.dismantling, that.dismantling)
					&& Objects.equals(this.customAttributes, that.customAttributes);
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Copies with only the main program key replaced, sharing every other reference, including the
	 * participants list and custom attributes. Passing null clears the key.
	 */
	public BookingCreateDTO withMainProgramKey(final BookingProgramKey mainProgramKey)
	{
		return new BookingCreateDTO(
				this.centreKey,
				this.activityKey,
				this.name,
				this.description,
				this.streamingId,
				this.comment,
				this.resourceBookings,
				this.staffBookings,
				this.participants,
				this.ownerKey,
				this.timeInterval,
				this.recurrence,
				this.userInterfaceType,
				this.sendMessageToParticipants,
				this.colourGroupKey,
				this.capacity,
				mainProgramKey,
				this.externalId,
				this.ageRestrictedByBooking,
				this.programTypeKey,
				this.programName,
				this.semesterTopNodeKey,
				this.additionalInfo,
				this.setUp,
				this.dismantling,
				this.customAttributes
				);
	}
	
	/**
	 * Copies with only the time interval replaced, so moving a booking to a new interval keeps its
	 * recurrence and program data; the original object is left unchanged.
	 */
	public BookingCreateDTO withTimeInterval(final TimeInterval timeInterval)
	{
		return new BookingCreateDTO(
				this.centreKey,
				this.activityKey,
				this.name,
				this.description,
				this.streamingId,
				this.comment,
				this.resourceBookings,
				this.staffBookings,
				this.participants,
				this.ownerKey,
				timeInterval,
				this.recurrence,
				this.userInterfaceType,
				this.sendMessageToParticipants,
				this.colourGroupKey,
				this.capacity,
				this.mainProgramKey,
				this.externalId,
				this.ageRestrictedByBooking,
				this.programTypeKey,
				this.programName,
				this.semesterTopNodeKey,
				this.additionalInfo,
				this.setUp,
				this.dismantling,
				this.customAttributes
				);
	}
	
	/**
	 * Copies with only the recurrence replaced. It relies on the full constructor's argument
	 * order, where recurrence is twelfth.
	 */
	public BookingCreateDTO withRecurrence(final Recurrence recurrence)
	{
		return new BookingCreateDTO(
				this.centreKey,
				this.activityKey,
				this.name,
				this.description,
				this.streamingId,
				this.comment,
				this.resourceBookings,
				this.staffBookings,
				this.participants,
				this.ownerKey,
				this.timeInterval,
				recurrence,
				this.userInterfaceType,
				this.sendMessageToParticipants,
				this.colourGroupKey,
				this.capacity,
				this.mainProgramKey,
				this.externalId,
				this.ageRestrictedByBooking,
				this.programTypeKey,
				this.programName,
				this.semesterTopNodeKey,
				this.additionalInfo,
				this.setUp,
				this.dismantling,
				this.customAttributes
				);
	}

	/**
	 * Typed counterpart of the deprecated getCentreKey, building a new CenterKey from the stored
	 * number on each call.
	 */
	public CenterKey getCenterKey()
	{
		return CenterKey.of(centreKey);
	}
	
	/**
	 * Absent for requests built by the first constructor, which never sets a semester.
	 */
	public Optional<SemesterKey> getSemesterTopNodeKey()
	{
		return Optional.fromNullable(semesterTopNodeKey);
	}
}
