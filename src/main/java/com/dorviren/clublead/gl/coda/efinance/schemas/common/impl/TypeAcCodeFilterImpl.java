/*
 * Wraps a TypeAcCodeFilter string value in JavaStringHolderEx, bound to the SchemaType it
 * receives; the public constructor fixes the flag to false, and subclasses choose it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeFilter;

public class TypeAcCodeFilterImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
    implements TypeAcCodeFilter {
    private static final long serialVersionUID = 1L;

    public TypeAcCodeFilterImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    protected TypeAcCodeFilterImpl(org.apache.xmlbeans.SchemaType sType,
        boolean b) {
        super(sType, b);
    }
}
