package com.dorviren.clublead.hardware.device.creditcardterm;

import dk.talnotia.eclub.base.Localizable;

/**
 * A terminal's supported list must always include STANDARD.
 */
public enum PurchaseType implements Localizable {

    /**
     * A purchase of type STANDARD will likely involve a communication between the
     * credit card terminal and the issuer's bank, and a receipt will be printed out
     * showing whether the payment was accepted.
     */
    STANDARD,

    /**
     * A purchase of type OFFLINE will only check whether the amount is within the
     * maximum limit allowed for offline purchases, but not immediately involve a
     * communication with the issuer's bank.
     */
    OFFLINE,

    /**
     * Forces a signature to be used.
     */
    FORCE_SIGNATURE,

    /**
     * A purchase of type KEY_IN, indicating the card details are entered manually
     */
    KEY_IN;

    @Override
    public String getResourceKeyName() {
        // Yields keys such as "PurchaseType.KEY_IN", so renaming a constant or the enum changes
        // the resource keys that are looked up.
        return getClass().getSimpleName() + "." + name();
    }


}
