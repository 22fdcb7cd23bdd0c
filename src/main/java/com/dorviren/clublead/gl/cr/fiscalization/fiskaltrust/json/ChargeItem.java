/*
 * Turns one FiscalizedItemDO into a charge item entry, with the Gson SerializedName annotations
 * fixing its JSON field names. fromFiscalizedItem copies the quantity, text, price and VAT amount,
 * and allows at most one VAT rate. It takes the case from ChargeItemCaseFactory for the item's
 * country and type, then turns that case into a numeric ID with the fixed flag string "00000000".
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import com.dorviren.clublead.util.BigDecimals;
import com.google.gson.annotations.SerializedName;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedItemDO;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;

public final class ChargeItem {
	
	@SerializedName("Quantity")
	private final int quantity;
	
	@SerializedName("Description")
	private final String description;
	
	@SerializedName("Amount")
	private final BigDecimal amount;
	
	@SerializedName("VATRate")
	private final BigDecimal vatRate;
	
	@SerializedName("VATAmount")
	private final BigDecimal vatAmount;
	
	@SerializedName("ftChargeItemCase")
	private final long chargeItemCaseID;

	
	private ChargeItem(
			int quantity, 
			String description, 
			BigDecimal amount, 
			BigDecimal vatRate, 
			BigDecimal vatAmount,
			long chargeItemCaseID) {
		
		this.quantity = quantity;
		this.description = description;
		this.amount = amount;
		this.vatRate = vatRate; 
		this.vatAmount = vatAmount;
		this.chargeItemCaseID = chargeItemCaseID;
	}

	
	/**
	 * Throws CashRegisterFiscalizationException for an item with two or more VAT rates. The
	 * UnsupportedOperationException that ChargeItemCaseFactory raises for an unsupported country
	 * or item type passes through unchanged.
	 */
	public static @NonNull ChargeItem fromFiscalizedItem(FiscalizedItemDO item) throws CashRegisterFiscalizationException {
		
		final int quantity = item.getQuantity();
		final String description = item.getText();
		final BigDecimal amount = item.getPrice();
		
		if (item.getVatRates().size() > 1) {
			throw new CashRegisterFiscalizationException("Multiple VAT rates not supported for article " + description);
		}
		// An item with no VAT rate is sent with rate zero. A single rate is scaled by
		// BigDecimals.HUNDRED before it is stored.
		final BigDecimal vatRate =  item.getVatRates().isEmpty() ? BigDecimal.ZERO : item.getVatRates().get(0).multiply(BigDecimals.HUNDRED);
		final BigDecimal vatAmount = item.getVatAmount();
		
		final long chargeItemCaseID = ChargeItemCaseFactory.get(item.getCountryCode(), item.getType()).getFullCaseID("00000000");
		
		return new ChargeItem(
				quantity,
				description, 
				amount,
				vatRate,
				vatAmount,
				chargeItemCaseID);		
	}
		
}
