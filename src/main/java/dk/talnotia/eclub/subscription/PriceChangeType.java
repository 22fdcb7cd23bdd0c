/*
 * Names the four ways a price change can be specified, each mapped to a localization key such as
 * PriceChangeType.SET_AMOUNT.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Localizable;

public enum PriceChangeType implements Localizable {
    CHANGE_BY_AMOUNT, SET_AMOUNT, CHANGE_BY_PERCENTAGE, SET_TO_STANDARD_REBATED_PRICE;

    public String getResourceKeyName() {
        return "PriceChangeType." + this.name();
    }
}
