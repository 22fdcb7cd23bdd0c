/*
 * An XML document type.
 * Localname: CopyIndicator
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one CopyIndicator(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class CopyIndicatorDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorDocument
{
    private static final long serialVersionUID = 1L;
    
    public CopyIndicatorDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used by every accessor below for the Country child, in the
     * CommonAggregateComponents namespace.
     */
    private static final javax.xml.namespace.QName COPYINDICATOR$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "CopyIndicator");
    
    
    /**
     * Gets the "CopyIndicator" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType getCopyIndicator()
    {
        // The lock from monitor() guards the XML store, so reads and writes on the same tree run
        // one at a time.
        synchronized (monitor())
        {
            // Throws if this object has already been detached from its store, before anything is
            // read.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType target = null;
            // Finds the first CopyIndicator child, at position 0; the store returns null when none
            // is present.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType)get_store().find_element_user(COPYINDICATOR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CopyIndicator" element
     */
    public void setCopyIndicator(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType copyIndicator)
    {
        // The singleton kind makes the base helper work on position 0: it adds the element first
        // if it is absent, then sets its value.
        generatedSetterHelperImpl(copyIndicator, COPYINDICATOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CopyIndicator" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType addNewCopyIndicator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType target = null;
            // This always appends a new child and never reuses one. If a CopyIndicator already
            // exists, the document then holds two, and getCopyIndicator still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType)get_store().add_element_user(COPYINDICATOR$0);
            return target;
        }
    }
}
