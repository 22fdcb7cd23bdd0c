/*
 * Tests QuestionnaireServiceBean by replacing its entity services, through reflection on private
 * fields, with dynamic proxies that answer by method name. Most stubs throw on an unexpected
 * method, so they also limit what the service may call. Campaign selection is checked by type,
 * required flag and rank order, and activity by the days of a campaign's interval. Other tests
 * check filtering sourced campaigns against chosen resource groups or a product, listing a scope's
 * possible sources sorted by name, and filing a completed document answer in the journal.
 * ScopeProvider state set by one test is flushed after each test.
 */
package com.dorviren.clublead.server.person.questionnaire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.ResourceGroup;
import com.dorviren.clublead.server.booking.group.ResourceGroupEntityService;
import com.dorviren.clublead.server.product.ProductKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.JournalEntry;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerEntity;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerEntityService;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerStatus;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.person.questionnaires.Questionnaire;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignSourceDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaign;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignEntityService;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Campaigns are chosen by type and required flag and ordered by rank; a campaign is active on the days of its
 * interval; a campaign with a source is asked only where its source (resource group, product) is chosen; the possible
 * sources of a scope; a completed answer of a campaign with a document template is filed in the journal.
 */
class QuestionnaireServiceBeanTest {

	/**
	 * The common end of intervals that should stay open for every date the tests use; all
	 * intervals start on 2026-01-01.
	 */
	private static final SimpleDate END = new SimpleDate(2026, 12, 31);

