/*
 * Describes one required document, questionnaire or contract of a requirement: its state, the id
 * of its type, and what has been handed in for it, either as a journal entry or as a federated
 * instance key.
 */
package com.dorviren.server.documentation;

import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.JournalEntry;

/**
 * One required document or questionnaire of a {@link DocumentationRequirement} (entity).
 */
public interface DocumentationRequirementItem {

    DocumentationRequirementItemKey getKey();

    DocumentationRequirementItemType getType();

    String getName();

    /**
     * An INCOMPLETE item never gets a finalization time from
     * DocumentationRequirementItemEntityServiceBean.
     */
    DocumentationRequirementItemState getState();

    /** Id of the item's type: the custom journal document type or the questionnaire campaign. */
    Integer getItemTypeKey();

    /** The questionnaire campaign of a questionnaire item; null for other items. */
    QuestionnaireCampaignKey getQuestionnaireCampaignKey();

    /** The journal entry handed in for the item; null while none is. */
    JournalEntry getItemInstanceJournalEntry();

    /** The instance handed in (e.g. the questionnaire answer); null while none is. */
    FederatedIntegerSubKey getItemInstanceFederatedIntegerSubKey();
}
