/*
 * Describes a product that can give access, with its prices, clip count, quantity and optional
 * deduction, pack size and period. Three public constructors fix the product type and defaults and
 * delegate to one private constructor. withQuantity makes a copy with another quantity. Equality
 * and hashing use only the key, sorting uses only the name ignoring case, and the text methods
 * join the name with a price for pick lists.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.QuickPickItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Locale;

import org.eclipse.jdt.annotation.Nullable;

public class AccessProductDTO implements Serializable, Comparable<AccessProductDTO>, QuickPickItem
{
	private static final long serialVersionUID = 1L;
	private final FederatedIntegerKey key;
	private final String name;
	private final ProductType type;
	/**
	 * The customer, sponsor and normal price getters all read through this wrapper.
	 */
	private final SimpleProductPrice price;
	private boolean showOnWeb;
	private final int nbClips;
	/**
	 * Multiplier for getTotalPrice. It is 1 unless set by the clipcard constructor or by
	 * withQuantity.
	 */
	private final int quantity;
	private final String externalId;
	private final PrivilegeGrantUsageDeduction usageDeduction;
	private final PackSize clipcardPackSize;
	private final TimeSpan period;
	private final SimpleProductPrice creationPrice;
	private final String globalId;

	public AccessProductDTO(FederatedIntegerKey key, String name, ProductPrice price, boolean showOnWeb, String externalId, @Nullable PrivilegeGrantUsageDeduction usageDeduction, @Nullable PackSize clipcardPackSize,
			int nbClips, @Nullable TimeSpan period, @Nullable ProductPrice creationPrice, String globalId)
	{
		// Subscription-period product with type SUBSCRIPTION_PERIOD and quantity 1. creationPrice
		// is wrapped even when the argument is null, so the field always holds a
		// SimpleProductPrice object.
		this(key, name, new SimpleProductPrice(price), ProductType.SUBSCRIPTION_PERIOD, showOnWeb, nbClips, 1, externalId, usageDeduction, clipcardPackSize, period, new SimpleProductPrice(creationPrice),
				globalId);
	}

	public AccessProductDTO(FederatedIntegerKey key, String name, ProductPrice price, boolean showOnWeb, int nbClips, int quantity, String externalId, @Nullable PrivilegeGrantUsageDeduction usageDeduction,
			@Nullable PackSize clipcardPackSize, String globalId)
	{
		// Clipcard product: the caller gives the clip count and quantity, while the period and
		// creation price stay null.
		this(key, name, new SimpleProductPrice(price), ProductType.CLIPCARD, showOnWeb, nbClips, quantity, externalId, usageDeduction, clipcardPackSize, null, null, globalId);
	}

	public AccessProductDTO(FederatedIntegerKey key, String name, ProductPrice price, ProductType type, boolean showOnWeb, String externalId, @Nullable PrivilegeGrantUsageDeduction usageDeduction, String globalId)
	{
		// Product of the given type with one clip, quantity 1, and no pack size, period or
		// creation price.
		this(key, name, new SimpleProductPrice(price), type, showOnWeb, 1, 1, externalId, usageDeduction, null, null, null, globalId);
	}

	private AccessProductDTO(FederatedIntegerKey key, String name, SimpleProductPrice price, ProductType type, boolean showOnWeb, int nbClips, int quantity, String externalId, @Nullable PrivilegeGrantUsageDeduction usageDeduction,
			@Nullable PackSize clipcardPackSize, @Nullable TimeSpan period, @Nullable SimpleProductPrice creationPrice, String globalId)
	{
		this.key = key;
		this.name = name;
		this.price = price;
		this.type = type;
		this.showOnWeb = showOnWeb;
		this.nbClips = nbClips;
		this.quantity = quantity;
		this.externalId = externalId;
		this.usageDeduction = usageDeduction;
		this.clipcardPackSize = clipcardPackSize;
		this.period = period;
		this.creationPrice = creationPrice;
		this.globalId = globalId;
	}

	public AccessProductDTO withQuantity(int newQuantity)
	{
		// Every other field is reused, including the same price objects.
		return new AccessProductDTO(key, name, price, type, showOnWeb, nbClips, newQuantity, externalId, usageDeduction, clipcardPackSize, period, creationPrice, globalId);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Only the key counts, matching equals; a null key hashes to 31.
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		AccessProductDTO other = (AccessProductDTO) obj;
		if (key == null)
		{
			if (other.key != null)
			{
				return false;
			}
		}
		else if (!key.equals(other.key))
		{
			return false;
		}
		return true;
	}

	@Override
	public int compareTo(AccessProductDTO o)
	{
		// Orders alphabetically by name ignoring case, so "gym" sorts before "Pool". The key is
		// not consulted, so two unequal products with the same name compare as 0. name must be
		// non-null.
		return name.compareToIgnoreCase(o.name);
	}

	public FederatedIntegerKey getKey()
	{
		return key;
	}

	public ProductKey getProductKey()
	{
		// Converts on each call rather than caching a ProductKey.
		return ProductKey.fromFederatedIntegerKey(key);
	}

	public String getName()
	{
		return name;
	}

	public boolean getShowOnWeb()
	{
		return showOnWeb;
	}

	public ProductType getType()
	{
		return type;
	}

	public BigDecimal getCustomerPrice()
	{
		return price.getCustomerPrice();
	}

	public BigDecimal getSponsorPrice()
	{
		return price.getSponsorPrice();
	}

	public BigDecimal getNormalPrice()
	{
		return price.getNormalPrice();
	}

	public int getNbClips()
	{
		return nbClips;
	}

	public int getQuantity()
	{
		return quantity;
	}

	/**
	 * Returns the quantity times the customer price.
	 * 
	 * @return the total price
	 */
	public BigDecimal getTotalPrice()
	{
		// For example, a customer price of 12.50 and a quantity of 3 give 37.50.
		// BigDecimal.multiply keeps the price's two-digit scale, because valueOf(3) has scale 0.
		return price.getCustomerPrice().multiply(BigDecimal.valueOf(quantity));
	}

	public String getExternalId()
	{
		return externalId;
	}

	public TimeSpan getPeriod()
	{
		return period;
	}

	public SimpleProductPrice getCreationPrice()
	{
		return creationPrice;
	}

	public String getGlobalId()
	{
		return globalId;
	}

	@Override
	public String toString()
	{
		// Prints the literal 1L under the serialVersionUID label rather than reading the field.
		return MoreObjects.toStringHelper(this).add("serialVersionUID", 1L).add("key", key).add("name", name).add("type", type).add("price", price).add("showOnWeb", showOnWeb).add("nbClips", nbClips).add("quantity", quantity)
				.add("externalId", externalId).add("usageDeduction", usageDeduction).add("clipcardPackSize", clipcardPackSize).add("period", period).add("creationPrice", creationPrice).add("globalId", globalId)
				.toString();
	}

	public String getText()
	{
		// Formats the total, not the unit price, using CurrencyFormatter with the JVM default
		// locale.
		return getName() + " - " + CurrencyFormatter.format(getTotalPrice(), Locale.getDefault(), false);
	}

	public String getDisplayText()
	{
		// Unlike getText, shows the unit customer price as the plain BigDecimal string without
		// currency formatting.
		return getName() + " - " + getCustomerPrice();
	}

	public Optional<PrivilegeGrantUsageDeduction> getUsageDeduction()
	{
		// A null deduction becomes Optional.absent(); getClipcardPackSize does the same for a null
		// pack size.
		return Optional.fromNullable(usageDeduction);
	}

	public Optional<PackSize> getClipcardPackSize()
	{
		return Optional.fromNullable(clipcardPackSize);
	}
}
