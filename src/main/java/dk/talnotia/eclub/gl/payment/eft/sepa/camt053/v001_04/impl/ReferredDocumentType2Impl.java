/*
 * XML Type:  ReferredDocumentType2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentType2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML ReferredDocumentType2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class ReferredDocumentType2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentType2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up unchanged. The element holds no fields of its own; every child
     * value is read from and written to the base class's store.
     */
    public ReferredDocumentType2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store keys child elements by namespace plus local name. A lookup whose namespace or
     * local name differs from the document by even one character finds nothing and reads as
     * absent.
     */
    private static final javax.xml.namespace.QName CDORPRTRY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "CdOrPrtry");
    private static final javax.xml.namespace.QName ISSR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Issr");
    
    
    /**
     * Gets the "CdOrPrtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentType1Choice getCdOrPrtry()
    {
        // Every store access takes the document-wide monitor so that no other thread can reshape
        // the children mid-lookup. check_orphaned comes first so that use after this element has
        // left its document fails at once, before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentType1Choice target = null;
            // Index 0, because CdOrPrtry occurs at most once. When the element is absent the store
            // yields null, and that null is what the caller receives.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentType1Choice)get_store().find_element_user(CDORPRTRY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CdOrPrtry" element
     */
    public void setCdOrPrtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentType1Choice cdOrPrtry)
    {
        // The singleton setter reuses an existing CdOrPrtry child, or creates one if none exists,
        // and then copies the argument into it. A later change to cdOrPrtry therefore does not
        // reach this document.
        generatedSetterHelperImpl(cdOrPrtry, CDORPRTRY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdOrPrtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentType1Choice addNewCdOrPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentType1Choice target = null;
            // add_element_user appends without checking what is already there. Calling this when a
            // CdOrPrtry already exists yields a second occurrence instead of replacing the first;
            // setCdOrPrtry is the replacing path.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReferredDocumentType1Choice)get_store().add_element_user(CDORPRTRY$0);
            return target;
        }
    }
    
    /**
     * Gets the "Issr" element
     */
    public java.lang.String getIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns only the text content. A null result means no Issr element is present, which
            // keeps an absent issuer apart from one that is present but empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Issr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Unlike getIssr, this returns the typed Max35Text node itself, or null when absent.
            // The caller can then inspect or change the node in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(ISSR$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Issr" element
     */
    public boolean isSetIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting, so the result is true even when Issr exists with
            // empty content.
            return get_store().count_elements(ISSR$2) != 0;
        }
    }
    
    /**
     * Sets the "Issr" element
     */
    public void setIssr(java.lang.String issr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first existing Issr is overwritten, and one is appended only
            // when none exists. Repeated calls therefore never create duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSR$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISSR$2);
            }
            target.setStringValue(issr);
        }
    }
    
    /**
     * Sets (as xml) the "Issr" element
     */
    public void xsetIssr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text issr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(ISSR$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(ISSR$2);
            }
            // The argument's value is copied into the stored node; the argument object itself is
            // not attached to the document.
            target.set(issr);
        }
    }
    
    /**
     * Unsets the "Issr" element
     */
    public void unsetIssr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes occurrence 0, the only one the singular accessors above ever use. Afterwards
            // isSetIssr reports false and getIssr returns null.
            get_store().remove_element(ISSR$2, 0);
        }
    }
}
