package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.Localizable;

/**
 * Specifies the grouping of sales records in sales reports
 *
 */
public enum SalesGrouping implements Localizable {

    ACCUMULATED,
    BY_PRODUCT_GROUP,
    BY_PRODUCT;

    @Override
    public String getResourceKeyName() {
        // The key is built from the constant name, so renaming a constant changes its key; for
        // example, BY_PRODUCT maps to "SalesGrouping.BY_PRODUCT".
        return "SalesGrouping." + this.name();
    }
}
