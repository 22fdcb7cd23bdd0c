package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesModel;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;

/**
 * {@link DefinitionAndOverridesModel} for {@link DocumentationSettingsController}.
 */
class DocumentationSettingsModel
    extends DefinitionAndOverridesModel<DocumentationSettingKey, DocumentationSettingDefinitionDTO,
        DocumentationSettingOverrideDTO>
{
  /** _eClub_INCLUDE_DELETED */
  final BooleanField includeDeleted = new BooleanField(false);
}
