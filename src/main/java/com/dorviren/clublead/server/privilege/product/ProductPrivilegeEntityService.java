/*
 * Local EJB contract for creating a product privilege in a given set and loading one by id.
 */
package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Creates and finds the product privileges of privilege sets.
 */
@Local
public interface ProductPrivilegeEntityService {

    /** Adds a product privilege to the set, valid from the given time (milliseconds). */
    IProductPrivilegeEntity create(IPrivilegeSetEntity privilegeSet, ProductPrivilegeCreateDTO dto, long validFrom);

    /**
     * Throws ObjectNotFoundException rather than returning null when no row has the id.
     */
    IProductPrivilegeEntity findByPrimaryKey(int id) throws ObjectNotFoundException;
}
