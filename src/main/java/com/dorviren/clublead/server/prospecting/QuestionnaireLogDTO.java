/*
 * Turns a questionnaire campaign answer into a task log entry, taking its time from the answer,
 * using the campaign name as text, and keeping the answer for later access.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;

import java.util.Collections;

public class QuestionnaireLogDTO extends TaskLogDTO {

    private final QuestionnaireCampaignAnswerDTO questionnaireAnswerDTO;

    public QuestionnaireLogDTO(String name, String campaignName, final QuestionnaireCampaignAnswerDTO questionnaireAnswerDTO) {
        // The answer must be non-null because its log time is read before the field is set; the
        // creator slot is passed as null here.
        super(questionnaireAnswerDTO.getLogTime(), name, "", null, null, campaignName, Collections.emptyList());
        this.questionnaireAnswerDTO = questionnaireAnswerDTO;
    }

    public QuestionnaireCampaignAnswerDTO getQuestionnaireAnswerDTO() {
        return this.questionnaireAnswerDTO;
    }
}
