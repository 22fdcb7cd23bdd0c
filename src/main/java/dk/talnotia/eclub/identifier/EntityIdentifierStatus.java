/*
 * Fixed set of identifier statuses, built as constants on the shared Type base, which gives each
 * an id, a resource key and a name, plus four flags. OK is the only constant that is not blocked.
 * The flags split the rest into groups: ids 2 to 5 (stolen, missing, blocked, broken) are
 * selectable and unblockable, ids 2 to 8 are reassignable, and ids 9 to 12 carry only the blocked
 * flag. Stored ids are resolved through get, and the static lists offer the statuses a user may
 * pick as a block reason.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.base.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class EntityIdentifierStatus extends Type<EntityIdentifierStatus> {

    /**
     * After the name, the flags come in the order blocked, selectable, unblockable, reassignable;
     * OK sets all four false.
     */
    public static final EntityIdentifierStatus OK = new EntityIdentifierStatus(1, "_eClub_OK", "Ok", false, false, false,
            false);

    public static final EntityIdentifierStatus STOLEN = new EntityIdentifierStatus(2, "_eClub_STOLEN", "Stolen", true,
            true, true, true);

    public static final EntityIdentifierStatus MISSING = new EntityIdentifierStatus(3, "_eClub_MISSING", "Missing",
            true, true, true, true);

    public static final EntityIdentifierStatus BLOCKED = new EntityIdentifierStatus(4, "_eClub_BLOCKED", "Blocked",
            true, true, true, true);

    public static final EntityIdentifierStatus BROKEN = new EntityIdentifierStatus(5, "cardBroken", "Broken", true,
            true, true, true);

    /**
     * Returned, expired and deleted are blocked and reassignable, but neither selectable nor
     * unblockable.
     */
    public static final EntityIdentifierStatus RETURNED = new EntityIdentifierStatus(6, "cardReturned", "Returned",
            true, false, false, true);

    public static final EntityIdentifierStatus EXPIRED = new EntityIdentifierStatus(7, "cardExpired", "Expired", true,
            false, false, true);

    public static final EntityIdentifierStatus DELETED = new EntityIdentifierStatus(8, "Deleted", "Deleted", true,
            false, false, true);

    /**
     * Compromised, forgotten, banned and revoked set only the blocked flag.
     */
    public static final EntityIdentifierStatus COMPROMISED = new EntityIdentifierStatus(9, "Compromised",
            "Compromised", true, false, false, false);

    public static final EntityIdentifierStatus FORGOTTEN = new EntityIdentifierStatus(10, "Forgotten", "Forgotten",
            true, false, false, false);

    public static final EntityIdentifierStatus BANNED = new EntityIdentifierStatus(11, "Banned", "Banned", true, false,
            false, false);

    public static final EntityIdentifierStatus REVOKED = new EntityIdentifierStatus(12, "Revoked", "Revoked", true,
            false, false, false);

    private final boolean isBlocked;

    private final boolean isSelectable;

    private final boolean isUnblockable;

    private final boolean isReassignable;

    /**
     * Private, so this class itself creates only the constants declared above.
     */
    private EntityIdentifierStatus(int id, String ressourceKeyName, String name, boolean isBlocked, boolean isSelectable,
            boolean isUnblockable, boolean isReassignable) {
        super(id, ressourceKeyName, name);
        this.isBlocked = isBlocked;
        this.isSelectable = isSelectable;
        this.isUnblockable = isUnblockable;
        this.isReassignable = isReassignable;
    }

    public boolean isBlocked() {
        return this.isBlocked;
    }

    public static final List<EntityIdentifierStatus> getSelectableReasons() {
        // Keeps the selectable statuses; among the constants here only stolen, missing, blocked
        // and broken have that flag.
        final List<EntityIdentifierStatus> list = getAll(EntityIdentifierStatus.class).stream()
                .filter(EntityIdentifierStatus::isSelectable).collect(Collectors.toList());
        // Removing the pin reasons keeps this list and getSelectablePinReasons from ever sharing
        // an entry.
        list.removeAll(getSelectablePinReasons());
        return list;
    }

    public static final List<EntityIdentifierStatus> getSelectablePinReasons() {
        // Builds a new mutable list on each call, so a caller may change it without affecting
        // other callers.
        final List<EntityIdentifierStatus> list = new ArrayList<>();
        list.add(COMPROMISED);
        list.add(FORGOTTEN);
        list.add(BANNED);
        return list;
    }

    public static List<EntityIdentifierStatus> getSelectableSmartPassBlockReasons() {
        // Unlike the other two lists, this one cannot be modified by callers.
        return Collections.unmodifiableList(Arrays.asList(BLOCKED, STOLEN));
    }

    public boolean isSelectable() {
        return this.isSelectable;
    }

    public boolean isUnblockable() {
        return this.isUnblockable;
    }

    public boolean isReassignable() {
        return this.isReassignable;
    }

    /**
     * Resolves a stored int id to its constant through the Type base lookup.
     */
    public static EntityIdentifierStatus get(int id) {
        return getById(EntityIdentifierStatus.class, id);
    }
}
