/*
 * Checks which questionnaire the facade returns as an answer's template. The cached home of three
 * util classes is replaced with proxies that answer every call with one fixed object. Lookups then
 * succeed for any id, so only the identity of the returned DTO shows which path the facade took.
 */
package dk.talnotia.eclub.person.questionnaires;

import static org.junit.jupiter.api.Assertions.assertSame;

import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * An answer's template is the questionnaire of the answer's campaign, not the questionnaire whose
 * id equals the campaign id.
 */
class QuestionnaireFacadeBeanTest {

	/**
	 * The homes are static, so they are reset after each test; otherwise these proxies would stay
	 * in place for later tests in the same JVM.
	 */
	@AfterEach
	void forget() throws ReflectiveOperationException {
		home(QuestionnaireAnswerUtil.class, null);
		home(QuestionnaireCampaignUtil.class, null);
		home(QuestionnaireUtil.class, null);
	}

	@Test
	void theTemplateOfAnAnswerIsTheQuestionnaireOfItsCampaign() throws ReflectiveOperationException {
		QuestionnaireDTO template = new QuestionnaireDTO(null);
		QuestionnaireCampaignAnswerDTO answer = new QuestionnaireCampaignAnswerDTO(PersonKey.of(100, 1), 7);
		Questionnaire ofCampaign = proxy(Questionnaire.class, template);
		home(QuestionnaireAnswerUtil.class, proxy(QuestionnaireAnswerEntityService.class, proxy(QuestionnaireAnswer.class, answer)));
		home(QuestionnaireCampaignUtil.class, proxy(QuestionnaireCampaignEntityService.class, proxy(QuestionnaireCampaign.class, ofCampaign)));
		// questionnaire 7, another one than campaign 7's
		home(QuestionnaireUtil.class, proxy(QuestionnaireEntityService.class, proxy(Questionnaire.class, new QuestionnaireDTO(null))));

		// The null argument works because every proxy ignores its arguments; assertSame demands
		// the very DTO of the campaign's questionnaire.
		assertSame(template, new QuestionnaireFacadeBean().getQuestionnaireTemplateAndAnswer(null).getTemplate());
	}

	/** Answers every call with the value. */
	private static <T> T proxy(Class<T> type, Object value) {
		// Every method called gets the value back, so each method the facade calls must have a
		// return type the value fits.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> value));
	}

	private static void home(Class<?> util, Object service) throws ReflectiveOperationException {
		Field field = util.getDeclaredField("cachedLocalHome");
		field.setAccessible(true);
		// Null target, because the field is static.
		field.set(null, service);
	}
}
