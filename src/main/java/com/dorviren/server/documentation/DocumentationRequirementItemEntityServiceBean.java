/*
 * Works out when an item was finished by checking, in order, its state, its journal entry and, for
 * questionnaires, the stored answer. The bean holds no state and reads the answer through the
 * questionnaire answer home.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.JournalEntry;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswer;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerUtil;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;

import java.time.Instant;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads when documentation requirement items were finished: a document or contract when its
 * journal entry was made, a questionnaire when its completed answer was stored.
 */
@Stateless
public class DocumentationRequirementItemEntityServiceBean implements DocumentationRequirementItemEntityService {

    @Override
    public @Nullable Instant getItemFinalizationTime(@NonNull DocumentationRequirementItem item) {
        // An incomplete item is never finished. COMPLETED and EXPIRED items go on to the checks
        // below.
        if (item.getState() == DocumentationRequirementItemState.INCOMPLETE) {
            return null;
        }
        JournalEntry journalEntry = item.getItemInstanceJournalEntry();
        // A journal entry takes precedence over any answer key. Its creation time is read as epoch
        // milliseconds.
        if (journalEntry != null) {
            return Instant.ofEpochMilli(journalEntry.getCreationTime());
        }
        // Other types with no journal entry, and questionnaires without all three instance
        // columns, give null.
        if (item.getType() == DocumentationRequirementItemType.QUESTIONNAIRE
                && item.getItemInstanceFederatedIntegerSubKey() != null) {
            return getAnswerTime(item);
        }
        return null;
    }

    private static @Nullable Instant getAnswerTime(DocumentationRequirementItem item) {
        QuestionnaireAnswer answer;
        try {
            // A missing answer raises an error here rather than returning null, because the item
            // refers to it.
            answer = QuestionnaireAnswerUtil.getLocalHome().findByPrimaryKey(item.getItemInstanceFederatedIntegerSubKey());
        } catch (ObjectNotFoundException e) {
            throw new EJBException("The answer of documentation requirement item " + item.getKey() + " was not found", e);
        }
        // An answer that exists but is not completed gives no time.
        if (!answer.isCompleted()) {
            return null;
        }
        QuestionnaireCampaignAnswerDTO answerDTO = answer.getDTO();
        // The log time is read for the center of the answer's person and treated as epoch
        // milliseconds.
        return Instant.ofEpochMilli(answerDTO.getLogTime().getLong(answerDTO.getPersonKey().getCenterKey()));
    }
}
