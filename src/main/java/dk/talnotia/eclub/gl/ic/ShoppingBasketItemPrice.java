/*
 * An immutable basket-line price made of a total, an optional sponsored part, an optional
 * privilege, an optional rounding adjustment and bundle campaigns with a count. Each public
 * constructor ends in the private one, which brings amounts to scale 4 with HALF_EVEN and rejects
 * a sponsored part above the price. sum merges two prices, and roundTo swaps the total for a
 * rounded amount while recording the difference as rounding, so getPriceWithoutRounding gives back
 * the earlier total. Equality looks at price, privilege and campaigns only, ignoring sponsored,
 * rounding and campaignQuantity.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.product.bundle.BundleCampaignCodeInfoTO;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShoppingBasketItemPrice implements Serializable {
	private static final Logger log = LoggerFactory.getLogger(ShoppingBasketItemPrice.class);
	
	private static final long serialVersionUID = 1062656198703571905L;
	private final @NonNull BigDecimal price;
	private final @Nullable BigDecimal sponsored;
	private final @Nullable ResolvedPrivilege privilege;
	private final @Nullable BigDecimal rounding;
	private final Set<BundleCampaignCodeInfoTO> campaigns;
	private final int campaignQuantity;
	
	/**
	 * Scale 4 with HALF_EVEN turns 10.12345 into 10.1234; the sponsor check uses compareTo, so
	 * scale does not matter there.
	 */
	private ShoppingBasketItemPrice(@NonNull BigDecimal price, @Nullable BigDecimal rounding, @Nullable BigDecimal sponsored, @Nullable ResolvedPrivilege privilege, Set<BundleCampaignCodeInfoTO> campaigns, int campaignQuantity) {
		if ( price == null ) {
			throw new NullPointerException("Price cannot be null");
		}
		this.price = price.setScale(4, RoundingMode.HALF_EVEN);
		this.rounding = rounding != null ? rounding.setScale(4, RoundingMode.HALF_EVEN) : null;
		this.sponsored = sponsored != null ? sponsored.setScale(4, RoundingMode.HALF_EVEN) : null;
		if (sponsored != null && sponsored.compareTo(price) > 0) {
			throw new IllegalArgumentException("Sponsored amount (" + sponsored + ") cannot be higher than price (" + price + "): ");
		}
		this.privilege = privilege;
		// The campaign set is stored as given, not copied.
		this.campaigns = campaigns;
		this.campaignQuantity = campaignQuantity;
	}

	public ShoppingBasketItemPrice(@NonNull BigDecimal price, @Nullable BigDecimal sponsored, @Nullable ResolvedPrivilege privilege) {
		this(price, null, sponsored, privilege, Collections.emptySet(), 0);
	}
	
	public ShoppingBasketItemPrice(@NonNull ProductPrice price) {
		this(price, null);
	}
	
	/**
	 * Multiplies per-unit rebated and sponsor prices by quantity: 25 and 5 at quantity 3 give
	 * price 75 with 15 sponsored.
	 */
	public ShoppingBasketItemPrice(@NonNull ProductPrice price, int quantity) {
		this(price.getRebatedPrice().multiply(BigDecimal.valueOf(quantity)), null, price.getSponsorPrice() != null ? price.getSponsorPrice().multiply(BigDecimal.valueOf(quantity)) : null, price.getPrivilege(), Collections.emptySet(), 0);
	}
	
	/**
	 * A non-null campaign counts as quantity 1; amounts are taken per unit without multiplying.
	 */
	public ShoppingBasketItemPrice(@NonNull ProductPrice price, BundleCampaignCodeInfoTO campaign) {
		this(price.getRebatedPrice(), null, price.getSponsorPrice(), price.getPrivilege(), campaign != null ? Collections.singleton(campaign) : Collections.emptySet(), campaign != null ? 1 : 0);
	}
	
	public ShoppingBasketItemPrice(@NonNull BigDecimal price) {		
		this(price, null, null, null, Collections.emptySet(), 0);
	}
	
	public ShoppingBasketItemPrice(@NonNull BigDecimal price, BundleCampaignCodeInfoTO campaign) {		
		this(price, null, null, null, campaign != null ? Collections.singleton(campaign) : Collections.emptySet(), campaign != null ? 1 : 0);
	}
	
	@Override
	public String toString() {
		return "[ShoppingBasketItemPrice: price=" + price + " sponsored=" + sponsored + " privilege=" + privilege + " rounding=" + rounding + " campaigns=" + campaigns + " campaignQuantity=" + campaignQuantity + "] ";
	}

	/**
	 * Uses the same fields as equals; because every price has scale 4, equal amounts like 10 and
	 * 10.0 compare and hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + campaigns.hashCode();
		result = prime * result + price.hashCode();
		result = prime * result + ((privilege == null) ? 0 : privilege.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ShoppingBasketItemPrice other = (ShoppingBasketItemPrice) obj;
		if (!campaigns.equals(other.campaigns)) {
			return false;
		}
		if (!price.equals(other.price)) {
			return false;
		}
		if (privilege == null) {
			if (other.privilege != null)
				return false;
		} else if (!privilege.equals(other.privilege)) {
			return false;
		}
		return true;
	}

	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * After 99.96 is rounded to 100.0000 with rounding 0.04, this returns 99.96.
	 */
	public BigDecimal getPriceWithoutRounding() {
		return price.subtract(getRounding().orElse(BigDecimal.ZERO));
	}

	/**
	 * The part the customer pays: price 75 with 15 sponsored gives 60.
	 */
	public BigDecimal getCustomer() {
		if(sponsored == null) {
			return price;
		}
		return price.subtract(sponsored);
	}

	public BigDecimal getSponsored() {
		return sponsored;
	}

	public ResolvedPrivilege getPrivilege() {
		return privilege;
	}

	public int getCampaignQuantity() {
		return campaignQuantity;
	}
	
	public Set<BundleCampaignCodeInfoTO> getCampaigns() {
		return campaigns;
	}

	/**
	 * Amounts add, a null on one side keeps the other side's value, privilege comes from this
	 * price first, and the campaign sets are unioned while counts add, so the same campaign on
	 * both sides gives one entry with quantity 2.
	 */
	public ShoppingBasketItemPrice sum(ShoppingBasketItemPrice other) {
		BigDecimal price = this.price.add(other.price);
		BigDecimal rounding = this.rounding != null && other.rounding != null
						? this.rounding.add(other.rounding)
						: this.rounding != null ? this.rounding : other.rounding;
		BigDecimal sponsored = this.sponsored != null && other.sponsored != null
						? this.sponsored.add(other.sponsored)
						: this.sponsored != null ? this.sponsored : other.sponsored;
		ResolvedPrivilege privilege = this.privilege != null ? this.privilege : other.privilege;
		Set<BundleCampaignCodeInfoTO> campaigns = new HashSet<>(this.campaigns);
		campaigns.addAll(other.campaigns);
		int campaignQuantity = this.campaignQuantity + other.campaignQuantity;
		return new ShoppingBasketItemPrice(price, rounding, sponsored, privilege, campaigns, campaignQuantity);
	}
	
	/**
	 * Replaces campaigns and their count, keeping every amount and the privilege.
	 */
	public ShoppingBasketItemPrice withCampaigns(Set<BundleCampaignCodeInfoTO> campaigns, int campaignQuantity) {
		return new ShoppingBasketItemPrice(price, rounding, sponsored, privilege, campaigns, campaignQuantity);
	}
	
	/**
	 * Rounding is measured from the current price, so 99.96 rounded to 100 records 0.04; if
	 * nothing changes, the existing rounding is kept, and a null sponsor price keeps the current
	 * sponsored part.
	 */
	public ShoppingBasketItemPrice roundTo(BigDecimal roundedPrice, @Nullable BigDecimal roundedSponsorPrice) {
		Objects.requireNonNull(roundedPrice);
		if (roundedPrice.compareTo(price) == 0 && (roundedSponsorPrice == null || roundedSponsorPrice.compareTo(sponsored) == 0)) {
			return new ShoppingBasketItemPrice(this.price, this.rounding, this.sponsored, this.privilege, this.campaigns, this.campaignQuantity);
		} else {
			return new ShoppingBasketItemPrice(roundedPrice, roundedPrice.subtract(price), roundedSponsorPrice == null ? sponsored : roundedSponsorPrice, privilege, campaigns, campaignQuantity);
		}
	}

	/**
	 * Empty when the price was never rounded or when both summed prices lacked rounding.
	 */
	public Optional<BigDecimal> getRounding() {
		return Optional.ofNullable(rounding);
	}
}
