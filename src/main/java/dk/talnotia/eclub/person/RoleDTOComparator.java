package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.RoleType;

import java.util.Comparator;

/**
 * Child role comparator keeping composite roles on top<br>
 * and sorting local names within the same type of role
 */
public class RoleDTOComparator implements Comparator<RoleDTO> {

    /**
     * A single shared instance, since the comparator holds no state.
     */
    private static final RoleDTOComparator INSTANCE = new RoleDTOComparator();

    private RoleDTOComparator() {

    }

    public static RoleDTOComparator getInstance() {
        return INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(RoleDTO r1, RoleDTO r2) {
        // Roles of the same type are ordered by display name, ignoring case.
        if (r1.getType() == r2.getType()) {
            String n1 = RoleDisplayHelper.getName(r1);
            String n2 = RoleDisplayHelper.getName(r2);
            return n1.compareToIgnoreCase(n2);
        }
        // When the types differ, a composite r1 sorts first.
        if (r1.getType() == RoleType.COMPOSITE) {
            return -1;
        }
        return 1;
    }
}
