/*
 * XML Type:  EpiChargeType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML EpiChargeType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.
 */
public class EpiChargeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType
{
    /**
     * Pinned serialization version for this value class.
     */
    private static final long serialVersionUID = 1L;
    
    public EpiChargeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // True marks the charge as complex: a string value that carries the ChargeOption
        // attribute.
        super(sType, true);
    }
    
    protected EpiChargeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Unqualified attribute name, shared as the lookup key by all ChargeOption accessors.
     */
    private static final javax.xml.namespace.QName CHARGEOPTION$0 = 
        new javax.xml.namespace.QName("", "ChargeOption");
    
    
    /**
     * Gets the "ChargeOption" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption.Enum getChargeOption()
    {
        // Reads under the document monitor after the orphan check.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CHARGEOPTION$0);
            // A missing attribute yields null rather than a default option.
            if (target == null)
            {
                return null;
            }
            // getEnumValue resolves the stored text to a generated ChargeOption constant, and the
            // cast narrows it to that Enum class.
            return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChargeOption" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption xgetChargeOption()
    {
        // Returns the typed attribute object, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption)get_store().find_attribute_user(CHARGEOPTION$0);
            return target;
        }
    }
    
    /**
     * Sets the "ChargeOption" attribute
     */
    public void setChargeOption(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption.Enum chargeOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the attribute if present, otherwise adds it first, so only one
            // ChargeOption ever exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CHARGEOPTION$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CHARGEOPTION$0);
            }
            // Stores the text of the given constant.
            target.setEnumValue(chargeOption);
        }
    }
    
    /**
     * Sets (as xml) the "ChargeOption" attribute
     */
    public void xsetChargeOption(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption chargeOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption)get_store().find_attribute_user(CHARGEOPTION$0);
            // Same single-attribute rule for the typed setter.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption)get_store().add_attribute_user(CHARGEOPTION$0);
            }
            // The value is taken from the given typed object.
            target.set(chargeOption);
        }
    }
    /**
     * An XML ChargeOption(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType$ChargeOption.
     */
    public static class ChargeOptionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType.ChargeOption
    {
        private static final long serialVersionUID = 1L;
        
        public ChargeOptionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // False because the attribute's own type has no attributes of its own; the enumeration
            // holder base restricts it to the schema's constants.
            super(sType, false);
        }
        
        /**
         * Lets a derived type choose the complex flag itself.
         */
        protected ChargeOptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
