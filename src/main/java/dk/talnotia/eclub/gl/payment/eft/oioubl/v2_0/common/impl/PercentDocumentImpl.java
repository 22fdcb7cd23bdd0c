/*
 * An XML document type.
 * Localname: Percent
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Percent(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class PercentDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The SchemaType is passed straight to the complex-content base; this class keeps no state of
     * its own apart from the static QName.
     */
    public PercentDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single child element, in the common basic components namespace; every
     * store lookup, append and set in this class is keyed by it.
     */
    private static final javax.xml.namespace.QName PERCENT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Percent");
    
    
    /**
     * Gets the "Percent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType getPercent()
    {
        // Each accessor runs under monitor() so that reads and writes to the backing store from
        // different threads on the same object do not interleave.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType target = null;
            // Looks up the first Percent child at index 0; the store yields null when there is
            // none, and that null is passed back to the caller as is.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType)get_store().find_element_user(PERCENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Percent" element
     */
    public void setPercent(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType percent)
    {
        // Delegates to the base helper in singleton mode at index 0, the same slot that getPercent
        // reads.
        generatedSetterHelperImpl(percent, PERCENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Percent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType addNewPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType target = null;
            // Appends rather than replaces, so calling this when a Percent already exists adds a
            // second child while getPercent still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PercentType)get_store().add_element_user(PERCENT$0);
            return target;
        }
    }
}
