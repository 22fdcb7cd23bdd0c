/*
 * Fixes the generic types of DefinitionUpdateDTO for access products. An update names the existing
 * definition by its AccessProductKey instead of a scope and passes new definition and override
 * data.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.scope.DefinitionUpdateDTO;
import com.dorviren.server.product.AccessProductKey;

import org.eclipse.jdt.annotation.NonNull;

public class AccessProductDefinitionUpdateDTO
        extends DefinitionUpdateDTO<AccessProductKey, AccessProductDefinitionData, AccessProductOverrideData> {
    public AccessProductDefinitionUpdateDTO(
            @NonNull AccessProductKey definitionKey,
            @NonNull AccessProductDefinitionData definitionData,
            @NonNull AccessProductOverrideData overrideData) {
        super(definitionKey, definitionData, overrideData);
    }
}
