/*
 * Describes a read-only view of a clipcard for display: product, center, clip counts, state,
 * validity and staff assignment. getIdObject supplies an identity, and lookupClipcardObject finds
 * the entry whose identity matches the given info.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDateTime;

public interface ClipcardInfo {
    String getProductName();

    CenterInfo getCenter();

    Integer getClipsLeft();

    Integer getClipsInitial();

    ClipcardState getState();

    /** Product key from clipcard 'product' concept. Never ClipcardTypeKey */
    ProductKey getClipcardProductKey();

    ClipcardKey getClipcardKey();

    String getAssignedStaff();

    SimpleDateTime getValidFrom();

    SimpleDateTime getValidUntil();

    Object getIdObject();

    /**
     * Returns absent when no entry with a matching identity is found.
     */
    Optional<ClipcardInfo> lookupClipcardObject(ClipcardInfo clipcardInfo);

    Optional<SubscriptionKey> getRecurringSubscriptionKey();

    Optional<Integer> getAssignedStaffGroup();

    Optional<RecurringParticipationKey> getRecurringParticipationKey();
}
