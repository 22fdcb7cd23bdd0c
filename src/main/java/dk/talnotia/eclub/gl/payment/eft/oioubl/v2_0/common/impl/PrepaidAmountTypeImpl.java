/*
 * XML Type:  PrepaidAmountType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML PrepaidAmountType(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType.
 */
public class PrepaidAmountTypeImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType
{
    private static final long serialVersionUID = 1L;
    
    public PrepaidAmountTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The decimal amount itself lives in the superclass; this class adds only the currencyID
        // attribute around it.
        super(sType, true);
    }
    
    protected PrepaidAmountTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Unqualified attribute name: only a currencyID without a namespace prefix is found.
     */
    private static final javax.xml.namespace.QName CURRENCYID$0 = 
        new javax.xml.namespace.QName("", "currencyID");
    
    
    /**
     * Gets the "currencyID" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType.Enum getCurrencyID()
    {
        // Each accessor takes the document monitor so attribute lookups and creation stay atomic
        // per call.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CURRENCYID$0);
            if (target == null)
            {
                // A missing attribute returns null rather than any default currency, so callers
                // must handle amounts with no currency.
                return null;
            }
            // getEnumValue maps the stored code to an entry of CurrencyCodeContentType.Enum; the
            // cast relies on the attribute's schema type being that enumeration.
            return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "currencyID" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType xgetCurrencyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType target = null;
            // Typed access to the same attribute, null when absent, giving the code as an XML
            // value rather than an Enum entry.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType)get_store().find_attribute_user(CURRENCYID$0);
            return target;
        }
    }
    
    /**
     * Sets the "currencyID" attribute
     */
    public void setCurrencyID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType.Enum currencyID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single currencyID: an existing attribute is reused, otherwise
            // one is added before the value is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CURRENCYID$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CURRENCYID$0);
            }
            // Stores the code of the given Enum entry as the attribute's text.
            target.setEnumValue(currencyID);
        }
    }
    
    /**
     * Sets (as xml) the "currencyID" attribute
     */
    public void xsetCurrencyID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType currencyID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType target = null;
            // Same find-or-create step as setCurrencyID, but the value is taken from a
            // CurrencyCodeContentType object through set.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType)get_store().find_attribute_user(CURRENCYID$0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType)get_store().add_attribute_user(CURRENCYID$0);
            }
            target.set(currencyID);
        }
    }
}
