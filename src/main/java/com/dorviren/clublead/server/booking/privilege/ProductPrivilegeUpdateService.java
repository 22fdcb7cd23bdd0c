/*
 * Declares the local contract for replacing a product privilege of a privilege set from a given
 * time.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.AccessGroupNotValidException;
import com.dorviren.clublead.server.privilege.PrivilegeKey;
import com.dorviren.clublead.server.privilege.PrivilegeSetKey;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeUpdateDTO;

import javax.ejb.Local;

/**
 * Changes a product privilege of a privilege set: the old privilege is stopped and a new one with
 * the changed values takes over from the DTO's valid-from time, so grants already made keep the
 * values they were made with.
 */
@Local
public interface ProductPrivilegeUpdateService {

    /**
     * The key names the privilege to stop and the set key names the set that receives its
     * replacement; callers must handle the checked AccessGroupNotValidException this declaration
     * allows.
     */
    void updateProductPrivilege(PrivilegeKey privilegeKey, PrivilegeSetKey privilegeSetKey, ProductPrivilegeUpdateDTO dto)
            throws AccessGroupNotValidException;
}
