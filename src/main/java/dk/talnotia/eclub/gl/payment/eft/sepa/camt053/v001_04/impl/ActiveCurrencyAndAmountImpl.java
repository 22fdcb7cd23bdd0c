/*
 * XML Type:  ActiveCurrencyAndAmount
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML ActiveCurrencyAndAmount(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount.
 */
public class ActiveCurrencyAndAmountImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount
{
    /**
     * Fixed serial version for this generated holder; the class declares no instance fields of its
     * own.
     */
    private static final long serialVersionUID = 1L;
    
    public ActiveCurrencyAndAmountImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passing true marks the holder as a complex type, decimal text content that also carries
        // attributes, which is what lets the Ccy accessors below reach an attribute in the store.
        super(sType, true);
    }
    
    /**
     * Lets a subclass choose the complex flag itself instead of inheriting true from the public
     * constructor.
     */
    protected ActiveCurrencyAndAmountImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The empty namespace URI makes Ccy an unqualified attribute, so a Ccy attribute written with
     * a namespace prefix is not matched by these accessors.
     */
    private static final javax.xml.namespace.QName CCY$0 = 
        new javax.xml.namespace.QName("", "Ccy");
    
    
    /**
     * Gets the "Ccy" attribute
     */
    public java.lang.String getCcy()
    {
        // Every accessor locks the monitor shared by the whole document, so reads and writes from
        // different threads on the same tree do not interleave.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been disconnected from its
            // document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CCY$0);
            // A missing attribute yields null, so callers can tell an absent Ccy from one that is
            // present.
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's value in its string form.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Ccy" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyCode xgetCcy()
    {
        // Unlike getCcy, this hands back the typed attribute object itself, still bound to the
        // document, or null when the attribute is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyCode target = null;
            // The cast relies on the store having created the attribute with the
            // ActiveCurrencyCode schema type.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyCode)get_store().find_attribute_user(CCY$0);
            return target;
        }
    }
    
    /**
     * Sets the "Ccy" attribute
     */
    public void setCcy(java.lang.String ccy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created only on the first set, so repeated calls overwrite one Ccy
            // attribute and never add a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CCY$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CCY$0);
            }
            // Stores the plain string as the attribute's value.
            target.setStringValue(ccy);
        }
    }
    
    /**
     * Sets (as xml) the "Ccy" attribute
     */
    public void xsetCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyCode ccy)
    {
        // Same find-or-create pattern as setCcy, but the value arrives as a typed
        // ActiveCurrencyCode.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyCode)get_store().find_attribute_user(CCY$0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyCode)get_store().add_attribute_user(CCY$0);
            }
            // Copies the value of ccy into the stored attribute; ccy itself is not attached to the
            // document, so later changes to it do not reach this element.
            target.set(ccy);
        }
    }
}
