/*
 * Creates, finds and filters campaigns. The center-based finders walk from the center up the
 * MEMBERS scope tree, querying each scope's campaigns, and then filter the collected list in
 * memory by date, required flag or type. Lookups by key throw ObjectNotFoundException, while get
 * turns that into an EJBException for callers that expect the campaign to exist.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Questionnaire campaigns ({@link QuestionnaireCampaignEntity}, table QUESTIONNAIRE_CAMPAIGNS). A campaign of a scope is
 * asked in every center of it: the campaigns of a center are those of the center and of its ancestors on the MEMBERS
 * tree. A campaign is active on the days of its date interval. Members nothing calls (the campaigns linked to a
 * product) find none: how a campaign is linked to a product is not in the tree.
 */
@Stateless
public class QuestionnaireCampaignEntityServiceBean implements QuestionnaireCampaignEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public QuestionnaireCampaign create(Questionnaire questionnaire, String name, Scope scope, SimpleDateInterval dateInterval, QuestionnaireCampaignType type, Integer rank, Boolean required, Integer viewResultRole, Integer sourceId, Template documentTemplate, TimeSpan validityPeriod) {
		// The campaign gets its id from the table generator configured on the entity.
		QuestionnaireCampaignEntity campaign = new QuestionnaireCampaignEntity(questionnaire, name, scope, dateInterval, type, rank,
				required, viewResultRole, sourceId, documentTemplate, validityPeriod);
		em.persist(campaign);
		return campaign;
	}

	@Override
	public Collection<? extends QuestionnaireCampaign> findAllByScope(String idName, int scopeId) {
		// idName is matched against the scopeType property. findByCenter passes the scope type's
		// id here.
		return em.createQuery("SELECT c FROM QuestionnaireCampaign c WHERE c.scopeType = :type AND c.scopeId = :id",
				QuestionnaireCampaignEntity.class).setParameter("type", idName).setParameter("id", scopeId).getResultList();
	}

	/**
	 * The campaigns of the center and of its ancestors on the MEMBERS tree.
	 */
	List<QuestionnaireCampaignEntity> findByCenter(int centerId) {
		List<QuestionnaireCampaignEntity> campaigns = new ArrayList<>();
		// Example: for a center whose MEMBERS parent is an area under a root scope, the list holds
		// the center's campaigns, then the area's, then the root's. The walk stops when getParent
		// returns null.
		for (Scope s = ScopeProvider.getGlobal().getCenter(centerId); s != null; s = s.getParent(TreeType.MEMBERS)) {
			for (QuestionnaireCampaign campaign : findAllByScope(s.getScopeType().getId(), s.getScopeId())) {
				// The cast holds because findAllByScope queries QuestionnaireCampaignEntity.
				campaigns.add((QuestionnaireCampaignEntity) campaign);
			}
		}
		return campaigns;
	}

	@Override
	public List<QuestionnaireCampaign> findActiveQuestionnaireCampaigns(int centerId, Date date) {
		List<QuestionnaireCampaign> active = new ArrayList<>();
		for (QuestionnaireCampaignEntity campaign : findByCenter(centerId)) {
			// Whether a campaign is active is decided by its date interval's includes, using the
			// given date as a SimpleDate.
			if (campaign.isActive(SimpleDate.fromSQLDate(date))) {
				active.add(campaign);
			}
		}
		return active;
	}

	@Override
	public List<QuestionnaireCampaign> findActiveRequiredQuestionnaireCampaigns(int centerId, Date date) {
		List<QuestionnaireCampaign> required = new ArrayList<>();
		// Builds on the active list, so a required campaign outside its interval is left out.
		for (QuestionnaireCampaign campaign : findActiveQuestionnaireCampaigns(centerId, date)) {
			if (campaign.isRequired()) {
				required.add(campaign);
			}
		}
		return required;
	}

	@Override
	public QuestionnaireCampaign findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key counts as not found.
		QuestionnaireCampaignEntity campaign = primaryKey != null ? em.find(QuestionnaireCampaignEntity.class, primaryKey) : null;
		if (campaign == null) {
			throw new ObjectNotFoundException("No questionnaire campaign " + primaryKey);
		}
		return campaign;
	}

	@Override
	public QuestionnaireCampaign get(@NonNull QuestionnaireCampaignKey key) {
		try {
			// Turns the checked exception into an EJBException and keeps its message.
			return findByPrimaryKey(key.get());
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	@Override
	public Collection<? extends QuestionnaireCampaign> findAll() {
		return em.createQuery("SELECT c FROM QuestionnaireCampaign c", QuestionnaireCampaignEntity.class).getResultList();
	}

	@Override
	public boolean hasCampaignsOfType(int centerId, int campaignType) {
		for (QuestionnaireCampaignEntity campaign : findByCenter(centerId)) {
			// Compares type ids and returns at the first match. Date intervals are not checked, so
			// campaigns that are not active count too.
			if (campaign.getType().getId() == campaignType) {
				return true;
			}
		}
		return false;
	}

	@Override
	public List<QuestionnaireCampaign> findRequiredQuestionnaireCampaignsLinkedToProduct(CenterKey centerKey, QuestionnaireCampaignType type, java.sql.Date startDate, ProductKey productKey) {
		return Collections.emptyList();
	}

	@Override
	public List<QuestionnaireCampaign> findAllQuestionnaireCampaignsLinkedToProduct(CenterKey centerKey, QuestionnaireCampaignType type, java.sql.Date startDate, ProductKey productKey) {
		return Collections.emptyList();
	}
}
