package dk.talnotia.eclub.base;

/**
 * Defines the environment of a given system
 */
public enum Environment implements Localizable {

  LIVE, TEST;

  /**
   * Gives keys such as "Environment.LIVE".
   */
  @Override
  public String getResourceKeyName() {
    return this.getClass().getSimpleName() + "." + this.name();
  }

}
