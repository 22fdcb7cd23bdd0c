/*
 * Records that one invoice line used a given bundle campaign, storing the line's three-part key
 * and the campaign id in BUNDLE_CAMPAIGN_USAGES. The single named query looks up usages by that
 * key, and getInvoiceLineKey reassembles the key from its columns.
 */
package com.dorviren.clublead.server.core.entities;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * This entity records an invoice line that used a bundle campaign.
 *
 */
@Entity(name = "BundleCampaignUsage")
@Table(name = "BUNDLE_CAMPAIGN_USAGES")
@NamedQueries
({
  // Parameters are positional: 1 is the line's center, 2 its id and 3 its sub id.
  @NamedQuery(
      name = BundleCampaignUsage.FIND_BY_INVOICE_LINE,
      query = "SELECT OBJECT(bcu) FROM BundleCampaignUsage AS bcu WHERE bcu.invoiceLineCenter = ?1 AND bcu.invoiceLineId = ?2 AND bcu.invoiceLineSubId = ?3")
})
public class BundleCampaignUsage
{
  public static final String FIND_BY_INVOICE_LINE = "findBundleCampaignUsagesByInvoiceLineKey";

  // Assigned by a database identity column on insert, so the value is known only after the row is
  // written.
  @Id
  @Column(name = "ID")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private int id;

  @Column(name = "invoice_line_center")
  private int invoiceLineCenter;

  @Column(name = "invoice_line_id")
  private int invoiceLineId;

  @Column(name = "invoice_line_sub_id")
  private int invoiceLineSubId;
  
  @Column(name = "campaign_id")
  private int campaignId;

  public FederatedIntegerSubKey getInvoiceLineKey()
  {
    return new FederatedIntegerSubKey(invoiceLineCenter, invoiceLineId, invoiceLineSubId);
  }
  
  public int getCampaignId()
  {
      return campaignId;
  }

}
