/*
 * Sorts person statuses by a fixed business ranking rather than enum declaration order, through
 * one shared instance from getInstance(). compare looks up both statuses in ORDER and returns the
 * difference of their positions.
 */
package dk.talnotia.eclub.person;

import static dk.talnotia.eclub.person.PersonStatus.ACTIVE;
import static dk.talnotia.eclub.person.PersonStatus.DELETED;
import static dk.talnotia.eclub.person.PersonStatus.DUPLICATE;
import static dk.talnotia.eclub.person.PersonStatus.INACTIVE;
import static dk.talnotia.eclub.person.PersonStatus.LEAD;
import static dk.talnotia.eclub.person.PersonStatus.PROSPECT;
import static dk.talnotia.eclub.person.PersonStatus.TEMPORARYINACTIVE;
import static dk.talnotia.eclub.person.PersonStatus.TRANSFERED;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class PersonStatusComparator implements Comparator<PersonStatus> {

    /**
     * Ranking from first to last; a null or unlisted status gets index -1 from indexOf and so
     * sorts before ACTIVE.
     */
    private static final List<PersonStatus> ORDER = Arrays.asList(ACTIVE, TEMPORARYINACTIVE, INACTIVE, LEAD, PROSPECT, DUPLICATE, TRANSFERED, DELETED);

    private static final PersonStatusComparator INSTANCE = new PersonStatusComparator();

    private PersonStatusComparator() {

        // Do nothing, please use by calling getInstance()-method.

    }

    @Override
    public int compare(PersonStatus o1, PersonStatus o2) {

        int index1 = ORDER.indexOf(o1);

        int index2 = ORDER.indexOf(o2);

        // Indices lie between -1 and 7, so the difference cannot overflow; e.g. ACTIVE against
        // INACTIVE gives 0 - 2 = -2, placing ACTIVE first.
        return (index1 - index2);

    }

    public static Comparator<PersonStatus> getInstance() {

        return INSTANCE;

    }

}
