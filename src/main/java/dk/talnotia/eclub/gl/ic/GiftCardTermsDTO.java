/*
 * Sale terms for gift cards: the allowed amount range, separate expiry dates for free and paid
 * cards, and the products on offer. GiftCardFacade.getGiftCardProductsForSale returns this type.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

public class GiftCardTermsDTO implements Serializable {
	
	/**
	 * Minimum and maximum are stored as given. The constructor does not check that either is
	 * non-null or that the minimum is at most the maximum.
	 */
	private final BigDecimal minimumAllowedAmount;
	private final BigDecimal maximumAllowedAmount;
	private final SimpleDate freeExpireDate;
	private final SimpleDate paidExpireDate;
	/**
	 * The collection reference is kept as passed, so changes the caller makes through it show up
	 * in getGiftCardProducts.
	 */
	private final Collection<GiftCardProductDTO> giftCardProducts;
	
	public GiftCardTermsDTO(BigDecimal minimumAllowedAmount, BigDecimal maximumAllowedAmount, SimpleDate freeExpireDate, SimpleDate paidExpireDate, Collection<GiftCardProductDTO> giftCardProducts) {
		this.minimumAllowedAmount = minimumAllowedAmount;
		this.maximumAllowedAmount = maximumAllowedAmount;
		this.freeExpireDate = freeExpireDate;
		this.paidExpireDate = paidExpireDate;
		this.giftCardProducts = giftCardProducts;
	}

	public BigDecimal getMinimumAllowedAmount() {
		return minimumAllowedAmount;
	}

	public BigDecimal getMaximumAllowedAmount() {
		return maximumAllowedAmount;
	}

	public SimpleDate getFreeExpireDate() {
		return freeExpireDate;
	}

	public SimpleDate getPaidExpireDate() {
		return paidExpireDate;
	}

	public Collection<GiftCardProductDTO> getGiftCardProducts() {
		return giftCardProducts;
	}

}
