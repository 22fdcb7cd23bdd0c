package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * The different search groups.
 */
public class BookingSearchGroup extends Type<BookingSearchGroup> implements Serializable, Comparable<BookingSearchGroup> {
    private static final long serialVersionUID = 1L;

    /** The private ctor. */
    private BookingSearchGroup(int id, String externalName) {
        // The internal name is the simple class name followed by the external name.
        super(id, BookingSearchGroup.class.getSimpleName() + "." + externalName, externalName);
    }

    /** The search group 'Searches'. */
    public static final BookingSearchGroup SEARCHES = new BookingSearchGroup(0, "searches");
    /** The search group 'Classes'. */
    public static final BookingSearchGroup CLASSES = new BookingSearchGroup(1, "classes");
    /** The search group 'Programs'. */
    public static final BookingSearchGroup PROGRAMS = new BookingSearchGroup(2, "programs");
    /** The search group 'Courts'. */
    public static final BookingSearchGroup COURTS = new BookingSearchGroup(3, "courts");
    /** The search group 'Personal Training'. */
    public static final BookingSearchGroup PERSONAL_TRAINING = new BookingSearchGroup(4, "personalTraining");
    /** The search group 'Sales'. */
    public static final BookingSearchGroup SALES = new BookingSearchGroup(5, "sales");
    /** The search group 'Work Hours'. */
    public static final BookingSearchGroup WORK_HOURS = new BookingSearchGroup(6, "workHours");

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Gives the external name, e.g. "personalTraining" rather than the internal
        // "BookingSearchGroup.personalTraining".
        return getExternalName();
    }

    /**
     * Gets the booking search group with the corresponding id.
     * 
     * @param id
     *            the id
     * @return the booking search group
     */
    public static BookingSearchGroup get(int id) {
        // Looks up by the number passed to the constructor, e.g. 4 yields PERSONAL_TRAINING.
        return getById(BookingSearchGroup.class, id);
    }

    /**
     * Gets all known groups.
     * 
     * @return all groups
     */
    public static BookingSearchGroup[] getAll() {
        // Each call returns a new array, so callers may reorder or change it freely.
        return getAll(BookingSearchGroup.class).toArray(new BookingSearchGroup[0]);
    }

    @Override
    public int compareTo(BookingSearchGroup o) {
        // Orders groups by id, e.g. CLASSES (1) before SALES (5). The ids here run from 0 to 6, so
        // the subtraction cannot overflow.
        return this.getId() - o.getId();
    }
}
