/*
 * Offers the questionnaire campaigns of the current scope in a combo viewer and stores the chosen
 * campaign's id. getInput fetches the campaigns from QuestionnaireFacade and caches them. wrap
 * maps an id back to a cached campaign, and unwrap takes a campaign's id.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;

import java.util.Collection;

import javax.ejb.EJBException;

/**
 * Component for selecting a questionnaire campaign.
 * 
 * The return value will be the questionnaire campaign Id.
 * 
 */
public class QuestionnaireCampaignSinglePropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Integer, QuestionnaireCampaignDTO> {
    
    /**
     * the questionnaire campaigns for the current scope
     */
    private Collection<QuestionnaireCampaignDTO> campaigns;

    @Override
    protected Collection<? extends QuestionnaireCampaignDTO> getInput(Scope scope) {
        // Each call replaces the cache, so wrap resolves ids only against the campaigns of the
        // latest scope.
        campaigns = loadCampaigns(scope);
        return campaigns;
    }
    
    /**
     * Load questionnaire campaigns.
     * 
     * @param scope the questionnaire holder scope.
     * @return Questionnaire campaigns.
     */
    private Collection<QuestionnaireCampaignDTO> loadCampaigns(final Scope scope) {
        // FacadeCaller runs the lookup, and the provider's callFacade queries QuestionnaireFacade
        // for the captured scope.
        return FacadeCaller.callFacade(QuestionnaireFacade.class, "Loading campaigns", new IFacadeCallerProvider<QuestionnaireFacade, Collection<QuestionnaireCampaignDTO>>() {

            @Override
            public Collection<QuestionnaireCampaignDTO> callFacade(QuestionnaireFacade facade) throws EJBException {
                // An empty type array is passed here, unlike the list variant, which passes one
                // holding NONE.
                return facade.getQuestionnaireCampaigns(scope, true, false, new QuestionnaireCampaignType[0]);
            }
        });
    }

    @Override
    protected String getLabel(QuestionnaireCampaignDTO value) {
        return value.getName();
    }

    @Override
    protected QuestionnaireCampaignDTO wrap(Integer type) {
        // A linear search that returns the first match, or null when the id is not among the
        // loaded campaigns.
        for (QuestionnaireCampaignDTO campaign : campaigns) {
            if (campaign.getId().equals(type)) {
                return campaign;
            }
        }
        
        return null;
    }

    @Override
    protected Integer unwrap(QuestionnaireCampaignDTO value) {
        return value.getId();
    }

    @Override
    protected boolean includeAllSelection() {
        // Answers true to the base combo component's includeAllSelection hook.
        return true;
    }
}
