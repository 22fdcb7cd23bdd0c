package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * Fixed set of license change kinds: ids 0 to 2 with external names. New constants need an id and
 * an external name not used by another constant.
 */
public class LicenseChangeType extends Type<LicenseChangeType> implements Serializable {

  /**
   * Identifies a license as being marked as started
   */
  public static final LicenseChangeType START = new LicenseChangeType(0, "_eClub_START", "start");
  /**
   * Identifies a license as being marked as stopped
   */
  public static final LicenseChangeType STOP = new LicenseChangeType(1, "_eClub_STOP", "stop");
  /**
   * Identifies a license as being replaced by a contract
   */
  public static final LicenseChangeType CONTRACT = new LicenseChangeType(2, "_eClub_CONTRACT", "contract");

  private LicenseChangeType(int id, String resourceKeyName, String externalName) {
    super(id, resourceKeyName, externalName);
  }

  @Override
  public String toString() {
    // The external name ("start", "stop", "contract") is the string form, not the resource key.
    return this.getExternalName();
  }

  /**
   * Resolves a constant through the registry in Type, by id or by external name.
   */
  public static LicenseChangeType get(int id) {
    return (LicenseChangeType) getById(LicenseChangeType.class, id);
  }

  public static LicenseChangeType get(String externalName) {
    return (LicenseChangeType) getByExternalName(LicenseChangeType.class, externalName);
  }

  public static LicenseChangeType[] getAll() {
    return (LicenseChangeType[]) getAll(LicenseChangeType.class).toArray(new LicenseChangeType[0]);
  }

}
