/*
 * Card privilege source for a local card, keyed by a FederatedIntegerKey. Its granter is a
 * LocalCardPrivilegeGranter, and everything else goes to BaseCardPrivilegeSource.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.base.CardSourceKey;
import com.dorviren.clublead.server.privilege.LimitedValidity;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;

public class LocalCardPrivilegeSource extends BaseCardPrivilegeSource<FederatedIntegerKey> {

    private static final long serialVersionUID = -4423009562378589295L;

    private final LocalCardPrivilegeGranter granter;

    public LocalCardPrivilegeSource(FederatedIntegerKey owner, CardSourceKey ref, TimeInterval cardValidity,
            Collection<LimitedValidity> employeeValidities, int clipsLeft, LocalCardPrivilegeGranter granter,
            boolean isOverrideGrantDeductionTime) {
        super(owner, ref, cardValidity, employeeValidities, clipsLeft, isOverrideGrantDeductionTime);
        // Only the granter is kept here; the returned granter is the one given, with no cast
        // needed.
        this.granter = granter;
    }

    @Override
    public LocalCardPrivilegeGranter getGranter() {
        return granter;
    }
}
