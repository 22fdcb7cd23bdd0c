/*
 * Entity contract for one check-in record keyed by an Integer, exposing the person, center,
 * origin, identity method, result, failure reason, check-in and check-out times and a checkout
 * reminder count. It can produce a CheckInDTO in two variants and a presence DTO for an interval
 * type. It also declares setters for the check-in time, result, failure reason, reminder count and
 * person type, plus methods to record a card check-in, mark a check-out and anonymize the record.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonIntervalType;

import java.util.Date;

public interface CheckInLog extends KeyedEntity<Integer> {

    public CheckInDTO getCheckInData();

    public CheckInDTO getCheckInForCheckOutMessaging();

    public long getCheckInTime();

    public Boolean isCheckInWithCard();

    public void checkedInWithCard(IdentityMethod identityMethod);

    public Person getPerson();

    public FederatedIntegerKey getPersonKey();

    /**
     * Check-out is set from a Date here but read back as a Long from getCheckOutTime.
     */
    public void markAsCheckedOut(Date checkoutTime);

    public boolean isCheckedOut();

    public Long getCheckOutTime();

    public CenterPresenceDTO<Integer> getPresenceDTO(PersonIntervalType presenceIntervalType);

    public CheckInResult getCheckInResult();

    public void setCheckInFailedReason(String failedReason);

    public String getCheckInFailedReason();

    public UsageOrigin getOrigin();

    public Long getLastModifiedTime();

    public CenterKey getCheckInCenter();

    public void setCheckinTime(long checkinTime);

    public void setCheckInResult(CheckInResult result);

    public boolean isAnonymousCheckin();

    public IdentityMethod getIdentityMethod();

    public void anonymize();

    public void setCheckOutReminderCount(Integer count);

    public Integer getCheckOutReminderCount();

    /**
     * Person type is stored and returned as an Integer id, not as a PersonType.
     */
    public void setPersonType(Integer id);

    public Integer getPersonType();

}
