/*
 * Exposes the PrivilegeCache singleton as a stateless EJB. Each lookup goes to
 * PrivilegeCache.getInstance(), and no flush operations are offered here.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.BasePrivilegeDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeDTO;

import javax.ejb.Stateless;

@Stateless
public class PrivilegeCacheServiceBean implements PrivilegeCacheService {

    @Override
    public BasePrivilegeDTO get(PrivilegeCacheKey privilegeCacheKey) {
        return PrivilegeCache.getInstance().get(privilegeCacheKey);
    }

    @Override
    public BasePrivilegeDTO get(PrivilegeType privilegeType, Integer key) {
        return PrivilegeCache.getInstance().get(new PrivilegeCacheKey(privilegeType, key));
    }

    /**
     * Access privileges are cached under the BOOKING privilege type, so this builds that key and
     * casts the entry it gets back.
     */
    @Override
    public AccessPrivilegeDTO getAccessPrivilege(Integer key) {
        return (AccessPrivilegeDTO) get(new PrivilegeCacheKey(PrivilegeType.BOOKING, key));
    }

    /**
     * Product privileges are cached under the PRODUCT type, and the returned entry is cast to
     * ProductPrivilegeDTO.
     */
    @Override
    public ProductPrivilegeDTO getProductPrivilege(Integer key) {
        return (ProductPrivilegeDTO) get(new PrivilegeCacheKey(PrivilegeType.PRODUCT, key));
    }

    @Override
    public PrivilegeSetDTO getPrivilegeSet(Integer key) {
        return PrivilegeCache.getInstance().getPrivilegeSet(key);
    }

}
