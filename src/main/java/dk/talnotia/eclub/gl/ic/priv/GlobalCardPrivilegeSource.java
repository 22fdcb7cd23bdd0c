/*
 * Card privilege source whose granter is a GlobalCardPrivilegeGranter and which carries its own
 * display name. Owner, card key, validity, employee validities, clips left and the deduction-time
 * override all go to BaseCardPrivilegeSource.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.base.CardSourceKey;
import com.dorviren.clublead.server.privilege.LimitedValidity;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;

public final class GlobalCardPrivilegeSource extends BaseCardPrivilegeSource<Integer> {

    private static final long serialVersionUID = 1L;

    private final GlobalCardPrivilegeGranter granter;
    private final String name;

    public GlobalCardPrivilegeSource(FederatedIntegerKey owner, CardSourceKey ref, TimeInterval cardValidity,
            Collection<LimitedValidity> employeeValidities, int clipsLeft, GlobalCardPrivilegeGranter granter,
            String name, boolean isOverrideGrantDeductionTime) {
        super(owner, ref, cardValidity, employeeValidities, clipsLeft, isOverrideGrantDeductionTime);
        this.granter = granter;
        // The name is stored here rather than taken from the granter, so it can differ from the
        // granter's name.
        this.name = name;
    }

    @Override
    public GlobalCardPrivilegeGranter getGranter() {
        return granter;
    }

    @Override
    public String getName() {
        return name;
    }

    public static GlobalCardPrivilegeSource getDefaultTestInstance() {
        // Fixture with three clips left, null employee validities and no deduction-time override.
        return new GlobalCardPrivilegeSource(
                TestDataConstants.PERSON_ID,
                new CardSourceKey(TestDataConstants.SUB_KEY, null),
                TestDataConstants.TIME_INTERVAL,
                null,
                3,
                GlobalCardPrivilegeGranter.getDefaultTestInstance(),
                "10 clips PT",
                false);
    }

}
