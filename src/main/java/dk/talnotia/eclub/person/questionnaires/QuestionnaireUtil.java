/*
 * Looks up the questionnaire entity service through LegacyEjbLookupUtil on first call, caches it
 * statically and returns the cached instance afterwards.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class QuestionnaireUtil {
	private static QuestionnaireEntityService cachedLocalHome = null; 
	public static QuestionnaireEntityService getLocalHome() { 
		if (cachedLocalHome == null) { 
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(QuestionnaireEntityService.class);
		}
		return cachedLocalHome;
	}
}
