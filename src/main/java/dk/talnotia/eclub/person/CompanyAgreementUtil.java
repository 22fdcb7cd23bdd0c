/*
 * Looks up the company agreement entity service once and keeps it in a static field for later
 * calls; if the lookup returns null, the next call tries again.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CompanyAgreementUtil
{
	private static CompanyAgreementEntityService cachedLocalHome = null;

	public static CompanyAgreementEntityService getLocalHome()
	{
		if (cachedLocalHome == null)
		{
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CompanyAgreementEntityService.class);
		}
		return cachedLocalHome;
	}
}
