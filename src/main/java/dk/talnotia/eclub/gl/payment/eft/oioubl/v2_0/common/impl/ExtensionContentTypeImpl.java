/*
 * XML Type:  ExtensionContentType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML ExtensionContentType(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2).
 *
 * This is a complex type.
 */
public class ExtensionContentTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType
{
    /**
     * A fixed serial version keeps serialized instances compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * This is the only constructor. The class adds no accessors, so all content handling comes
     * from the inherited complex-content behaviour and the schema type given here.
     */
    public ExtensionContentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
