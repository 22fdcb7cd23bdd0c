package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.BasePrivilegeDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeDTO;

import javax.ejb.Local;

/**
 * This is a local EJB view, so it can only be called within the same application.
 */
@Local
public interface PrivilegeCacheService {

    /**
     * This is a lookup by composite key. The overload below takes the type and id separately.
     */
    BasePrivilegeDTO get(PrivilegeCacheKey key);

    /**
     * Fetches a privilege DTO by type and id.
     *
     * @param type
     * @param id
     * @return the privilege DTO
     */
    BasePrivilegeDTO get(PrivilegeType type, Integer id);

    AccessPrivilegeDTO getAccessPrivilege(Integer id);

    ProductPrivilegeDTO getProductPrivilege(Integer id);

    PrivilegeSetDTO getPrivilegeSet(Integer id);

}
