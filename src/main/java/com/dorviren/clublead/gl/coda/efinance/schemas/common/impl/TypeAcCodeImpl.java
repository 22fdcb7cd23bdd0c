/*
 * Represents a TypeAcCode string value through JavaStringHolderEx, tied to the given SchemaType;
 * the public constructor passes false, and subclasses may pass another flag.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;

public class TypeAcCodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
    implements TypeAcCode {
    private static final long serialVersionUID = 1L;

    public TypeAcCodeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    protected TypeAcCodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
