/*
 * Drives the dialog that edits a documentation setting override for one definition at one scope.
 * The constructor loads option lists from several server facades through blocking calls, then
 * builds the dialog and starts the base controller. setModelFromOverrideData copies a
 * DocumentationSettingOverrideDTO into the shared model, turning its stored keys and IDs into
 * entries from those loaded lists. getOverrideDataFromModel turns the model back into a DTO of
 * keys and IDs, which createOverride and updateOverride pass to the DocumentationSettingFacade.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.scope.OverrideController;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeFacade;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingFacade;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

class DocumentationSettingOverrideController
		extends
		OverrideController<DocumentationSettingOverrideModel, DocumentationSettingKey, DocumentationSettingOverrideDTO, DocumentationSettingFacade> {

	/**
	 * The definition being overridden; its type decides which contract templates and questionnaire
	 * campaigns are offered.
	 */
	private final DocumentationSettingDefinitionDTO definition;

	private final DocumentationSettingOverrideDialog dialog;

	DocumentationSettingOverrideController(Shell shell, DocumentationSettingsController definitionAndOverridesController, DocumentationSettingOverrideModel model, DocumentationSettingDefinitionDTO definition) {
		super(definitionAndOverridesController, model);
		this.definition = definition;
		// A new override gets the custom journal document type list here, with nothing checked.
		// For an existing override, the list is loaded when setModelFromOverrideData runs with the
		// stored keys.
		if (getModel().viewModeNew.get().isCreating()) {
			refreshCustomJournalDocumentTypes(Collections.emptyList());
		}
		// Loads template and campaign options before the dialog exists, because
		// setModelFromOverrideData can only match stored IDs against these lists.
		refreshData();
		this.dialog = new DocumentationSettingOverrideDialog(shell, this);
		initController();
	}

	@Override
	public DocumentationSettingOverrideDialog getDialog() {
		return dialog;
	}

	private void refreshData() {
		refreshContracts();
		refreshQuestionnaireCampaigns();
	}

	/**
	 * Asks the server for resolved types in the model's scope, passing the checked keys as well.
	 * It then marks as checked exactly the returned entries whose definition key is in that
	 * collection. Example: keys {A, C} with returned types A and B gives options [A, B] and
	 * checked [A]; C is not shown. An empty collection checks nothing.
	 */
	private void refreshCustomJournalDocumentTypes(Collection<CustomJournalDocumentTypeKey> checkedCustomJournalDocumentTypeKeys) {
		List<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> availableCustomJournalDocumentTypes =
			FacadeClient.blocking(CustomJournalDocumentTypeFacade.class, "Getting custom journal document types").getResolved(getModel().scope.get(), checkedCustomJournalDocumentTypeKeys);
		getModel().availableCustomJournalDocumentTypes.set(availableCustomJournalDocumentTypes);

		List<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> checkedCustomJournalDocumentTypes = availableCustomJournalDocumentTypes.stream()
			.filter(customJournalDocumentType -> checkedCustomJournalDocumentTypeKeys.contains(customJournalDocumentType.getDefinitionKey()))
			.collect(Collectors.toList());

		getModel().customJournalDocumentTypes.set(checkedCustomJournalDocumentTypes);
	}

	/**
	 * Gathers the templates for every contract template type of the definition's setting type into
	 * one list; a null setting type leaves the list empty. It also clears the chosen template, so
	 * callers must restore a selection afterwards.
	 */
	private void refreshContracts() {
		DocumentationSettingType documentationSettingType = definition.getType();
		List<TemplateTO> allAvailableTemplates = new ArrayList<>();
		if (documentationSettingType != null) {
			for (TemplateType templateType : documentationSettingType.getContractTemplateTypes()) {
				List<TemplateTO> availableTemplates =
					FacadeClient.blocking(TemplateFacade.class).getTemplatesAvailableForScope(getModel().scope.get(), templateType, false);
				allAvailableTemplates.addAll(availableTemplates);
			}
		}

		getModel().availableContractTemplates.set(allAvailableTemplates);
		getModel().contractTemplate.set(null);
	}

	/**
	 * Offers the campaigns in this scope that have not ended and whose types fit the definition's
	 * setting type, and clears the chosen campaigns.
	 */
	private void refreshQuestionnaireCampaigns() {
		ScopeKey scopeKey = getModel().scope.getScopeKey();
		List<QuestionnaireCampaignDTO> availableQuestionnaireCampaigns = FacadeClient.blocking(QuestionnaireFacade.class).getNonEndedQuestionnaireCampaigns(scopeKey,
			QuestionnaireCampaignListHandler.getQuestionnaireCampaignTypesFor(definition.getType()));

		getModel().availableQuestionnaireCampaigns.set(availableQuestionnaireCampaigns);
		getModel().questionnaireCampaigns.set(Collections.emptyList());
	}

	@Override
	protected void setModelFromOverrideData(DocumentationSettingOverrideDTO overrideData, boolean setOverrideFields) {
		getModel().externalID.set(overrideData.getExternalID());

		// Rebuilds both the options and the checked set from the stored keys.
		refreshCustomJournalDocumentTypes(overrideData.getCustomJournalDocumentTypeKeys());
		getModel().contractTemplate.set(getContractTemplateFrom(overrideData));

		// Keeps only the available campaigns whose ID is stored. Example: stored IDs [3, 7] with
		// available campaigns 3 and 5 give [campaign 3], and ID 7 is dropped.
		List<QuestionnaireCampaignDTO> questionnaireCampaignDTOs = getModel().availableQuestionnaireCampaigns.get().stream()
			.filter(questionnaireCampaignDTO -> overrideData.getQuestionnaireCampaignIds().contains(questionnaireCampaignDTO.getId()))
			.collect(Collectors.toList());
		getModel().questionnaireCampaigns.set(questionnaireCampaignDTOs);

		// Override flags are copied only when the caller asks for it; otherwise the current flags
		// stay as they are.
		if (setOverrideFields) {
			getModel().overrideExternalID.set(overrideData.isOverrideExternalID());
			getModel().overrideCustomJournalDocumentTypes.set(overrideData.isOverrideCustomJournalDocumentTypeKeys());
			getModel().overrideContractTemplate.set(overrideData.isOverrideContractTemplate());
			getModel().overrideQuestionnaireCampaigns.set(overrideData.isOverrideQuestionnaireCampaignIds());
		}

	}

	/**
	 * Returns null when no template ID is stored or when the ID matches none of the loaded
	 * templates.
	 */
	private TemplateTO getContractTemplateFrom(DocumentationSettingOverrideDTO overrideData) {
		List<TemplateTO> templateTOs = getModel().availableContractTemplates.get();
		Integer contractTemplateId = overrideData.getContractTemplateId();
		return contractTemplateId != null ? getTemplateTO(templateTOs, contractTemplateId) : null;
	}

	private TemplateTO getTemplateTO(List<TemplateTO> templateTOs, Integer contractTemplateId) {
		return templateTOs.stream()
			.filter(templateTO -> templateTO.getId() == contractTemplateId)
			.findFirst()
			.orElse(null);
	}

	@Override
	protected DocumentationSettingOverrideDTO getOverrideDataFromModel() {
		DocumentationSettingOverrideDTO overrideData = new DocumentationSettingOverrideDTO();
		overrideData.setExternalID(getModel().externalID.get());
		overrideData.setOverrideExternalID(getModel().overrideExternalID.get());

		// Stores only the definition keys of the checked entries, the same form that
		// setModelFromOverrideData reads back.
		List<CustomJournalDocumentTypeKey> checkedCustomJournalDocumentTypeKeys = getModel().customJournalDocumentTypes.get().stream()
			.map(ResolvedDTO::getDefinitionKey)
			.collect(Collectors.toList());
		overrideData.setCustomJournalDocumentTypeKeys(checkedCustomJournalDocumentTypeKeys);
		overrideData.setOverrideCustomJournalDocumentTypeKeys(getModel().overrideCustomJournalDocumentTypes.get());

		overrideData.setContractTemplateId(getContractTemplateIdFromModel());
		overrideData.setOverrideContractTemplate(getModel().overrideContractTemplate.get());

		List<Integer> questionnaireCampaignIds = getModel().questionnaireCampaigns.get().stream()
			.map(QuestionnaireCampaignDTO::getId)
			.collect(Collectors.toList());
		overrideData.setQuestionnaireCampaignIds(questionnaireCampaignIds);
		overrideData.setOverrideQuestionnaireCampaignIds(getModel().overrideQuestionnaireCampaigns.get());
		return overrideData;
	}

	private Integer getContractTemplateIdFromModel() {
		// Null when no template is chosen, so the DTO then carries no template ID.
		return getModel().contractTemplate.mapToNullable(TemplateTO::getId);
	}

	@Override
	protected Class<DocumentationSettingFacade> getFacadeClass() {
		return DocumentationSettingFacade.class;
	}

	@Override
	protected @NonNull DocumentationSettingKey createOverride(DocumentationSettingFacade facade, @NonNull DocumentationSettingKey definitionKey, Scope scope, DocumentationSettingOverrideDTO overrideData) {
		// The facade returns a resolved record, and only its definition key is handed back.
		return facade.createOverride(definitionKey, scope, overrideData).getDefinitionKey();
	}

	@Override
	protected void updateOverride(DocumentationSettingFacade facade, @NonNull DocumentationSettingKey overrideKey, DocumentationSettingOverrideDTO overrideData) {
		facade.updateOverride(overrideKey, overrideData);
	}

}
