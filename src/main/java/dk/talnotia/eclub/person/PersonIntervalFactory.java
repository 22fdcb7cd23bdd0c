package dk.talnotia.eclub.person;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The Class PersonIntervalFactory.
 * 
 */
public final class PersonIntervalFactory {

    private PersonIntervalFactory() {
    }

    /**
     * Follows the transferred-from chain back from the given person.
     * 
     * @param currentPerson
     *            the current person
     * @param backToDate
     *            the back to date
     * @return the transfered from back to
     */
    public static Person getTransferedFromBackTo(Person currentPerson, SimpleDate backToDate) {
        // The step back happens before the date check, so the walk stops one past the transfer
        // dated before backToDate. For C←B←A with C moved on day 10, B on day 5 and backToDate day
        // 7, the result is A. A null transfer date never stops the walk.
        Person person = currentPerson;
        // Default original person is the one we start from
        while (person.getTransferredFrom() != null) {
            // Not original -- go back until we reach earliest transferred
            // person.
            Person transferedFrom = person.getTransferredFrom();
            SimpleDate transferedOn = person.getTransferredOn();
            person = transferedFrom;
            if (transferedOn != null && transferedOn.before(backToDate)) {
                // Transferred before given date: stop at the previous person
                break;
            }
        }
        return person;
    }

    /**
     * Gets the intervals of the given person and all of its transferred predecessors and duplicates.
     * 
     * @param person
     *            the person
     * @param interval
     *            the interval of relevance
     * @return the intervals
     */
    public static Collection<PersonInterval> getIntervals(Person person, SimpleDateInterval interval) {
        // The starting person is typed CURRENT, predecessors TRANSFERRED and duplicates DUPLICATE.
        List<PersonInterval> personIntervals = new ArrayList<>(); 
        addIntervals(person, interval, PersonIntervalType.CURRENT, personIntervals);
        return personIntervals;
    }

    /**
     * Adds the intervals of the given person, its transferred predecessors and its duplicates to the given list.
     * 
     * @param person
     *            the person
     * @param interval
     *            the interval of relevance
     * @param type
     *            the type of interval
     * @param personIntervals
     *            the interval list
     */
    private static void addIntervals(Person person, SimpleDateInterval interval, PersonIntervalType type, List<PersonInterval> personIntervals) {
        Person transferredFrom = person.getTransferredFrom();
        if (transferredFrom != null) {
            // We have transfer
            SimpleDate transferredOn = transferredFrom.getTransferredOn();
            if (transferredOn != null) {
                if (transferredOn.after(interval.getToDate())) {
                    // Transfer on date after period, i.e. in future:
                    // Person was member for the whole period
                    addIntervals(transferredFrom, interval, PersonIntervalType.TRANSFERRED, personIntervals);
                } else if (transferredOn.before(interval.getFromDate())) {
                    // Transfer on date before period, i.e. in past:
                    // Person was not member during period
                    personIntervals.add(new PersonInterval(person, interval, type));
                } else {
                    // Transfer on within interval - intersect
                    addIntervals(transferredFrom, new SimpleDateInterval(interval.getFromDate(), transferredOn), PersonIntervalType.TRANSFERRED,
                            personIntervals);
                    // The interval is split at the transfer date, which is the shared bound of
                    // both pieces. Days 1..30 with a transfer on day 12 give 1..12 TRANSFERRED and
                    // 12..30 for the person.
                    personIntervals.add(new PersonInterval(person, new SimpleDateInterval(transferredOn, interval.getToDate()), type));
                }
            } else {
                // No transfer date: both persons cover the full period
                addIntervals(transferredFrom, interval, PersonIntervalType.TRANSFERRED, personIntervals);
                // Predecessors are added before the person, so each chain runs oldest first in the
                // list.
                personIntervals.add(new PersonInterval(person, interval, type));
            }
        } else {
            // No transfer - person is member of the full period
            personIntervals.add(new PersonInterval(person, interval, type));
        }

        // Recursively add duplicates
        Collection<? extends Person> duplicates = person.getDuplicates();
        // Duplicates get the full given interval, not a split one. Their own predecessors and
        // duplicates are followed as well.
        for (Person dup : duplicates) {
            addIntervals(dup, interval, PersonIntervalType.DUPLICATE, personIntervals);
        }
    }
}
