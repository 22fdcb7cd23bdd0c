/*
 * Edits one documentation setting through its dialog. The definition part holds only the setting
 * type. The override part holds the external ID, the checked custom journal document types, one
 * contract template and the chosen questionnaire campaigns. Lists of choices are loaded into the
 * model with blocking facade calls and are reloaded when the type changes. Any method that reloads
 * contract templates also clears the selected template, so code that restores a stored template
 * must select it after the reload. Create and update calls go to DocumentationSettingFacade.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.scope.DefinitionController;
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
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

class DocumentationSettingDefinitionController extends DefinitionController<DocumentationSettingDefinitionModel, DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO, DocumentationSettingFacade>
{
	private final DocumentationSettingDefinitionDialog dialog;

	/**
	 * When creating, the type defaults to SUBSCRIPTION and the journal document types are loaded
	 * with none checked, before the dialog is built and the controller initialised.
	 */
	DocumentationSettingDefinitionController(@NonNull Shell shell, @NonNull DocumentationSettingsController definitionAndOverridesController, @NonNull DocumentationSettingDefinitionModel model)
	{
		super(definitionAndOverridesController, model);
		if (getModel().viewModeNew.get().isCreating())
		{
			getModel().type.set(DocumentationSettingType.SUBSCRIPTION);
			refreshCustomJournalDocumentTypes(Collections.<CustomJournalDocumentTypeKey> emptyList());
		}
		dialog = new DocumentationSettingDefinitionDialog(shell, this);
		initController();
	}

	private void refreshData()
	{
		refreshContractTemplates();
	}

	@Override
	protected void initListeners()
	{
		// A type change reloads the contract templates, because each type has its own template
		// types, and the reload clears the chosen template.
		getModel().type.addListener((oldValue, newValue) -> refreshContractTemplates());
	}

	@Override
	public DocumentationSettingDefinitionDialog getDialog()
	{
		return dialog;
	}

	/**
	 * Passes the checked keys to the facade along with the scope, stores the full result as the
	 * available list, and then keeps as checked only the entries whose definition key is among
	 * those keys. For example, keys [A] and available [A, B] give checked [A]. An empty key
	 * collection leaves nothing checked.
	 */
	private void refreshCustomJournalDocumentTypes(Collection<CustomJournalDocumentTypeKey> checkedCustomJournalDocumentTypeKeys)
	{
		final List<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> availableCustomJournalDocumentTypes = FacadeClient.blocking(CustomJournalDocumentTypeFacade.class, "Getting custom journal document types")
				.getResolved(getModel().scope.get(), checkedCustomJournalDocumentTypeKeys);
		getModel().availableCustomJournalDocumentTypes.set(availableCustomJournalDocumentTypes);
		final List<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> checkedCustomJournalDocumentTypes = availableCustomJournalDocumentTypes
				.stream()
				.filter(customJournalDocumentType -> checkedCustomJournalDocumentTypeKeys.contains(customJournalDocumentType.getDefinitionKey()))
				.collect(Collectors.toList());
		getModel().customJournalDocumentTypes.set(checkedCustomJournalDocumentTypes);
	}

	/**
	 * Combines the templates for every contract template type of the current type into one list. A
	 * null type gives an empty list. The selection is always reset to null, even when the old
	 * template is still in the new list.
	 */
	private void refreshContractTemplates()
	{
		final DocumentationSettingType documentationSettingType = getModel().type.get();
		List<TemplateTO> allAvailableContractTemplates = new ArrayList<>();
		if (documentationSettingType != null)
		{
			for (TemplateType templateType : documentationSettingType.getContractTemplateTypes())
			{
				List<TemplateTO> availableContractTemplates = FacadeClient.blocking(TemplateFacade.class).getTemplatesAvailableForScope(getModel().scope.get(), templateType, false);
				allAvailableContractTemplates.addAll(availableContractTemplates);
			}
		}
		getModel().availableContractTemplates.set(allAvailableContractTemplates);
		getModel().contractTemplate.set(null);
	}
		
	/**
	 * Loads the non-ended campaigns of the campaign types for the given type, which may be null,
	 * and clears the checked campaigns. The dialog calls this when the type selection changes.
	 */
	void refreshQuestionnaireCampaigns(@Nullable DocumentationSettingType documentationSettingType)
	{
		final ScopeKey scopeKey = getModel().scope.getScopeKey();
		final List<QuestionnaireCampaignDTO> availableQuestionnaireCampaigns =
				FacadeClient.blocking(QuestionnaireFacade.class).getNonEndedQuestionnaireCampaigns(scopeKey,QuestionnaireCampaignListHandler.getQuestionnaireCampaignTypesFor(documentationSettingType));
		getModel().availableQuestionnaireCampaigns.set(availableQuestionnaireCampaigns);
		getModel().questionnaireCampaigns.set(Collections.emptyList());
	}

	@Override
	protected void setModelFromDefinitionData(DocumentationSettingDefinitionDTO definitionData)
	{
		getModel().type.set(definitionData.getType());
	}

	@Override
	protected @NonNull DocumentationSettingDefinitionDTO getDefinitionDataFromModel()
	{
		return new DocumentationSettingDefinitionDTO(getModel().type.get());
	}

	@Override
	protected void setModelFromOverrideData(DocumentationSettingOverrideDTO overrideData)
	{
		// Reloads the contract templates (clearing the selection) before the stored one is selected
		refreshData();
		getModel().externalID.set(overrideData.getExternalID());
		refreshCustomJournalDocumentTypes(overrideData.getCustomJournalDocumentTypeKeys());
		// Resolved against the template list that refreshData has just loaded. If the stored ID is
		// not in that list, no template is selected.
		getModel().contractTemplate.set(getTemplate(overrideData.getContractTemplateId()));
		
		// With no stored campaign IDs, the available and checked campaign lists are left as they
		// were before this call.
		if (!overrideData.getQuestionnaireCampaignIds().isEmpty()) 
		{
			//Include non ended campaigns in addition to those already chosen
			final Scope scope = getModel().scope.getScopeKey().getScope();
			List<QuestionnaireCampaignDTO> allQuestionnaireCampaigns = FacadeClient.blocking(QuestionnaireFacade.class)
					.getQuestionnaireCampaigns(scope, false, false, QuestionnaireCampaignListHandler.getQuestionnaireCampaignTypesFor(getModel().type.get()));
			
			// Keeps only the campaigns whose ID was stored in the override, so ones that have
			// already ended can still be shown.
			List<QuestionnaireCampaignDTO> existingQuestionnaireCampaigns = allQuestionnaireCampaigns.stream()
					.filter(questionnaireCampaignDTO -> overrideData.getQuestionnaireCampaignIds().contains(questionnaireCampaignDTO.getId()))
					.collect(Collectors.toList());
			
			// Drops the stored campaigns from the current available list, matched by equals, and
			// then appends them. Each stored campaign therefore appears exactly once, after the
			// others, and is also set as checked.
			List<QuestionnaireCampaignDTO> availableCampaignsWithExisting = getModel().availableQuestionnaireCampaigns.get().stream()
					.filter(qc -> !existingQuestionnaireCampaigns.contains(qc))
					.collect(Collectors.toList());
			
			availableCampaignsWithExisting.addAll(existingQuestionnaireCampaigns);
			getModel().availableQuestionnaireCampaigns.set(availableCampaignsWithExisting);
			getModel().questionnaireCampaigns.set(existingQuestionnaireCampaigns);
		}
	}

	/**
	 * Returns null when the ID is null or when no available template has that ID. Only the first
	 * match is used.
	 */
	private TemplateTO getTemplate(Integer templateId)
	{
		if (templateId != null)
		{
			List<TemplateTO> templateTOs = getModel().availableContractTemplates.get();
			return templateTOs.stream().filter(templateTO -> templateId.intValue() == templateTO.getId()).findFirst().orElse(null);
		}
		return null;
	}

	@Override
	protected @NonNull DocumentationSettingOverrideDTO getOverrideDataFromModel()
	{
		final DocumentationSettingOverrideDTO overrideData = new DocumentationSettingOverrideDTO();
		overrideData.setExternalID(getModel().externalID.get());
		// Saves the definition keys of the checked resolved types, not the resolved DTOs.
		List<CustomJournalDocumentTypeKey> checkedCustomJournalDocumentTypeKeys = getModel().customJournalDocumentTypes.get().stream().map(ResolvedDTO::getDefinitionKey).collect(Collectors.toList());
		overrideData.setCustomJournalDocumentTypeKeys(checkedCustomJournalDocumentTypeKeys);
		// This is null when no contract template is selected.
		overrideData.setContractTemplateId(getTemplateId());
		overrideData.setQuestionnaireCampaignIds(getQuestionnaireCampaignIds());
		return overrideData;
	}

	private List<Integer> getQuestionnaireCampaignIds()
	{
		List<Integer> questionnaireCampaignIds = getModel().questionnaireCampaigns.get().stream()
				.map(QuestionnaireCampaignDTO::getId)
				.collect(Collectors.toList());
		return questionnaireCampaignIds;
	}

	private Integer getTemplateId()
	{
		return getModel().contractTemplate.mapToNullable(TemplateTO::getId);
	}

	@Override
	protected @NonNull Class<DocumentationSettingFacade> getFacadeClass()
	{
		return DocumentationSettingFacade.class;
	}

	@Override
	protected @NonNull DocumentationSettingKey createDefinition(DocumentationSettingFacade facade, @NonNull Scope scope, @NonNull DocumentationSettingDefinitionDTO definitionData,
			@NonNull DocumentationSettingOverrideDTO overrideData)
	{
		// Only the key of the resolved definition that the facade returns is passed back to the
		// caller.
		return facade.createDefinition(scope, definitionData, overrideData).getDefinitionKey();
	}

	@Override
	protected void updateDefinition(DocumentationSettingFacade facade, @NonNull DocumentationSettingKey definitionKey, @NonNull DocumentationSettingDefinitionDTO definitionData,
			@NonNull DocumentationSettingOverrideDTO overrideData)
	{
		facade.updateDefinition(definitionKey, definitionData, overrideData);
	}
}
