package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.scope.DefinitionOrOverrideService;

import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Reads documentation settings resolved for a scope.
 */
@Local
public interface DocumentationSettingService extends DefinitionOrOverrideService<DocumentationSettingKey,
        DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO, DocumentationSettingFullDTO> {

    /** The setting resolved with the overrides that apply in the scope. */
    @NonNull ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> getDocumentationSetting(
            @NonNull DocumentationSettingKey key, @NonNull Scope scope);

    /** The setting a requirement was made from, resolved for the scope of the requirement's owner. */
    @NonNull ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> getDocumentationSetting(
            @NonNull DocumentationRequirement documentationRequirement);
}
