/*
 * Holds the editable state for one override of a documentation setting definition at a given
 * scope. Each setting value (external ID, custom journal document types, contract template,
 * questionnaire campaigns) sits beside a BooleanField flag that starts as false. Three of the four
 * values also have a list of selectable choices, which the external ID lacks. The fields are
 * package-private and final, so the controller and view in this package read and bind them
 * directly.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.OverrideModel;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.templates.TemplateTO;

import org.eclipse.jdt.annotation.NonNull;

/**
 * {@link OverrideModel} for DocumentationSettingOverrideView.
 */
class DocumentationSettingOverrideModel
    extends OverrideModel<DocumentationSettingKey, DocumentationSettingOverrideDTO>
{
  /**
   * Free-text value paired with overrideExternalID; unlike the other values it has no list of
   * choices to pick from.
   */
  final StringField externalID = new StringField();

  final BooleanField overrideExternalID = new BooleanField(false);
  
  /**
   * Choices for customJournalDocumentTypes; the raw ListField takes ResolvedDTO.class because a
   * class literal cannot carry the generic type arguments.
   */
  final ListField<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> availableCustomJournalDocumentTypes =
      new ListField(ResolvedDTO.class);
  
  final ListField<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> customJournalDocumentTypes =
          new ListField(ResolvedDTO.class);

  final BooleanField overrideCustomJournalDocumentTypes = new BooleanField(false);
  
  @NonNull
  final ListField<TemplateTO> availableContractTemplates = new ListField<>(TemplateTO.class);
  
  /**
   * Holds a single chosen template, whereas the questionnaire campaigns below are held as a list.
   */
  final Field<TemplateTO> contractTemplate = new Field<>(TemplateTO.class);

  final BooleanField overrideContractTemplate = new BooleanField(false);
  
  @NonNull
  final ListField<QuestionnaireCampaignDTO> availableQuestionnaireCampaigns = new ListField<>(QuestionnaireCampaignDTO.class);
  
  final ListField<QuestionnaireCampaignDTO> questionnaireCampaigns = new ListField<>(QuestionnaireCampaignDTO.class);
  
  final BooleanField overrideQuestionnaireCampaigns = new BooleanField(false);
  
  /**
   * Creates the model.
   * 
   * @param viewMode The view mode
   */
  DocumentationSettingOverrideModel(ViewMode viewMode,
      @NonNull DocumentationSettingKey definitionKey, Scope scope)
  {
    // The key names the definition being overridden and the scope is where this override applies;
    // both go to the base model as given.
    super(viewMode, definitionKey, scope);
  }
}
