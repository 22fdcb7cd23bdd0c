/*
 * Primary aggregation rule for member groups: builds a SimplePersonDO from a line's person key,
 * name and optional employee number, and uses it as the grouping key.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.SimplePersonDO;

public class MemberAggregationRule implements AggregationRule<SimplePersonDO> {
    public static final MemberAggregationRule RULE = new MemberAggregationRule();

    @Override
    public SimplePersonDO apply(final ConsolidatedInvoiceContentLine value) {
        // Lines lacking a key or a name all share the null group, which
        // MemberAggregationGroupProvider labels with an empty description.
        if (value.getPersonKey() == null || value.getPersonName() == null) {
            return null;
        }

        return new SimplePersonDO.Builder()
                .setPersonKey(value.getPersonKey())
                .setPersonName(value.getPersonName())
                .setEmployeeNumber(Optional.fromNullable(value.getPersonEmployeeNumber()))
                .build();
    }

    private MemberAggregationRule() {
    }
}
