/*
 * XML Type:  Number
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Number
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML Number(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Number.
 */
public class NumberImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Number
{
    /**
     * Fixed serialization version; instances hold a long value that is checked against the schema
     * type given at construction.
     */
    private static final long serialVersionUID = 1L;
    
    public NumberImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Always passes false as the holder flag, so this public constructor builds the plain
        // variant; the value is then read and written through the inherited long accessors.
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the flag itself instead of the fixed false above.
     */
    protected NumberImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
