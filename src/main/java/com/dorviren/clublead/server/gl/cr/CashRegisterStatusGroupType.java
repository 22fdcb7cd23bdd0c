/*
 * Lists the groups of cash register status lines, each pairing a group key with a resource bundle
 * prefix that CashRegisterStatusGroupDTO.addLine joins to a line key to form that line's text.
 */
package com.dorviren.clublead.server.gl.cr;

/**
 * Groups of cash register status lines, each with its key and resource bundle prefix.
 */
public enum CashRegisterStatusGroupType
{
	STATUS("status", "CashRegisterStatusStatus"),
	ADJUSTMENTS("adjustments", "CashRegisterStatusAdjustments"),
	CASH_AMOUNTS("cashAmounts", "CashRegisterStatusCashAmounts"),
	NON_CASH_AMOUNTS("nonCashAmounts", "CashRegisterStatusNonCashAmounts"),
	PAYMENT_TYPE_TOTALS("paymentTypeTotals", "CashRegisterStatusPaymentTypeTotals"),
	PRODUCT_TYPE_SALES("productTypeSales", "CashRegisterStatusProductType"),
	PRODUCT_TYPE_CREDITS("productTypeCredits", "CashRegisterStatusProductType"),
	PRODUCT_TYPE_TOTALS("productTypeTotals", "CashRegisterStatusProductType"),
	VAT_SALES("vatSales", "CashRegisterStatusProductType"),
	VAT_CREDITS("vatCredits", "CashRegisterStatusProductType"),
	/**
	 * VAT has no prefix, and its test lines are built with literal texts instead of through
	 * addLine.
	 */
	VAT("vat", null),
	OTHER("other", "CashRegisterStatusOther"),
	CONFIGURABLE_PAYMENTS("configurablePayments", "CashRegisterStatusConfigurablePayments"),
	GRAND_TOTALS("grandTotals", "CashRegisterStatusProductType");

	public String key;
	public String bundlePrefix;

	private CashRegisterStatusGroupType(String key, String bundlePrefix)
	{
		this.key = key;
		this.bundlePrefix = bundlePrefix;
	}
}
