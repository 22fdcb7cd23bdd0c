/*
 * Hands out account registers per center, loading a center's master accounts by scope on first
 * request and reusing that collection for later registers of the same center.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class TemporaryMasterAccountRegisterFactory {

    /**
     * Cache keyed by CenterInfo equality; it is never cleared, so masters stay as first loaded for
     * the factory's lifetime.
     */
    private Map<CenterInfo, Collection<MasterAccountDTO>> accountsMap = new HashMap();

    public TemporaryMasterAccountRegisterFactory() {
    }

    public TemporaryMasterAccountRegister getRegister(CenterInfo center) {

        Collection<MasterAccountDTO> accounts = accountsMap.get(center);
        // Only a missing entry triggers a load, so each center is loaded once.
        if (accounts == null) {
            accounts = MasterAccountUtil.getLocalHome().getByScope(center);
            accountsMap.put(center, accounts);
        }

        return new TemporaryMasterAccountRegister(accounts, center);
    }
}
