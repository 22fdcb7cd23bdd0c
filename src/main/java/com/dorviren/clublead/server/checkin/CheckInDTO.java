/*
 * Serializable snapshot of one check-in attempt: the person, the center, check-in and check-out
 * times, result and failure reason, origin and how identity was shown. The three constructors
 * chain into the full one, which allows an identity method only when a card check-in was used.
 * Instances sort newest check-in first, are equal by person key and name only, expose the
 * dashboard's client statuses, and render their times as template data. Only the two times can
 * change after construction; a different person key produces a copy through updateCheckInDTO.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDashBoardDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CheckInDTO implements Serializable, Comparable<CheckInDTO>, IClientStatusProvider, Formattable {

    private static final long serialVersionUID = 6529685098267757691L;
    /**
     * Null when built through either of the two shorter constructors.
     */
    private final Integer id;
    private final FederatedIntegerKey personKey;
    private final PersonName personName;
    private final PersonType personType;
    /**
     * Epoch milliseconds, as the conversion to java.util.Date in toString shows; unlike most
     * fields it is not final, so setCheckInTime can change it.
     */
    private long checkInTime;
    /**
     * Nullable; a null value prints as "null" in toString and becomes an empty string in template
     * data.
     */
    private Long checkOutTime;

    private final int center;
    private final Boolean isCardCheckInUsed;
    private final PersonDashBoardDTO dashBoard;
    private final CheckInResult result;
    private final String failedReason;
    private final UsageOrigin usageOrigin;
    /**
     * May only be set when isCardCheckInUsed is true; the constructor enforces this.
     */
    private final IdentityMethod identityMethod;
    /**
     * Nullable; getCheckoutReminderCount reports a null value as 0.
     */
    private Integer checkoutReminderCount;

    public CheckInDTO(FederatedIntegerKey personKey, PersonName personName, long checkInTime, Long checkOutTime,
            int center, PersonDashBoardDTO dashBoard,
            Boolean isCardCheckInUsed, CheckInResult result, String failedReason, IdentityMethod identityMethod,
            Integer checkoutReminderCount)
    {
        // Defaults the id and person type to null and the usage origin to EXTERNAL.
        this(null, personKey, null, personName, checkInTime, checkOutTime, center, dashBoard, isCardCheckInUsed, result,
                failedReason, UsageOrigin.EXTERNAL, identityMethod, checkoutReminderCount);
    }

    public CheckInDTO(FederatedIntegerKey personKey, PersonType personType, PersonName personName, long checkInTime,
            Long checkOutTime,
            int center, PersonDashBoardDTO dashBoard, Boolean isCardCheckInUsed, CheckInResult result, String failedReason,
            UsageOrigin usageOrigin,
            IdentityMethod identityMethod, Integer checkoutReminderCount)
    {
        // Leaves the id null and keeps every other argument.
        this(null, personKey, personType, personName, checkInTime, checkOutTime, center, dashBoard, isCardCheckInUsed,
                result, failedReason, usageOrigin, identityMethod, checkoutReminderCount);
    }

    public CheckInDTO(Integer id, FederatedIntegerKey personKey, PersonType personType, PersonName personName,
            long checkInTime, Long checkOutTime, int center,
            PersonDashBoardDTO dashBoard, Boolean isCardCheckInUsed, CheckInResult result, String failedReason,
            UsageOrigin usageOrigin,
            IdentityMethod identityMethod, Integer checkoutReminderCount)
    {
        super();
        this.id = id;
        this.personKey = personKey;
        this.personType = personType;
        this.personName = personName;
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
        this.center = center;
        this.dashBoard = dashBoard;
        this.isCardCheckInUsed = isCardCheckInUsed;
        this.result = result;
        this.failedReason = failedReason;
        this.usageOrigin = usageOrigin;
        this.identityMethod = identityMethod;
        this.checkoutReminderCount = checkoutReminderCount;

        // An identity method requires card check-in to be true; if identityMethod is set while
        // isCardCheckInUsed is null, the unboxing throws NullPointerException instead of
        // IllegalArgumentException.
        Preconditions.checkArgument(identityMethod == null || isCardCheckInUsed);
    }

    public Integer getId() {
        return id;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public int getCenter() {
        return center;
    }

    public CenterInfo getCenterInfo() {
        // Resolves the stored center number through the global scope provider each time the method
        // is called; nothing is cached here.
        return ScopeProvider.getGlobal().getCenter(getCenter());
    }

    public long getCheckInTime() {
        return checkInTime;
    }

    public String getName() {
        return personName.getFull();
    }

    public PersonName getPersonName() {
        return personName;
    }

    public PersonType getPersonType() {
        return personType;
    }

    public Boolean isCardCheckInUsed() {
        return isCardCheckInUsed;
    }

    public UsageOrigin getUsageOrigin() {
        return usageOrigin;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("[CheckInData: Person: ");
        sb.append(personKey.toLoginName(LoginNameType.PERSON));
        sb.append(", center: ");
        sb.append(center);
        sb.append(", clientInstanceRef: ");

        sb.append(", checkInTime: ");
        sb.append(new Date(checkInTime));

        sb.append(", checkOutTime: ");
        sb.append(checkOutTime == null ? "null" : new Date(checkOutTime));

        sb.append(", usageOrigin: ").append(usageOrigin);

        sb.append(", checkInResult: ").append(result);
        sb.append(", failedReason: ").append(failedReason);

        if (dashBoard != null) {
            sb.append(", dashBoard: ");
            sb.append(dashBoard.toString());
        }

        sb.append(", isCardCheckInUsed: ").append(isCardCheckInUsed);
        sb.append("]");

        return sb.toString();
    }

    @Override
    public int compareTo(CheckInDTO o) {
        // The arguments are reversed, so the latest check-in sorts first: for this at 100 and o at
        // 200, Long.compare(200, 100) is 1 and this sorts after o. Only the check-in time is
        // compared.
        return Long.compare(o.checkInTime, this.checkInTime);
    }

    public Long getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(Long checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setCheckInTime(long checkInTime) {
        this.checkInTime = checkInTime;
    }

    public CheckInResult getResult() {
        return result;
    }

    public String getFailedReason() {
        return failedReason;
    }

    @Override
    public List<? extends IClientStatus> getStatuses() {
        // Always returns a new list, which is empty when there is no dashboard.
        List<IClientStatus> statuses = new ArrayList<IClientStatus>();
        if (dashBoard != null) {
            statuses.addAll(dashBoard.getStatuses());
        }
        return statuses;
    }

    public IdentityMethod getIdentityMethod() {
        return identityMethod;
    }

    public Integer getCheckoutReminderCount() {
        // Maps a null count to 0, so callers never unbox a null.
        if (checkoutReminderCount == null) {
            return 0;
        }
        return checkoutReminderCount;
    }

    /**
     * Returns a copy carrying the given person key and name when the key differs from this one,
     * otherwise this instance.
     */
    public CheckInDTO updateCheckInDTO(FederatedIntegerKey newPersonKey, PersonName newPersonName) {
        if (!personKey.equals(newPersonKey)) {
            // The copy is built through the constructor without an id, so it carries a null id;
            // every other field is kept.
            return new CheckInDTO(newPersonKey, personType, newPersonName, checkInTime, checkOutTime, center, dashBoard,
                    isCardCheckInUsed, result, failedReason, usageOrigin, identityMethod, checkoutReminderCount);
        }
        // When the key is unchanged, the same instance is returned and the new name is ignored.
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes only the person key and name, matching equals, so two check-ins by the same
        // person collide regardless of time or center.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((personKey == null) ? 0 : personKey.hashCode());
        result = prime * result + ((personName == null) ? 0 : personName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses instanceof rather than a class match, so a subclass instance can equal an instance
        // of this class.
        if (!(obj instanceof CheckInDTO))
            return false;
        CheckInDTO other = (CheckInDTO) obj;
        if (personKey == null) {
            if (other.personKey != null)
                return false;
        }
        else if (!personKey.equals(other.personKey))
            return false;
        if (personName == null) {
            if (other.personName != null)
                return false;
        }
        else if (!personName.equals(other.personName))
            return false;
        return true;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();

        data.addNode("checkin", new SimpleDateTime(getCheckInTime(), getCenter()));
        // A missing check-out still adds a checkout node, set to an empty string, so templates
        // always find it.
        if (getCheckOutTime() != null) {
            data.addNode("checkout", new SimpleDateTime(getCheckOutTime(), getCenter()));
        }
        else {
            data.addNode("checkout", "");
        }
        data.addNode("isCardCheckInUsed", isCardCheckInUsed);

        return data;
    }

    public static CheckInDTO getDefaultTestInstance() {
        // The fixed times are 304573 ms apart, roughly five minutes; card check-in is true, so the
        // RFCARD identity method passes the constructor's check. The person key and result are
        // null.
        return new CheckInDTO(null,
                PersonType.PRIVATE,
                new PersonName("Test", "", "Testesen"),
                1264423767439l,
                1264424072012l,
                100,
                null,
                true,
                null,
                null,
                UsageOrigin.UNKNOWN,
                IdentityMethod.RFCARD,
                0);
    }

}
