/*
 * XML Type:  ActiveOrHistoricCurrencyAnd13DecimalAmount_SimpleType
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAnd13DecimalAmountSimpleType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML ActiveOrHistoricCurrencyAnd13DecimalAmount_SimpleType(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAnd13DecimalAmountSimpleType.
 */
public class ActiveOrHistoricCurrencyAnd13DecimalAmountSimpleTypeImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAnd13DecimalAmountSimpleType
{
    /**
     * Fixed serial version for this generated holder.
     */
    private static final long serialVersionUID = 1L;
    
    public ActiveOrHistoricCurrencyAnd13DecimalAmountSimpleTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // False marks a pure simple type: the decimal is the entire value, with no Ccy attribute,
        // unlike ActiveOrHistoricCurrencyAnd13DecimalAmountImpl which passes true.
        super(sType, false);
    }
    
    /**
     * Subclasses supply their own flag, so a derived type with attributes can switch the holder
     * into complex mode.
     */
    protected ActiveOrHistoricCurrencyAnd13DecimalAmountSimpleTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
