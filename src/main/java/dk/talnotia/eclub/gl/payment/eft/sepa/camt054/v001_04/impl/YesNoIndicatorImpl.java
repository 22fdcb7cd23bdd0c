/*
 * XML Type:  YesNoIndicator
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML YesNoIndicator(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator.
 */
public class YesNoIndicatorImpl extends org.apache.xmlbeans.impl.values.JavaBooleanHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator
{
    /**
     * Holds one boolean value for its schema type. The XMLBeans boolean holder base does the
     * storing and lexical handling, and the constructors only forward the schema type and a flag.
     */
    private static final long serialVersionUID = 1L;
    
    public YesNoIndicatorImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor fixes the base flag at false; only a subclass can pass a
        // different value through the protected constructor.
        super(sType, false);
    }
    
    protected YesNoIndicatorImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
