/*
 * Lists external payment provider plugins, each pairing a numeric id with the name of the
 * integration service that handles it; fromId maps a stored id back to its constant.
 */
package dk.talnotia.eclub.base;

/**
 * Represents external plugins for handling external payment providers
 */
public enum ExternalPaymentProviderPlugin implements Localizable {

  GIFTPRO(1, "GiftproCouponIntegrationServiceBean"),
  ;

  private final int id;
  private final String integrationServiceName;
  private final String resourceKeyName;

  ExternalPaymentProviderPlugin(int id, String integrationServiceName) {
    this.id = id;
    this.integrationServiceName = integrationServiceName;
    // Built once per constant as the enum's simple name, a dot and the constant name, e.g.
    // ExternalPaymentProviderPlugin.GIFTPRO.
    this.resourceKeyName = this.getClass().getSimpleName() + "." + this.name();
  }

  public int getId() {
    return id;
  }

  public String getIntegrationServiceName() {
    return integrationServiceName;
  }

  @Override
  public String getResourceKeyName() {
    return resourceKeyName;
  }

  public static ExternalPaymentProviderPlugin fromId(Integer id) {
    for (ExternalPaymentProviderPlugin plugin : values()) {
      // The Integer id is unboxed for this comparison, so a null id throws NullPointerException
      // instead of reaching the IllegalArgumentException.
      if (plugin.id == id) {
        return plugin;
      }
    }
    throw new IllegalArgumentException("Unknown external payment provider ID: " + id);
  }

}
