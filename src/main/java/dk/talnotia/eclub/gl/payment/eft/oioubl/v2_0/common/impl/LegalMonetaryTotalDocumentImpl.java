/*
 * An XML document type.
 * Localname: LegalMonetaryTotal
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LegalMonetaryTotalDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one LegalMonetaryTotal(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class LegalMonetaryTotalDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LegalMonetaryTotalDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to XmlComplexContentImpl, which binds this instance to it; the
     * accessors below then read and write that instance's backing store.
     */
    public LegalMonetaryTotalDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the one child element this document wraps; every accessor finds the
     * element in the store by this name, so namespace and local name must match the schema
     * exactly.
     */
    private static final javax.xml.namespace.QName LEGALMONETARYTOTAL$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "LegalMonetaryTotal");
    
    
    /**
     * Gets the "LegalMonetaryTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType getLegalMonetaryTotal()
    {
        // Holding the monitor makes the lookup atomic against other threads using the same
        // document, and check_orphaned stops the call first if this object is no longer attached
        // to a store.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType target = null;
            // Index 0 picks the first matching child; the store yields null when no
            // LegalMonetaryTotal is present, and that null reaches the caller unchanged.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType)get_store().find_element_user(LEGALMONETARYTOTAL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "LegalMonetaryTotal" element
     */
    public void setLegalMonetaryTotal(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType legalMonetaryTotal)
    {
        // The singleton setter kind makes the helper write into the element at index 0, creating
        // it when none exists, instead of appending another one.
        generatedSetterHelperImpl(legalMonetaryTotal, LEGALMONETARYTOTAL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "LegalMonetaryTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType addNewLegalMonetaryTotal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType target = null;
            // Always appends a fresh child, even when one already exists; the getter still reads
            // index 0, so a second call leaves what getLegalMonetaryTotal returns unchanged.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType)get_store().add_element_user(LEGALMONETARYTOTAL$0);
            return target;
        }
    }
}
