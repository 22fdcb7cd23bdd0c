/*
 * XML Type:  ActiveOrHistoricCurrencyAndAmount_SimpleType
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmountSimpleType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML ActiveOrHistoricCurrencyAndAmount_SimpleType(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmountSimpleType.
 */
public class ActiveOrHistoricCurrencyAndAmountSimpleTypeImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmountSimpleType
{
    /**
     * Fixed serial version for this generated holder.
     */
    private static final long serialVersionUID = 1L;
    
    public ActiveOrHistoricCurrencyAndAmountSimpleTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // False marks a pure simple type whose whole value is the decimal; no Ccy attribute
        // accessors exist, unlike ActiveOrHistoricCurrencyAndAmountImpl which passes true.
        super(sType, false);
    }
    
    /**
     * Subclasses pass their own flag so a derived type with attributes can switch the holder into
     * complex mode.
     */
    protected ActiveOrHistoricCurrencyAndAmountSimpleTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
