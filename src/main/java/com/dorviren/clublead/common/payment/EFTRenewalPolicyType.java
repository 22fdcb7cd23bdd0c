/*
 * A closed set of renewal policy constants, each created once through the private constructor with
 * a numeric id and a name. The static lookups delegate to the inherited Type helpers, passing this
 * class as the token. The two getId helpers turn a missing type, either null or an absent
 * Optional, into a null Integer for storage.
 */
package com.dorviren.clublead.common.payment;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * When a recurring subscription is renewed, i.e. its next period paid for: in advance (PRE, two
 * months ahead, mid month, rolling), afterwards (POST, rolling), daily (in advance or afterwards),
 * as cash, or never. The id is the value stored with the payment cycle and the subscription.
 */
public final class EFTRenewalPolicyType extends Type<EFTRenewalPolicyType> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ids 1 to 10 are the stored values, so each constant must keep its number. A new policy takes
     * an unused id rather than reusing or renumbering one.
     */
    public static final EFTRenewalPolicyType PRE = new EFTRenewalPolicyType(1, "PRE");

    public static final EFTRenewalPolicyType POST = new EFTRenewalPolicyType(2, "POST");

    public static final EFTRenewalPolicyType CASH = new EFTRenewalPolicyType(3, "CASH");

    public static final EFTRenewalPolicyType DAILY = new EFTRenewalPolicyType(4, "DAILY");

    public static final EFTRenewalPolicyType DAILY_POSTPAID = new EFTRenewalPolicyType(5, "DAILY_POSTPAID");

    public static final EFTRenewalPolicyType PRE_2MONTH = new EFTRenewalPolicyType(6, "PRE_2MONTH");

    public static final EFTRenewalPolicyType NEVER = new EFTRenewalPolicyType(7, "NEVER");

    public static final EFTRenewalPolicyType ROLLING_PRE = new EFTRenewalPolicyType(8, "ROLLING_PRE");

    public static final EFTRenewalPolicyType ROLLING_POST = new EFTRenewalPolicyType(9, "ROLLING_POST");

    public static final EFTRenewalPolicyType MID_MONTH = new EFTRenewalPolicyType(10, "MID_MONTH");

    private EFTRenewalPolicyType(final int id, final String name) {
        // The second argument prefixes the class name, so PRE passes "EFTRenewalPolicyType.PRE"
        // there and the bare "PRE" as the third argument.
        super(id, "EFTRenewalPolicyType." + name, name);
    }

    public static EFTRenewalPolicyType get(final int id) {
        // The lookup is keyed on the ids given to the constants above.
        return getById(EFTRenewalPolicyType.class, id);
    }

    /**
     * @throws IllegalArgumentException for an unknown external name
     */
    public static EFTRenewalPolicyType get(final String externalName) {
        return getByExternalName(EFTRenewalPolicyType.class, externalName);
    }

    /**
     * @return the id of the type, or null for null
     */
    public static Integer getId(final EFTRenewalPolicyType type) {
        return type == null ? null : type.getId();
    }

    /**
     * @return the id of the type, or null when absent
     */
    public static Integer getId(final com.google.common.base.Optional<EFTRenewalPolicyType> type) {
        // Only an absent Optional maps to null; passing a null Optional itself throws
        // NullPointerException when isPresent is called.
        return type.isPresent() ? type.get().getId() : null;
    }

    /**
     * @return a new array of all types, ordered by id
     */
    public static EFTRenewalPolicyType[] getAll() {
        // The zero-length array only tells toArray the element type; toArray then returns a new
        // array sized to the list, so callers may change it freely.
        return getAll(EFTRenewalPolicyType.class).toArray(new EFTRenewalPolicyType[0]);
    }
}
