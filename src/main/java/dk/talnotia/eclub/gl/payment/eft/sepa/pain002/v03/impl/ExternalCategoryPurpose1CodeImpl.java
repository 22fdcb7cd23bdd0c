/*
 * XML Type:  ExternalCategoryPurpose1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ExternalCategoryPurpose1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML ExternalCategoryPurpose1Code(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ExternalCategoryPurpose1Code.
 */
public class ExternalCategoryPurpose1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ExternalCategoryPurpose1Code
{
    /**
     * Held at 1 so serialized purpose codes stay readable while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public ExternalCategoryPurpose1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // A plain simple string value (flag false); any text the schema type's restrictions allow
        // is accepted, as there is no enumeration behind it.
        super(sType, false);
    }
    
    protected ExternalCategoryPurpose1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Lets subclasses pass their own complex-content flag.
        super(sType, b);
    }
}
