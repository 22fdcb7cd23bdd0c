package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;

import dk.talnotia.eclub.base.KeyedEntity;

/**
 * Special entity for ProductPrivilege representing its state both at database and for clients.
 */
public interface IProductPrivilegeEntity extends KeyedEntity<Integer> {
  /**
   * @return {@link ProductPrivilegeRef}
   */
  ProductPrivilegeRef getRef();
  
  /**
   * @return {@link ProductPrivilegeDTO}
   */
  ProductPrivilegeDTO getDTO();
  
  IPrivilegeSetEntity getPrivilegeSet();
  
  /**
   * Whether stopping took effect is read through isStopped; the meaning of the returned long is up
   * to the implementing entity.
   */
  long stop();
  
  boolean isStopped();
}
