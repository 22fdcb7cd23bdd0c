/*
 * XML Type:  EpiRemittanceInfoIdentifierPattern
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierPattern
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML EpiRemittanceInfoIdentifierPattern(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierPattern.
 */
public class EpiRemittanceInfoIdentifierPatternImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierPattern
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes false as the superclass flag, so this holder is set up as a plain simple-typed string
     * value with no attribute content of its own.
     */
    public EpiRemittanceInfoIdentifierPatternImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass pass its own flag instead of the fixed false used by the public constructor.
     */
    protected EpiRemittanceInfoIdentifierPatternImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
