/*
 * XML Type:  ExternalSpecificationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML ExternalSpecificationDetailsType(@).
 *
 * This is a complex type.
 */
public class ExternalSpecificationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only hands the schema type to the complex-content base; the class declares no element or
     * attribute accessors, so any children have to be reached through the inherited generic
     * XmlObject and XmlCursor methods.
     */
    public ExternalSpecificationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
