package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;

/**
 * An AccountGroup is a selection of GL Accounts, used to aggregate e.g the
 * balance of the AccountGroup
 */
public interface AccountGroup extends KeyedEntity<FederatedIntegerKey> {

    String getName();

    void setName(String name);

    void setGlobalId(String globalId);

    void addMember(Account acc);

    /**
     * Aggregated over the accounts added with addMember.
     */
    BigDecimal getBalance();

}
