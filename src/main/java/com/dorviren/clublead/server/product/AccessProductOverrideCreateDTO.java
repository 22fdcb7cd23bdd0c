/*
 * Fixes OverrideCreateDTO's types for access products: an override is built from the key of the
 * definition it overrides, the scope it applies to, and the override data.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.scope.OverrideCreateDTO;
import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;

public class AccessProductOverrideCreateDTO extends OverrideCreateDTO<AccessProductKey, AccessProductOverrideData> {
    public AccessProductOverrideCreateDTO(
            @NonNull AccessProductKey definitionKey,
            @NonNull Scope scope,
            @NonNull AccessProductOverrideData overrideData) {
        super(definitionKey, scope, overrideData);
    }
}
