/*
 * Holds the PortNumber simple type as a Java int, with JavaIntHolderEx checking values against the
 * restrictions of the supplied schema type; no accessors are added here.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML PortNumber(@http://www.coda.com/efinance/schemas/common).
 */
public class PortNumberImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.dorviren.clublead.gl.coda.efinance.schemas.common.PortNumber
{
    private static final long serialVersionUID = 1L;
    
    public PortNumberImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected PortNumberImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
