/*
 * Holds, without changing them, a subscription, its termination date, entry questionnaires and
 * whether the member asked for the stop. Only the subscription and the date are exposed to
 * templates through toTemplateData.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class SubscriptionBuyoutFeeInfoTO extends ProductInfoTO implements Formattable,
        Serializable {
    private final SubscriptionDTO subscriptionDTO;
    private final SimpleDate terminationDate;
    private final EnterQuestionnairesDTO entryQuestionnairesDTO;
    private final boolean stopRequestedByMember;

    /**
     * Values are stored as given, with no null checks.
     */
    public SubscriptionBuyoutFeeInfoTO(SubscriptionDTO subscriptionDTO,
            SimpleDate terminationDate, EnterQuestionnairesDTO entryQuestionnairesDTO,
            boolean stopRequestedByMember) {
        this.subscriptionDTO = subscriptionDTO;
        this.terminationDate = terminationDate;
        this.entryQuestionnairesDTO = entryQuestionnairesDTO;
        this.stopRequestedByMember = stopRequestedByMember;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("subscription", this.subscriptionDTO);
        data.addNode("terminationDate", this.terminationDate);
        return data;
    }

    public SubscriptionDTO getSubscriptionDTO() {
        return this.subscriptionDTO;
    }

    public SimpleDate getTerminationDate() {
        return this.terminationDate;
    }

    public EnterQuestionnairesDTO getEntryQuestionnairesDTO() {
        return entryQuestionnairesDTO;
    }

    public boolean isStopRequestedByMember() {
        return stopRequestedByMember;
    }
}
