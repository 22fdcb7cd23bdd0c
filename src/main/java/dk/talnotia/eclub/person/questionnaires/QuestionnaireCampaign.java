/*
 * Describes a campaign that runs one questionnaire within a scope over a date interval. It carries
 * a type, rank, required flag, result-viewing role, source id, document template and validity
 * period, and exposes its DTO and typed campaign key.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

public interface QuestionnaireCampaign extends KeyedEntity<Integer>, Scoped {

	public Questionnaire getQuestionnaire();

	public void setQuestionnaire(Questionnaire questionnaire);
	
	public String getName();

	public void setName(String name);

	public SimpleDateInterval getDateInterval();

	public void setDateInterval(SimpleDateInterval dateInterval);

	public QuestionnaireCampaignType getType();
	
	public Integer getRank();
	public void setRank(Integer value);

	public void setType(QuestionnaireCampaignType type);
	
	public void setScopeForQuestionnaireCampaign(Scope scope);
	
	public void setRequired(boolean required);
	public boolean isRequired();
	
	/**
	 * The role that may view results is returned both as its Integer id and, through
	 * getViewResultRoleEntity, as a Role object.
	 */
	public Integer getViewResultRole();
	
	public Role getViewResultRoleEntity();

	public void setViewResultRole(Integer viewResultRole);
	
	public Integer getSourceId();
	public void setSourceId(Integer sourceId); 
	
	public QuestionnaireCampaignDTO getDTO();

	public Template getDocumentTemplate();

	public void setDocumentTemplate(Template documentTemplate);
	
	public boolean isUsingJournalDocumentCreation();
	
	public boolean requiresSignature();
	
	public void setValidityPeriod(TimeSpan validityPeriod);

	public QuestionnaireCampaignKey getQuestionnaireCampaignKey();
}
