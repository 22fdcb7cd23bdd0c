/*
 * XML Type:  ImpliedCurrencyAndAmount
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ImpliedCurrencyAndAmount
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML ImpliedCurrencyAndAmount(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ImpliedCurrencyAndAmount.
 */
public class ImpliedCurrencyAndAmountImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ImpliedCurrencyAndAmount
{
    /**
     * Fixed serialization version; changing it makes instances serialized before the change fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor for ordinary instances; the given schema type supplies the facets the
     * inherited decimal holder checks values against.
     */
    public ImpliedCurrencyAndAmountImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected form forwards the caller's flag unchanged, letting subclasses choose what the
     * public constructor fixes at false.
     */
    protected ImpliedCurrencyAndAmountImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
