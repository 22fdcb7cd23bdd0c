package com.dorviren.clublead.server.product.bundle;

import dk.talnotia.eclub.base.Localizable;

/**
 * The {@code BundlePromptType} lists the phases where it is possible to prompt for a campaign code before the
 * transaction of the shopping cart is completed.
 *
 * @see BundleCampaignUpdateDTO
 */
public enum BundlePromptType implements Localizable {
  /**
   * Never prompt for a campaign code.
   */
  NEVER,

  /**
   * Prompt for a campaign code if, and only if, one or more of the products in the shopping cart resolve to a bundle
   * campaign with a campaign code plugin configured and there is no campaign code entered already.
   */
  MISSING,

  /**
   * Always prompt for a campaign code if, and only if, one or more of the products in the shopping cart resolve to
   * a bundle campaign with a campaign code plugin configured.
   */
  ALWAYS;

  @Override
  public String getResourceKeyName() {
    // The key is the simple class name plus the constant name, e.g. "BundlePromptType.MISSING";
    // renaming the enum or a constant changes every key.
    return getClass().getSimpleName() + "." + name();
  }
}
