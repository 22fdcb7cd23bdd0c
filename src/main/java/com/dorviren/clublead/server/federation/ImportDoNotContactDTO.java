/*
 * Holds one imported do-not-contact entry as an immutable value. The constructor rejects a null
 * target or type, but id and entry date may be null. Because id and date take no part in equals
 * and hashCode, adding a second entry for the same target to a HashSet keeps the first one, with
 * its id and date.
 */
package com.dorviren.clublead.server.federation;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

/**
 * One entry of an imported do-not-contact list: the target (e.g. a phone number), its type, the
 * date the entry was made (when the file has one) and, for entries already stored, their id.
 * Entries are equal when target and type are, so a set of them holds each target once.
 */
public final class ImportDoNotContactDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Integer id;
    private final String target;
    private final DoNotContactTargetType targetType;
    private final SimpleDate entryDate;

    public ImportDoNotContactDTO(Integer id, String target, DoNotContactTargetType targetType, SimpleDate entryDate) {
        this.id = id;
        // requireNonNull throws a NullPointerException with the message "target", so equals,
        // hashCode and toString can use target without a null check.
        this.target = Objects.requireNonNull(target, "target");
        this.targetType = Objects.requireNonNull(targetType, "targetType");
        this.entryDate = entryDate;
    }

    /** Id of the stored entry; null for a new one. */
    public Integer getId() {
        return id;
    }

    public String getTarget() {
        return target;
    }

    public DoNotContactTargetType getTargetType() {
        return targetType;
    }

    /**
     * A null entry date comes back as Optional.absent(), so callers never get null here.
     */
    public Optional<SimpleDate> getEntryDate() {
        return Optional.fromNullable(entryDate);
    }

    @Override
    public boolean equals(Object obj) {
        // The type is compared by reference (==). instanceof is false for null, so equals(null)
        // returns false.
        return obj instanceof ImportDoNotContactDTO && target.equals(((ImportDoNotContactDTO) obj).target)
                && targetType == ((ImportDoNotContactDTO) obj).targetType;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, which keeps equal entries in the same hash
        // bucket.
        return Objects.hash(target, targetType);
    }

    @Override
    public String toString() {
        // Gives the type, a colon, then the target. Id and date are left out.
        return targetType + ":" + target;
    }
}
