/*
 * Maps each member-card identity method to the system property that holds the card's product
 * global id, and reads that property for a given center. hasProductAssigned first checks the card
 * type's own hasProduct flag. It then resolves the property by scanning the enum constants and
 * reads it through SystemPropertyProviderUtil, treating a null value as no product. Card types
 * with no matching constant make the lookup throw IllegalArgumentException.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

public enum MemberCardProductSelector {

    RFID      (SystemPropertyKey.MEMBER_CARD_PRODUCT_RFID, IdentityMethod.RFCARD), 
    MAGNETIC  (SystemPropertyKey.MEMBER_CARD_PRODUCT_MAGNETIC, IdentityMethod.MAGNETICCARD), 
    BARCODE   (SystemPropertyKey.MEMBER_CARD_PRODUCT_BARCODE, IdentityMethod.BARCODE), 
    ADW       (SystemPropertyKey.MEMBER_CARD_PRODUCT_ANTIDROWN, IdentityMethod.ANTIDROWN);
    
    // common properties (reflecting the corresponding card types constants):
    
    protected final IdentityMethod cardType;
    protected final SystemPropertyKey<String> systemProperty;

    MemberCardProductSelector(SystemPropertyKey<String> systemProperty, IdentityMethod cardType)
    {
        this.systemProperty = systemProperty;
        this.cardType = cardType;
    }

    public static boolean hasProductAssigned(IdentityMethod cardType, CenterKey center) {
        // Because of this early return, a type whose hasProduct() is false gets false without a
        // lookup, even if it has no constant here and would otherwise throw.
        if (!cardType.hasProduct()) {
            return false;
        }
        return getProductGlobalIdByCardType(cardType, center) != null;
    }
    
    /**
     * Returns the center-scoped property value, which may be null, and throws for card types not
     * mapped below.
     */
    public static String getProductGlobalIdByCardType(IdentityMethod cardType, CenterKey center) {
        final SystemPropertyKey<String> systemProperty = getSystemPropertyByCardType(cardType);
        return SystemPropertyProviderUtil.getValue(systemProperty, center);
    }
    
    
    protected static SystemPropertyKey<String> getSystemPropertyByCardType(IdentityMethod cardType) {
        // The constants are scanned in declaration order and compared by reference, so the first
        // constant with the same card type wins.
        for (MemberCardProductSelector value : values()) {
            if (value.cardType == cardType) {
                return value.systemProperty;
            }
        }
        throw new IllegalArgumentException("Unknown card type: " + cardType);
    }
}
