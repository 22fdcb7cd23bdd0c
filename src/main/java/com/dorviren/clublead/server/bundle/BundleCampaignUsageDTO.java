/*
 * Links one invoice line key to the id of a bundle campaign;
 * CampaignFacade.findBundleCampaignUsagesByInvoiceLine returns a list of these.
 */
package com.dorviren.clublead.server.bundle;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

/**
 * DTO for BundleCampaignUsage
 * 
 */
public class BundleCampaignUsageDTO implements Serializable {
  /**
   * These fields are not final, but the class has no setters, so the constructor is the only place
   * they are set.
   */
  private FederatedIntegerSubKey invoiceLineKey;
  private int bundleCampaignId;

  public BundleCampaignUsageDTO(FederatedIntegerSubKey invoiceLineKey,
      int bundleCampaignId) {
    this.invoiceLineKey = invoiceLineKey;
    this.bundleCampaignId = bundleCampaignId;
  }

  public FederatedIntegerSubKey getInvoiceLineKey() {
    return invoiceLineKey;
  }
  
  public int getBundleCampaignId() {
    return bundleCampaignId;
  }
  
}
