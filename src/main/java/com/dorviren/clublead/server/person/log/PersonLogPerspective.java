/*
 * Groups person log line types into named views, each perspective holding a fixed list of the
 * types it shows. A type may sit in several perspectives, as NOTE and EXTRACT do, and the
 * localization key is formed the same way as for line types.
 */
package com.dorviren.clublead.server.person.log;

import dk.talnotia.eclub.base.Localizable;

import java.util.Arrays;
import java.util.List;

public enum PersonLogPerspective implements Localizable {
    /**
     * Takes every line type, so types in no other perspective, such as ACCOUNT_TRANSACTION, still
     * appear here, and new constants join automatically.
     */
    ALL(PersonLogLineType.values()),
    PERSON(
        PersonLogLineType.DOCUMENTATION,
        PersonLogLineType.EXTRACT,
        PersonLogLineType.MESSAGE_TYPE,
        PersonLogLineType.NOTE,
        PersonLogLineType.PERSON_STATUS,
        PersonLogLineType.PERSON_TYPE,
        PersonLogLineType.PRIVILEGE,
        PersonLogLineType.COMPANY_AGREEMENT,
        PersonLogLineType.RELATION
    ),
    PAYMENTS(
        PersonLogLineType.CASH_COLLECTION,
        PersonLogLineType.EXTRACT,
        PersonLogLineType.NOTE,
        PersonLogLineType.OTHER_PAYER,
        PersonLogLineType.PAYMENT_AGREEMENT,
        PersonLogLineType.PAYMENT_CYCLE,
        PersonLogLineType.PAYMENT_REQUEST
     ),
    SUBSCRIPTION(
        PersonLogLineType.BLOCKED_PERIOD,
        PersonLogLineType.CASH_COLLECTION,
        PersonLogLineType.DOCUMENTATION,
        PersonLogLineType.EXTRACT,
        PersonLogLineType.FREE_PERIOD,
        PersonLogLineType.FREEZE,
        PersonLogLineType.MESSAGE_TYPE,
        PersonLogLineType.NOTE,
        PersonLogLineType.PERSON_TYPE,
        PersonLogLineType.PRIVILEGE,
        PersonLogLineType.SUBSCRIPTION,
        PersonLogLineType.COMPANY_AGREEMENT,
        PersonLogLineType.RELATION,
        PersonLogLineType.SALES_EMPLOYEE
    ),
    CRM(
        PersonLogLineType.TASK
    );

    private final List<PersonLogLineType> lineTypes;

    private PersonLogPerspective(PersonLogLineType... lineTypes) {
        // The list is backed by the varargs array, so its size is fixed and add or remove throw
        // UnsupportedOperationException; every caller of getLineTypes gets this same list.
        this.lineTypes = Arrays.asList(lineTypes);
    }


    public List<PersonLogLineType> getLineTypes() {
        return lineTypes;
    }

    @Override
    public String getResourceKeyName() {
        return getClass().getSimpleName() + "." + name().toLowerCase();
    }

}
