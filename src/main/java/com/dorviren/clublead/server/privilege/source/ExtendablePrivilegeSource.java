package com.dorviren.clublead.server.privilege.source;

import com.dorviren.clublead.server.privilege.LimitedValidity;

import java.util.Collection;

/**
 * A privilege source that can get additional valid time.
 *
 * @param <G>
 * @param <S>
 */
public interface ExtendablePrivilegeSource<G, S> extends PrivilegeSource<G, S> {

    /**
     * Extra validity periods the source has gained beyond its normal valid periods.
     */
    Collection<? extends LimitedValidity> getExtendedValidPeriods();

}
