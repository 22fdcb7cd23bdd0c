/*
 * License condition tied to the CLUB_LEAD license type, built from a center key, from a center id
 * looked up in the global scope, or from a scope.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

public class ClubLeadLicenseCondition extends LicenseCondition {

	public ClubLeadLicenseCondition(CenterKey centerKey) {
		super(centerKey, LicenseType.CLUB_LEAD);
	}

	public ClubLeadLicenseCondition(int centerId) {
		// The center id is looked up in ScopeProvider.getGlobal() at construction time.
		super(ScopeProvider.getGlobal().getCenter(centerId), LicenseType.CLUB_LEAD);
	}
	
	public ClubLeadLicenseCondition(Scope scope) {
		super(scope, LicenseType.CLUB_LEAD);
	}

}
