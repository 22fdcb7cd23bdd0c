/*
 * Holds an ordered list of cash register status lines and derives group totals from it for report
 * templates. getTotalCount, getTotalAmount and the private getTotalSourceAmount each walk the same
 * list and skip null values. toTemplateData writes those three totals first, then one node per
 * line, named by that line's key. getLine looks up a line by its key. The static factories build
 * fixed sample groups, mostly through addLine, which forms each line's text from the group type's
 * bundle prefix and the line key.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * CashRegisterStatusGroup
 */
public class CashRegisterStatusGroupDTO implements Serializable, Formattable
{
	// ========================================================================================================================
	// MEMBERS

	private final List<CashRegisterStatusLineDTO> lines;

	// ========================================================================================================================
	// CONSTRUCTORS

	public CashRegisterStatusGroupDTO(List<CashRegisterStatusLineDTO> lines)
	{
		// Keeps the caller's list itself, not a copy, so later changes to that list show up in
		// every total and in the template data; the list must be non-null, since every method
		// iterates it.
		this.lines = lines;
	}

	// ========================================================================================================================
	// METHODS

	public Integer getTotalCount()
	{
		// Starts as null rather than 0, so the result is null when the list is empty or no line
		// has a count; it becomes 0 only at the first non-null count.
		Integer totalCount = null;
		for (CashRegisterStatusLineDTO line : lines)
		{
			if (line.getCount() != null)
			{
				if (totalCount == null)
				{
					totalCount = 0;
				}
				// Sums in int arithmetic after unboxing, so a total beyond Integer.MAX_VALUE wraps
				// instead of throwing; for the status test instance the counts 1+1+18+2+1+1+1+1
				// give 26.
				totalCount += line.getCount();
			}
		}
		return totalCount;
	}

	public BigDecimal getTotalAmount()
	{
		// Same null rule as the count, so the other test instance, whose last four lines have null
		// amounts, totals only its four receipt lines: 1985.90 + 793.50 - 1014.30 - 453.25 =
		// 1311.85.
		BigDecimal totalAmount = null;
		for (CashRegisterStatusLineDTO line : lines)
		{
			if (line.getAmount() != null)
			{
				if (totalAmount == null)
				{
					totalAmount = BigDecimal.ZERO;
				}
				// BigDecimal.add is exact and keeps the larger scale, so the status instance sums
				// to 1853.35, and adding a scale-0 value such as 0 to 322.70 still yields two
				// decimals.
				totalAmount = totalAmount.add(line.getAmount());
			}
		}
		return totalAmount;
	}

	/**
	 * Used by toTemplateData; for the VAT test instance the source amounts 1290.80 + 453.20 +
	 * 20.75 total 1764.75, while groups built through addLine, which sets no source amount, leave
	 * the result null.
	 */
	private BigDecimal getTotalSourceAmount()
	{
		BigDecimal totalSourceAmount = null;
		for (CashRegisterStatusLineDTO line : lines)
		{
			if (line.getSourceAmount() != null)
			{
				if (totalSourceAmount == null)
				{
					totalSourceAmount = BigDecimal.ZERO;
				}
				totalSourceAmount = totalSourceAmount.add(line.getSourceAmount());
			}
		}
		return totalSourceAmount;
	}

	/**
	 * @param key the CashRegisterStatusLine key
	 * @return the {@link CashRegisterStatusLineDTO} instance for the given key, or <code>null</code> if not found
	 */
	public CashRegisterStatusLineDTO getLine(String key)
	{
		for (CashRegisterStatusLineDTO line : lines)
		{
			// Linear scan that returns the first match in list order, so when keys repeat, as with
			// manualCashAdjustment in the adjustments instance, later lines with that key are not
			// returned; equals is called on each line's key, so those keys must be non-null, and a
			// null argument simply finds nothing.
			if (line.getKey().equals(key))
			{
				return line;
			}
		}
		return null;
	}

	// ========================================================================================================================
	// TO-STRING

	@Override
	public String toString()
	{
		// List.toString renders each line through its own toString.
		return "[CashRegisterStatusGroupDTO: lines=" + lines + "]";
	}

	// ========================================================================================================================
	// FORMATTABLE

	@Override
	public Data toTemplateData()
	{
		Data data = new Data();
		// Totals go in before the lines, and each may be null when no line supplies that field.
		data.addNode("totalCount", getTotalCount());
		data.addNode("totalAmount", getTotalAmount());
		data.addNode("totalSourceAmount", getTotalSourceAmount());
		for (CashRegisterStatusLineDTO line : lines)
		{
			// Each line becomes a nested Data node named by its key, in list order; lines that
			// share a key, such as the four configurablePayments lines, are each added under that
			// same name.
			data.addNode(line.getKey(), line.toTemplateData());
		}
		return data;
	}

