/*
 * XML Type:  Max4Text
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max4Text
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.impl;
/**
 * An XML Max4Text(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max4Text.
 */
public class Max4TextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max4Text
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the holder for sType with the flag fixed at false; the facets of sType decide which
     * strings are accepted.
     */
    public Max4TextImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclass route that forwards both sType and b unchanged to JavaStringHolderEx.
     */
    protected Max4TextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