	/**
	 * Builds a proxy for one interface and casts it, so every stub below is just a handler
	 * switching on the method name.
	 */
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * A stub campaign interval runs from 2026-01-01 to the given date. getDTO carries the same id
	 * so the test can read ids back after selection.
	 */
	private static QuestionnaireCampaign campaign(int id, QuestionnaireCampaignType type, Integer rank, boolean required,
			SimpleDate to) {
		SimpleDateInterval interval = new SimpleDateInterval(new SimpleDate(2026, 1, 1), to);
		return proxy(QuestionnaireCampaign.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getType":
				return type;
			case "getRank":
				return rank;
			case "isRequired":
				return required;
			case "getDateInterval":
				return interval;
			case "isUsingJournalDocumentCreation":
				return true;
			case "getDTO":
				return new QuestionnaireCampaignDTO(id, null, null, interval, type, "c" + id, rank, required, null, null, null, null, null);
			default:
				throw new AssertionError(m.getName());
			}
		});
	}

	/**
	 * The campaign entity service stub returns every campaign for findAll and the first campaign
	 * for any other method.
	 */
	private static QuestionnaireServiceBean service(QuestionnaireCampaign... campaigns) throws ReflectiveOperationException {
		QuestionnaireServiceBean service = new QuestionnaireServiceBean();
		Field field = QuestionnaireServiceBean.class.getDeclaredField("questionnaireCampaignEntityService");
		field.setAccessible(true);
		field.set(service, proxy(QuestionnaireCampaignEntityService.class,
				(p, m, a) -> m.getName().equals("findAll") ? Arrays.asList(campaigns) : campaigns[0]));
		return service;
	}

	@Test
	void campaignsAreChosenByTypeAndRequiredAndOrderedByRank() throws ReflectiveOperationException {
		// Trace for HEALTH and required: campaigns 1 (rank 3), 2 (no rank) and 5 (rank 2) qualify,
		// 3 is STAFF and 4 is not required. Ascending rank with the missing rank last gives 5, 1,
		// 2.
		QuestionnaireServiceBean service = service(campaign(1, QuestionnaireCampaignType.HEALTH, 3, true, END),
				campaign(2, QuestionnaireCampaignType.HEALTH, null, true, END), campaign(3, QuestionnaireCampaignType.STAFF, 1, true, END),
				campaign(4, QuestionnaireCampaignType.HEALTH, 1, false, END), campaign(5, QuestionnaireCampaignType.HEALTH, 2, true, END));
		List<Integer> ids = service.getAllQuestionnaireCampaigns(false, true, QuestionnaireCampaignType.HEALTH).stream()
				.map(QuestionnaireCampaignDTO::getId).collect(Collectors.toList());
		assertEquals(Arrays.asList(5, 1, 2), ids);
		// With both flags false and no type given, none of the five campaigns is dropped.
		assertEquals(5, service.getAllQuestionnaireCampaigns(false, false).size());
	}

	@Test
	void aCampaignIsActiveOnTheDaysOfItsInterval() {
		QuestionnaireCampaign closed = campaign(1, QuestionnaireCampaignType.NONE, 1, false, new SimpleDate(2026, 6, 30));
		// Both interval ends are inclusive: 2026-06-30 is the last active day, 2026-07-01 is after
		// it, and 2025-12-31 is before the start.
		assertTrue(QuestionnaireServiceBean.isActive(closed, new SimpleDate(2026, 6, 30)));
		assertFalse(QuestionnaireServiceBean.isActive(closed, new SimpleDate(2026, 7, 1)));
		assertFalse(QuestionnaireServiceBean.isActive(closed, new SimpleDate(2025, 12, 31)));
	}

	/**
	 * The center has id 1, matching CenterKey.of(1) below, and a UTC time zone.
	 */
	private final CenterInfo center = new CenterInfo(1, "C", null, null, null, null, null, null, null, null, null, null, null, null, null,
			TimeZone.getTimeZone("UTC"), null);

	/**
	 * One test installs a global scope with ScopeProvider.replace; flushing after each test keeps
	 * it from reaching the others.
	 */
	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	/**
	 * Sets a private field of the service by reflection, standing in for the injection a container
	 * would do.
	 */
	private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = QuestionnaireServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	/** A campaign of the type with the source, asking the questionnaire with the campaign's id. */
	private static QuestionnaireCampaign sourced(int id, QuestionnaireCampaignType type, Integer sourceId) {
		// The questionnaire's id equals the campaign id, so the questionnaires in the result map
		// back to campaigns. The template proxy returns this DTO for every method.
		QuestionnaireDTO questionnaire = new QuestionnaireDTO(null);
		questionnaire.setId(id);
		Questionnaire template = proxy(Questionnaire.class, (p, m, a) -> questionnaire);
		return proxy(QuestionnaireCampaign.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getType":
				return type;
			case "getSourceId":
				return sourceId;
			// Key and rank both equal the id, which gives every campaign a distinct rank.
			case "getKey":
				return id;
			case "getQuestionnaire":
				return template;
			case "isRequired":
				return false;
			case "getRank":
				return id;
			default:
				throw new AssertionError(m.getName());
			}
		});
	}

	/**
	 * The ids of the questionnaires that are keys in the result map, that is, the campaigns asked.
	 */
	private static Set<Integer> asked(EnterQuestionnairesDTO dto) {
		return dto.getQuestionnaireMap().keySet().stream().map(QuestionnaireDTO::getId).collect(Collectors.toSet());
	}

	@Test
	void aCampaignWithASourceIsAskedOnlyWhereItsSourceIsChosen() throws ReflectiveOperationException {
		// Installs a global scope holding the center for this test; forget() removes it again.
		Global global = new Global("All");
		global.addCenter(center);
		ScopeProvider.replace(global);
		List<QuestionnaireCampaign> campaigns = Arrays.asList(sourced(1, QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW, null),
				sourced(2, QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW, 7), sourced(3, QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW, 8),
				sourced(4, QuestionnaireCampaignType.SUBSCRIPTION_WIZARD, null), sourced(5, QuestionnaireCampaignType.SUBSCRIPTION_WIZARD, 7),
				sourced(6, QuestionnaireCampaignType.SUBSCRIPTION_WIZARD, 8));
		QuestionnaireServiceBean service = new QuestionnaireServiceBean();
		set(service, "questionnaireCampaignEntityService", proxy(QuestionnaireCampaignEntityService.class, (p, m, a) -> campaigns));
		set(service, "productEntityService", proxy(ProductEntityService.class, (p, m, a) -> proxy(Product.class, (q, n, b) -> "G7")));
		set(service, "masterProductRegisterEntityService", proxy(MasterProductRegisterEntityService.class,
				(p, m, a) -> proxy(MasterProductRegister.class, (q, n, b) -> "G" + a[0])));
		CenterKey key = CenterKey.of(1);

		// With resource groups 7 and 9 chosen, sourceless campaign 1 and campaign 2 (source 7) are
		// asked, campaign 3 (source 8) is not, and the subscription campaigns are left out by
		// type.
		assertEquals(Set.of(1, 2), asked(service.getEntryQuestionnairesForPerson(key, QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW, false,
				Arrays.asList(7, 9), null)));
		// With no group chosen, only the campaign without a source remains.
		assertEquals(Set.of(1), asked(service.getEntryQuestionnairesForPerson(key, QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW, false,
				Collections.emptyList(), null)));
		assertEquals(Set.of(4, 5), asked(service.getEntryQuestionnaires(key, QuestionnaireCampaignType.SUBSCRIPTION_WIZARD, false, null,
				ProductKey.of(1, 5))));
		// Without a product, only subscription campaign 4, which has no source, is asked.
		assertEquals(Set.of(4), asked(service.getEntryQuestionnaires(key, QuestionnaireCampaignType.SUBSCRIPTION_WIZARD, false, null, null)));
	}

	@Test
	void possibleSourcesAreTheActiveTopResourceGroupsOrNewSubscriptionDefinitionsOfTheScopeByName() throws ReflectiveOperationException {
		CenterInfo other = new CenterInfo(2, "D", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null);
		// Only Pool and Gym are active top nodes of center 1. Spa is inactive, Court is not a top
		// node, and Hall belongs to center 2.
		List<ResourceGroup> groups = Arrays.asList(group(11, "Pool", center, true, DefinitionState.ACTIVE), group(12, "Gym", center, true, DefinitionState.ACTIVE),
				group(13, "Spa", center, true, DefinitionState.INACTIVE), group(14, "Court", center, false, DefinitionState.ACTIVE),
				group(15, "Hall", other, true, DefinitionState.ACTIVE));
		// Only Gold and Basic are active definitions of type SUBSCRIPTION_NEW. Draft is DRAFT,
		// Override is not a definition, and Period is SUBSCRIPTION_PERIOD.
		List<MasterProductRegister> products = Arrays.asList(product(21, "Gold", true, DefinitionState.ACTIVE, ProductType.SUBSCRIPTION_NEW),
				product(22, "Basic", true, DefinitionState.ACTIVE, ProductType.SUBSCRIPTION_NEW),
				product(23, "Draft", true, DefinitionState.DRAFT, ProductType.SUBSCRIPTION_NEW),
				product(24, "Override", false, DefinitionState.ACTIVE, ProductType.SUBSCRIPTION_NEW),
				product(25, "Period", true, DefinitionState.ACTIVE, ProductType.SUBSCRIPTION_PERIOD));
		QuestionnaireServiceBean service = new QuestionnaireServiceBean();
		set(service, "resourceGroupEntityService", proxy(ResourceGroupEntityService.class, (p, m, a) -> groups));
		set(service, "masterProductRegisterEntityService", proxy(MasterProductRegisterEntityService.class, (p, m, a) -> products));

		// Sources come sorted by name, so Gym comes before Pool, and their ids 12 and 11 follow
		// that order rather than the input order.
		assertEquals(Arrays.asList("Gym", "Pool"), names(service.getPossibleQuestionnaireSources(center, QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW)));
		assertEquals(Arrays.asList(12, 11), service.getPossibleQuestionnaireSources(center, QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW).stream()
				.map(QuestionnaireCampaignSourceDTO::getId).collect(Collectors.toList()));
		assertEquals(Arrays.asList("Basic", "Gold"), names(service.getPossibleQuestionnaireSources(center, QuestionnaireCampaignType.SUBSCRIPTION_WIZARD)));
		// HEALTH campaigns have no sources, so the list is empty rather than null.
		assertTrue(service.getPossibleQuestionnaireSources(center, QuestionnaireCampaignType.HEALTH).isEmpty());
	}

	private static List<String> names(List<QuestionnaireCampaignSourceDTO> sources) {
		return sources.stream().map(QuestionnaireCampaignSourceDTO::getName).collect(Collectors.toList());
	}

	/**
	 * A resource group stub answering only the getters that listing sources may read; any other
	 * call fails the test.
	 */
	private static ResourceGroup group(int id, String name, Scope scope, boolean top, DefinitionState state) {
		return proxy(ResourceGroup.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getKey":
				return id;
			case "getName":
				return name;
			case "getScope":
				return scope;
			case "isTopNode":
				return top;
			case "getState":
				return state;
			default:
				throw new AssertionError(m.getName());
			}
		});
	}

	/**
	 * A master product register stub answering only the getters that listing sources may read; any
	 * other call fails the test.
	 */
	private static MasterProductRegister product(int id, String name, boolean definition, DefinitionState state, ProductType type) {
		return proxy(MasterProductRegister.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getPk":
				return id;
			case "getCachedProductName":
				return name;
			case "isDefinition":
				return definition;
			case "getState":
				return state;
			case "getCachedProductType":
				return type;
			default:
				throw new AssertionError(m.getName());
			}
		});
	}

	/** A completed answer of a campaign with a document template, stored by a service that formats it as the document. */
	private static QuestionnaireCampaignAnswerDTO completedDocumentAnswer(boolean signable, List<JournalEntryCreateDTO<?>> filed)
			throws ReflectiveOperationException {
		// The answer key (1, 5, 9) is set on the stored entity as well, so the journal reference
		// can be compared with it.
		FederatedIntegerSubKey key = new FederatedIntegerSubKey(1, 5, 9);
		QuestionnaireAnswerEntity stored = new QuestionnaireAnswerEntity();
		stored.setKey(key);
		QuestionnaireCampaign campaign = proxy(QuestionnaireCampaign.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getDTO":
				return new QuestionnaireCampaignDTO(3, null, null, null, QuestionnaireCampaignType.HEALTH, "Health", 1, true, null, null, null, 40, null);
			case "isUsingJournalDocumentCreation":
				return true;
			case "getName":
				return "Health check";
			default:
				throw new AssertionError(m.getName());
			}
		});
		// The subclass overrides completedDocument to return a plain-text document with the given
		// signable flag, so no template has to be formatted.
		QuestionnaireServiceBean service = new QuestionnaireServiceBean() {
			@Override
			FormattedDocument completedDocument(QuestionnaireCampaign c, QuestionnaireCampaignAnswerDTO answer) {
				return new FormattedDocument(null, MIMEDocument.getFromString(MIMEType.PLAINTEXT, "answers"), signable, null);
			}
		};
		set(service, "questionnaireCampaignEntityService", proxy(QuestionnaireCampaignEntityService.class, (p, m, a) -> campaign));
		set(service, "questionnaireAnswerEntityService", proxy(QuestionnaireAnswerEntityService.class, (p, m, a) -> stored));
		set(service, "journalEntryEntityService", proxy(JournalEntryEntityService.class, (p, m, a) -> {
			filed.add((JournalEntryCreateDTO<?>) a[0]);
			return proxy(JournalEntry.class, (q, n, b) -> 77);
		}));
		// An answer for person (1, 5) and campaign 3, marked COMPLETED before saving so that
		// filing in the journal applies.
		QuestionnaireCampaignAnswerDTO answer = new QuestionnaireCampaignAnswerDTO(QuestionnaireAnswerKey.of(key), PersonKey.of(1, 5), 3, 0L, null, null);
		answer.setStatus(QuestionnaireAnswerStatus.COMPLETED);
		return service.createOrUpdateAnswer(answer);
	}

	@Test
	void aCompletedAnswerOfADocumentCampaignIsFiledInTheJournalAndWaitsForASignatureWhereOneIsNeeded() throws ReflectiveOperationException {
		List<JournalEntryCreateDTO<?>> filed = new ArrayList<>();
		QuestionnaireCampaignAnswerDTO signed = completedDocumentAnswer(true, filed);
		// A signable document leaves the answer waiting in MISSING_SIGNATURE; with signable false
		// it stays COMPLETED.
		assertEquals(QuestionnaireAnswerStatus.MISSING_SIGNATURE, signed.getStatus());
		assertEquals(Integer.valueOf(77), signed.getJournalEntryId());
		assertEquals(JournalEntryType.QUESTIONNAIRE_COMPLETED, filed.get(0).getType());
		assertEquals("Health check", filed.get(0).getName());
		// The journal entry references the answer's key and takes its name from the campaign's
		// getName.
		assertEquals(new FederatedIntegerSubKey(1, 5, 9), filed.get(0).getReference());

		QuestionnaireCampaignAnswerDTO unsigned = completedDocumentAnswer(false, filed);
		assertEquals(QuestionnaireAnswerStatus.COMPLETED, unsigned.getStatus());
		assertEquals(Integer.valueOf(77), unsigned.getJournalEntryId());
		// Both calls share the filed list, so two entries mean each completed answer was filed
		// once.
		assertEquals(2, filed.size());
	}
}
