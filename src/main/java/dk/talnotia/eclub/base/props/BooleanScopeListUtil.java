/*
 * Finds which scopes have a boolean system property switched on, and copies a scope-list property
 * into per-scope boolean values. getScopes walks every scope of the key's tree and keeps those
 * whose defined value is true. convert reads the scope list stored under the old key, writes true
 * under the new key for each listed scope, and logs the result read back through getScopes.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BooleanScopeListUtil {
	private final static Logger log = LoggerFactory.getLogger(BooleanScopeListUtil.class);
	
	private BooleanScopeListUtil() {
	}
	
	public static Set<Scope> getScopes(SystemPropertyKey<Boolean> key) {
		final Set<Scope> scopes = new HashSet<>();
		final Collection<? extends Scope> allScopes = ScopeProvider.getGlobal().getTree(key.getTreeType()).getAll();
		for (final Scope scope : allScopes) {
			// Scopes where isDefined is false are skipped before any value is read, so only values
			// set for that exact scope are considered.
			if (SystemPropertyProviderUtil.isDefined(key, scope)) {
				final Boolean enabled = SystemPropertyProviderUtil.getValue(key, scope);
				if (enabled) {
					scopes.add(scope);
				}
			}
		}
		return scopes;
	}

	/**
	 * Only adds true values. It never writes false and never clears the old key, so running it
	 * twice gives the same result.
	 */
	public static void convert(SystemPropertyKey<ScopeList> oldKey, SystemPropertyKey<Boolean> newKey) {
		// The old list is read with the whole tree for the key's tree type as its scope.
		final ScopeList scopeList = SystemPropertyProviderUtil.getValue(oldKey, ScopeProvider.getGlobal().getTree(oldKey.getTreeType()));
		log.info("Before: "+scopeList.getAll());
		for (final Scope scope : scopeList.getAll()) {
			SystemPropertyProviderUtil.setValue(newKey, scope, true);
		}
		log.info("After: "+getScopes(newKey));
	}

}
