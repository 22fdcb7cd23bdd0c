/*
 * Fixes the generic types of DefinitionCreateDTO for access products, so creating a definition
 * takes a scope, definition data and override data. The NonNull annotations serve Eclipse null
 * analysis and do no runtime check themselves.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.scope.DefinitionCreateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;

public class AccessProductDefinitionCreateDTO
        extends DefinitionCreateDTO<AccessProductDefinitionData, AccessProductOverrideData> {
    public AccessProductDefinitionCreateDTO(
            @NonNull Scope scope,
            @NonNull AccessProductDefinitionData definitionData,
            @NonNull AccessProductOverrideData overrideData) {
        super(scope, definitionData, overrideData);
    }
}
