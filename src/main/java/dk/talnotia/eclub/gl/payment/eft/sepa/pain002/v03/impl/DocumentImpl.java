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
    private static final long serialVersionUID = 1L;
    
    public DocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CSTMRDRCTDBTINITN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CstmrDrctDbtInitn");
    
    
    /**
     * Gets the "CstmrDrctDbtInitn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerDirectDebitInitiationV02 getCstmrDrctDbtInitn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerDirectDebitInitiationV02 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerDirectDebitInitiationV02)get_store().find_element_user(CSTMRDRCTDBTINITN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CstmrDrctDbtInitn" element
     */
    public void setCstmrDrctDbtInitn(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerDirectDebitInitiationV02 cstmrDrctDbtInitn)
    {
        generatedSetterHelperImpl(cstmrDrctDbtInitn, CSTMRDRCTDBTINITN$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CstmrDrctDbtInitn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerDirectDebitInitiationV02 addNewCstmrDrctDbtInitn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerDirectDebitInitiationV02 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerDirectDebitInitiationV02)get_store().add_element_user(CSTMRDRCTDBTINITN$0);
            return target;
        }
    }
}
