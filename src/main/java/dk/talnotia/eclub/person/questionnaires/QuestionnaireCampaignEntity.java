/*
 * Maps a campaign row and converts between stored and domain forms on every access. The two SQL
 * date columns combine into a SimpleDateInterval, the type is stored as an int id, and the
 * validity period as text. The document template and the view role are kept as ids and resolved
 * through entity services only when asked for. getDTO gathers all of this into a
 * QuestionnaireCampaignDTO, resolving the role name along the way. The scope is handled through
 * the base class's setScope and getScope.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.scope.ScopeKey;
import com.dorviren.clublead.server.core.entities.ScopedBaseEntity;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleEntityService;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A questionnaire campaign (table QUESTIONNAIRE_CAMPAIGNS): a questionnaire asked in a scope over a date interval, where
 * its type says, with a rank, a required flag, the role that may view its results, a source, the document template a
 * completed answer is written into and how long a completed answer stays valid (stored as {@link TimeSpan#toString()}).
 * Ids come from the QuestionnaireCampaignId row of TABLE_SEQUENCES.
 */
@Entity(name = "QuestionnaireCampaign")
@Table(name = "QUESTIONNAIRE_CAMPAIGNS")
@TableGenerator(name = "QUESTIONNAIRE_CAMPAIGN_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "QuestionnaireCampaignId", allocationSize = 1)
public class QuestionnaireCampaignEntity extends ScopedBaseEntity implements QuestionnaireCampaign {

	private static final long serialVersionUID = 1L;

	/**
	 * With allocationSize 1, each new campaign reads and increments the sequence row once, and no
	 * ids are reserved ahead.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "QUESTIONNAIRE_CAMPAIGN_SEQ")
	@Column(name = "ID")
	private Integer id;

	/**
	 * Loaded lazily. getDTO reads its key, so it may trigger the load.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "QUESTIONNAIRE_ID")
	private QuestionnaireEntity questionnaire;

	@Column(name = "NAME")
	private String name;

	@Column(name = "FROM_DATE")
	private java.sql.Date fromDate;

	@Column(name = "TO_DATE")
	private java.sql.Date toDate;

	/**
	 * Holds QuestionnaireCampaignType.getId(), which getType maps back through
	 * QuestionnaireCampaignType.get.
	 */
	@Column(name = "TYPE")
	private int type;

	@Column(name = "RANK")
	private Integer rank;

	@Column(name = "REQUIRED")
	private boolean required;

	@Column(name = "VIEW_RESULT_ROLE")
	private Integer viewResultRole;

	@Column(name = "SOURCE_ID")
	private Integer sourceId;

	@Column(name = "DOCUMENT_TEMPLATE_ID")
	private Integer documentTemplateId;

	/**
	 * getValidityPeriod parses this with new TimeSpan(String), so TimeSpan.toString and that
	 * constructor must produce matching forms.
	 */
	@Column(name = "VALIDITY_PERIOD")
	private String validityPeriod;

	/**
	 * No-argument constructor required by JPA.
	 */
	protected QuestionnaireCampaignEntity() {
	}

	public QuestionnaireCampaignEntity(Questionnaire questionnaire, String name, Scope scope, SimpleDateInterval dateInterval,
			QuestionnaireCampaignType type, Integer rank, Boolean required, Integer viewResultRole, Integer sourceId,
			Template documentTemplate, TimeSpan validityPeriod) {
		setQuestionnaire(questionnaire);
		setName(name);
		setScope(scope);
		setDateInterval(dateInterval);
		setType(type);
		setRank(rank);
		// A null required flag is stored as false.
		setRequired(Boolean.TRUE.equals(required));
		setViewResultRole(viewResultRole);
		setSourceId(sourceId);
		setDocumentTemplate(documentTemplate);
		setValidityPeriod(validityPeriod);
	}

	@Override
	public Integer getKey() {
		return id;
	}

	public ScopeKey getScopeKey() {
		return getScope().getScopeKey();
	}

	@Override
	public Questionnaire getQuestionnaire() {
		return questionnaire;
	}

	@Override
	public void setQuestionnaire(Questionnaire questionnaire) {
		// Only QuestionnaireEntity can be stored. Any other implementation of Questionnaire fails
		// with a ClassCastException.
		this.questionnaire = (QuestionnaireEntity) questionnaire;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public SimpleDateInterval getDateInterval() {
		// Builds a new interval on each call, so changing the returned object does not change the
		// entity.
		return new SimpleDateInterval(SimpleDate.fromSQLDate(fromDate), SimpleDate.fromSQLDate(toDate));
	}

	@Override
	public void setDateInterval(SimpleDateInterval dateInterval) {
		// Both ends must be set, because each is converted directly.
		this.fromDate = dateInterval.getFromDate().getDateForSQL();
		this.toDate = dateInterval.getToDate().getDateForSQL();
	}

	/**
	 * @return whether the date lies in the campaign's interval
	 */
	public boolean isActive(SimpleDate date) {
		return getDateInterval().includes(date);
	}

	@Override
	public QuestionnaireCampaignType getType() {
		return QuestionnaireCampaignType.get(type);
	}

	@Override
	public void setType(QuestionnaireCampaignType type) {
		// Stores only the id of the type.
		this.type = type.getId();
	}

	@Override
	public Integer getRank() {
		return rank;
	}

	@Override
	public void setRank(Integer value) {
		this.rank = value;
	}

	@Override
	public void setScopeForQuestionnaireCampaign(Scope scope) {
		setScope(scope);
	}

	@Override
	public void setRequired(boolean required) {
		this.required = required;
	}

	@Override
	public boolean isRequired() {
		return required;
	}

	@Override
	public Integer getViewResultRole() {
		return viewResultRole;
	}

	@Override
	public Role getViewResultRoleEntity() {
		// With no role id, returns null without a lookup.
		if (viewResultRole == null) {
			return null;
		}
		try {
			return ServiceLookup.byType(RoleEntityService.class).findByPrimaryKey(viewResultRole);
		}
		catch (ObjectNotFoundException e) {
			// A role id that no longer resolves becomes an EJBException, so getDTO fails for that
			// campaign as well.
			throw new EJBException("No role " + viewResultRole + " of questionnaire campaign " + id, e);
		}
	}

	@Override
	public void setViewResultRole(Integer viewResultRole) {
		this.viewResultRole = viewResultRole;
	}

	@Override
	public Integer getSourceId() {
		return sourceId;
	}

	@Override
	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}

	@Override
	public QuestionnaireCampaignDTO getDTO() {
		Role role = getViewResultRoleEntity();
		// A missing questionnaire gives a null questionnaire id. The role name comes from the role
		// resolved just above.
		return new QuestionnaireCampaignDTO(id, getScopeKey(), questionnaire != null ? questionnaire.getKey() : null,
				getDateInterval(), getType(), name, rank, required, viewResultRole, role != null ? role.getRoleName() : null,
				sourceId, documentTemplateId, getValidityPeriod());
	}

	@Override
	public Template getDocumentTemplate() {
		if (documentTemplateId == null) {
			return null;
		}
		try {
			return ServiceLookup.byType(TemplateEntityService.class).findByPrimaryKey(documentTemplateId);
		}
		catch (ObjectNotFoundException e) {
			// A template id that no longer resolves becomes an EJBException, as with roles.
			throw new EJBException("No document template " + documentTemplateId + " of questionnaire campaign " + id, e);
		}
	}

	@Override
	public void setDocumentTemplate(Template documentTemplate) {
		// Only the template's key is kept, and getDocumentTemplate looks it up again on every
		// call.
		this.documentTemplateId = documentTemplate != null ? documentTemplate.getKey() : null;
	}

	@Override
	public boolean isUsingJournalDocumentCreation() {
		// Document creation is on exactly when a template id is set.
		return documentTemplateId != null;
	}

	@Override
	public boolean requiresSignature() {
		// The null check short-circuits, so campaigns without a template make no lookup. Otherwise
		// the template's sign() decides whether a signature is needed.
		return documentTemplateId != null && getDocumentTemplate().sign();
	}

	/**
	 * @return how long a completed answer is valid, or null when it does not expire
	 */
	public TimeSpan getValidityPeriod() {
		// Parsed again on every call. A null column means the answer does not expire.
		return validityPeriod != null ? new TimeSpan(validityPeriod) : null;
	}

	@Override
	public void setValidityPeriod(TimeSpan validityPeriod) {
		this.validityPeriod = validityPeriod != null ? validityPeriod.toString() : null;
	}

	@Override
	public QuestionnaireCampaignKey getQuestionnaireCampaignKey() {
		return QuestionnaireCampaignKey.of(id);
	}
}
