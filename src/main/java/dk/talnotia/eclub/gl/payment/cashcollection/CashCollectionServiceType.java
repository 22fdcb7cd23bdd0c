/*
 * Defines the cash collection service types as shared constants, each with a numeric id, one name
 * and two capability flags. Lookups go through the Type base class, by id or by that name. The
 * capability queries read the flags, except the interest-account check, which tests for one
 * specific constant.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.Type;

public class CashCollectionServiceType extends Type<CashCollectionServiceType> {
    private final boolean canExcludeSubscriptionByAge;
    private final boolean supportsInvoiceReminderFeesBooking;

    public final static CashCollectionServiceType INTRUM_JUSTITIA = new CashCollectionServiceType(1,"IntrumJustitia");
    public final static CashCollectionServiceType CRENO = new CashCollectionServiceType(2,"Creno");
    public final static CashCollectionServiceType INTRUM_SE = new CashCollectionServiceType(5, "IntrumSE");
    public final static CashCollectionServiceType INTRUM_NO = new CashCollectionServiceType(7, "IntrumNO");
    /**
     * The four-argument form takes canExcludeSubscriptionByAge first and
     * supportsInvoiceReminderFeesBooking second, so false, true here means fee booking only.
     */
    public final static CashCollectionServiceType INTRUM_SE_XML = new CashCollectionServiceType(10, "IntrumSE XML", false, true);
    public final static CashCollectionServiceType LINDORF_DK = new CashCollectionServiceType(11,"Lindorff DK");
    public final static CashCollectionServiceType DORVIREN = new CashCollectionServiceType(12,"Dorviren");
    public final static CashCollectionServiceType DORVIREN_XML = new CashCollectionServiceType(13, "Dorviren_xml", true, false);

    /**
     * Both capability flags default to false. Only INTRUM_SE_XML books fees, and only DORVIREN_XML
     * can exclude by age.
     */
    public CashCollectionServiceType(int id, String externalName) {
        this(id, externalName, false, false);
    }

    public CashCollectionServiceType(int id, String externalName, boolean canExcludeSubscriptionByAge, boolean supportsInvoiceReminderFeesBooking) {
        // The name is passed twice to the base class, so a lookup by external name uses exactly
        // the text given here, such as "Lindorff DK" with its space.
        super(id, externalName, externalName);
        this.canExcludeSubscriptionByAge = canExcludeSubscriptionByAge;
        this.supportsInvoiceReminderFeesBooking = supportsInvoiceReminderFeesBooking;
    }

    public static CashCollectionServiceType get(int id) {
        return Type.getById(CashCollectionServiceType.class, id);
    }

    public static CashCollectionServiceType get(String externalName) {
        return Type.getByExternalName(CashCollectionServiceType.class, externalName);
    }

    public static CashCollectionServiceType[] getAll() {
        // toArray returns a new array on each call, so a caller can change it without touching the
        // registered types.
        return CashCollectionServiceType.getAll(CashCollectionServiceType.class).toArray(new CashCollectionServiceType[0]);
    }

    /**
     * Decided by identity with CRENO rather than by a flag, so any other type that needs an
     * interest account must be added here.
     */
    public boolean requiresInterestAccount() {
        return this == CRENO;
    }

    public boolean canExcludeSubscriptionByAge() {
        return canExcludeSubscriptionByAge;
    }

    public boolean supportsInvoiceReminderFeesBooking() {
        return supportsInvoiceReminderFeesBooking;
    }
}
