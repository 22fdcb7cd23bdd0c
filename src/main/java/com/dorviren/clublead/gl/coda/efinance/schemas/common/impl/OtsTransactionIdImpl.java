/*
 * Holds the OtsTransactionId simple type as a string, with JavaStringHolderEx checking it against
 * the restrictions of the supplied schema type; no accessors are added here.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML OtsTransactionId(@http://www.coda.com/efinance/schemas/common).
 */
public class OtsTransactionIdImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.dorviren.clublead.gl.coda.efinance.schemas.common.OtsTransactionId
{
    private static final long serialVersionUID = 1L;
    
    public OtsTransactionIdImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * The protected constructor lets subclasses choose the flag that the public one fixes at
     * false.
     */
    protected OtsTransactionIdImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
