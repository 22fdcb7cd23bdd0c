package dk.talnotia.eclub.subscription;

/**
 * Kinds of subscription change; used by SubscriptionChangeEntityService to create and filter
 * change records.
 */
public enum SubscriptionChangeLogType {

    /** A change to the end date of the subscription */
    END_DATE,

    /** Extension of the subscription */
    EXTENSION,

    /** Subscription type change */
    TYPE,

    /** Transfer to another member */
    TRANSFER,

    /** Sales employee changes */
    SALES_EMPLOYEE,

    /** Reassignment of the subscription */
    REASSIGN,

    /** Assigned employee changes */
    ASSIGNED_EMPLOYEE,

    /** Termination */
    TERMINATION,

}
