/*
 * Stores a TypeAcCodeB simple value as a string through JavaStringHolderEx, with its rules taken
 * from the given SchemaType; the public constructor passes false.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeB;

public class TypeAcCodeBImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
    implements TypeAcCodeB {
    private static final long serialVersionUID = 1L;

    public TypeAcCodeBImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    protected TypeAcCodeBImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
