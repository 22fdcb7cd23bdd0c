/*
 * XML Type:  InvoiceTypeCodeType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML InvoiceTypeCodeType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.
 */
public class InvoiceTypeCodeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType
{
    /**
     * Fixed at 1 for a stable serialization version.
     */
    private static final long serialVersionUID = 1L;
    
    public InvoiceTypeCodeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes true to JavaStringHolderEx, unlike the pattern type, because this string value
        // also carries the CodeListAgencyIdentifier attribute handled below.
        super(sType, true);
    }
    
    /**
     * Passes the caller's flag through unchanged, so a subclass decides it.
     */
    protected InvoiceTypeCodeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The namespace URI is empty, so the attribute is unqualified.
     */
    private static final javax.xml.namespace.QName CODELISTAGENCYIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "CodeListAgencyIdentifier");
    
    
    /**
     * Gets the "CodeListAgencyIdentifier" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier.Enum getCodeListAgencyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name alone, since an element holds at most one attribute
            // of each name. The result is null when the attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CODELISTAGENCYIDENTIFIER$0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored text to one of the schema's enumerated constants. The
            // cast narrows it to this attribute's Enum type.
            return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CodeListAgencyIdentifier" attribute
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier xgetCodeListAgencyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier target = null;
            // Returns the live attribute node, or null when the attribute is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier)get_store().find_attribute_user(CODELISTAGENCYIDENTIFIER$0);
            return target;
        }
    }
    
    /**
     * True if has "CodeListAgencyIdentifier" attribute
     */
    public boolean isSetCodeListAgencyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by a null lookup, not by a count, because an attribute occurs at
            // most once.
            return get_store().find_attribute_user(CODELISTAGENCYIDENTIFIER$0) != null;
        }
    }
    
    /**
     * Sets the "CodeListAgencyIdentifier" attribute
     */
    public void setCodeListAgencyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier.Enum codeListAgencyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the attribute if present. It is created only when missing, so repeated sets
            // never duplicate it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CODELISTAGENCYIDENTIFIER$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CODELISTAGENCYIDENTIFIER$0);
            }
            // Writes the text of the given enumerated constant into the attribute.
            target.setEnumValue(codeListAgencyIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "CodeListAgencyIdentifier" attribute
     */
    public void xsetCodeListAgencyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier codeListAgencyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier)get_store().find_attribute_user(CODELISTAGENCYIDENTIFIER$0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier)get_store().add_attribute_user(CODELISTAGENCYIDENTIFIER$0);
            }
            // Copies the value of the given typed object into the attribute held by this document.
            target.set(codeListAgencyIdentifier);
        }
    }
    
    /**
     * Unsets the "CodeListAgencyIdentifier" attribute
     */
    public void unsetCodeListAgencyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute by name; no index is needed because there is only one.
            get_store().remove_attribute(CODELISTAGENCYIDENTIFIER$0);
        }
    }
    /**
     * An XML CodeListAgencyIdentifier(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType$CodeListAgencyIdentifier.
     */
    public static class CodeListAgencyIdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType.CodeListAgencyIdentifier
    {
        /**
         * Holds the attribute's value restricted to an enumeration of strings. getEnumValue above
         * reads its constants.
         */
        private static final long serialVersionUID = 1L;
        
        public CodeListAgencyIdentifierImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false, since this nested value carries no attributes of its own.
            super(sType, false);
        }
        
        /**
         * Passes the caller's flag through so a subclass can set it.
         */
        protected CodeListAgencyIdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
