/*
 * XML Type:  ExternalBankTransactionDomain1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ExternalBankTransactionDomain1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML ExternalBankTransactionDomain1Code(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ExternalBankTransactionDomain1Code.
 */
public class ExternalBankTransactionDomain1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ExternalBankTransactionDomain1Code
{
    /**
     * A fixed serialization version, so Java serialization does not work one out from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Wraps a plain string value of the schema type sType. The false flag tells the
     * JavaStringHolderEx base that this value has simple content, not complex content. The base
     * keeps sType so the string can be checked against that type's facets.
     */
    public ExternalBankTransactionDomain1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the complex-content flag itself; the public constructor always passes
     * false.
     */
    protected ExternalBankTransactionDomain1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
