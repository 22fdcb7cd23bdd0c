/*
 * XML Type:  anypartytexttype0_35
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML anypartytexttype0_35(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035.
 */
public class Anypartytexttype035Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true as the holder flag. The protected constructor below is for subclasses that need
     * to choose the flag.
     */
    public Anypartytexttype035Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected Anypartytexttype035Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Shared by all four accessors. The name is unqualified (empty namespace) and is matched
     * exactly, so "AnyPartyCode" must keep its spelling and case.
     */
    private static final javax.xml.namespace.QName ANYPARTYCODE$0 = 
        new javax.xml.namespace.QName("", "AnyPartyCode");
    
    
    /**
     * Gets the "AnyPartyCode" attribute
     */
    public java.lang.String getAnyPartyCode()
    {
        // Locks the store monitor for the whole lookup and runs check_orphaned first, so a value
        // detached from its document fails here rather than reading stale data.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ANYPARTYCODE$0);
            // An absent attribute returns null. An attribute present with empty text returns ""
            // instead, so the two cases stay distinct.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AnyPartyCode" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 xgetAnyPartyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_attribute_user(ANYPARTYCODE$0);
            // The result is either null or the live attribute object. Changes made through it go
            // straight into the document.
            return target;
        }
    }
    
    /**
     * Sets the "AnyPartyCode" attribute
     */
    public void setAnyPartyCode(java.lang.String anyPartyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ANYPARTYCODE$0);
            // If the attribute is missing it is added first, so this method always leaves exactly
            // this one attribute holding the given text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ANYPARTYCODE$0);
            }
            target.setStringValue(anyPartyCode);
        }
    }
    
    /**
     * Sets (as xml) the "AnyPartyCode" attribute
     */
    public void xsetAnyPartyCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 anyPartyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_attribute_user(ANYPARTYCODE$0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().add_attribute_user(ANYPARTYCODE$0);
            }
            // The typed argument's value is copied into the stored attribute. Later edits to the
            // argument object are not reflected here.
            target.set(anyPartyCode);
        }
    }
}
