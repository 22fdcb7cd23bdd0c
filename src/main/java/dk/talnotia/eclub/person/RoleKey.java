/*
 * Wraps an int role id as a comparable key that can only be built through the from factory.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

/**
 * Immutable key of a role: its id in the ROLES table.
 */
public final class RoleKey extends IntegerWrapper implements Comparable<RoleKey> {

    private static final long serialVersionUID = 1L;

    private RoleKey(final int id) {
        super(id);
    }

    public static RoleKey from(final int id) {
        return new RoleKey(id);
    }

    @Override
    public int compareTo(final RoleKey o) {
        // Compares the wrapped values as Integer, so keys sort by ascending id, e.g. 3 before 12.
        return get().compareTo(o.get());
    }
}
