/*
 * XML Type:  LanguageCodeType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML LanguageCodeType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType.
 */
public class LanguageCodeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType
{
    /**
     * Fixed serialization version for this string-valued holder; the text it carries is kept by
     * the base class, not by fields here.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor for plain instances of this schema type; it always passes false as the
     * base class's boolean flag.
     */
    public LanguageCodeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected variant that lets subclasses choose the boolean flag the public constructor fixes
     * at false.
     */
    protected LanguageCodeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
