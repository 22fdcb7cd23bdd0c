/*
 * XML Type:  ISOYearMonth
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISOYearMonth
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML ISOYearMonth(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISOYearMonth.
 */
public class ISOYearMonthImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISOYearMonth
{
    /**
     * Serial version held at 1 so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    public ISOYearMonthImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Shares the date holder base with the date and date-time types; the schema type passed in
        // decides which date parts a value of this type holds.
        super(sType, false);
    }
    
    /**
     * Protected form that lets a subclass choose the base flag instead of false.
     */
    protected ISOYearMonthImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
