/*
 * XML Type:  ActiveCurrencyAndAmount_SimpleType
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmountSimpleType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML ActiveCurrencyAndAmount_SimpleType(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmountSimpleType.
 */
public class ActiveCurrencyAndAmountSimpleTypeImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmountSimpleType
{
    /**
     * Fixed serial version so serialized forms of this generated holder stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    public ActiveCurrencyAndAmountSimpleTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passing false marks a pure simple type: the decimal is the whole value, and unlike
        // ActiveCurrencyAndAmountImpl there is no Ccy attribute to reach.
        super(sType, false);
    }
    
    /**
     * Subclasses pass their own flag, so a derived type that carries attributes can switch the
     * holder into complex mode.
     */
    protected ActiveCurrencyAndAmountSimpleTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
