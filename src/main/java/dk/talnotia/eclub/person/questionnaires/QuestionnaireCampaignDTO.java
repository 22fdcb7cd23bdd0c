/*
 * An immutable snapshot built by QuestionnaireCampaignEntity.getDTO. It carries the campaign's ids
 * and settings together with the resolved name of the view role, so readers need no further
 * lookups. Equality depends on the id and the name together.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Objects;

/**
 * A questionnaire campaign: a questionnaire asked in a scope during a date interval, where its type
 * says. The result may only be viewed by holders of a role; a completed answer may produce a
 * document from a template and stay valid for a period.
 */
public class QuestionnaireCampaignDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * May be null. getKey wraps it anyway.
	 */
	private final Integer id;

	private final ScopeKey scopeKey;

	private final Integer questionnaireId;

	private final SimpleDateInterval dateInterval;

	private final QuestionnaireCampaignType type;

	private final String name;

	private final Integer rank;

	private final boolean required;

	private final Integer viewResultRole;

	/**
	 * Taken from the resolved role when viewResultRole is set, and null otherwise.
	 */
	private final String viewResultRoleName;

	private final Integer sourceId;

	private final Integer documentTemplateId;

	private final TimeSpan validityPeriod;

	public QuestionnaireCampaignDTO(final Integer id, final ScopeKey scopeKey, final Integer questionnaireId,
			final SimpleDateInterval dateInterval, final QuestionnaireCampaignType type, final String name, final Integer rank,
			final boolean required, final Integer viewResultRole, final String viewResultRoleName, final Integer sourceId,
			final Integer documentTemplateId, final TimeSpan validityPeriod) {
		this.id = id;
		this.scopeKey = scopeKey;
		this.questionnaireId = questionnaireId;
		this.dateInterval = dateInterval;
		this.type = type;
		this.name = name;
		this.rank = rank;
		this.required = required;
		this.viewResultRole = viewResultRole;
		this.viewResultRoleName = viewResultRoleName;
		this.sourceId = sourceId;
		this.documentTemplateId = documentTemplateId;
		this.validityPeriod = validityPeriod;
	}

	public Integer getId() {
		return id;
	}

	public QuestionnaireCampaignKey getKey() {
		return QuestionnaireCampaignKey.of(id);
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public Integer getQuestionnaireId() {
		return questionnaireId;
	}

	public SimpleDateInterval getDateInterval() {
		return dateInterval;
	}

	public QuestionnaireCampaignType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public Integer getRank() {
		return rank;
	}

	/**
	 * Named getRequired, not isRequired.
	 */
	public boolean getRequired() {
		return required;
	}

	/**
	 * @return the key of the role needed to view results, or null when anyone may
	 */
	public Integer getViewResultRole() {
		return viewResultRole;
	}

	public String getViewResultRoleName() {
		return viewResultRoleName;
	}

	public Integer getSourceId() {
		return sourceId;
	}

	public Integer getDocumentTemplateId() {
		return documentTemplateId;
	}

	/**
	 * @return how long a completed answer is valid, or null when it does not expire
	 */
	public TimeSpan getValidityPeriod() {
		return validityPeriod;
	}

	@Override
	public boolean equals(final Object obj) {
		// Example: the same id with a different name is not equal, and two campaigns with null ids
		// and the same name are equal.
		return obj instanceof QuestionnaireCampaignDTO && Objects.equals(id, ((QuestionnaireCampaignDTO) obj).id)
				&& Objects.equals(name, ((QuestionnaireCampaignDTO) obj).name);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields as equals, so both stay consistent.
		return Objects.hash(id, name);
	}

	@Override
	public String toString() {
		// Gives the name alone, or null when the campaign has none.
		return name;
	}
}
