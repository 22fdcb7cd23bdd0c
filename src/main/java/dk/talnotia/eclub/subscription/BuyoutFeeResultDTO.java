/*
 * Holds the result of a buyout fee calculation: three cut-off dates, the fee, the remaining amount
 * due and a list of shopping basket items, plus a basket id that is set later.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BuyoutFeeResultDTO implements Serializable {

	private SimpleDate lastDatePaidFor;
	private SimpleDate lastTrainingDate;
	private SimpleDate lastDeductionDate;
	private BigDecimal buyoutFee;
	private BigDecimal remainingAmountDue;
	/**
	 * Not set by the constructor. It stays null until setShoppingBasketId is called, and it is the
	 * only field with a setter.
	 */
	private String shoppingBasketId;
	private List<ShoppingBasketItemDTO> shoppingBasketItems;

	public BuyoutFeeResultDTO(SimpleDate lastDatePaidFor, SimpleDate lastTrainingDate, SimpleDate lastDeductionDate,
			BigDecimal buyoutFee, BigDecimal remainingAmountDue, List<ShoppingBasketItemDTO> shoppingBasketItems) {
		this.lastDatePaidFor = lastDatePaidFor;
		this.lastTrainingDate = lastTrainingDate;
		this.lastDeductionDate = lastDeductionDate;
		this.buyoutFee = buyoutFee;
		this.remainingAmountDue = remainingAmountDue;
		this.shoppingBasketItems = shoppingBasketItems;
	}

	public SimpleDate getLastDatePaidFor() {
		return lastDatePaidFor;
	}

	public SimpleDate getLastTrainingDate() {
		return lastTrainingDate;
	}

	public SimpleDate getLastDeductionDate() {
		return lastDeductionDate;
	}

	public BigDecimal getBuyoutFee() {
		return buyoutFee;
	}

	public BigDecimal getRemainingAmountDue() {
		return remainingAmountDue;
	}

	public String getShoppingBasketId() {
		return shoppingBasketId;
	}

	public void setShoppingBasketId(String shoppingBasketId) {
		this.shoppingBasketId = shoppingBasketId;
	}

	/**
	 * Returns the list reference that was passed in, so later changes made through either
	 * reference are seen by both.
	 */
	public List<ShoppingBasketItemDTO> getShoppingBasketItems() {
		return shoppingBasketItems;
	}

}
