/*
 * Stores a TypeAcCodeSubstB value as a string in JavaStringHolderEx for the supplied SchemaType;
 * the public constructor passes false, and the protected one forwards the caller's flag.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB;

public class TypeAcCodeSubstBImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
    implements TypeAcCodeSubstB {
    private static final long serialVersionUID = 1L;

    public TypeAcCodeSubstBImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    protected TypeAcCodeSubstBImpl(org.apache.xmlbeans.SchemaType sType,
        boolean b) {
        super(sType, b);
    }
}
