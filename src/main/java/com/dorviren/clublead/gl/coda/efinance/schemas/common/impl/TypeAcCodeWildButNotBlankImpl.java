/*
 * Keeps a TypeAcCodeWildButNotBlank value as a string through JavaStringHolderEx, using the
 * SchemaType it receives; the public constructor passes false, and the protected constructor
 * forwards whatever flag a subclass supplies.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWildButNotBlank;

public class TypeAcCodeWildButNotBlankImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
    implements TypeAcCodeWildButNotBlank {
    private static final long serialVersionUID = 1L;

    public TypeAcCodeWildButNotBlankImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    protected TypeAcCodeWildButNotBlankImpl(org.apache.xmlbeans.SchemaType sType,
        boolean b) {
        super(sType, b);
    }
}
