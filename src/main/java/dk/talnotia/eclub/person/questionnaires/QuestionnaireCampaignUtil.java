/*
 * Looks up the campaign entity service through LegacyEjbLookupUtil on first use, caches it in a
 * static field and returns that same instance afterwards.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class QuestionnaireCampaignUtil {
	private static QuestionnaireCampaignEntityService cachedLocalHome = null; 
	public static QuestionnaireCampaignEntityService getLocalHome() { 
		if (cachedLocalHome == null) { 
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(QuestionnaireCampaignEntityService.class);
		}
		return cachedLocalHome;
	}
}
