/*
 * XML Type:  Document
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Document
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML Document(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class DocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Document
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the Document element object. Its single child, BkToCstmrDbtCdtNtfctn, lives in the
     * store, not in a field.
     */
    public DocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the BkToCstmrDbtCdtNtfctn child, shared by the getter, the setter and addNew
     * below.
     */
    private static final javax.xml.namespace.QName BKTOCSTMRDBTCDTNTFCTN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "BkToCstmrDbtCdtNtfctn");
    
    
    /**
     * Gets the "BkToCstmrDbtCdtNtfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02 getBkToCstmrDbtCdtNtfctn()
    {
        // Returns the first BkToCstmrDbtCdtNtfctn child, or null when it is absent. The returned
        // object is live, so edits made to it change this Document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02)get_store().find_element_user(BKTOCSTMRDBTCDTNTFCTN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BkToCstmrDbtCdtNtfctn" element
     */
    public void setBkToCstmrDbtCdtNtfctn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02 bkToCstmrDbtCdtNtfctn)
    {
        // Singleton helper: reuses or creates the first child and copies the given notification's
        // content into it, leaving the argument unattached.
        generatedSetterHelperImpl(bkToCstmrDbtCdtNtfctn, BKTOCSTMRDBTCDTNTFCTN$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BkToCstmrDbtCdtNtfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02 addNewBkToCstmrDbtCdtNtfctn()
    {
        // Appends a new empty child on every call. To build a Document, call it once and fill in
        // the returned object, because a second call adds a second child that the getter never
        // returns.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02)get_store().add_element_user(BKTOCSTMRDBTCDTNTFCTN$0);
            return target;
        }
    }
}
