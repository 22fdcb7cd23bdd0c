/*
 * Holds one add-on product offered for sale, with its product DTO, period price, any already
 * assigned add-on, permitted start dates, campaign price and an optional web description. Identity
 * rests on the add-on definition key alone: equals, hashCode and compareTo all read it, so two
 * offers of the same definition collapse into one in a HashSet or TreeSet. getComparator supplies
 * a separate display order that puts required add-ons first and then sorts by name.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.time.SimpleDateList;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

public class AvailableAddOnProduct implements Serializable, Comparable<AvailableAddOnProduct> {
	/**
	 * webSalesDescription may be null, and getWebSalesDescription wraps it. The other arguments
	 * are stored as given.
	 */
	public AvailableAddOnProduct(SimpleAddOnProductDTO addonProductDTO, PeriodProductPriceDTO productPrice, SubscriptionAddonDTO assignedSubscriptionAddon, SimpleDateList startDateListRestriction, ProductPrice campaignPrice, @Nullable WebSalesDescription webSalesDescription) {
		super();
		this.addonProductDTO = addonProductDTO;
		this.productPrice = productPrice;
		this.assignedSubscriptionAddon = assignedSubscriptionAddon;
		this.startDateListRestriction = startDateListRestriction;
		this.campaignPrice = campaignPrice;
		this.webSalesDescription = webSalesDescription;
	}

	public AddOnProductDefinitionKey getAddOnProductDefinitionKey() {
		return addonProductDTO.getDefinitionKey();
	}

	public SimpleAddOnProductDTO getAddonProductDTO() {
		return addonProductDTO;
	}

	public PeriodProductPriceDTO getProductPrice() {
		return productPrice;
	}

	public SubscriptionAddonDTO getAssignedSubscriptionAddon() {
		return assignedSubscriptionAddon;
	}

	/**
	 * @return List of start dates on which a specific addon can be added to a contract
	 */
	public SimpleDateList getStartDateListRestriction() {
		return startDateListRestriction;
	}
	
	/**
	 * Orders by the definition key's int value and compares explicitly instead of subtracting, so
	 * large keys cannot overflow. For example, keys 3 and 7 give -1.
	 */
	@Override
	public int compareTo(AvailableAddOnProduct o) {
		if(this.getAddonProductDTO().getDefinitionKey().toInt() < o.getAddonProductDTO().getDefinitionKey().toInt()) {
			return -1;
		} else if(this.getAddonProductDTO().getDefinitionKey().toInt() > o.getAddonProductDTO().getDefinitionKey().toInt()) {
			return 1;
		} else {
			return 0;
		}
	}
	
	/**
	 * Required add-ons sort before optional ones, and within the same required state the names
	 * decide through case-sensitive String.compareTo. For example, a required add-on named Z comes
	 * before an optional one named A, and two optional ones named B and A end up as A, B.
	 */
	public static final Comparator<AvailableAddOnProduct> getComparator() {
		return new Comparator<AvailableAddOnProduct>() {

			@Override
			public int compare(AvailableAddOnProduct o1, AvailableAddOnProduct o2) {
				if(o1.addonProductDTO.getRequired() && !o2.addonProductDTO.getRequired()) {
					return -1;
				}
				if(o2.addonProductDTO.getRequired() && !o1.addonProductDTO.getRequired()) {
					return 1;
				}
				return o1.getAddonProductDTO().getName().compareTo(o2.getAddonProductDTO().getName());
			}

		};
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only the definition key, giving 31 when the DTO is null and 31 plus the key's
		// hash otherwise, in step with equals.
		result = prime * result + ((addonProductDTO == null) ? 0 : addonProductDTO.getDefinitionKey().hashCode());
		return result;
	}

	/**
	 * Two instances are equal when their definition keys are equal, whatever their prices, dates
	 * or assigned add-on.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AvailableAddOnProduct other = (AvailableAddOnProduct) obj;
		if (addonProductDTO == null) {
			if (other.addonProductDTO != null)
				return false;
		} else if (!addonProductDTO.getDefinitionKey().equals(other.addonProductDTO.getDefinitionKey()))
			return false;
		return true;
	}
	
	public ProductPrice getCampaignPrice() {
	  return campaignPrice;
	}
	
	/**
	 * Returns an empty set when there is no current price, when the price is not rebated, or when
	 * the granter has no web text. Otherwise the set holds the single web text of the price
	 * privilege's granter.
	 */
	public Set<String> getDiscountedTexts() {
		
		HashSet<String> discountWebTexts = new HashSet<String>();
		
		ProductPrice currentPrice = productPrice.getPrice();
		
		if (currentPrice != null && currentPrice.isRebated())
		{
			// A rebated price has to carry a privilege with a source and a granter, because each
			// link is dereferenced directly.
			String webText = currentPrice.getPrivilege().getSource().getGranter().getWebText();
		
			if (webText != null)
				discountWebTexts.add(webText);
		}
		
		return discountWebTexts;
	}

	@Override
	public String toString() {
		return "AvailableAddOnProduct [addonProductDTO=" + addonProductDTO
				+ ", productPrice=" + productPrice
				+ ", assignedSubscriptionAddon=" + assignedSubscriptionAddon
				+ ", startDateIntervalListRestriction="
				+ startDateListRestriction + ", campaignPrice=" + campaignPrice
				+ ", webSalesDescription=" + webSalesDescription + "]";
	}

	private final SimpleAddOnProductDTO addonProductDTO;
	private final PeriodProductPriceDTO productPrice;
	private final SubscriptionAddonDTO assignedSubscriptionAddon;
	private final SimpleDateList startDateListRestriction;
	private final ProductPrice campaignPrice;
	private static final long serialVersionUID = 6794148169021220156L;
	private final WebSalesDescription webSalesDescription;

  /**
   * Wraps the nullable field so callers get an absent Optional rather than null.
   */
  public Optional<WebSalesDescription> getWebSalesDescription() {
    return Optional.fromNullable(webSalesDescription);
  }
}
