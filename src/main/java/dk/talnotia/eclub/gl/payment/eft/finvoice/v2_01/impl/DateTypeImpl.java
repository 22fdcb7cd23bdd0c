/*
 * XML Type:  dateType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DateType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML dateType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DateType.
 */
public class DateTypeImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DateType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Unlike DateImpl, passes false as the JavaIntegerHolderEx flag, because this integer-held
     * type declares no attribute. The protected constructor leaves that choice to the subclass.
     */
    public DateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected DateTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
