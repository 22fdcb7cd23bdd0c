/*
 * Orders person records by full name, putting records whose full name is null first.
 */
package dk.talnotia.eclub.person;

import java.util.Comparator;

/**
 * <p>PersonFullNameComparator class.</p>
 *
 */
public class PersonFullNameComparator implements Comparator<PersonDTO> {

    /**
     * <p>Constructor for PersonFullNameComparator.</p>
     */
    public PersonFullNameComparator() {
        // Intentionally blank
    }

    /** {@inheritDoc} */
    @Override
    public int compare(PersonDTO p1, PersonDTO p2) {
        String p1FullName = p1.getFullName();
        String p2FullName = p2.getFullName();
        // Two null names compare equal, and a null name sorts before any non-null name.
        if (p1FullName == null) {
            return p2FullName == null ? 0 : -1;
        }
        if (p2FullName == null) {
            return 1;
        }
        // Uses case-sensitive natural String order, so "Zoe" sorts before "adam".
        return p1FullName.compareTo(p2FullName);
    }

}
