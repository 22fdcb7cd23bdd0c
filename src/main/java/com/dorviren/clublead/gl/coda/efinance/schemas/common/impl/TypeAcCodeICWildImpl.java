/*
 * Keeps a TypeAcCodeICWild value as a string via JavaStringHolderEx for the supplied SchemaType;
 * the public constructor passes false, and the protected one passes the caller's flag.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeICWild;

public class TypeAcCodeICWildImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
    implements TypeAcCodeICWild {
    private static final long serialVersionUID = 1L;

    public TypeAcCodeICWildImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    protected TypeAcCodeICWildImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
