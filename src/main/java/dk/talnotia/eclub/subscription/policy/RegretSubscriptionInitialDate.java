/*
 * Two choices of initial date, each localized under the class name, a dot and the constant name,
 * for example RegretSubscriptionInitialDate.SALES_DATE.
 */
package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.base.Localizable;

public enum RegretSubscriptionInitialDate implements Localizable {
    SALES_DATE, START_DATE;

    @Override
    public String getResourceKeyName() {
        return getClass().getSimpleName() + "." + name();
    }

}
