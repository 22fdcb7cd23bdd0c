/*
 * Holds the editable state of a documentation setting definition for a client form: an external
 * ID, a setting type, and three groups of choices. Each group pairs a list of offered options with
 * the chosen subset or single value, so a view can fill a widget from one field and bind the
 * selection to the other.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.DefinitionModel;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.templates.TemplateTO;

class DocumentationSettingDefinitionModel
		extends
		DefinitionModel<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> {

	private static final long serialVersionUID = -1546544268384977569L;

	final StringField externalID = new StringField();

	final Field<DocumentationSettingType> type = new Field<>(DocumentationSettingType.class);

	/**
	 * Offered custom journal document types, each a resolved definition with its override data;
	 * the next field holds the checked subset of these same entries.
	 */
	final ListField<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> availableCustomJournalDocumentTypes = new ListField<>(ResolvedDTO.class);
	final ListField<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> customJournalDocumentTypes = new ListField<>(ResolvedDTO.class);

	/**
	 * Candidate contract templates; contractTemplate below holds at most one of them.
	 */
	final ListField<TemplateTO> availableContractTemplates = new ListField<>(TemplateTO.class);
	final Field<TemplateTO> contractTemplate = new Field<>(TemplateTO.class);

	/**
	 * Offered questionnaire campaigns, paired with the campaigns chosen from them on the next
	 * line.
	 */
	final ListField<QuestionnaireCampaignDTO> availableQuestionnaireCampaigns = new ListField<>(QuestionnaireCampaignDTO.class);
	final ListField<QuestionnaireCampaignDTO> questionnaireCampaigns = new ListField<>(QuestionnaireCampaignDTO.class);

	/**
	 * Mode and scope are passed straight to the base model.
	 */
	DocumentationSettingDefinitionModel(ViewMode mode, Scope scope) {
		super(mode, scope);
	}

}
