/*
 * Lists the kinds of subscription price; each kind gives a resource key made of the enum's simple
 * name and the constant name.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Localizable;

public enum SubscriptionPriceType implements Localizable { 
    PRORATA, INITIAL, CAMPAIGN, NORMAL, CONVERSION, DOCUMENTATION, PERSON_TYPE, TRANSFER, INDIVIDUAL, SCHEDULED, 
    FAMILY_PERSON_TYPE,  
    FAMILY_SUBSCRIPTION,
    @Deprecated MANUAL;
    
    @Override
    public String getResourceKeyName() {
        // For CAMPAIGN this gives "SubscriptionPriceType.CAMPAIGN".
        return this.getClass().getSimpleName() +  "." + name();
    }
}
