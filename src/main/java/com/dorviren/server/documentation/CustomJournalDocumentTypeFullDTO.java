/*
 * Combines a custom journal document type definition with its scoped overrides through the generic
 * definition-and-overrides holder.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.ScopeList;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The type arguments fix the key, the definition data and the override data for custom journal
 * document types.
 */
public class CustomJournalDocumentTypeFullDTO extends DefinitionAndOverridesDTO<
        CustomJournalDocumentTypeKey,
        CustomJournalDocumentTypeDefinitionDTO,
        CustomJournalDocumentTypeOverrideDTO>
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes the key, state, availability scope and definition data unchanged to the generic base.
     */
    public CustomJournalDocumentTypeFullDTO(@NonNull CustomJournalDocumentTypeKey definitionKey, @NonNull DefinitionState state, ScopeList definitionAvailability, @NonNull CustomJournalDocumentTypeDefinitionDTO definitionData)
    {
        super(definitionKey, state, definitionAvailability, definitionData);
    }
}
