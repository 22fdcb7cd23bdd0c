/*
 * XML Type:  Document
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Document
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML Document(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class DocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Document
{
    /**
     * Pinned to 1 so the serialized form stays stable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public DocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The lookup key for the report element; the namespace must match exactly or every lookup
     * below returns nothing.
     */
    private static final javax.xml.namespace.QName CSTMRPMTSTSRPT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CstmrPmtStsRpt");
    
    
    /**
     * Gets the "CstmrPmtStsRpt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03 getCstmrPmtStsRpt()
    {
        // All access goes through the tree-wide monitor, so concurrent use of objects from the
        // same document is serialised here.
        synchronized (monitor())
        {
            // Throws when this object has been removed from its document, so a stale report is
            // never read.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03 target = null;
            // Returns the first CstmrPmtStsRpt child as a live object whose edits change this
            // document, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03)get_store().find_element_user(CSTMRPMTSTSRPT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CstmrPmtStsRpt" element
     */
    public void setCstmrPmtStsRpt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03 cstmrPmtStsRpt)
    {
        // The singleton helper fills the first CstmrPmtStsRpt, creating it only when missing, so a
        // second call replaces the content rather than adding another report.
        generatedSetterHelperImpl(cstmrPmtStsRpt, CSTMRPMTSTSRPT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CstmrPmtStsRpt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03 addNewCstmrPmtStsRpt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03 target = null;
            // Always adds a new report element, even when one already exists; getCstmrPmtStsRpt
            // still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03)get_store().add_element_user(CSTMRPMTSTSRPT$0);
            return target;
        }
    }
}
