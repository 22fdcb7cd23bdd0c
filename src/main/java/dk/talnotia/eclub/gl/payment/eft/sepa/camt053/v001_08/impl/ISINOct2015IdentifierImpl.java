/*
 * XML Type:  ISINOct2015Identifier
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISINOct2015Identifier
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML ISINOct2015Identifier(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISINOct2015Identifier.
 */
public class ISINOct2015IdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISINOct2015Identifier
{
    /**
     * Explicit serialization id keeps serialized instances compatible across recompiles while this
     * value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Entry point used by the schema type system; the string value and its checks live in the
     * inherited holder, driven by the schema type passed here, and the flag is always false.
     */
    public ISINOct2015IdentifierImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Same as the public constructor but lets a subclass supply the boolean flag itself.
     */
    protected ISINOct2015IdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
