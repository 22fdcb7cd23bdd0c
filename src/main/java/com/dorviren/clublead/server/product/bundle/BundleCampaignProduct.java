/*
 * Contract for one product entry in a bundle campaign, keyed by an Integer, exposing a DTO
 * snapshot and an update of its required flag, privilege and optional limit.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;

public interface BundleCampaignProduct extends KeyedEntity<Integer> {
    BundleCampaignProductDTO getDTO();

    void update(boolean required, ProductPrivilegeRef privilege, Optional<Integer> limit);
}
