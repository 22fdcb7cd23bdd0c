/*
 * XML Type:  TaxAuthorisation1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxAuthorisation1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.impl;
/**
 * An XML TaxAuthorisation1(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public class TaxAuthorisation1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxAuthorisation1
{
    /**
     * Fixed at 1, so the serialized form keeps one class version.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the XmlBeans base class, which types the Titl and Nm children.
     */
    public TaxAuthorisation1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both children are matched in the store by namespace and local name together.
     */
    private static final javax.xml.namespace.QName TITL$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "Titl");
    private static final javax.xml.namespace.QName NM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "Nm");
    
    
    /**
     * Gets the "Titl" element
     */
    public java.lang.String getTitl()
    {
        // The store is read under the shared monitor, and check_orphaned first rejects a node that
        // has left its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first Titl child, at index 0, is read; when there is none, the result is
            // null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Titl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text xgetTitl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text target = null;
            // Returns the typed Max35Text node itself, or null when Titl is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().find_element_user(TITL$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Titl" element
     */
    public boolean isSetTitl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Titl child exists.
            return get_store().count_elements(TITL$0) != 0;
        }
    }
    
    /**
     * Sets the "Titl" element
     */
    public void setTitl(java.lang.String titl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITL$0, 0);
            // The element is created only when it is missing, so later calls overwrite the same
            // Titl instead of appending another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITL$0);
            }
            target.setStringValue(titl);
        }
    }
    
    /**
     * Sets (as xml) the "Titl" element
     */
    public void xsetTitl(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text titl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().find_element_user(TITL$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().add_element_user(TITL$0);
            }
            // The given value is copied into this document's own node, so the argument stays
            // separate from the document.
            target.set(titl);
        }
    }
    
    /**
     * Unsets the "Titl" element
     */
    public void unsetTitl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Titl child, the one the getters read.
            get_store().remove_element(TITL$0, 0);
        }
    }
    
    /**
     * Gets the "Nm" element
     */
    public java.lang.String getNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as Titl, applied to Nm: the first child, or null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text xgetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text target = null;
            // Hands back the typed Max140Text node, or null when Nm is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text)get_store().find_element_user(NM$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Nm" element
     */
    public boolean isSetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NM$2) != 0;
        }
    }
    
    /**
     * Sets the "Nm" element
     */
    public void setNm(java.lang.String nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$2, 0);
            if (target == null)
            {
                // Nm is added only on the first set and then reused, so there is never more than
                // one from this setter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NM$2);
            }
            target.setStringValue(nm);
        }
    }
    
    /**
     * Sets (as xml) the "Nm" element
     */
    public void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text)get_store().find_element_user(NM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text)get_store().add_element_user(NM$2);
            }
            // The Max140Text value is copied into the existing or newly added Nm node.
            target.set(nm);
        }
    }
    
    /**
     * Unsets the "Nm" element
     */
    public void unsetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Nm child at index 0.
            get_store().remove_element(NM$2, 0);
        }
    }
}
