/*
 * Abstract serializable tally of persons per PersonStatus under a name; subclasses report
 * documentation counts per RelationStatus.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseStatusCountsDTO implements Serializable {
    private final String name;

    private final Map<PersonStatus, Integer> personStatusCounts = new HashMap<PersonStatus, Integer>();

    protected BaseStatusCountsDTO(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Each call adds one, so the first call for a status stores 1 and a second call stores 2.
     */
    public void addPersonStatus(PersonStatus status) {
        Integer counts = personStatusCounts.get(status);
        if (counts != null) {
            counts = counts + 1;
        } else {
            counts = 1;
        }
        personStatusCounts.put(status, counts);
    }

    /**
     * A status that was never added reads as 0 rather than null.
     */
    public int getPersonStatus(PersonStatus status) {
        Integer counts = personStatusCounts.get(status);
        if (counts == null) {
            return 0;
        }
        return counts;
    }

    public abstract int getDocumentationStatus(RelationStatus relationStatus);
}
