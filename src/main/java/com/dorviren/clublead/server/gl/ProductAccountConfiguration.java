/*
 * Entity contract for a product account configuration: a named, scoped, keyed record of the global
 * ids of the accounts used for sales, expenses, refunds, write-offs and deferred revenue,
 * converted to and updated from ProductAccountConfigurationDTO.
 */
package com.dorviren.clublead.server.gl;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;

/**
 * Interface - Entity
 */
public interface ProductAccountConfiguration extends KeyedEntity<Integer>, Scoped {

    public String getName();

    public void update(ProductAccountConfigurationDTO dto);

    public ProductAccountConfigurationDTO toDTO();

    public void setBlocked(boolean isBlocked);

    public String getSalesAccountGlobalId();

    public String getExpensesAccountGlobalId();

    public String getRefundAccountGlobalId();

    public String getWriteOffAccountGlobalId();

    public String getDeferredRevenueSalesAccountGlobalId();

    public Optional<String> getDeferredRevenueLiabilityAccountGlobalId();

    public Optional<String> getInventoryAccountGlobalId();
}
