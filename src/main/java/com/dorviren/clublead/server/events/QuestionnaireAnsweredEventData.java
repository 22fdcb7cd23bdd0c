/*
 * Carries the outcome of a questionnaire answer: campaign type and id, whether it was completed,
 * the time it was logged and a result code. toTemplateData adds these to the base receiver data.
 * Two of them are renamed on the way: the type becomes "campaignType" and the log time becomes the
 * formatted text "creationTime". The static helpers supply one fixed health-campaign instance for
 * template previews.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.util.DateUtils;

public class QuestionnaireAnsweredEventData extends EventData {

    private final QuestionnaireCampaignType questionnaireCampaignType;
    private final Integer campaignId;
    private final boolean completed;
    /**
     * Kept as a raw long, and turned into text only by DateUtils when the template data is built.
     */
    private final long logTime;
    private final String resultCode;

    public QuestionnaireAnsweredEventData(PersonTO receiver, QuestionnaireCampaignType questionnaireCampaignType,
            Integer campaignId, boolean completed, long logTime, String resultCode) {
        super(receiver);
        this.questionnaireCampaignType = questionnaireCampaignType;
        this.campaignId = campaignId;
        this.completed = completed;
        this.logTime = logTime;
        this.resultCode = resultCode;
    }

    public QuestionnaireCampaignType getQuestionnaireCampaignType() {
        return questionnaireCampaignType;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public long getLogTime() {
        return logTime;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * The template names differ from the fields: the campaign type goes under "campaignType", and
     * logTime is formatted and stored as "creationTime" rather than as a number.
     */
    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("campaignType", questionnaireCampaignType);
        data.addNode("campaignId", campaignId);
        data.addNode("completed", completed);
        data.addNode("creationTime", DateUtils.dateAndTimeToString(logTime));
        data.addNode("resultCode", resultCode);
        return data;
    }


    /**
     * Fixed values so the template output is the same on every run; the result code is an
     * arbitrary sample string.
     */
    public static QuestionnaireAnsweredEventData getDefaultTestInstance() {
        return new QuestionnaireAnsweredEventData(
                PersonTO.getDefaultTestInstance(),
                QuestionnaireCampaignType.HEALTH,
                1204,
                true,
                1187272683210L,
                "N1N2N3");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }
}
