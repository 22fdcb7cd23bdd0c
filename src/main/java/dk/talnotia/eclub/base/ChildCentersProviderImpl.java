package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ChildCentersProvider;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

public class ChildCentersProviderImpl implements ChildCentersProvider {

	/**
	 * Gets the centers that should be displayed in case an email template requests all child centers
	 * for the current scope.
	 */
	@Override
	public List<CenterInfo> getChildCenters(Scope scope) {

		// Returns the scope's full child-center list without filtering. A null scope throws
		// NullPointerException.
		return scope.getAllChildCenters();
	}
}
