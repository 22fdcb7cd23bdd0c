/*
 * XML Type:  unitAmount
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML unitAmount(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.
 */
public class UnitAmountImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true to the string-holder base because unitAmount carries attributes alongside its
     * own string value, so it is handled as complex content; the nested
     * AmountCurrencyIdentifierImpl passes false since it is a bare attribute value.
     */
    public UnitAmountImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets subclasses choose the complex-content flag themselves instead of the fixed true used by
     * the public constructor.
     */
    protected UnitAmountImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Attribute names on this element; the accessors reach them through find_attribute_user, which
     * returns the single attribute of that name or null, since an attribute name occurs at most
     * once per element.
     */
    private static final javax.xml.namespace.QName AMOUNTCURRENCYIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "AmountCurrencyIdentifier");
    private static final javax.xml.namespace.QName UNITPRICEUNITCODE$2 = 
        new javax.xml.namespace.QName("", "UnitPriceUnitCode");
    
    
    /**
     * Gets the "AmountCurrencyIdentifier" attribute
     */
    public java.lang.String getAmountCurrencyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The amount itself is this object's own string value; the currency identifier is read
            // from an attribute on the same element, and null is returned when the attribute is
            // missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AmountCurrencyIdentifier" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier xgetAmountCurrencyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier target = null;
            // Typed view of the same attribute through the nested AmountCurrencyIdentifier
            // restriction type; null when the attribute is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier)get_store().find_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            return target;
        }
    }
    
    /**
     * Sets the "AmountCurrencyIdentifier" attribute
     */
    public void setAmountCurrencyIdentifier(java.lang.String amountCurrencyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the attribute is added on first use and overwritten afterwards, so
            // the element never carries a second copy.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            }
            target.setStringValue(amountCurrencyIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "AmountCurrencyIdentifier" attribute
     */
    public void xsetAmountCurrencyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier amountCurrencyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier)get_store().find_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier)get_store().add_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            }
            // Copies the value of the given object into this element's attribute; the argument
            // itself is not attached.
            target.set(amountCurrencyIdentifier);
        }
    }
    
    /**
     * Gets the "UnitPriceUnitCode" attribute
     */
    public java.lang.String getUnitPriceUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same null-when-absent lookup as getAmountCurrencyIdentifier, for the unit code
            // attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNITPRICEUNITCODE$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "UnitPriceUnitCode" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType014 xgetUnitPriceUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType014 target = null;
            // Typed GenericStringType014 view of the unit code attribute, or null when it is
            // missing.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType014)get_store().find_attribute_user(UNITPRICEUNITCODE$2);
            return target;
        }
    }
    
    /**
     * True if has "UnitPriceUnitCode" attribute
     */
    public boolean isSetUnitPriceUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by looking the attribute up rather than counting, because each
            // attribute name can appear only once.
            return get_store().find_attribute_user(UNITPRICEUNITCODE$2) != null;
        }
    }
    
    /**
     * Sets the "UnitPriceUnitCode" attribute
     */
    public void setUnitPriceUnitCode(java.lang.String unitPriceUnitCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNITPRICEUNITCODE$2);
            if (target == null)
            {
                // Adds the attribute only when the lookup found none, then writes the text, so
                // repeated calls keep one attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UNITPRICEUNITCODE$2);
            }
            target.setStringValue(unitPriceUnitCode);
        }
    }
    
    /**
     * Sets (as xml) the "UnitPriceUnitCode" attribute
     */
    public void xsetUnitPriceUnitCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType014 unitPriceUnitCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType014)get_store().find_attribute_user(UNITPRICEUNITCODE$2);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType014)get_store().add_attribute_user(UNITPRICEUNITCODE$2);
            }
            // Value copy into this element's attribute, as in xsetAmountCurrencyIdentifier.
            target.set(unitPriceUnitCode);
        }
    }
    
    /**
     * Unsets the "UnitPriceUnitCode" attribute
     */
    public void unsetUnitPriceUnitCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getUnitPriceUnitCode returns null and isSetUnitPriceUnitCode returns
            // false until the attribute is set again.
            get_store().remove_attribute(UNITPRICEUNITCODE$2);
        }
    }
    /**
     * An XML AmountCurrencyIdentifier(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount$AmountCurrencyIdentifier.
     */
    public static class AmountCurrencyIdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount.AmountCurrencyIdentifier
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holds the currency identifier attribute's value; false because an attribute value has
         * neither attributes nor child content of its own.
         */
        public AmountCurrencyIdentifierImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass hook that takes the complex-content flag explicitly.
         */
        protected AmountCurrencyIdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
