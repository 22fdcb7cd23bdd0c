package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Has no fields of its own; all content comes from the schema type passed to the constructor.
 */
public class RequestVerbImpl extends XmlComplexContentImpl implements RequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public RequestVerbImpl(SchemaType sType)
    {
        super(sType);
    }
}
