/*
 * Fixed set of blacklist states built on the shared State base, each with a numeric id, a resource
 * key for localized display and an external name; the static helpers look states up through that
 * base by class.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.State;

import java.io.Serializable;
import java.util.List;

/**
 * State class for person black listed status.
 */
public class PersonBlacklistedStatus extends State<PersonBlacklistedStatus> implements Serializable {
    /**
     * get(int) resolves these ids, 0 to 3, so each constant needs an id no other constant here
     * uses.
     */
    public static final PersonBlacklistedStatus NONE = new PersonBlacklistedStatus(0, "_eClub_NONE", "none");
    public static final PersonBlacklistedStatus BLACKLISTED = new PersonBlacklistedStatus(1, "_eClub_BLACKLISTED", "blacklisted");
    public static final PersonBlacklistedStatus SUSPENDED = new PersonBlacklistedStatus(2, "_eClub_SUSPENDED", "suspended");
    public static final PersonBlacklistedStatus BLOCKED = new PersonBlacklistedStatus(3, "_eClub_BLOCKED", "blocked");

    /**
     * Protected, so only this class and its subclasses can create further states.
     */
    protected PersonBlacklistedStatus(final int id, final String resourceKeyName, final String externalName)
    {
        super(id, resourceKeyName, externalName);
    }

    public static PersonBlacklistedStatus get(final int id)
    {
        return getById(PersonBlacklistedStatus.class, id);
    }

    public static List<PersonBlacklistedStatus> getAll()
    {
        return getAll(PersonBlacklistedStatus.class);
    }
}
