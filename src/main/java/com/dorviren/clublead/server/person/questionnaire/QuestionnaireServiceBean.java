/*
 * Reads campaigns and answers through their entity services, then filters and ranks them in memory
 * and returns DTOs. Both entry-questionnaire methods go through entryQuestionnaires; they differ
 * only in the IntPredicate that decides whether a campaign's source is chosen. The answer and
 * campaignOf helpers turn a missing answer or a missing campaign into an EJBException.
 * createOrUpdateAnswer is the only method that writes: it creates or loads the answer entity, may
 * add a journal entry, and then updates the entity. getMissingParqId and getParqDto share the parq
 * lookup.
 */
package com.dorviren.clublead.server.person.questionnaire;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswer;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerEntity;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerEntityService;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerStatus;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaign;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerUpdateResult;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignEntityService;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignSourceDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireTemplateAndAnswerDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateEngine;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.ResourceGroup;
import com.dorviren.clublead.server.booking.group.ResourceGroupEntityService;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.IntPredicate;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Questionnaire campaigns and the answers persons give to them. The campaigns of a scope are those of the scope and of
 * its ancestors on the MEMBERS tree, ordered by rank; a campaign is active on the days of its date interval (in the
 * scope's earliest time zone, or the center's). The PAR-Q campaign of a center is its first active required HEALTH
 * campaign (the membership sale asks it as the mandatory HEALTH questionnaire). A completed answer expires after the
 * campaign's validity period, if it has one; a person who has a completed answer that has not expired is not asked the
 * campaign again.
 * <p>
 * A campaign may be tied to a source: the source id of an ADVANCED_ATTENDANCE_WINDOW campaign is a booking resource
 * group, of any other type a subscription product's master definition. A campaign with a source is asked only where
 * its source is chosen: the product selected in the sale (a product whose global id is the definition's), the resource
 * groups (their top nodes) of the attendance. The possible sources of a scope are the active top resource groups, or
 * the active definitions of new-subscription products, of the scope and its ancestors; other types have none.
 * <p>
 * A campaign with a document template writes a person's completed answer into the journal: the answer formatted with
 * the template becomes a QUESTIONNAIRE_COMPLETED entry of the person referring to the answer, named after the
 * campaign; when the document is to be signed, the answer waits for the signature (MISSING_SIGNATURE).
 */
@Stateless
public class QuestionnaireServiceBean implements QuestionnaireService {

	/**
	 * Null ranks sort after all others. List.sort is stable, so campaigns of equal rank keep the
	 * order they were collected in. In getQuestionnaireCampaigns this puts the scope's own
	 * campaigns before those of its ancestors.
	 */
	private static final Comparator<QuestionnaireCampaign> BY_RANK = Comparator.comparing(QuestionnaireCampaign::getRank,
			Comparator.nullsLast(Comparator.naturalOrder()));

	@EJB
	private QuestionnaireCampaignEntityService questionnaireCampaignEntityService;

	@EJB
	private QuestionnaireAnswerEntityService questionnaireAnswerEntityService;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private ProductEntityService productEntityService;

	@EJB
	private ResourceGroupEntityService resourceGroupEntityService;

	@EJB
	private JournalEntryEntityService journalEntryEntityService;

	/**
	 * Used only to persist new answer entities in createOrUpdateAnswer.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public List<QuestionnaireCampaignDTO> getQuestionnaireCampaigns(Scope scope, boolean onlyActive, boolean onlyMandatory, QuestionnaireCampaignType... types) {
		List<QuestionnaireCampaign> campaigns = new ArrayList<>();
		// Walks from the scope up the MEMBERS tree until getParent returns null and collects each
		// level's campaigns. A scope with two ancestors gives three lookups.
		for (Scope s = scope; s != null; s = s.getParent(TreeType.MEMBERS)) {
			campaigns.addAll(questionnaireCampaignEntityService.findAllByScope(s.getScopeType().getId(), s.getScopeId()));
		}
		return toDTOs(select(campaigns, onlyActive, onlyMandatory, types));
	}

	@Override
	public List<QuestionnaireCampaignDTO> getAllQuestionnaireCampaigns(boolean onlyActive, boolean onlyMandatory, QuestionnaireCampaignType... types) {
		return toDTOs(select(new ArrayList<>(questionnaireCampaignEntityService.findAll()), onlyActive, onlyMandatory, types));
	}

	/**
	 * The campaigns of the types (all when none is given), only active or mandatory ones when asked, by rank.
	 */
	private List<QuestionnaireCampaign> select(List<QuestionnaireCampaign> campaigns, boolean onlyActive, boolean onlyMandatory,
			QuestionnaireCampaignType... types) {
		// A null varargs array (an explicit null from the caller) and an empty one both leave
		// wanted empty, which selects every type.
		List<QuestionnaireCampaignType> wanted = types == null ? new ArrayList<>() : Arrays.asList(types);
		List<QuestionnaireCampaign> selected = new ArrayList<>();
		for (QuestionnaireCampaign campaign : campaigns) {
			// Each filter passes when its flag is off. For example, with onlyActive true and
			// onlyMandatory false, an optional campaign whose interval holds today is kept, and a
			// required one whose interval does not hold today is dropped.
			if ((wanted.isEmpty() || wanted.contains(campaign.getType())) && (!onlyActive || isActive(campaign))
					&& (!onlyMandatory || campaign.isRequired())) {
				selected.add(campaign);
			}
		}
		selected.sort(BY_RANK);
		return selected;
	}

	private static List<QuestionnaireCampaignDTO> toDTOs(List<QuestionnaireCampaign> campaigns) {
		List<QuestionnaireCampaignDTO> dtos = new ArrayList<>();
		for (QuestionnaireCampaign campaign : campaigns) {
			dtos.add(campaign.getDTO());
		}
		return dtos;
	}

	private static boolean isActive(QuestionnaireCampaign campaign) {
		// Today is taken in the earliest time zone of the campaign's own scope, not of a center.
		// The result can therefore change at a different moment than in entryQuestionnaires, which
		// uses the center's day.
		return isActive(campaign, SimpleDate.getToday(campaign.getScope().getEarliestTimeZone()));
	}

	static boolean isActive(QuestionnaireCampaign campaign, SimpleDate date) {
		return campaign.getDateInterval().includes(date);
	}

	@Override
	public boolean isQuestionnaireCampaignActive(QuestionnaireCampaignKey questionnaireCampaignKey) {
		// Looks the campaign up by key and applies the scope-time-zone check above.
		return isActive(questionnaireCampaignEntityService.get(questionnaireCampaignKey));
	}

	@Override
	public EnterQuestionnairesDTO getEntryQuestionnaires(CenterKey centerKey, QuestionnaireCampaignType type, boolean onlyMandatory, @Nullable PersonKey personKey, ProductKey selectedProduct) {
		// Without a selected product, globalId stays null. The predicate below then rejects every
		// source, and only campaigns without a source remain.
		String globalId = selectedProduct != null ? productEntityService.get(selectedProduct).getGlobalId() : null;
		// A campaign with source id 17 is kept only when master definition 17 exists and has the
		// same global id as the selected product. The definition is looked up once for each
		// campaign that has a source.
		return entryQuestionnaires(centerKey, type, onlyMandatory, personKey, sourceId -> globalId != null && globalId.equals(globalIdOf(sourceId)));
	}

	/** The global id of the master product definition with the id, null when there is none. */
	private @Nullable String globalIdOf(int definitionId) {
		try {
			return masterProductRegisterEntityService.findByPrimaryKey(definitionId).getGlobalId();
		}
		catch (ObjectNotFoundException e) {
			return null;
		}
	}

	/**
	 * The active campaigns of the type (required ones only when asked) of the center, those with a source only when the
	 * source is chosen, that the person has no valid completed answer of, with the person's open answers to them.
	 */
	private EnterQuestionnairesDTO entryQuestionnaires(CenterKey centerKey, QuestionnaireCampaignType type, boolean onlyMandatory,
			@Nullable PersonKey personKey, IntPredicate sourceChosen) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
		// Today is the center's day. Active campaigns are queried for this date, and completed
		// answers are checked against it.
		SimpleDate today = SimpleDate.getToday(center.getId());
		List<QuestionnaireCampaign> campaigns = new ArrayList<>();
		for (QuestionnaireCampaign campaign : questionnaireCampaignEntityService.findActiveQuestionnaireCampaigns(center.getId(),
				today.getDateForSQL())) {
			// The service returns the active campaigns for the date. Type, the mandatory flag and
			// the source are filtered here.
			if (campaign.getType() == type && (!onlyMandatory || campaign.isRequired())
					&& (campaign.getSourceId() == null || sourceChosen.test(campaign.getSourceId()))) {
				campaigns.add(campaign);
			}
		}
		campaigns.sort(BY_RANK);

		// Without a person key the answer list is empty. Every selected campaign is then offered
		// with no existing answers, as for a new person.
		List<QuestionnaireAnswer> answers = personKey != null
				? new ArrayList<>(questionnaireAnswerEntityService.findAllByPersonKey(personKey.getCenter(), personKey.getId()))
				: new ArrayList<>();
		EnterQuestionnairesDTO dto = new EnterQuestionnairesDTO(center);
		for (QuestionnaireCampaign campaign : campaigns) {
			int campaignId = campaign.getKey();
			// A campaign the person has completed with an unexpired answer is left out entirely,
			// even when it is required.
			if (hasValidCompletedAnswer(answers, campaignId, today)) {
				continue;
			}
			dto.addCampaign(campaignId, campaign.getQuestionnaire().getDTO(), campaign.isRequired());
			// Every open answer of the person to this campaign is added after the campaign itself,
			// so a campaign may carry several open answers or none.
			for (QuestionnaireAnswer answer : answers) {
				if (!answer.isCompleted() && answer.getDTO().getQuestionnaireCampaignId() == campaignId) {
					dto.addCampaignAnswer(campaign.getQuestionnaire().getDTO(), answer.getDTO());
				}
			}
		}
		return dto;
	}

	private static boolean hasValidCompletedAnswer(List<QuestionnaireAnswer> answers, int campaignId, SimpleDate today) {
		for (QuestionnaireAnswer answer : answers) {
			QuestionnaireCampaignAnswerDTO dto = answer.getDTO();
			// An answer with no expiration date never expires. One that expires today still
			// counts, because only a date before today fails. With expiration on the 10th, the
			// answer is valid through the 10th and not on the 11th.
			if (answer.isCompleted() && dto.getQuestionnaireCampaignId() == campaignId
					&& (dto.getExpirationDate() == null || !dto.getExpirationDate().before(today))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public EnterQuestionnairesDTO getQuestionnairesDtoForNewAnswer(PersonKey personKey, QuestionnaireCampaignKey questionnaireCampaignKey) {
		QuestionnaireCampaign campaign = questionnaireCampaignEntityService.get(questionnaireCampaignKey);
		// The answer DTO has no primary key yet, so storing it through createOrUpdateAnswer
		// creates a new answer.
		return EnterQuestionnairesDTO.createWithCampaignAnswer(ScopeProvider.getGlobal().getCenter(personKey.getCenter()),
				campaign.getQuestionnaire().getDTO(), new QuestionnaireCampaignAnswerDTO(personKey, campaign.getKey()), campaign.isRequired());
	}

	@Override
	public EnterQuestionnairesDTO getQuestionnairesDtoForExistingAnswer(QuestionnaireAnswerKey key) {
		// Fails with EJBException when the answer is gone. campaignOf fails the same way when the
		// answer's campaign was deleted.
		QuestionnaireAnswer answer = answer(key.toFederatedIntegerSubKey());
		QuestionnaireCampaign campaign = campaignOf(answer);
		return EnterQuestionnairesDTO.createWithCampaignAnswer(ScopeProvider.getGlobal().getCenter(key.getPersonKey().getCenter()),
				campaign.getQuestionnaire().getDTO(), answer.getDTO(), campaign.isRequired());
	}

	/**
	 * A new answer of the same person to the same campaign, holding the answers of the one it replaces.
	 */
	@Override
	public EnterQuestionnairesDTO getQuestionnairesDtoForReplacingAnswer(QuestionnaireAnswerKey key) {
		QuestionnaireAnswer answer = answer(key.toFederatedIntegerSubKey());
		QuestionnaireCampaign campaign = campaignOf(answer);
		// A fresh DTO without a primary key. Storing it creates a second answer, and the replaced
		// answer stays as it is.
		QuestionnaireCampaignAnswerDTO replacement = new QuestionnaireCampaignAnswerDTO(key.getPersonKey(), campaign.getKey());
		// Only the question answers are carried over from the old DTO.
		answer.getDTO().getQuestionAnswers().values().forEach(replacement::addAnswer);
		return EnterQuestionnairesDTO.createWithCampaignAnswer(ScopeProvider.getGlobal().getCenter(key.getPersonKey().getCenter()),
				campaign.getQuestionnaire().getDTO(), replacement, campaign.isRequired());
	}

	@Override
	public List<QuestionnaireCampaignAnswerUpdateResult> createOrUpdateAnswers(List<QuestionnaireCampaignAnswerDTO> campaignAnswers) {
		List<QuestionnaireCampaignAnswerUpdateResult> results = new ArrayList<>();
		for (QuestionnaireCampaignAnswerDTO campaignAnswer : campaignAnswers) {
			// Each answer is stored by its own call, in list order. An exception on one stops the
			// loop, and later answers are not stored by this call.
			QuestionnaireCampaignAnswerDTO stored = createOrUpdateAnswer(campaignAnswer);
			// The flag is read from the stored status. createOrUpdateAnswer switches that status
			// to MISSING_SIGNATURE when the journal document is signable.
			results.add(new QuestionnaireCampaignAnswerUpdateResult(stored.getJournalEntryId(), stored.getStatus().isMissingSignature()));
		}
		return results;
	}

	@Override
	public QuestionnaireCampaignAnswerDTO createOrUpdateAnswer(QuestionnaireCampaignAnswerDTO answerDTO) {
		QuestionnaireCampaign campaign;
		try {
			// A missing campaign aborts the call before anything is written.
			campaign = questionnaireCampaignEntityService.findByPrimaryKey(answerDTO.getQuestionnaireCampaignId());
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException(e.getMessage(), e);
		}
		// Only COMPLETED counts. An answer stored with any other status gets no expiration date
		// and no journal document.
		boolean completed = answerDTO.getStatus() == QuestionnaireAnswerStatus.COMPLETED;
		QuestionnaireAnswerEntity answer;
		// A DTO without a primary key means a new answer. The entity is created for the person and
		// persisted before the journal entry is written, since that entry refers to the answer's
		// key.
		if (answerDTO.getPk() == null) {
			answer = new QuestionnaireAnswerEntity();
			answer.ejbCreate(answerDTO.getPersonKey().toFederatedIntegerKey());
			em.persist(answer);
		}
		else {
			// An existing answer is loaded as the entity so that update can change it. An unknown
			// key fails with EJBException.
			answer = (QuestionnaireAnswerEntity) answer(answerDTO.getPk().toFederatedIntegerSubKey());
		}
		SimpleDate expirationDate = null;
		// The expiration is recomputed on every completed save. An answer completed today with
		// validity period P expires today plus P, counted in the person's center. Otherwise null
		// is passed to update.
		if (completed && campaign.getDTO().getValidityPeriod() != null) {
			expirationDate = SimpleDate.getToday(answerDTO.getPersonKey().getCenter()).add(campaign.getDTO().getValidityPeriod());
		}
		Integer journalEntryId = answerDTO.getJournalEntryId();
		// A DTO that already carries a journal entry id gets no new document, so re-saving a
		// completed answer does not write a second entry.
		if (completed && campaign.isUsingJournalDocumentCreation() && journalEntryId == null) {
			FormattedDocument document = completedDocument(campaign, answerDTO);
			// The new entry's primary key is kept and stored on the answer by update below.
			journalEntryId = journalEntryEntityService.create(JournalEntryCreateDTO.getQuestionnaireDocumentCreateDTO(answerDTO.getPersonKey(),
					document, campaign.getName(), null, QuestionnaireAnswerKey.of(answer.getKey()))).getPk();
			if (document.isSignable()) {
				// Changes the caller's DTO before update stores it, so the answer is stored as
				// waiting for a signature rather than completed.
				answerDTO.setStatus(QuestionnaireAnswerStatus.MISSING_SIGNATURE);
			}
		}
		// update runs last so that it receives the journal entry id and the status set above.
		answer.update(answerDTO, journalEntryId, expirationDate);
		return answer.getDTO();
	}

	/**
	 * The answer written with the campaign's document template (type QUESTIONNAIRE_COMPLETED).
	 */
	FormattedDocument completedDocument(QuestionnaireCampaign campaign, QuestionnaireCampaignAnswerDTO answerDTO) {
		try {
			// Formats the same kind of EnterQuestionnairesDTO the other methods return, built from
			// the answer as given. The document therefore shows the answers before they are
			// stored.
			return new TemplateEngine(campaign.getDocumentTemplate().getData(true)).format(EnterQuestionnairesDTO.createWithCampaignAnswer(
					ScopeProvider.getGlobal().getCenter(answerDTO.getPersonKey().getCenter()), campaign.getQuestionnaire().getDTO(), answerDTO,
					campaign.isRequired()));
		}
		catch (BadDataFormatException | BadTemplateFormatException e) {
			// Template and data format errors become an EJBException naming the campaign key,
			// which fails the whole save.
			throw new EJBException("The document template of questionnaire campaign " + campaign.getKey() + " cannot write the answer", e);
		}
	}

	@Override
	public QuestionnaireCampaignAnswerDTO getAnswer(FederatedIntegerSubKey primaryKey) {
		return answer(primaryKey).getDTO();
	}

	private QuestionnaireAnswer answer(FederatedIntegerSubKey key) {
		try {
			// getAnswer, the existing-answer and replacing-answer methods, and the update path all
			// rely on this to turn a missing key into an EJBException.
			return questionnaireAnswerEntityService.findByPrimaryKey(key);
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	private static QuestionnaireCampaign campaignOf(QuestionnaireAnswer answer) {
		QuestionnaireCampaign campaign = answer.getQuestionnaireCampaign();
		// An answer may outlive its campaign. Methods that need the campaign stop here with a
		// message naming the answer's key.
		if (campaign == null) {
			throw new EJBException("The campaign of questionnaire answer " + answer.getDTO().getPk() + " no longer exists");
		}
		return campaign;
	}

	@Override
	public boolean hasCampaignsOfType(int id, int type) {
		// Scans every campaign of every scope and stops at the first match. The type is compared
		// by its numeric id, and campaigns without a questionnaire are skipped.
		for (QuestionnaireCampaign campaign : questionnaireCampaignEntityService.findAll()) {
			if (campaign.getType().getId() == type && campaign.getQuestionnaire() != null
					&& Integer.valueOf(id).equals(campaign.getQuestionnaire().getKey())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The answers of the person (open ones only unless completed are included) to campaigns of the types, of the
	 * questionnaire when one is given.
	 */
	private List<QuestionnaireAnswer> answersOf(FederatedIntegerKey personId, boolean includeCompleted, Set<QuestionnaireCampaignType> types,
			@Nullable Integer questionnaireId) {
		List<QuestionnaireAnswer> found = new ArrayList<>();
		for (QuestionnaireAnswer answer : questionnaireAnswerEntityService.findAllByPersonKey(personId.getCenter(), personId.getId())) {
			QuestionnaireCampaign campaign = answer.getQuestionnaireCampaign();
			// Answers whose campaign was deleted are skipped. An empty types set matches nothing,
			// and a null questionnaireId matches any questionnaire.
			if (campaign != null && (includeCompleted || !answer.isCompleted()) && types.contains(campaign.getType())
					&& (questionnaireId == null || questionnaireId.equals(campaign.getQuestionnaire().getKey()))) {
				found.add(answer);
			}
		}
		return found;
	}

	@Override
	public List<FederatedIntegerSubKey> getAnswerIdsForPerson(FederatedIntegerKey personId, boolean includeCompleted, Set<QuestionnaireCampaignType> types, @Nullable Integer questionnaireId) {
		List<FederatedIntegerSubKey> ids = new ArrayList<>();
		for (QuestionnaireAnswer answer : answersOf(personId, includeCompleted, types, questionnaireId)) {
			// Keys come back in the order the answer service listed the answers.
			ids.add(answer.getDTO().getPk().toFederatedIntegerSubKey());
		}
		return ids;
	}

	@Override
	public List<QuestionnaireTemplateAndAnswerDTO> getQuestionnaireAnswersForPerson(FederatedIntegerKey personId, boolean includeCompleted, Set<QuestionnaireCampaignType> types, @Nullable Integer questionnaireId) {
		List<QuestionnaireTemplateAndAnswerDTO> found = new ArrayList<>();
		for (QuestionnaireAnswer answer : answersOf(personId, includeCompleted, types, questionnaireId)) {
			// The campaign is not null here, because answersOf skips answers without one.
			found.add(new QuestionnaireTemplateAndAnswerDTO(answer.getDTO(), answer.getQuestionnaireCampaign().getQuestionnaire().getDTO()));
		}
		return found;
	}

	@Override
	public List<QuestionnaireCampaignDTO> getNonCompletedForPerson(FederatedIntegerKey personKey) {
		// Several open answers to one campaign would list that campaign more than once. The
		// LinkedHashSet keeps one of each, by the DTO's equals, in first-seen order.
		Set<QuestionnaireCampaignDTO> campaigns = new LinkedHashSet<>();
		for (QuestionnaireAnswer answer : questionnaireAnswerEntityService.findAllNonCompletedByPersonKey(personKey.getCenter(), personKey.getId())) {
			QuestionnaireCampaign campaign = answer.getQuestionnaireCampaign();
			if (campaign != null) {
				campaigns.add(campaign.getDTO());
			}
		}
		return new ArrayList<>(campaigns);
	}

	@Override
	public @Nullable Integer getMissingParqId(FederatedIntegerKey customerKey) {
		// When the center has no PAR-Q campaign, nothing can be missing.
		QuestionnaireCampaign parq = parq(customerKey.getCenter());
		if (parq == null) {
			return null;
		}
		List<QuestionnaireAnswer> answers = new ArrayList<>(questionnaireAnswerEntityService.findAllByPersonKey(customerKey.getCenter(),
				customerKey.getId()));
		// Returns the PAR-Q campaign's key when the customer has no unexpired completed answer to
		// it, checked against the center's day. For example, an answer that expired yesterday
		// makes the key come back.
		return hasValidCompletedAnswer(answers, parq.getKey(), SimpleDate.getToday(customerKey.getCenter())) ? null : parq.getKey();
	}

	@Override
	public QuestionnaireCampaignDTO getParqDto(int centerId) {
		QuestionnaireCampaign parq = parq(centerId);
		// Null when the center has no active required HEALTH campaign.
		return parq != null ? parq.getDTO() : null;
	}

	/**
	 * The first (by rank) active required HEALTH campaign of the center, or null.
	 */
	private QuestionnaireCampaign parq(int centerId) {
		List<QuestionnaireCampaign> campaigns = new ArrayList<>();
		// The service supplies the active required campaigns for the center's day. Only HEALTH
		// campaigns are kept.
		for (QuestionnaireCampaign campaign : questionnaireCampaignEntityService.findActiveRequiredQuestionnaireCampaigns(centerId,
				SimpleDate.getToday(centerId).getDateForSQL())) {
			if (campaign.getType() == QuestionnaireCampaignType.HEALTH) {
				campaigns.add(campaign);
			}
		}
		campaigns.sort(BY_RANK);
		// With several candidates the lowest rank wins and null ranks come last. On a tie, the
		// first campaign found is returned.
		return campaigns.isEmpty() ? null : campaigns.get(0);
	}

	@Override
	public EnterQuestionnairesDTO getEntryQuestionnairesForPerson(CenterKey centerKey, QuestionnaireCampaignType type, boolean onlyMandatory, List<Integer> resourceGroupIds, PersonKey personKey) {
		// A null list chooses no source, so only campaigns without a source are offered.
		return entryQuestionnaires(centerKey, type, onlyMandatory, personKey,
				sourceId -> resourceGroupIds != null && resourceGroupIds.contains(sourceId));
	}

	/**
	 * Active top resource groups for an ADVANCED_ATTENDANCE_WINDOW campaign, active new-subscription product definitions for
	 * a SUBSCRIPTION_WIZARD campaign, of the scope and its ancestors, by name; none for other types.
	 */
	@Override
	public List<QuestionnaireCampaignSourceDTO> getPossibleQuestionnaireSources(Scope scope, QuestionnaireCampaignType type) {
		Set<QuestionnaireCampaignSourceDTO> sources = new LinkedHashSet<>();
		if (type == QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW) {
			List<Scope> scopes = new ArrayList<>();
			// Collects the scope and all its MEMBERS-tree ancestors. A group qualifies when its
			// own scope equals one of them.
			for (Scope s = scope; s != null; s = s.getParent(TreeType.MEMBERS)) {
				scopes.add(s);
			}
			// Reads every resource group and filters them in memory.
			for (ResourceGroup group : resourceGroupEntityService.findAll()) {
				if (group.isTopNode() && group.getState() == DefinitionState.ACTIVE && scopes.contains(group.getScope())) {
					sources.add(new QuestionnaireCampaignSourceDTO(group.getKey(), group.getName()));
				}
			}
		}
		else if (type == QuestionnaireCampaignType.SUBSCRIPTION_WIZARD) {
			// Uses the definitions of the scope as the master product register resolves them. Only
			// active definitions of SUBSCRIPTION_NEW products qualify, keyed by the register's
			// primary key.
			for (MasterProductRegister product : masterProductRegisterEntityService.getResolvedByScope(scope)) {
				if (product.isDefinition() && product.getState() == DefinitionState.ACTIVE
						&& product.getCachedProductType() == ProductType.SUBSCRIPTION_NEW) {
					sources.add(new QuestionnaireCampaignSourceDTO(product.getPk(), product.getCachedProductName()));
				}
			}
		}
		List<QuestionnaireCampaignSourceDTO> sorted = new ArrayList<>(sources);
		// Sorted by name with null names last. List.sort is stable, so equal names keep the order
		// they were found in.
		sorted.sort(Comparator.comparing(QuestionnaireCampaignSourceDTO::getName, Comparator.nullsLast(Comparator.naturalOrder())));
		return sorted;
	}
}