	// ========================================================================================================================
	// STATIC DATA FOR TESTING

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getStatusTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// Each line here gets text CashRegisterStatusStatus.<key>, for example
		// CashRegisterStatusStatus.openingCashAmount; the two adjustment lines also carry a
		// comment and a time that lies the given offset before TestDataConstants.START_TIME.
		addLine(CashRegisterStatusGroupType.STATUS, lines, "openingCashAmount", 1, new BigDecimal("3000.00"), null, null);
		addLine(CashRegisterStatusGroupType.STATUS, lines, "openingCashAdjustment", 1, new BigDecimal("-3.00"), "I don't know", TestDataConstants.START_TIME.getTime() - 20_000_000L);
		addLine(CashRegisterStatusGroupType.STATUS, lines, "cashPayments", 18, new BigDecimal("1564.60"), null, null);
		addLine(CashRegisterStatusGroupType.STATUS, lines, "manualCashAdjustments", 2, new BigDecimal("2.75"), null, null);
		addLine(CashRegisterStatusGroupType.STATUS, lines, "manualBankTransfers", 1, new BigDecimal("-2500.00"), null, null);
		addLine(CashRegisterStatusGroupType.STATUS, lines, "closingCashAdjustment", 1, new BigDecimal("200.00"), "Someone forgot his change", TestDataConstants.START_TIME.getTime() - 100_000L);
		addLine(CashRegisterStatusGroupType.STATUS, lines, "closingBankTransfer", 1, new BigDecimal("-2411.00"), null, null);
		addLine(CashRegisterStatusGroupType.STATUS, lines, "closingCashAmount", 1, new BigDecimal("2000.00"), null, null);
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getAdjustmentsTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// The two manualCashAdjustment lines share a key, so getLine returns only the 5.25 one;
		// the total amount is -3.00 + 5.25 - 2.50 + 200.00 = 199.75.
		addLine(CashRegisterStatusGroupType.ADJUSTMENTS, lines, "openingCashAdjustment", 1, new BigDecimal("-3.00"), "I don't know", TestDataConstants.START_TIME.getTime() - 20_000_000L);
		addLine(CashRegisterStatusGroupType.ADJUSTMENTS, lines, "manualCashAdjustment", 1, new BigDecimal("5.25"), "Beats me", TestDataConstants.START_TIME.getTime() - 15_200_000L);
		addLine(CashRegisterStatusGroupType.ADJUSTMENTS, lines, "manualCashAdjustment", 1, new BigDecimal("-2.50"), "Dunno", TestDataConstants.START_TIME.getTime() - 8_900_000L);
		addLine(CashRegisterStatusGroupType.ADJUSTMENTS, lines, "closingCashAdjustment", 1, new BigDecimal("200.00"), "Someone forgot his change", TestDataConstants.START_TIME.getTime() - 100_000L);
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getCashAmountsTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// Credits, change, payouts and vouchers have negative counts and amounts, so the totals
		// are net figures: count 18 - 3 - 16 - 4 - 2 = -7, and amount 2200.00 - 450.00 - 185.40 -
		// 523.50 - 125.00 = 916.10.
		addLine(CashRegisterStatusGroupType.CASH_AMOUNTS, lines, "cashPayment", 18, new BigDecimal("2200.00"));
		addLine(CashRegisterStatusGroupType.CASH_AMOUNTS, lines, "cashCredit", -3, new BigDecimal("-450.00"));
		addLine(CashRegisterStatusGroupType.CASH_AMOUNTS, lines, "cashChange", -16, new BigDecimal("-185.40"));
		addLine(CashRegisterStatusGroupType.CASH_AMOUNTS, lines, "cashPayout", -4, new BigDecimal("-523.50"));
		addLine(CashRegisterStatusGroupType.CASH_AMOUNTS, lines, "expenseVouchers", -2, new BigDecimal("-125.00"));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getNonCashAmountsTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// creditCardPayment 8605.00 plus creditCardPayout -1050.00 gives 7555.00, the
		// creditCardPayment amount in the payment-type totals instance.
		addLine(CashRegisterStatusGroupType.NON_CASH_AMOUNTS, lines, "creditCardPayment", 11, new BigDecimal("8605.00"));
		addLine(CashRegisterStatusGroupType.NON_CASH_AMOUNTS, lines, "creditCardPayout", -1, new BigDecimal("-1050.00"));
		addLine(CashRegisterStatusGroupType.NON_CASH_AMOUNTS, lines, "cardOnFilePayment", 1, new BigDecimal("120.00"));
		addLine(CashRegisterStatusGroupType.NON_CASH_AMOUNTS, lines, "memberAccountPayment", 2, new BigDecimal("360.50"));
		addLine(CashRegisterStatusGroupType.NON_CASH_AMOUNTS, lines, "giftCardPayment", 3, new BigDecimal("500.00"));
		// These two lines are built directly, with key nonCashAmounts and a literal text instead
		// of a bundle key; their amounts equal the sums of the Bottles lines (13.50 + 17.00) and
		// the Check lines (500.00 + 300.00) in the configurable payments instance.
		lines.add(new CashRegisterStatusLineDTO("nonCashAmounts", "Bottles", 2, new BigDecimal("30.50"), null, null, null));
		lines.add(new CashRegisterStatusLineDTO("nonCashAmounts", "Check", 2, new BigDecimal("800.00"), null, null, null));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getPaymentTypeTotalsTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// 1564.60 is the same figure as the cashPayments line of the status instance and as
		// 2200.00 - 450.00 - 185.40 from the cash amounts instance.
		addLine(CashRegisterStatusGroupType.PAYMENT_TYPE_TOTALS, lines, "cashPayment", 18, new BigDecimal("1564.60"));
		addLine(CashRegisterStatusGroupType.PAYMENT_TYPE_TOTALS, lines, "creditCardPayment", 11, new BigDecimal("7555.00"));
		addLine(CashRegisterStatusGroupType.PAYMENT_TYPE_TOTALS, lines, "cardOnFilePayment", 1, new BigDecimal("120.00"));
		addLine(CashRegisterStatusGroupType.PAYMENT_TYPE_TOTALS, lines, "memberAccountPayment", 2, new BigDecimal("360.50"));
		addLine(CashRegisterStatusGroupType.PAYMENT_TYPE_TOTALS, lines, "giftCardPayment", 3, new BigDecimal("500.00"));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getProductTypeSalesTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// PRODUCT_TYPE_SALES, PRODUCT_TYPE_CREDITS and PRODUCT_TYPE_TOTALS share the bundle prefix
		// CashRegisterStatusProductType, so the same key, such as goods, gives the same text in
		// all three groups.
		addLine(CashRegisterStatusGroupType.PRODUCT_TYPE_SALES, lines, "goods", 4, new BigDecimal("80.00"));
		addLine(CashRegisterStatusGroupType.PRODUCT_TYPE_SALES, lines, "cashSubscription", 2, new BigDecimal("523.10"));
		addLine(CashRegisterStatusGroupType.PRODUCT_TYPE_SALES, lines, "eftSubscription", 3, new BigDecimal("402.50"));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getProductTypeCreditsTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		addLine(CashRegisterStatusGroupType.PRODUCT_TYPE_CREDITS, lines, "goods", -1, new BigDecimal("-30.00"));
		addLine(CashRegisterStatusGroupType.PRODUCT_TYPE_CREDITS, lines, "service", -2, new BigDecimal("-120.20"));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getProductTypeTotalsTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// goods equals sales plus credits, with count 4 - 1 = 3 and amount 80.00 - 30.00 = 50.00;
		// service is carried over unchanged from the credits instance.
		addLine(CashRegisterStatusGroupType.PRODUCT_TYPE_TOTALS, lines, "goods", 3, new BigDecimal("50.00"));
		addLine(CashRegisterStatusGroupType.PRODUCT_TYPE_TOTALS, lines, "cashSubscription", 2, new BigDecimal("523.10"));
		addLine(CashRegisterStatusGroupType.PRODUCT_TYPE_TOTALS, lines, "eftSubscription", 3, new BigDecimal("402.50"));
		addLine(CashRegisterStatusGroupType.PRODUCT_TYPE_TOTALS, lines, "service", -2, new BigDecimal("-120.20"));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getGrandTotalsTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// Unlike the product type credits group, credits here have a positive count and amount.
		addLine(CashRegisterStatusGroupType.GRAND_TOTALS, lines, "sales", 9762, new BigDecimal("197840.39"));
		addLine(CashRegisterStatusGroupType.GRAND_TOTALS, lines, "credits", 87, new BigDecimal("9843.33"));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getVATTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// VAT lines are built directly with literal labels and fill the optional sourceAmount;
		// among the test instances, only the three VAT ones set it, so only they give a non-null
		// totalSourceAmount.
		lines.add(new CashRegisterStatusLineDTO("vat", "VAT 25%", 8, new BigDecimal("322.70"), new BigDecimal("1290.80"), null, null));
		lines.add(new CashRegisterStatusLineDTO("vat", "VAT 12.5%", 4, new BigDecimal("113.30"), new BigDecimal("453.20"), null, null));
		lines.add(new CashRegisterStatusLineDTO("vat", "VAT 0%", 2, new BigDecimal("0"), new BigDecimal("20.75"), null, null));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getVATSalesInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// Same shape as the VAT test instance, except that the 25% line has one more count and
		// 100.00 more source amount, the figures of the single line in the VAT credits instance.
		lines.add(new CashRegisterStatusLineDTO("vat", "VAT 25%", 9, new BigDecimal("332.70"), new BigDecimal("1390.80"), null, null));
		lines.add(new CashRegisterStatusLineDTO("vat", "VAT 12.5%", 4, new BigDecimal("113.30"), new BigDecimal("453.20"), null, null));
		lines.add(new CashRegisterStatusLineDTO("vat", "VAT 0%", 2, new BigDecimal("0"), new BigDecimal("20.75"), null, null));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getVATCreditsInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		lines.add(new CashRegisterStatusLineDTO("vat", "VAT 25%", 1, new BigDecimal("20.00"), new BigDecimal("100.00"), null, null));
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * @return a test instance with hard-coded values
	 */
	public static CashRegisterStatusGroupDTO getOtherTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		// The last four actions have a count but a null amount, so getTotalAmount skips them while
		// getTotalCount still counts them: 14+4+5+2+4+6+3+1 = 39.
		addLine(CashRegisterStatusGroupType.OTHER, lines, "printSalesReceipt", 14, new BigDecimal("1985.90"));
		addLine(CashRegisterStatusGroupType.OTHER, lines, "printSalesReceiptCopy", 4, new BigDecimal("793.50"));
		addLine(CashRegisterStatusGroupType.OTHER, lines, "printCreditReceipt", 5, new BigDecimal("-1014.30"));
		addLine(CashRegisterStatusGroupType.OTHER, lines, "printCreditReceiptCopy", 2, new BigDecimal("-453.25"));
		addLine(CashRegisterStatusGroupType.OTHER, lines, "cancelSale", 4, null);
		addLine(CashRegisterStatusGroupType.OTHER, lines, "openCashDrawer", 6, null);
		addLine(CashRegisterStatusGroupType.OTHER, lines, "countCashRegister", 3, null);
		addLine(CashRegisterStatusGroupType.OTHER, lines, "cashRegisterStatus", 1, null);
		return new CashRegisterStatusGroupDTO(lines);
	}

	/**
	 * Each payment is its own line with count 1, a comment with its detail, such as 3*4.50 for
	 * 13.50 or 2*4.50 + 8*1.00 for 17.00, and a time before TestDataConstants.START_TIME; all four
	 * share the key configurablePayments, so getLine returns only the first.
	 */
	public static CashRegisterStatusGroupDTO getConfigurablePaymentsTestInstance()
	{
		List<CashRegisterStatusLineDTO> lines = new ArrayList<CashRegisterStatusLineDTO>();
		lines.add(new CashRegisterStatusLineDTO("configurablePayments", "Bottles", 1, new BigDecimal("13.50"), null, "3*4.50", TestDataConstants.START_TIME.getTime() - 120_000L));
		lines.add(new CashRegisterStatusLineDTO("configurablePayments", "Bottles", 1, new BigDecimal("17.00"), null, "2*4.50 + 8*1.00", TestDataConstants.START_TIME.getTime() - 110_000L));
		lines.add(new CashRegisterStatusLineDTO("configurablePayments", "Check", 1, new BigDecimal("500.00"), null, "45459679", TestDataConstants.START_TIME.getTime() - 105_000L));
		lines.add(new CashRegisterStatusLineDTO("configurablePayments", "Check", 1, new BigDecimal("300.00"), null, "42365322", TestDataConstants.START_TIME.getTime() - 90_000L));
		return new CashRegisterStatusGroupDTO(lines);
	}

	// ========================================================================================================================
	// INTERNAL HELPER METHODS

	private static void addLine(CashRegisterStatusGroupType groupType, List<CashRegisterStatusLineDTO> lines, String key, Integer count, BigDecimal amount, String comment, Long time)
	{
		// Builds the text as bundle prefix, a dot and the key, so STATUS with openingCashAmount
		// gives CashRegisterStatusStatus.openingCashAmount; sourceAmount is always null here.
		lines.add(new CashRegisterStatusLineDTO(key, groupType.bundlePrefix + "." + key, count, amount, null, comment, time));
	}

	private static void addLine(CashRegisterStatusGroupType groupType, List<CashRegisterStatusLineDTO> lines, String key, Integer count, BigDecimal amount)
	{
		// Short form for lines that have no comment and no time.
		addLine(groupType, lines, key, count, amount, null, null);
	}
}
