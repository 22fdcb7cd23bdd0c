/*
 * XML Type:  amount
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML amount(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount.
 */
public class AmountImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans calls this constructor to create an amount value for this schema type. Passing true
     * marks the value as complex, which matches a string value that also carries the
     * AmountCurrencyIdentifier attribute.
     */
    public AmountImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets a subclass choose the complex flag itself instead of the fixed true used above.
     */
    protected AmountImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The attribute name that the two getters and two setters below all use to look it up in the
     * store on every access.
     */
    private static final javax.xml.namespace.QName AMOUNTCURRENCYIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "AmountCurrencyIdentifier");
    
    
    /**
     * Gets the "AmountCurrencyIdentifier" attribute
     */
    public java.lang.String getAmountCurrencyIdentifier()
    {
        // Holding the store's monitor makes the lookup and the read one step for other threads
        // that use the same document.
        synchronized (monitor())
        {
            // Throws if this value has been detached from its document, instead of working on a
            // value no longer in the tree.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            // An absent attribute gives null, which tells "not set" apart from an attribute that
            // is present with no text.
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
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount.AmountCurrencyIdentifier xgetAmountCurrencyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount.AmountCurrencyIdentifier target = null;
            // Returns the typed attribute object itself, or null when the attribute is absent;
            // changes made through it go into this amount.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount.AmountCurrencyIdentifier)get_store().find_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            // The attribute is created only when it is missing, so repeated sets overwrite one
            // attribute rather than adding another.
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
    public void xsetAmountCurrencyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount.AmountCurrencyIdentifier amountCurrencyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount.AmountCurrencyIdentifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount.AmountCurrencyIdentifier)get_store().find_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount.AmountCurrencyIdentifier)get_store().add_attribute_user(AMOUNTCURRENCYIDENTIFIER$0);
            }
            // set copies the given value's content into the attribute held here; the argument is
            // not inserted itself.
            target.set(amountCurrencyIdentifier);
        }
    }
    /**
     * An XML AmountCurrencyIdentifier(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount$AmountCurrencyIdentifier.
     */
    public static class AmountCurrencyIdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount.AmountCurrencyIdentifier
    {
        private static final long serialVersionUID = 1L;
        
        public AmountCurrencyIdentifierImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false because an attribute value is plain simple content, unlike the
            // enclosing AmountImpl, which passes true.
            super(sType, false);
        }
        
        protected AmountCurrencyIdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
