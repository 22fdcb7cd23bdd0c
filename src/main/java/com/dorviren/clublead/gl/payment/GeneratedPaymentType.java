package com.dorviren.clublead.gl.payment;

import dk.talnotia.eclub.base.Localizable;

/**
 * The type of generated payment, if any at all.
 * 
 */
public enum GeneratedPaymentType implements Localizable {
    NONE,
    ALL,
    SYSTEM_ONLY;
    
    @Override
    public String getResourceKeyName() {
        // Gives keys such as GeneratedPaymentType.SYSTEM_ONLY.
        return getClass().getSimpleName() + "." + name();
    }
}
