/*
 * XML Type:  CardSecurityInformation1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSecurityInformation1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML CardSecurityInformation1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class CardSecurityInformation1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSecurityInformation1
{
    private static final long serialVersionUID = 1L;
    
    public CardSecurityInformation1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find, add and remove the CSCMgmt child; the namespace must match the
     * camt.053.001.08 schema or lookups return nothing.
     */
    private static final javax.xml.namespace.QName CSCMGMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CSCMgmt");
    /**
     * Qualified name for the CSCVal child, in the same namespace as CSCMgmt.
     */
    private static final javax.xml.namespace.QName CSCVAL$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CSCVal");
    
    
    /**
     * Gets the "CSCMgmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code.Enum getCSCMgmt()
    {
        // Every accessor locks the shared monitor of the underlying store, so reads and writes
        // from different threads on the same document do not interleave.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first CSCMgmt child; this getter ignores any later duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CSCMGMT$0, 0);
            // An absent element yields null rather than a default code.
            if (target == null)
            {
                return null;
            }
            // The stored text is converted to the generated enum constant; the cast relies on
            // CSCMgmt having the schema type CSCManagement1Code.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CSCMgmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code xgetCSCMgmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code)get_store().find_element_user(CSCMGMT$0, 0);
            // Returns the live typed node, or null when absent; changes made through it alter this
            // document directly.
            return target;
        }
    }
    
    /**
     * Sets the "CSCMgmt" element
     */
    public void setCSCMgmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code.Enum cscMgmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CSCMGMT$0, 0);
            // Find-or-create: the first existing CSCMgmt is overwritten, so repeated calls never
            // add a second element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CSCMGMT$0);
            }
            target.setEnumValue(cscMgmt);
        }
    }
    
    /**
     * Sets (as xml) the "CSCMgmt" element
     */
    public void xsetCSCMgmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code cscMgmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code)get_store().find_element_user(CSCMGMT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CSCManagement1Code)get_store().add_element_user(CSCMGMT$0);
            }
            // Copies the given value's content into the stored element; the argument itself is not
            // attached to this document.
            target.set(cscMgmt);
        }
    }
    
    /**
     * Gets the "CSCVal" element
     */
    public java.lang.String getCSCVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CSCVAL$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the raw lexical text, e.g. "123", without converting it to a number.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CSCVal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min3Max4NumericText xgetCSCVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min3Max4NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min3Max4NumericText)get_store().find_element_user(CSCVAL$2, 0);
            // Typed view of the same node getCSCVal reads, or null when absent; gives access to it
            // as its restricted text type rather than as a plain string.
            return target;
        }
    }
    
    /**
     * True if has "CSCVal" element
     */
    public boolean isSetCSCVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all CSCVal children, so this is true for one or more; CSCMgmt has no such
            // check, and once it is added this class offers no way to remove it.
            return get_store().count_elements(CSCVAL$2) != 0;
        }
    }
    
    /**
     * Sets the "CSCVal" element
     */
    public void setCSCVal(java.lang.String cscVal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CSCVAL$2, 0);
            if (target == null)
            {
                // Creates the element only on the first call; later calls overwrite its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CSCVAL$2);
            }
            target.setStringValue(cscVal);
        }
    }
    
    /**
     * Sets (as xml) the "CSCVal" element
     */
    public void xsetCSCVal(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min3Max4NumericText cscVal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min3Max4NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min3Max4NumericText)get_store().find_element_user(CSCVAL$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Min3Max4NumericText)get_store().add_element_user(CSCVAL$2);
            }
            // Copies the typed value's content, as in xsetCSCMgmt.
            target.set(cscVal);
        }
    }
    
    /**
     * Unsets the "CSCVal" element
     */
    public void unsetCSCVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first CSCVal child, at index 0; afterwards isSetCSCVal is false
            // unless duplicates existed.
            get_store().remove_element(CSCVAL$2, 0);
        }
    }
}
