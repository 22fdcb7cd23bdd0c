/*
 * Holds a TypeAcCodeLookup value as a string using JavaStringHolderEx and the SchemaType it is
 * built with; the public constructor passes false to the base class.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeLookup;

public class TypeAcCodeLookupImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx
    implements TypeAcCodeLookup {
    private static final long serialVersionUID = 1L;

    public TypeAcCodeLookupImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }

    protected TypeAcCodeLookupImpl(org.apache.xmlbeans.SchemaType sType,
        boolean b) {
        super(sType, b);
    }
}
