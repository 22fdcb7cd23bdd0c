/*
 * A privilege receiver without a person, built either from a center and campaign code or from an
 * invoice line whose center is looked up in the global scope. Campaign code questions go to a
 * CampaignCodeCache made at construction, there is never an alternative center, and identity rests
 * on center and invoice line alone.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Objects;

/**
 * A receiver of privileges with no known person: a sale in a center, possibly with a campaign code, or
 * the buyer of an invoice line (e.g. an access product sold over the counter), whose center is that of
 * the invoice line.
 */
public final class AnonymousPrivilegeReceiver implements PrivilegeReceiver
{
	private static final long serialVersionUID = 1L;

	private final CenterInfo center;
	private final InvoiceLineKey invoiceLineKey;
	/**
	 * Made in both constructors, with a null code for invoice lines, so it is never null.
	 */
	private final CampaignCodeCache campaignCodeCache;

	public AnonymousPrivilegeReceiver(CenterInfo center, String campaignCode)
	{
		this.center = center;
		this.invoiceLineKey = null;
		this.campaignCodeCache = new CampaignCodeCache(campaignCode);
	}

	public AnonymousPrivilegeReceiver(InvoiceLineKey invoiceLineKey)
	{
		// Resolves the invoice line's center number through the global scope once, at
		// construction.
		this.center = ScopeProvider.getGlobal().getCenter(invoiceLineKey.getCenter());
		this.invoiceLineKey = invoiceLineKey;
		// An invoice line receiver has no campaign code.
		this.campaignCodeCache = new CampaignCodeCache(null);
	}

	/**
	 * @return the invoice line the privileges come with, or null
	 */
	public InvoiceLineKey getInvoiceLineKey()
	{
		return invoiceLineKey;
	}

	@Override
	public CenterInfo getCenter()
	{
		return center;
	}

	@Override
	public String getName()
	{
		return "Anonymous";
	}

	@Override
	public String getCampaignCode()
	{
		return campaignCodeCache.getCode();
	}

	@Override
	public Optional<CenterInfo> getAlternativeCenter()
	{
		// Always absent for anonymous receivers.
		return Optional.absent();
	}

	@Override
	public CampaignCode getCampaignCode(int campaignId, CampaignType type)
	{
		return campaignCodeCache.getCampaignCode(campaignId, type);
	}

	/**
	 * Equal when for the same center and invoice line; the campaign code takes no part.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof AnonymousPrivilegeReceiver)) {
			return false;
		}
		AnonymousPrivilegeReceiver other = (AnonymousPrivilegeReceiver) obj;
		// A receiver built from a center has a null invoice line, so it never equals one built
		// from an invoice line of that same center.
		return Objects.equals(center, other.center) && Objects.equals(invoiceLineKey, other.invoiceLineKey);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(center, invoiceLineKey);
	}

	@Override
	public String toString()
	{
		return "AnonymousPrivilegeReceiver[center=" + center + ", invoiceLine=" + invoiceLineKey + "]";
	}
}
