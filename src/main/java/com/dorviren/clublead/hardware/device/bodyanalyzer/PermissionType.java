package com.dorviren.clublead.hardware.device.bodyanalyzer;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * Three access levels. The read checks below compare ids, not object identity.
 */
public class PermissionType extends Type<PermissionType> implements Serializable {

  private static final long serialVersionUID = 1193044000059084862L;

  public static final PermissionType NONE = new PermissionType(1, "_eClub_NONE", "none");

  public static final PermissionType READ = new PermissionType(2, "_eClub_READ", "read");

  public static final PermissionType READWRITE = new PermissionType(3, "_eClub_READWRITE", "readwrite");

  private PermissionType(int id, String resourceKeyName, String externalName) {
    super(id, resourceKeyName, externalName);
  }
  
   /**
    * True for READ and READWRITE, false for NONE.
    */
   public boolean canRead() {
    return (this.getId() == READ.getId()) || (this.getId() == READWRITE.getId());
  }
  
  /**
   * True only for READWRITE. READ alone can read but not write.
   */
  public boolean canReadWrite() {
    return (this.getId() == READWRITE.getId());
  }

  @Override
  public String toString() {
    return getExternalName();
  }

  /**
   * Shortcut to {@code Type.getById(PermissionType.class, id)}.
   *
   * @return the correct instance given this class.
   * @see Type#getById(Class, int)
   */
  public static PermissionType get(int id) {
    return getById(PermissionType.class, id);
  }

  /**
   * Shortcut to {@code Type.getByExternalName(PermissionType.class, externalName)}.
   *
   * @return the correct instance given this class.
   * @see Type#getByExternalName(Class, String)
   */
  public static PermissionType get(String externalName) {
    return getByExternalName(PermissionType.class, externalName);
  }

  /**
   * Shortcut that returns an array of all instances given this class.
   *
   * @return an array of objects according to this class.
   */
  public static PermissionType[] getAll() {
    return getAll(PermissionType.class).toArray(new PermissionType[0]);
  }

}
