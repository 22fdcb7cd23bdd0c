/*
 * Builds a per-center view of one documentation setting. The setting is resolved for the center's
 * scope, and its override data supplies the name, external ID, custom journal document type IDs
 * and questionnaire campaign keys for the returned DTO.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.base.Id;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

@Stateless
public class DocumentationSettingDetailsFacadeBean implements DocumentationSettingDetailsFacade {

	@EJB
	private DocumentationSettingService documentationSettingService;

	@Override
	public DocumentationSettingDetailsDto getDocumentationSettingDetails(@NonNull DocumentationSettingKey documentationSettingKey,
			@NonNull CenterKey centerKey) {
		// Only the override part of the resolved setting is read; the definition part of the
		// result is not used here.
		ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> documentationSettingDTO = documentationSettingService
				.getDocumentationSetting(documentationSettingKey, centerKey.getScopeKey().getScope());

		DocumentationSettingOverrideDTO overrideData = documentationSettingDTO.getOverrideData();

		return new DocumentationSettingDetailsDto(overrideData.getName(),
				overrideData.getExternalID(),
				getCustomJournalDocumentTypeIds(overrideData),
				getQuestionnaireCampaignKeys(overrideData));

	}

	/**
	 * Unwraps each custom journal document type key to its raw ID, keeping list order and
	 * duplicates.
	 */
	private static @NonNull List<Id> getCustomJournalDocumentTypeIds(DocumentationSettingOverrideDTO documentationSetting) {
		//@formatter:off
		return documentationSetting.getCustomJournalDocumentTypeKeys().stream()
				.map(CustomJournalDocumentTypeKey::getKey)
				.collect(Collectors.toList());
		//@formatter:on
	}

	/**
	 * Wraps each stored campaign ID in a new QuestionnaireCampaignKey, keeping the same order.
	 */
	private static @NonNull List<QuestionnaireCampaignKey> getQuestionnaireCampaignKeys(DocumentationSettingOverrideDTO documentationSetting) {
		//@formatter:off
		return documentationSetting.getQuestionnaireCampaignIds().stream()
				.map(QuestionnaireCampaignKey::new)
				.collect(Collectors.toList());
		//@formatter:on
	}

}
