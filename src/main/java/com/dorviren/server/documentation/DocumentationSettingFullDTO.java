/*
 * Combines a documentation setting definition with its scoped overrides through the generic
 * definition-and-overrides holder.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.ScopeList;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The type arguments fix the key, the definition data and the override data for documentation
 * settings.
 */
public class DocumentationSettingFullDTO extends DefinitionAndOverridesDTO<
        DocumentationSettingKey,
        DocumentationSettingDefinitionDTO,
        DocumentationSettingOverrideDTO>
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes the key, state, availability scope and definition data unchanged to the generic base.
     */
    public DocumentationSettingFullDTO(@NonNull DocumentationSettingKey definitionKey, @NonNull DefinitionState state, ScopeList definitionAvailability, @NonNull DocumentationSettingDefinitionDTO definitionData)
    {
        super(definitionKey, state, definitionAvailability, definitionData);
    }
}
