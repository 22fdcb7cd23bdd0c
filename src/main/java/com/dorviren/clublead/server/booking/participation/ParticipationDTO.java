/*
 * Holds one booking participation as a serializable value: the customer, the booking it belongs
 * to, and its state, plus its creation, show-up, cancelation, staffing and seat details. It also
 * answers BookingRulesData queries and renders itself into template Data. An instance is built in
 * one of two ways: the short constructor fills only the identity fields and leaves the rest to
 * setters, while the long constructor fills almost every field at once. Center-dependent values
 * come from the participation key, either through a lookup on the global ScopeProvider or through
 * the key's center field. Equality covers a chosen subset of fields, and ordering uses only the
 * time interval.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Serializable, so any non-null value held in a non-transient field must itself be serializable
 * for the DTO to pass through Java serialization.
 */
public class ParticipationDTO implements Serializable, Formattable,
        Comparable<ParticipationDTO>, BookingRulesData {
    private static final long serialVersionUID = 1L;

    /**
     * Identity of the participation and the source of the center for getCenter, getSimpleDate,
     * getSimpleTimeInterval and the template start and stop times. It takes no part in equals or
     * hashCode.
     */
    private final FederatedIntegerKey participationId;
    private final FederatedIntegerKey bookingId;
    /**
     * Mutable through setBookingState. It is left null by the short constructor until set.
     */
    private BookingState bookingState;
    private final SimplePersonDTO customer;
    private String bookingName;
    private String bookingDescription;
    private String bookingComment;
    private boolean isOnWaitingList;
    private int participationNumber;

    private ParticipationState state;
    /**
     * cancelTime, cancelationInterfaceType and cancelationBy have no setters, so only the long
     * constructor fills them. cancelationReason can also be changed later through its setter.
     */
    private Long cancelTime;
    private ParticipationCancelationReason cancelationReason;
    private UserInterfaceType cancelationInterfaceType;
    private SimplePersonDTO cancelationBy;

    /**
     * isShowedUp and showUpEntryTime can be changed through setters. showUpInterfaceType,
     * showUpUsingCard and showUpBy are filled only by the long constructor.
     */
    private boolean isShowedUp;
    private SimpleDateTime showUpTime; // When the customer shows up
    private SimpleDateTime showUpEntryTime;
    private UserInterfaceType showUpInterfaceType;
    private Boolean showUpUsingCard;
    private SimplePersonDTO showUpBy;

    /**
     * printTime has a setter, but finishTime is filled only by the long constructor. Both are
     * nullable.
     */
    private Long printTime;
    private Long finishTime;

    private TimeInterval timeInterval;
    /**
     * Primitive, so it stays 0 under the short constructor. getLastModified falls back to it
     * whenever lastModified is null.
     */
    private long creationTime;
    private Long lastModified;
    private UserInterfaceType creationInterfaceType;
    private SimplePersonDTO creationBy;

    /**
     * Exported to templates under "listIndexes". It has no other use in this class.
     */
    private ParticipationListIndexes listIndexes;

    private Integer configurationKey;
    private TimeConfigDTO timeConfig;
    private SimpleActivityDTO activity;

    private boolean isCancellationNotified;
    private Colour bookingColour;

    /**
     * Set only through setMisuseState, yet compared in equals and hashed in hashCode. Changing it
     * on a DTO held in a hash-based collection therefore changes that DTO's hash.
     */
    private PrivilegeUsageMisuseState misuseState;
    private Integer privilegeUsageKey;
    /**
     * These three Optionals start as absent, so the short constructor leaves them non-null. The
     * long constructor rejects null for them.
     */
    private Optional<List<SimplePersonDTO>> staffs = Optional.absent();
    private Optional<List<SimplePersonDTO>> cancelledStaffs = Optional.absent();
    private Optional<List<String>> roomNames = Optional.absent();

    private BigDecimal energyConsumptionKcal;
    private String externalId;
    private SeatDTO seat;
    private SimplePersonDTO owner;
    /**
     * participantExternalId, recurringParticipationInfo and resourceKeyToRoomWebName have no
     * initializer, so they are null, not absent, under the short constructor.
     */
    private Optional<ExternalId> participantExternalId;
    private boolean usedOwnerPrivilege;
    private MIMEDocument qrCode;

    private BookingParticipationType bookingParticipationType;
    private Optional<RecurringParticipationInfoDTO> recurringParticipationInfo;

    /**
     * Nullable on purpose. The getter wraps it with Optional.fromNullable, so null reads as
     * absent.
     */
    private Boolean participantShownUpInOtherBooking;
    private SimpleDateTime tentativeCutoffTime;
    /**
     * Final and nullable. Whether it is null decides isCampOrCourse, and getBookingProgramKey
     * exposes it as an Optional.
     */
    private final BookingProgramKey bookingProgramKey;

    private Optional<Map<FederatedIntegerKey, String>> resourceKeyToRoomWebName;

    /**
     * Sets only the five final or identity-related fields. Everything else keeps its Java default
     * (null, false or 0) or the absent Optionals declared above, and must be filled through
     * setters.
     */
    public ParticipationDTO(FederatedIntegerKey particpationId,
            SimplePersonDTO customer, FederatedIntegerKey bookingId, SimplePersonDTO owner, @Nullable BookingProgramKey bookingProgramKey) {
        participationId = particpationId;
        this.customer = customer;
        this.bookingId = bookingId;
        this.owner = owner;
        this.bookingProgramKey = bookingProgramKey;
    }

    /**
     * Chains to the short constructor for the identity fields, then assigns every other argument
     * as given. The lists and the map inside the Optionals are stored by reference, not copied.
     */
    public ParticipationDTO(FederatedIntegerKey particpationId,
            SimplePersonDTO customer,
            Integer configurationKey,
            FederatedIntegerKey bookingId,
            BookingState bookingState,
            String bookingName,
            String bookingDescription,
            String bookingComment,
            Colour bookingColour,
            BookingParticipationType bookingParticipationType,
            TimeConfigDTO timeConfig,
            long creationTime,
            UserInterfaceType creationInterfaceType,
            SimplePersonDTO creationBy,
            ParticipationState state,
            int participationNumber,
            TimeInterval timeInterval,
            boolean isOnWaitingList,
            boolean isShowedup,
            SimpleDateTime showUpTime,
            SimpleDateTime showUpEntryTime,
            UserInterfaceType showUpInterfaceType,
            Boolean showUpUsingCard,
            SimplePersonDTO showUpBy,
            Long printTime,
            Long finishTime,
            ParticipationCancelationReason cancelationReason,
            Long cancelationTime,
            UserInterfaceType cancelationInterfaceType,
            SimplePersonDTO cancelationBy,
            boolean isCancellationNoticed,
            Optional<List<SimplePersonDTO>> staffs,
            Optional<List<SimplePersonDTO>> cancelledStaffs,
            Optional<List<String>> roomNames,
            BigDecimal energyConsumptionKcal,
            String externalId,
            Long lastModified,
            SeatDTO seat,
            SimplePersonDTO owner,
            boolean usedOwnerPrivilege,
            Optional<ExternalId> participantExternalId,
            Optional<RecurringParticipationInfoDTO> recurringParticipationInfo,
            @Nullable SimpleDateTime tentativeCutoffTime,
            @Nullable BookingProgramKey bookingProgramKey,
            @Nullable Optional<Map<FederatedIntegerKey, String>> resourceKeyToRoomWebName) {

        this(particpationId, customer, bookingId, owner, bookingProgramKey);
        this.bookingState = bookingState;
        this.bookingName = bookingName;
        this.bookingDescription = bookingDescription;
        this.bookingComment = bookingComment;
        this.bookingParticipationType = bookingParticipationType;
        this.participationNumber = participationNumber;
        this.state = state;
        this.cancelationReason = cancelationReason;
        this.cancelTime = cancelationTime;
        this.printTime = printTime;
        this.finishTime = finishTime;
        this.isOnWaitingList = isOnWaitingList;
        this.timeInterval = timeInterval;
        this.creationTime = creationTime;
        this.configurationKey = configurationKey;
        this.timeConfig = timeConfig;
        this.isShowedUp = isShowedup;
        this.showUpTime = showUpTime;
        this.showUpEntryTime = showUpEntryTime;
        this.showUpInterfaceType = showUpInterfaceType;
        this.showUpUsingCard = showUpUsingCard;
        this.showUpBy = showUpBy;
        this.creationInterfaceType = creationInterfaceType;
        this.isCancellationNotified = isCancellationNoticed;
        this.bookingColour = bookingColour;
        this.creationBy = creationBy;
        this.cancelationInterfaceType = cancelationInterfaceType;
        this.cancelationBy = cancelationBy;
        // checkNotNull throws NullPointerException for these four Optionals, so callers must pass
        // Optional.absent() rather than null. participantExternalId and resourceKeyToRoomWebName
        // are stored without any check.
        this.recurringParticipationInfo = Preconditions.checkNotNull(recurringParticipationInfo);
        this.staffs = Preconditions.checkNotNull(staffs);
        this.cancelledStaffs = Preconditions.checkNotNull(cancelledStaffs);
        this.roomNames = Preconditions.checkNotNull(roomNames);
        this.energyConsumptionKcal = energyConsumptionKcal;
        this.externalId  = externalId;
        this.lastModified = lastModified;
        this.seat = seat;
        this.usedOwnerPrivilege = usedOwnerPrivilege;
        this.participantExternalId = participantExternalId;
        this.tentativeCutoffTime = tentativeCutoffTime;
        this.resourceKeyToRoomWebName = resourceKeyToRoomWebName;
    }

    /**
     * Every field hashed here is also compared in equals, so equal DTOs always get equal hashes.
     * bookingProgramKey is compared in equals but not hashed, which narrows the hash without
     * breaking that rule. participationId and timeInterval affect neither method.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            customer,
            bookingId,
            state,
            cancelationReason,
            isOnWaitingList,
            isShowedUp,
            creationTime,
            misuseState,
            externalId,
            energyConsumptionKcal,
            seat,
            owner,
            resourceKeyToRoomWebName);
    }

    /**
     * Compares a fixed subset of fields one by one and returns false on the first difference. Two
     * DTOs with different participation ids but otherwise matching compared fields are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here without a separate
        // check.
        if ((obj instanceof ParticipationDTO) == false) {
            return false;
        }
        final ParticipationDTO dto = (ParticipationDTO) obj;

        if (!Objects.equals(customer, dto.customer)) {
            return false;
        }
        if (!Objects.equals(bookingId, dto.bookingId)) {
            return false;
        }
        // state and misuseState are compared by reference rather than with Objects.equals.
        if (state != dto.state) {
            return false;
        }
        if (!Objects.equals(cancelationReason, dto.cancelationReason)) {
            return false;
        }
        if (isOnWaitingList != dto.isOnWaitingList) {
            return false;
        }
        if (isShowedUp != dto.isShowedUp) {
            return false;
        }
        if (creationTime != dto.creationTime) {
            return false;
        }
        if (misuseState != dto.misuseState) {
            return false;
        }
        if (!Objects.equals(externalId, dto.externalId)) {
            return false;
        }
        // BigDecimal equality is scale-sensitive. For example, 1.0 and 1.00 kcal make two DTOs
        // unequal, and Objects.hash gives them different hashes as well.
        if (!Objects.equals(energyConsumptionKcal, dto.energyConsumptionKcal)) {
            return false;
        }
        if (!Objects.equals(seat, dto.seat)) {
            return false;
        }
        if (!Objects.equals(owner, dto.owner)) {
            return false;
        }
        if (!Objects.equals(bookingProgramKey, dto.bookingProgramKey)) {
            return false;
        }
        if (!Objects.equals(resourceKeyToRoomWebName, dto.resourceKeyToRoomWebName)) {
            return false;
        }
        return true;
    }

    /**
     * Orders only by time interval, delegating to TimeInterval's own ordering. Both DTOs need a
     * non-null timeInterval, and two DTOs with equal intervals compare as 0 even when equals
     * returns false.
     */
    @Override
    public int compareTo(final ParticipationDTO o) {
        return timeInterval.compareTo(o.timeInterval);
    }

    /**
     * Looks up the center through the global ScopeProvider using the participation key. Each call
     * repeats the lookup, and so do getCenterName and getCenterAddress.
     */
    @Override
    public CenterInfo getCenter() {
        return ScopeProvider.getGlobal()
                .getCenter(getParticipationId());
    }

    public String getCenterName() {
        return getCenter().getFullName();
    }

	/**
	 * Chains through the center's address object down to its address text.
	 */
	public String getCenterAddress() {
		return getCenter().getAddress().getAddress();
	}

    public int getParticipationNumber() {
        return participationNumber;
    }

    public SimplePersonDTO getCustomer() {
        return customer;
    }

    public FederatedIntegerKey getParticipationId() {
        return participationId;
    }

    /**
     * Builds a fresh ParticipationKey from participationId on each call.
     */
    public ParticipationKey getParticipationKey() {
        return ParticipationKey.of(participationId);
    }

    @Override
    public String getBookingName() {
        return bookingName;
    }

    public void setBookingName(final String activityName) {
        bookingName = activityName;
    }

    public String getBookingDescription() {
        return bookingDescription;
    }

    public void setBookingDescription(final String bookingDescription) {
        this.bookingDescription = bookingDescription;
    }

    public String getBookingComment() {
        return bookingComment;
    }

    public void setBookingComment(final String bookingComment) {
        this.bookingComment = bookingComment;
    }

    @Override
    public TimeInterval getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(final TimeInterval interval) {
        timeInterval = interval;
    }

    /**
     * Interprets the start instant in the participation key's center. Requires timeInterval to be
     * set.
     */
    public SimpleDate getSimpleDate() {
        return new SimpleDate(timeInterval.getStart(),
                participationId.cmpCenter);
    }

    /**
     * Same center-relative conversion as getSimpleDate, applied to the whole interval.
     */
    public SimpleTimeInterval getSimpleTimeInterval() {
        return SimpleTimeInterval.get(timeInterval,
                participationId.cmpCenter);
    }

    public long getCreationTime() {
        return creationTime;
    }

    public Long getCancelTime() {
        return cancelTime;
    }

    public Long getPrintTime() {
        return printTime;
    }

    public void setPrintTime(final Long printTime) {
        this.printTime = printTime;
    }

    public Long getFinishTime() {
        return finishTime;
    }

    public ParticipationState getState() {
        return state;
    }

    public void setState(final ParticipationState state) {
        this.state = state;
    }

    public ParticipationCancelationReason getCancelationReason() {
        return cancelationReason;
    }

    public void setCancelationReason(final ParticipationCancelationReason cancelationReason) {
        this.cancelationReason = cancelationReason;
    }

    @Override
    public boolean isShowedUp() {
        return isShowedUp;
    }

    public void setShowedUp(final boolean isShowedup) {
        this.isShowedUp = isShowedup;
    }

    @Override
    public boolean isOnWaitingList() {
        return isOnWaitingList;
    }

    public void setOnWaitingList(final boolean isOnWaitingList) {
        this.isOnWaitingList = isOnWaitingList;
    }

    public Optional<Map<FederatedIntegerKey,String>> getResourceKeyToRoomWebName() {
        return resourceKeyToRoomWebName;
    }

    /**
     * Builds the template view of this participation. Center attributes come from a ScopeProvider
     * lookup, and the start and stop instants are turned into center-local date-times. The
     * cancelation reason is reduced to the userCancelledLate flag. Setters must have filled
     * timeInterval before this is called.
     */
    @Override
    public Data toTemplateData() {
        final Data data = new Data();
        final CenterInfo center = ScopeProvider.getGlobal()
                .getCenter(participationId);
        data.addNode("center", CenterAttributesProvider.expand(center));
        data.addNode("participationId", participationId.getId());
        data.addNode("customer", customer);
        // Start and stop are both converted in the participation key's center. For example, an
        // interval whose start and stop fall at the same instant would yield identical "start" and
        // "stop" nodes.
        final SimpleDateTime startDateTime = new SimpleDateTime(getTimeInterval().getStart(), participationId.getCenter());
        data.addNode("start", startDateTime);
        final SimpleDateTime endDateTime = new SimpleDateTime(getTimeInterval().getStop(), participationId.getCenter());
        data.addNode("stop", endDateTime);
        // The booking key is added with LoginNameType.BOOKING, unlike the other nodes, which carry
        // no type.
        data.addNode("bookingId", bookingId, LoginNameType.BOOKING);
        data.addNode("bookingName", bookingName);
        data.addNode("bookingDescription", bookingDescription);
        data.addNode("bookingComment", bookingComment);
        data.addNode("activity", activity);
        // Added as a localizable value rather than a plain node, so templates receive the state in
        // localized form.
        data.addLocalizable("state", state);
        data.addNode("onWaitingList", isOnWaitingList);
        data.addNode("showedUp", isShowedUp);
        data.addNode("showUpTime", showUpTime);
        data.addNode("showUpEntryTime", showUpEntryTime);
        data.addNode("listIndexes", listIndexes);
        data.addNode("energyConsumptionKcal", energyConsumptionKcal);
        data.addNode("externalId", externalId);
        // orNull turns an absent staff list into null before it is handed to addList.
        data.addList(staffs.orNull(), "staffs", "staff");
        data.addList(cancelledStaffs.orNull(), "cancelledStaffs", "cancelledStaff");
        // Staff names come from getStaffNames. Absent staffs give null here as well.
        data.addList(getStaffNames().orNull(), "staffs", "staff");
        data.addNode("seat", seat);
        data.addNode("owner", owner);
        // Derived field: true only when the cancelation reason is USER_CANCEL_LATE.
        data.addNode("userCancelledLate", isLateUserCancellation());
        data.addNode("tentativeCutoffTime", tentativeCutoffTime);
        return data;
    }

    @Override
    public BookingState getBookingState() {
        return bookingState;
    }

    public void setBookingState(final BookingState bookingState) {
        this.bookingState = bookingState;
    }

    /**
     * Builds a sample for template tests through the short constructor, so fields it never sets,
     * such as state and bookingState, stay null.
     */
    public static ParticipationDTO getDefaultTestInstance() {
        final ParticipationDTO dto = new ParticipationDTO(
                TestDataConstants.PARTICIPATION_ID,
                SimplePersonDTO.getDefaultTestInstance(),
                TestDataConstants.KEY, SimplePersonDTO.getDefaultTestInstance(), BookingProgramKey.from(123));
        dto.setActivity(SimpleActivityDTO.getDefaultTestInstance());
        dto.setBookingName("Arnie's aerobic");
        dto.setTimeInterval(new TimeInterval(TestDataConstants.START_TIME.getTime(), TestDataConstants.END_TIME.getTime()));
        // Sample list indexes with the fixed values 22 and 2.
        dto.setListIndexes(new ParticipationListIndexes(22, 2));
        final SimplePersonDTO john = new SimplePersonDTO(PersonKey.fromString("211p1"), new PersonName("John", "Test", "Tester"), null);
        final SimplePersonDTO joe = new SimplePersonDTO(PersonKey.fromString("211p2"), new PersonName("Joe", "Bee", "Johnson"), null);
        // The private setter wraps the list in Optional.of. Arrays.asList gives a fixed-size list
        // backed by the array.
        dto.setStaffs( Arrays.asList(john, joe) );
        dto.setSeat( SeatDTO.getDefaultTestInstance() );
        dto.setShowUpTime(TestDataConstants.START_DATE_TIME);
        dto.setShowUpEntryTime(TestDataConstants.START_DATE_TIME);
        return dto;
    }

    /**
     * Wraps the single default instance as the only test case.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }

    public ParticipationListIndexes getListIndexes() {
        return listIndexes;
    }

    public void setListIndexes(final ParticipationListIndexes listIndexes) {
        this.listIndexes = listIndexes;
    }

    public Integer getConfigurationKey() {
        return configurationKey;
    }

    public void setConfigurationKey(final Integer configurationKey) {
        this.configurationKey = configurationKey;
    }

    /**
     * Requires timeInterval to be set, since it reads the start straight from the interval.
     * getStopTime has the same requirement.
     */
    public long getStartTime() {
        return getTimeInterval().getStart();
    }

    public long getStopTime() {
        return getTimeInterval().getStop();
    }

    @Override
    public SimpleActivityDTO getActivity() {
        return activity;
    }

    public void setActivity( SimpleActivityDTO activity )
    {
        this.activity = activity;
    }

    /**
     * Returns the same field as getState. It exists to satisfy the BookingRulesData contract.
     */
    @Override
    public ParticipationState getParticipationState() {
        return state;
    }

    /**
     * Always null for this DTO.
     */
    @Override
    public Long getQueueRunTime()
    {
        return null;
    }

    /**
     * Always a fresh status with null parts and all five counts at zero, whatever the
     * participation's actual state.
     */
    @Override
    public BookingParticipationStatusDTO getParticipationStatus()
    {
        return new BookingParticipationStatusDTO( null, null, new BookingParticipationCounts( 0, 0, 0, 0, 0 ) );
    }

    /**
     * Returns false for any role, including null.
     */
    @Override
    public boolean employeeHasOverrideRole( String role )
    {
        return false;
    }

    public SimpleDateTime getShowUpTime() {
        return showUpTime;
    }

    public void setShowUpTime(SimpleDateTime showUpTime) {
        this.showUpTime = showUpTime;
    }

    public SimpleDateTime getShowUpEntryTime() {
        return showUpEntryTime;
    }

    public void setShowUpEntryTime(SimpleDateTime showUpEntryTime) {
        this.showUpEntryTime = showUpEntryTime;
    }

    public UserInterfaceType getCreationInterfaceType() {
        return creationInterfaceType;
    }

    public void setCreationInterfaceType(final UserInterfaceType userInterfaceType) {
        creationInterfaceType = userInterfaceType;

    }

    public boolean isCancellationNotified()
    {
        return isCancellationNotified;
    }

    public void setCancellationNotified( boolean isCancellationNotified )
    {
        this.isCancellationNotified = isCancellationNotified;
    }

    /**
     * Returns the same key as the deprecated getBookingId.
     */
    @Override
    public FederatedIntegerKey getBookingKey() {
        return bookingId;
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public FederatedIntegerKey getBookingId() {
        return bookingId;
    }

    /**
     * The participant is the customer given at construction.
     */
    @Override
    public SimplePersonDTO getParticipant()
    {
        return customer;
    }

    @Override
    public TimeConfigDTO getTimeConfig()
    {
        return timeConfig;
    }

    public void setTimeConfig( TimeConfigDTO timeConfig )
    {
        this.timeConfig = timeConfig;
    }

    public Colour getBookingColour()
    {
        return bookingColour;
    }

    public void setBookingColour( Colour bookingColour )
    {
        this.bookingColour = bookingColour;
    }

    public void setMisuseState( PrivilegeUsageMisuseState misuseState )
    {
        this.misuseState = misuseState;
    }

    public PrivilegeUsageMisuseState getMisuseState()
    {
        return misuseState;
    }

    public void setPrivilegeUsageKey( Integer privilegeUsageKey )
    {
        this.privilegeUsageKey = privilegeUsageKey;
    }

    public Integer getPrivilegeUsageKey()
    {
        return privilegeUsageKey;
    }

    public UserInterfaceType getCancelationInterfaceType() {
        return cancelationInterfaceType;
    }

    public SimplePersonDTO getCancelationBy() {
        return cancelationBy;
    }

    public UserInterfaceType getShowUpInterfaceType() {
        return showUpInterfaceType;
    }

    /**
     * Boxed, so callers must handle null. This is always the case under the short constructor,
     * which never sets it.
     */
    public Boolean isShowUpUsingCard() {
        return showUpUsingCard;
    }

    public SimplePersonDTO getShowUpBy() {
        return showUpBy;
    }

    public SimplePersonDTO getCreationBy() {
        return creationBy;
    }

    public Optional<List<SimplePersonDTO>> getStaffs() {
        return staffs;
    }

    public Optional<List<SimplePersonDTO>> getCancelledStaffs() {
        return cancelledStaffs;
    }

    /**
     * Returns absent when staffs is absent; otherwise it maps each staff person to its name in
     * list order. For example, the test instance's two staff give two PersonName entries, John's
     * first.
     */
    public Optional<List<PersonName>> getStaffNames() {
        if (!staffs.isPresent()) {
            return Optional.<List<PersonName>>absent();
        }
        // Lists.transform returns a lazy view. Copying it into an ArrayList fixes the names at
        // call time, so later changes to the staff list do not show through.
        List<PersonName> names = Lists.newArrayList(Lists.transform(staffs.get(), new Function<SimplePersonDTO, PersonName>() {
            @Override
            public PersonName apply(SimplePersonDTO input) {
                return input.getName();
            }
        }));

        return Optional.of(names);
    }

    /**
     * Optional.of throws NullPointerException on null, so a null list cannot reach the staffs
     * field through this setter.
     */
    private void setStaffs(List<SimplePersonDTO> staffs) {
        this.staffs = Optional.of(staffs);
    }

    public Optional<List<String>> getRoomNames() {
        return roomNames;
    }

    /**
     * Always null for this DTO.
     */
    @Override
    public TimeInterval getMainBookingTimeInterval() {
        return null;
    }

    /**
     * Falls back to creationTime when no modification time is stored. For example, with
     * lastModified null and creationTime 1000 it returns 1000; after setLastModified(2000) it
     * returns 2000.
     */
    public long getLastModified() {
        if(lastModified != null) {
            return lastModified;
        }
        return creationTime;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public BigDecimal getEnergyConsumptionKcal() {
        return energyConsumptionKcal;
    }

    public void setEnergyConsumptionKcal(BigDecimal energyConsumptionKcal) {
        this.energyConsumptionKcal = energyConsumptionKcal;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public SeatDTO getSeat() {
        return seat;
    }

    public void setSeat(SeatDTO seat) {
        this.seat = seat;
    }

    public SimplePersonDTO getOwner() {
        return owner;
    }

    public void setOwner(SimplePersonDTO owner) {
        this.owner = owner;
    }

    public Optional<ExternalId> getParticipantExternalId() {
        return participantExternalId;
    }

    public void setParticipantExternalId(Optional<ExternalId> participantExternalId) {
        this.participantExternalId = participantExternalId;
    }

    public boolean isUsedOwnerPrivilege() {
        return usedOwnerPrivilege;
    }

    public void setUsedOwnerPrivilege(boolean usedOwnerPrivilege) {
        this.usedOwnerPrivilege = usedOwnerPrivilege;
    }

    public MIMEDocument getQrCode() {
        return qrCode;
    }

    public void setQrCode(MIMEDocument qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Calls equals on the constant, so a null cancelation reason gives false instead of throwing.
     */
    public boolean isLateUserCancellation() { return ParticipationCancelationReason.USER_CANCEL_LATE.equals(getCancelationReason()); }

    public BookingParticipationType getBookingParticipationType() {
        return bookingParticipationType;
    }

    @Override
    public Optional<RecurringParticipationInfoDTO> getRecurringParticipationInfo() {
        return recurringParticipationInfo;
    }

    public void setRecurringParticipationInfo(Optional<RecurringParticipationInfoDTO> recurringParticipationInfo) {
        this.recurringParticipationInfo = recurringParticipationInfo;
    }

    /**
     * Null and unset both read as absent.
     */
    public Optional<Boolean> getParticipantShownUpInOtherBooking() {
        return Optional.fromNullable(participantShownUpInOtherBooking);
    }

    public void setParticipantShownUpInOtherBooking(Boolean participantShownUpInOtherBooking) {
        this.participantShownUpInOtherBooking = participantShownUpInOtherBooking;
    }

    /**
     * Null and unset both read as absent.
     */
    public Optional<SimpleDateTime> getTentativeCutoffTime() {
        return Optional.fromNullable(tentativeCutoffTime);
    }

    public void setTentativeCutoffTime(SimpleDateTime tentativeCutoffTime) {
        this.tentativeCutoffTime = tentativeCutoffTime;
    }

    @Override
    public Optional<BookingProgramKey> getBookingProgramKey() {
        return Optional.fromNullable(bookingProgramKey);
    }

    /**
     * True exactly when a booking program key was given at construction.
     */
    @Override
    public boolean isCampOrCourse() {
        return bookingProgramKey != null;
    }

    /**
     * Lists every field. Two labels differ from their field names: recurringParticipationInfo is
     * printed as "recurringParticipationTime" and resourceKeyToRoomWebName as "webNamesMap".
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("participationId", participationId)
            .add("bookingId", bookingId)
            .add("bookingState", bookingState)
            .add("customer", customer)
            .add("bookingName", bookingName)
            .add("bookingDescription", bookingDescription)
            .add("bookingComment", bookingComment)
            .add("isOnWaitingList", isOnWaitingList)
            .add("participationNumber", participationNumber)
            .add("state", state)
            .add("cancelTime", cancelTime)
            .add("cancelationReason", cancelationReason)
            .add("cancelationInterfaceType", cancelationInterfaceType)
            .add("cancelationBy", cancelationBy)
            .add("isShowedUp", isShowedUp)
            .add("showUpTime", showUpTime)
            .add("showUpEntryTime", showUpEntryTime)
            .add("showUpInterfaceType", showUpInterfaceType)
            .add("showUpUsingCard", showUpUsingCard)
            .add("showUpBy", showUpBy)
            .add("printTime", printTime)
            .add("finishTime", finishTime)
            .add("timeInterval", timeInterval)
            .add("creationTime", creationTime)
            .add("lastModified", lastModified)
            .add("creationInterfaceType", creationInterfaceType)
            .add("creationBy", creationBy)
            .add("listIndexes", listIndexes)
            .add("configurationKey", configurationKey)
            .add("timeConfig", timeConfig)
            .add("activity", activity)
            .add("isCancellationNotified", isCancellationNotified)
            .add("bookingColour", bookingColour)
            .add("misuseState", misuseState)
            .add("privilegeUsageKey", privilegeUsageKey)
            .add("staffs", staffs)
            .add("cancelledStaffs", cancelledStaffs)
            .add("roomNames", roomNames)
            .add("energyConsumptionKcal", energyConsumptionKcal)
            .add("externalId", externalId)
            .add("seat", seat)
            .add("owner", owner)
            .add("participantExternalId", participantExternalId)
            .add("usedOwnerPrivilege", usedOwnerPrivilege)
            .add("qrCode", qrCode)
            .add("bookingParticipationType", bookingParticipationType)
            .add("recurringParticipationTime", recurringParticipationInfo)
            .add("participantShownUpInOtherBooking", participantShownUpInOtherBooking)
            .add("tentativeCutoffTime", tentativeCutoffTime)
            .add("webNamesMap", resourceKeyToRoomWebName)
            .toString();
    }
}
