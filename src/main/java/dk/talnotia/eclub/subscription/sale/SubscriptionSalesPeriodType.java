/*
 * Kinds of period and fee in a subscription sale, each with the resource key for its label and a
 * flag that is true only for PRORATA and INITIAL.
 */
package dk.talnotia.eclub.subscription.sale;

import dk.talnotia.eclub.base.Localizable;

public enum SubscriptionSalesPeriodType implements Localizable {

    CREATION("_eClub_JOINING_FEE", false),
    ADMIN("_eClub_ADMIN_FEE", false),
    PRORATA("_eClub_PRO_RATA_PERIOD_SUMMARY", true),
    INITIAL("_eClub_INITIAL_PERIOD", true),
    CAMPAIGN("_eClub_CAMPAIGN_PERIOD", false),
    NORMAL("NORMAL_EFT_PERIOD", false),
    PREPAID_MONTH("_eClub_PREPAID_MONTH", false);

    private final String resourceKeyName;
    private boolean overridingFromNormalPrice;

    private SubscriptionSalesPeriodType(String resourceKeyName, boolean overridingFromNormalPrice) {
        this.resourceKeyName = resourceKeyName;
        this.overridingFromNormalPrice = overridingFromNormalPrice;
    }

    @Override
    public String getResourceKeyName() {
        return this.resourceKeyName;
    }

    public boolean isOverridingFromNormalPrice() {
        return overridingFromNormalPrice;
    }
}
