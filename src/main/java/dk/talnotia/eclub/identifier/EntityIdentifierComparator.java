/*
 * Compares two identifiers first by getStartTime and then by getKey, with null sorting after any
 * value in both steps; it holds no state, so one instance can be shared and serialized along with
 * a sorted collection.
 */
package dk.talnotia.eclub.identifier;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders identifiers by start time, oldest first (identifiers without a start time last), and
 * identifiers with the same start time by id, so a person's cards come out in the order they were
 * handed out.
 */
public class EntityIdentifierComparator implements Comparator<EntityIdentifier>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public int compare(EntityIdentifier first, EntityIdentifier second) {
        Long firstStart = first.getStartTime();
        Long secondStart = second.getStartTime();
        // Only a single null differs here; two nulls fall through to the id comparison. E.g.
        // starts (null, 5) give 1, putting the null one after.
        if (firstStart == null || secondStart == null) {
            if (firstStart != secondStart) {
                return firstStart == null ? 1 : -1;
            }
        } else if (!firstStart.equals(secondStart)) {
            return firstStart.compareTo(secondStart);
        }
        Integer firstId = first.getKey();
        Integer secondId = second.getKey();
        // Two null ids compare equal (0); otherwise the null one sorts last.
        if (firstId == null || secondId == null) {
            return firstId == secondId ? 0 : (firstId == null ? 1 : -1);
        }
        return firstId.compareTo(secondId);
    }
}
