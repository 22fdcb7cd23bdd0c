/*
 * Wraps a TypeAcCodeSubst string value via JavaStringHolderEx, bound to the given SchemaType; the
 * public constructor sets the flag to false, and subclasses pass their own.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubst;

public class TypeAcCodeSubstImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
    implements TypeAcCodeSubst {
    private static final long serialVersionUID = 1L;

    public TypeAcCodeSubstImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    protected TypeAcCodeSubstImpl(org.apache.xmlbeans.SchemaType sType,
        boolean b) {
        super(sType, b);
    }
}
