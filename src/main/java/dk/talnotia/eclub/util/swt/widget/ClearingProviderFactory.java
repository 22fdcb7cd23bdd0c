/*
 * Hands out clearing providers cached by active employee and filter, so repeated requests with the
 * same scope, role, creditor flag and clearing house types get the same DefaultClearingProvider.
 * getProvider reads the employee key from the active session and wraps its arguments in a
 * ClearingHouseFilterDTO. It uses both as a ProviderKey into a static map, and creates and stores
 * a provider only on a miss.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseFilterDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ClearingProviderFactory {
	
    /**
     * Maps ProviderKey to ClearingProvider. Nothing in this class removes entries, so one provider
     * lives for each distinct employee and filter pair for as long as the class is loaded.
     */
    private static final Map PROVIDER_CACHE = new HashMap();

    private ClearingProviderFactory() {
	}
    
    public static ClearingProvider getProvider(Scope scope, Actions role, boolean onlyWithCreditors, ClearingHouseType... types) {
    	FederatedIntegerKey employeeId = SessionHandler.getInstance().getActiveSession().getEmployeeKeyAsFederatedIntegerKey();
    	// A missing and an empty types array both become a null list, so getProvider(scope, role,
    	// false) and a call with an empty array share one cache entry.
    	ClearingHouseFilterDTO filter = new ClearingHouseFilterDTO(scope, role, onlyWithCreditors, (types == null || types.length == 0 ? null : Arrays.asList(types)));
    	ProviderKey key = new ProviderKey(employeeId, filter);
    	
    	// A hit depends on ClearingHouseFilterDTO equality: two filters built from equal arguments
    	// must be equal for the cached provider to be reused.
    	ClearingProvider provider = (ClearingProvider) PROVIDER_CACHE.get(key);
        if (provider == null) {
            provider = new DefaultClearingProvider(filter);
            PROVIDER_CACHE.put(key, provider);
        }
        
        return provider;
    }

    /**
     * hashCode calls employeeId.hashCode() and filter.hashCode() directly, so both must be
     * non-null, while equals compares them with Objects.equals.
     */
    private static final class ProviderKey {
    	
        private final FederatedIntegerKey employeeId;
        private final ClearingHouseFilterDTO filter;

        public ProviderKey(FederatedIntegerKey employeeId, ClearingHouseFilterDTO filter) {
			super();
			this.employeeId = employeeId;
			this.filter = filter;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + employeeId.hashCode();
			result = prime * result + filter.hashCode();
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ProviderKey other = (ProviderKey) obj;
			if (!Objects.equals(employeeId, other.employeeId))
				return false;
			if (!Objects.equals(filter, other.filter))
				return false;
			return true;
		}
    	
    }

}
