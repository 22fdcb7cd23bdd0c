/*
 * Carries the editable settings of one bundle campaign. The id is fixed at construction, and every
 * other setting stays mutable through plain getters and setters. The price strategy, the product
 * list, the prompt mode and the campaign code plugin with its configuration travel together.
 * Whether a plugin counts as configured is derived from the plugin itself, and the basket
 * threshold is held as a Guava Optional rather than as a nullable value.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.NoCampaignCodesPlugin;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

public final class BundleCampaignUpdateDTO implements Serializable {
  private final int id;

  private String name;

  private TimeInterval timeInterval;

  /**
   * This is a Boolean wrapper, so it may be null as well as true or false, and getAutoAddProducts
   * can return null; unboxing that result directly would throw a NullPointerException.
   */
  private Boolean autoAddProducts;

  private BundlePrice price;

  private Collection<BundleCampaignProductDTO> products;

  private BundlePromptType promptType;

  private String promptText;

  private PropertyConfiguration campaignCodesPluginConfiguration;

  private CampaignCodesPlugin campaignCodesPlugin;

  /**
   * Starts absent, and the setter rejects null, so getBasketThreshold never returns null; callers
   * test isPresent instead of checking for null.
   */
  private Optional<BigDecimal> basketThreshold = Optional.absent();

  public BundleCampaignUpdateDTO(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public TimeInterval getTimeInterval() {
    return timeInterval;
  }

  public void setTimeInterval(TimeInterval timeInterval) {
    this.timeInterval = timeInterval;
  }

  public Boolean getAutoAddProducts() {
    return autoAddProducts;
  }

  public void setAutoAddProducts(Boolean autoAddProducts) {
    this.autoAddProducts = autoAddProducts;
  }

  public BundlePrice getPrice() {
    return price;
  }

  public void setPrice(BundlePrice price) {
    this.price = price;
  }

  public Collection<BundleCampaignProductDTO> getProducts() {
    return products;
  }

  public void setProducts(Collection<BundleCampaignProductDTO> products) {
    this.products = products;
  }

  public BundlePromptType getPromptType() {
    return promptType;
  }

  public void setPromptType(BundlePromptType promptMode) {
    this.promptType = promptMode;
  }

  public String getPromptText() {
    return promptText;
  }

  public void setPromptText(String promptText) {
    this.promptText = promptText;
  }

  public PropertyConfiguration getCampaignCodesPluginConfiguration() {
    return campaignCodesPluginConfiguration;
  }

  public void setCampaignCodesPluginConfiguration(PropertyConfiguration campaignCodesPluginConfiguration) {
    this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
  }

  public CampaignCodesPlugin getCampaignCodesPlugin() {
    return campaignCodesPlugin;
  }

  public void setCampaignCodesPlugin(CampaignCodesPlugin plugin) {
    this.campaignCodesPlugin = plugin;
  }

  /**
   * Returns true only when a plugin is set and its id differs, ignoring case, from the id of a
   * freshly created NoCampaignCodesPlugin. A null plugin and a plugin carrying that same id both
   * count as not configured, so callers need not null-check getCampaignCodesPlugin first.
   */
  public  boolean isCampaignCodePluginConfigured() {
    if(campaignCodesPlugin != null ) {
      return !(new NoCampaignCodesPlugin().getId().equalsIgnoreCase(campaignCodesPlugin.getId()));
    }

    return false;
  }

  public Optional<BigDecimal> getBasketThreshold() {
    return basketThreshold;
  }

  public void setBasketThreshold(Optional<BigDecimal> basketThreshold) {
    // checkNotNull throws a NullPointerException for a null argument, which keeps basketThreshold
    // non-null; pass Optional.absent() to clear the threshold.
    this.basketThreshold = Preconditions.checkNotNull(basketThreshold);
  }
}
