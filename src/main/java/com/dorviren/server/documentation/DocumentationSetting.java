package com.dorviren.server.documentation;

import com.dorviren.server.scope.DefinitionOrOverride;

/**
 * A documentation setting definition or one of its overrides (entity): which documents and
 * questionnaires a sale or booking requires.
 */
public interface DocumentationSetting extends DefinitionOrOverride<DocumentationSettingKey> {
}
