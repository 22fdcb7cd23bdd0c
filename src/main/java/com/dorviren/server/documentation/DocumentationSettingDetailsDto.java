/*
 * Carries the details of one documentation setting: its name, external id, custom journal document
 * type ids and questionnaire campaign keys. The constructor sets each field once and the getters
 * return them unchanged, so the object can be sent as a serializable value.
 */
package com.dorviren.server.documentation;

import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.base.Id;

import java.io.Serializable;
import java.util.List;

public class DocumentationSettingDetailsDto implements Serializable {

	private static final long serialVersionUID = 4796832668424715743L;

	private final String name;
	private final String externalId;
	private final List<Id> customJournalDocumentTypeIds;
	private final List<QuestionnaireCampaignKey> questionnaireCampaignKeys;

	/**
	 * The fourth argument fills questionnaireCampaignKeys. Both lists are kept as passed, not
	 * copied, so later changes by the caller show through the getters.
	 */
	public DocumentationSettingDetailsDto(String name, String externalId, List<Id> customJournalDocumentTypeIds, List<QuestionnaireCampaignKey> questionnaireCampaignId) {
		this.name = name;
		this.externalId = externalId;
		this.customJournalDocumentTypeIds = customJournalDocumentTypeIds;
		this.questionnaireCampaignKeys = questionnaireCampaignId;
	}

	public String getName() {
		return name;
	}

	public String getExternalId() {
		return externalId;
	}

	public List<Id> getCustomJournalDocumentTypeIds() {
		return customJournalDocumentTypeIds;
	}

	public List<QuestionnaireCampaignKey> getQuestionnaireCampaignKeys() {
		return questionnaireCampaignKeys;
	}

}
