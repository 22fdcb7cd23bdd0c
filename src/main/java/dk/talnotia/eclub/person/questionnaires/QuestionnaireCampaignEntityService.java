/*
 * EJB local service for creating questionnaire campaigns and finding them by primary key, typed
 * key, scope, center and date, required flag, type, or linked product.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.sql.Date;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

@Local

public interface QuestionnaireCampaignEntityService {

	QuestionnaireCampaign create(Questionnaire questionnaire, String name,
	                             Scope scope, SimpleDateInterval dateInterval, QuestionnaireCampaignType type, Integer rank,
	                             Boolean required, Integer viewResultRole, Integer sourceId, Template documentTemplate,
	                             TimeSpan validityPeriod);

	Collection<? extends QuestionnaireCampaign> findAllByScope(String idName, int scopeId);

	List<QuestionnaireCampaign> findActiveQuestionnaireCampaigns(int centerId, Date date);

	List<QuestionnaireCampaign> findActiveRequiredQuestionnaireCampaigns(int centerId, Date date);

	QuestionnaireCampaign findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

	/**
	 * Annotated so that neither the key nor the result may be null, whereas findByPrimaryKey
	 * declares ObjectNotFoundException.
	 */
	@NonNull QuestionnaireCampaign get(@NonNull QuestionnaireCampaignKey key);
	
	Collection<? extends QuestionnaireCampaign> findAll();

	/**
	 * Takes the campaign type as a plain int, whereas the product finders take a
	 * QuestionnaireCampaignType.
	 */
	boolean hasCampaignsOfType(int centerId, int campaignType);

	/**
	 * The required variant returns only required campaigns linked to the product; the variant
	 * below returns all of them.
	 */
	List<QuestionnaireCampaign> findRequiredQuestionnaireCampaignsLinkedToProduct(CenterKey centerKey, QuestionnaireCampaignType type, java.sql.Date startDate, ProductKey productKey);
	
	List<QuestionnaireCampaign> findAllQuestionnaireCampaignsLinkedToProduct(CenterKey centerKey, QuestionnaireCampaignType type, java.sql.Date startDate, ProductKey productKey);
	
}
