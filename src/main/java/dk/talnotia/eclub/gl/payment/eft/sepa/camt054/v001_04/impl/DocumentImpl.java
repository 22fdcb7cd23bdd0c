/*
 * XML Type:  Document
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Document
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML Document(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class DocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Document
{
    /**
     * Fixed serialization version; changing it breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this object to the Document schema type, whose content is one BkToCstmrDbtCdtNtfctn
     * child.
     */
    public DocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the notification element under Document, in the camt.054.001.04 namespace.
     */
    private static final javax.xml.namespace.QName BKTOCSTMRDBTCDTNTFCTN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "BkToCstmrDbtCdtNtfctn");
    
    
    /**
     * Gets the "BkToCstmrDbtCdtNtfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 getBkToCstmrDbtCdtNtfctn()
    {
        // Looks up the first notification child under the shared lock after checking that this
        // object is still attached.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04)get_store().find_element_user(BKTOCSTMRDBTCDTNTFCTN$0, 0);
            if (target == null)
            {
                return null;
            }
            // The returned notification is live, so edits through it change this document; null
            // means it is absent.
            return target;
        }
    }
    
    /**
     * Sets the "BkToCstmrDbtCdtNtfctn" element
     */
    public void setBkToCstmrDbtCdtNtfctn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 bkToCstmrDbtCdtNtfctn)
    {
        // Singleton helper with index 0 creates the notification if missing or overwrites the
        // existing one with the given value.
        generatedSetterHelperImpl(bkToCstmrDbtCdtNtfctn, BKTOCSTMRDBTCDTNTFCTN$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BkToCstmrDbtCdtNtfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 addNewBkToCstmrDbtCdtNtfctn()
    {
        // Appends without checking for an existing notification; a second call leaves two, and the
        // getter still returns the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04)get_store().add_element_user(BKTOCSTMRDBTCDTNTFCTN$0);
            return target;
        }
    }
}
