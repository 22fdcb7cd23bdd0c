/*
 * Extends the shared definition-and-overrides model with one boolean field, includeDeleted,
 * created with an initial value of false so that the flag stays off until something sets it.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesModel;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;

class CustomJournalDocumentTypeModel extends DefinitionAndOverridesModel<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> {

	final BooleanField includeDeleted;

	CustomJournalDocumentTypeModel() {
		includeDeleted = new BooleanField(false);
	}

}
