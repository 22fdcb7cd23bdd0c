/*
 * Gives static code the answer service, resolving it through LegacyEjbLookupUtil on the first call
 * and returning the same instance afterwards.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class QuestionnaireAnswerUtil {
	/**
	 * Looked up once and cached. Unsynchronized, so concurrent first calls may each perform the
	 * lookup.
	 */
	private static QuestionnaireAnswerEntityService cachedLocalHome = null;
	public static QuestionnaireAnswerEntityService getLocalHome() {
		// If the lookup leaves the field null, the next call tries again.
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(QuestionnaireAnswerEntityService.class);
		}
		return cachedLocalHome;
	}
}
