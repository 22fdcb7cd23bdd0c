package com.dorviren.clublead.server.person.questionnaire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerStatus;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaign;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignEntityService;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.junit.jupiter.api.Test;

/**
 * Campaigns are chosen by type and required flag and ordered by rank; a campaign is active on the days of its
 * interval; a completed answer of a campaign that writes a journal document is refused.
 */
class QuestionnaireServiceBeanTest {

	private static final SimpleDate END = new SimpleDate(2026, 12, 31);

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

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
		QuestionnaireServiceBean service = service(campaign(1, QuestionnaireCampaignType.HEALTH, 3, true, END),
				campaign(2, QuestionnaireCampaignType.HEALTH, null, true, END), campaign(3, QuestionnaireCampaignType.STAFF, 1, true, END),
				campaign(4, QuestionnaireCampaignType.HEALTH, 1, false, END), campaign(5, QuestionnaireCampaignType.HEALTH, 2, true, END));
		List<Integer> ids = service.getAllQuestionnaireCampaigns(false, true, QuestionnaireCampaignType.HEALTH).stream()
				.map(QuestionnaireCampaignDTO::getId).collect(Collectors.toList());
		assertEquals(Arrays.asList(5, 1, 2), ids);
		assertEquals(5, service.getAllQuestionnaireCampaigns(false, false).size());
	}

	@Test
	void aCampaignIsActiveOnTheDaysOfItsInterval() {
		QuestionnaireCampaign closed = campaign(1, QuestionnaireCampaignType.NONE, 1, false, new SimpleDate(2026, 6, 30));
		assertTrue(QuestionnaireServiceBean.isActive(closed, new SimpleDate(2026, 6, 30)));
		assertFalse(QuestionnaireServiceBean.isActive(closed, new SimpleDate(2026, 7, 1)));
		assertFalse(QuestionnaireServiceBean.isActive(closed, new SimpleDate(2025, 12, 31)));
	}

	@Test
	void aCompletedAnswerOfADocumentCampaignIsRefused() throws ReflectiveOperationException {
		QuestionnaireCampaignAnswerDTO answer = new QuestionnaireCampaignAnswerDTO(PersonKey.of(100, 1), 1);
		answer.setStatus(QuestionnaireAnswerStatus.COMPLETED);
		QuestionnaireServiceBean service = service(campaign(1, QuestionnaireCampaignType.HEALTH, 1, true, END));
		assertThrows(EJBException.class, () -> service.createOrUpdateAnswer(answer));
	}
}
