/*
 * Lets the user pick questionnaire campaigns from a list given as input, and stores the selection
 * as a list of campaign ids. init copies the input collection, and getInput hands the base
 * selection component a fresh copy of it. wrap and unwrap convert between a campaign and its id
 * using that same stored copy. The component acts as its own label holder, returning the title and
 * label strings to the base controller.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.prospecting.QuestionnaireCampaignIdsPropertyType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;

/**
 * Component allowing the user to select questionnaire campaigns that are to be included in a property.
 * 
 */
public class QuestionnaireCampaignIdsPropertyTypeComponent extends BaseListSelectionPropertyTypeComponent<Integer, QuestionnaireCampaignDTO>
        implements BaseListOptionsSelectionController.LabelHolder {

    /** The questionnaire campaign Ids propery type used by this component */
    private QuestionnaireCampaignIdsPropertyType questionnaireIdsPropertyType;

    /** The questionnaire campaigns given as input */
    private List<QuestionnaireCampaignDTO> questionnaireCampaigns;

    /**
     * Instantiates a new questionnaire campaign ids property type component.
     */
    public QuestionnaireCampaignIdsPropertyTypeComponent() {
        // Passes the element class to the base list selection component.
        super(QuestionnaireCampaignDTO.class);
    }

    @Override
    public void init(PropertyType<List<Integer>> type, ClientRef clientRef, Object input) {
        super.init(type, clientRef, input);
        questionnaireIdsPropertyType = (QuestionnaireCampaignIdsPropertyType) type;
        if (input != null) {
            // Copied into a new list; with null input the field stays null and the component
            // offers no campaigns.
            questionnaireCampaigns = Lists.newArrayList((Collection<QuestionnaireCampaignDTO>)input);
        }

    }

    @Override
    protected String getLabel(QuestionnaireCampaignDTO value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(QuestionnaireCampaignDTO value) {
        return value.getId();
    }

    @Override
    protected QuestionnaireCampaignDTO wrap(Integer type) {
        if (this.questionnaireCampaigns == null) {
            return null;
        }
        // Iterates over a copy. The loop does not stop at the first match, so if two campaigns
        // share an id the later one is returned; null is returned when no id matches.
        List<QuestionnaireCampaignDTO> questionnaireCampaigns = Lists.newArrayList(this.questionnaireCampaigns);
        QuestionnaireCampaignDTO questionnaireCampaign = null;
        for (QuestionnaireCampaignDTO campaign : questionnaireCampaigns) {
            if (type.equals(campaign.getId())) {
                questionnaireCampaign = campaign;
            }
        }
        return questionnaireCampaign;
    }

    @Override
    protected Collection<? extends QuestionnaireCampaignDTO> getInput(Scope scope) {
        // Returns a new list on each call, empty when no input was given, so callers cannot change
        // the stored campaigns.
        return questionnaireCampaigns == null ? Lists.newArrayList() : Lists.newArrayList(questionnaireCampaigns);
    }

    @Override
    protected BaseListOptionsSelectionController.LabelHolder getHolder() {
        // The component itself supplies getTitle and getLabel.
        return this;
    }

    @Override
    public String getTitle() {
        return "questionnaireSelectionTitle";
    }

    @Override
    public String getLabel() {
        return "questionnaireSelection";
    }
}
