/*
 * Works out when a person receiver counts as having a birthday within a requested time interval.
 * It loads the person by key, checks the birthday in each calendar year the interval touches and
 * keeps the day intervals that overlap it. Those intervals are then clipped to each stretch in
 * which the person's status is ACTIVE or TEMPORARYINACTIVE, and all the clipped periods are
 * returned together. Receivers that are not persons, and persons without a birth date, yield an
 * empty set.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class BirthdayReceiverGroupPluginTester implements ReceiverGroupPluginTester {

    @Override
    public void validate() {
        // Nothing to validate
    }

    @Override
    public Collection<LimitedValidity> getValidity(
            PrivilegeReceiver receiver, TimeInterval timeInterval) {
        try {
            // Only person receivers carry a person key and a birth date, so any other receiver is
            // never in this group.
            if (!(receiver instanceof PersonPrivilegeReceiver)) {
                return Collections.emptySet();
            }

            PersonPrivilegeReceiver personReceiver =
                    (PersonPrivilegeReceiver) receiver;
            FederatedIntegerKey personKey = personReceiver.getPersonKey();
            // A missing person raises ObjectNotFoundException, which the outer catch rethrows as
            // an unchecked EJBException.
            Person person =
                    PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            SimpleDate birthDate = person.getBirthDate();
            if (birthDate == null) {
                return Collections.emptySet();
            }

            Set<LimitedValidity> birthdayValidities = new HashSet<LimitedValidity>();
            // Both ends of the interval become dates in the person key's center, giving the first
            // and last calendar year to check.
            SimpleDate fromDate =
                    new SimpleDate(timeInterval.getStart(),
                            personKey.getCenter());
            SimpleDate toDate =
                    new SimpleDate(timeInterval.getStop(), personKey
                            .getCenter());

            // The year range is inclusive. An interval that runs from late in one year into the
            // next checks both years' birthdays, and the overlap test below drops whichever one
            // falls outside.
            for (int i = fromDate.getYear(); i <= toDate.getYear(); i++) {
                try {
                    SimpleDate yearBirthday =
                            new SimpleDate(i, birthDate.getMonth(),
                                    birthDate.getDay());
                    TimeInterval birthdayInterval =
                            yearBirthday.toTimeInterval(receiver.getCenter());
                    // The whole birthday day interval is kept, not just the part inside
                    // timeInterval.
                    if (birthdayInterval.overlaps(timeInterval)) {
                        birthdayValidities.add(new ValidityPeriod(
                                birthdayInterval));
                    }
                }
                catch (IllegalArgumentException e) {
                    // Ignore, happens if we target a February 29'th birthday
                }
            }
            Set<LimitedValidity> validities = new HashSet<LimitedValidity>();
            Set<PersonPrivilegeReceiver.PersonStatusValidity> statusValidities =
                    personReceiver.getPersonStatus(timeInterval);
            for (PersonPrivilegeReceiver.PersonStatusValidity statusValidity : statusValidities) {
                // Any other status contributes nothing. A person with no active or temporarily
                // inactive stretch therefore gets an empty result, even on the birthday.
                if (statusValidity.getStatus() != PersonStatus.ACTIVE
                        && statusValidity.getStatus() != PersonStatus.TEMPORARYINACTIVE) {
                    continue;
                }

                // limit narrows the list it is called on, so a fresh list is built for each
                // status. This keeps one status's clipping from affecting the next.
                ValidityPeriodList validityList =
                        new ValidityPeriodList(birthdayValidities);
                validityList.limit(statusValidity.getValidity());
                validities.addAll(validityList.toList());
            }
            return validities;
        }
        catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
}
