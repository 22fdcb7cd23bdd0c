/*
 * Lists the line groups of a daily report. Each constant carries resource keys for the labels of
 * its debit and credit sides, and a flag that says whether VAT is shown. The sales groups all
 * share the Credits/Sales label pair, and the accounts-receivable groups put OutgoingAR on the
 * debit side. A constant's own resource key is built from the class's simple name and the
 * constant's name.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.base.Localizable;

public enum DailyGroup implements Localizable {
    SALES(Name.CREDITS, Name.SALES, true),
    MEMBERSHIP_CREATION_SALES(Name.CREDITS, Name.SALES, true),
    MEMBERSHIP_PERIOD_SALES(Name.CREDITS, Name.SALES, true),
    MEMBERSHIP_PRORATA_SALES(Name.CREDITS, Name.SALES, true),
    MEMBERSHIP_PERIOD_RENEWAL(Name.CREDITS, Name.SALES, true),
    CLIPCARD_SALES(Name.CREDITS, Name.SALES, true),
    RETAIL_SALES(Name.CREDITS, Name.SALES, true),
    GIFTCARD_SALES(Name.CREDITS, Name.SALES, true),
    OTHER_SALES(Name.CREDITS, Name.SALES, true),
    /**
     * COST_OF_SALES and BILLS pass null as the credit key, so getCreditNameKey returns null for
     * these two. Callers that look up labels need a null case.
     */
    COST_OF_SALES(Name.EXPENSES, null, false),
    BILLS(Name.EXPENSES, null, true),
    VAT(Name.INCOMING, Name.OUTGOING, false),
    CR_CASH(Name.INCOMING, Name.OUTGOING, false),
    CR_NON_CASH(Name.INCOMING, Name.OUTGOING, false),
    AR_CASH_ACCOUNT(Name.OUTGOING_AR, Name.INCOMING_AR, false),
    AR_PAYMENT_ACCOUNT_PERSONS(Name.OUTGOING_AR, Name.INCOMING_AR, false),
    AR_PAYMENT_ACCOUNT_COMPANIES(Name.OUTGOING_AR, Name.INCOMING_AR, false),
    AR_DEBT_ACCOUNT(Name.OUTGOING_AR, Name.INCOMING_AR, false),
    INVENTORY(Name.INCOMING, Name.OUTGOING, true),
    OTHER_CENTERS(Name.DEBIT, Name.CREDIT, false),
    BALANCE(Name.DEBIT, Name.CREDIT, false),
    ;

    private final String debitNameKey;
    private final String creditNameKey;
    /**
     * This flag holds the value given to the constructor. excludeVat reports its negation.
     */
    private boolean showVat;

    private DailyGroup(String debitNameKey, String creditNameKey, boolean showVat) {
        this.debitNameKey = debitNameKey;
        this.creditNameKey = creditNameKey;
        this.showVat = showVat;
    }

    @Override
    public String getResourceKeyName() {
        // None of the constants has a body, so getClass() is DailyGroup itself. For example, VAT
        // yields the key DailyGroup.VAT.
        return getClass().getSimpleName() + "." + name();
    }

    public String getDebitNameKey() {
        return debitNameKey;
    }

    public String getCreditNameKey() {
        return creditNameKey;
    }

    /**
     * Returns true for groups built with false. For example, VAT, CR_CASH and BALANCE exclude VAT,
     * while BILLS and INVENTORY keep it.
     */
    public boolean excludeVat() {
        return !showVat;
    }

    /**
     * Every label key shares the DailyGroup.Name. prefix. These keys therefore stay apart from the
     * DailyGroup.<CONSTANT> keys that getResourceKeyName produces.
     */
    private static class Name {
        private static final String CREDITS = "DailyGroup.Name.Credits";
        private static final String SALES = "DailyGroup.Name.Sales";

        private static final String INCOMING = "DailyGroup.Name.Incoming";
        private static final String OUTGOING = "DailyGroup.Name.Outgoing";

        private static final String EXPENSES = "DailyGroup.Name.Expenses";

        private static final String DEBIT = "DailyGroup.Name.Debit";
        private static final String CREDIT = "DailyGroup.Name.Credit";

        private static final String INCOMING_AR = "DailyGroup.Name.IncomingAR";
        private static final String OUTGOING_AR = "DailyGroup.Name.OutgoingAR";
    }
}
