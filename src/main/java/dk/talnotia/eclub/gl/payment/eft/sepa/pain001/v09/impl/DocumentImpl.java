/*
 * XML Type:  Document
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML Document(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class DocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Built with its schema type like the other complex holders here; its children are created
     * later through the accessors.
     */
    public DocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The only child name this class handles; the namespace must match the document for lookups to
     * succeed.
     */
    private static final javax.xml.namespace.QName CSTMRCDTTRFINITN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CstmrCdtTrfInitn");
    
    
    /**
     * Gets the "CstmrCdtTrfInitn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09 getCstmrCdtTrfInitn()
    {
        // After the lock and the detachment check, returns the first CstmrCdtTrfInitn child, or
        // null when none exists. Callers must therefore handle null before reading nested parts.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09)get_store().find_element_user(CSTMRCDTTRFINITN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CstmrCdtTrfInitn" element
     */
    public void setCstmrCdtTrfInitn(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09 cstmrCdtTrfInitn)
    {
        // Goes through the base singleton helper with index 0, so only the first CstmrCdtTrfInitn
        // child is targeted.
        generatedSetterHelperImpl(cstmrCdtTrfInitn, CSTMRCDTTRFINITN$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CstmrCdtTrfInitn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09 addNewCstmrCdtTrfInitn()
    {
        // Appends a new, empty CstmrCdtTrfInitn on each call. Calling it twice leaves two, and
        // getCstmrCdtTrfInitn keeps returning the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09)get_store().add_element_user(CSTMRCDTTRFINITN$0);
            return target;
        }
    }
}
