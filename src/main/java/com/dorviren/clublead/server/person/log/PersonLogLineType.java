/*
 * Lists the kinds of entries a person log can hold; PersonLogPerspective groups these constants
 * into views.
 */
package com.dorviren.clublead.server.person.log;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

public enum PersonLogLineType implements Serializable, Localizable {
    PERSON_TYPE,
    PERSON_STATUS,
    MEMBER_STATUS,
    DOCUMENTATION,
    NOTE,
    COMPANY_AGREEMENT,
    RELATION,
    ACCOUNT_TRANSACTION,
    PAYMENT_AGREEMENT,
    PAYMENT_REQUEST,
    OTHER_PAYER,
    CASH_COLLECTION,
    SUBSCRIPTION,
    FREEZE,
    FREE_PERIOD,
    BLOCKED_PERIOD,
    PRIVILEGE,
    EXTRACT,
    MESSAGE_TYPE,
    PAYMENT_CYCLE,
    PRODUCT,
    SYSTEM_PROPERTY,
    TEMPLATE,
    SYSTEM_VERSION,
    TASK,
    SALES_EMPLOYEE,
    ASSIGNED_EMPLOYEE, SUBSCRIPTION_REASSIGNED, CLIP_CARD_STATE_CHANGED;

    @Override
    public String getResourceKeyName() {
        // Builds the localization key from the simple class name and the lower-cased constant
        // name, so PERSON_STATUS yields PersonLogLineType.person_status and renaming a constant
        // changes its key.
        return getClass().getSimpleName() + "." + name().toLowerCase();
    }

}
