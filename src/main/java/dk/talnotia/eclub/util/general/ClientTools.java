/*
 * Static helpers that turn localizable types, time spans, sponsorships and numeric ratios into
 * display strings, translating through the general bundle handle from CommonBundleHandleFactory.
 * getTypesString translates each type, sorts the texts and joins them with ", ". The percentage
 * overloads scale a ratio by 100, round half-up to one decimal and append " %", returning an empty
 * string when the value or divisor is missing.
 */
package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Various frontend tools and stuff
 * 
 */
public final class ClientTools {
	
	private ClientTools(){}

	public static void sortTypes(List<? extends Localizable> types){
		// Sorts the caller's list in place by translated text, so the list must be modifiable.
		Collections.sort(types, new LocalizableComparator());
	}
	
	public static String getTypesString(List<? extends BaseType> types) {
		// A null list gives null, while an empty list gives an empty string.
		if (types == null) return null;
		List<String> translated = new ArrayList<String>();
		for (int i = 0; i < types.size(); i++) {
			// Each element must also be Localizable, or the cast throws ClassCastException.
			translated.add(CommonBundleHandleFactory.getGeneral().getText((Localizable)types.get(i)));
		}
		return getStringsAsSortedString(translated);
	}
	
	public static String getStringsAsString(List<String> strings){
		StringBuffer buffer = new StringBuffer();
		String comma = "";
		for (int i = 0; i < strings.size(); i++){
			// The separator is empty only before the first item, so ["a","b"] gives "a, b".
			buffer.append(comma+strings.get(i));
			comma = ", ";
		}
		return buffer.toString();
	}
	
	public static String getStringsAsSortedString(List<String> strings){
		// Collections.sort reorders the caller's list, not a copy.
		Collections.sort(strings);
		return getStringsAsString(strings);
	}
	
	public static String toString(Localizable localizable) {
		return CommonBundleHandleFactory.getGeneral().getText(localizable);
	}
	
	public static String toString(TimeSpan timeSpan){
		if ( timeSpan == null){
			return "";
		} else {
			return timeSpan.toDisplayString(CommonBundleHandleFactory.getGeneral());
		}
	}
	
	public static String toString(Sponsorship sponsorship){
		String formattedAmount = null;
		BigDecimal amount = sponsorship.getAmount();
		if (amount != null){
			formattedAmount = sponsorship.getAmountFormat().format(amount);
		}
		String key = sponsorship.getType().getDisplayResourceKeyName();
		if (sponsorship.getRounding()!=null){
			// A rounded sponsorship uses the key with ".rounded" appended; formattedAmount stays
			// null when the amount is null.
			key = key + ".rounded";
		}
	    return CommonBundleHandleFactory.getGeneral().getText(key, formattedAmount);
	}

	// e.g. 0.9363 gets converted to 93.6%
	public static String getPercentage(Float percentage){
		if (percentage==null){
			return "";
		} else {
			// Rounding applies to the exact binary value of the float product: 0.9363 gives about
			// 93.63, which becomes "93.6 %".
			return new BigDecimal((100.00f*percentage.floatValue())).setScale(1, RoundingMode.HALF_UP)+" %";
		}
	}
	
	// see getPercentage(Float)
	public static String getPercentage(BigDecimal percentage){
		if (percentage==null){
			return "";
		} else {
			// For example, 0.9363 times 100 gives 93.6300, which becomes "93.6 %".
			return new BigDecimal(100).multiply(percentage).setScale(1, RoundingMode.HALF_UP)+" %";
		}
	}
	
	/*
	 * Safely tries to get percentage of two values
	 * Returns empty string if second value is zero (divition by zero)
	 */
	public static String getPercentage(Integer quotient, Integer dividend){
		if ((dividend==null) || (dividend==0)){
			return "";
		} else {
			// For example, 3 of 8 gives 37.5, which becomes "37.5 %".
			return new BigDecimal(100.00f * quotient / ((float) dividend)).setScale(1, RoundingMode.HALF_UP) + " %";
		}
	}
	
	/*
	 * Safely tries to get percentage of two values
	 * Returns empty string if second value is zero (divition by zero)
	 */
	public static String getPercentage(BigDecimal quotient, BigDecimal dividend){
		if ((dividend==null) || (dividend.signum()==0)){
			return "";
		} else {
			// divide keeps the quotient's scale of 3, and moving the point two places leaves one
			// decimal: 3.000/8 = 0.375, giving "37.5 %".
			return quotient.setScale(3, RoundingMode.HALF_UP).divide(dividend,RoundingMode.HALF_UP).movePointRight(2) + " %";
		}
	}

	public static String getVATRate(BigDecimal vatAmount, BigDecimal totalAmount) {
		// totalAmount includes the VAT, so the rate is VAT over the net amount: VAT 25 of a total
		// of 125 gives 2500/100 = "25.0 %".
		if ((vatAmount == null) || totalAmount.signum() == 0) {
			return null;
		} else {
			BigDecimal vatRate = vatAmount.multiply(new BigDecimal(100)).divide(
					totalAmount.subtract(vatAmount),
					1, RoundingMode.HALF_UP);
			
			return vatRate + " %";
		}
	}
	
	
	public static String getVATRate(BigDecimal vatAmount, BigDecimal salesAmount,
			BigDecimal sponsoredSalesAmount) {
		// Sponsored sales count as part of the total before the rate is computed.
		return getVATRate(vatAmount, salesAmount.add(sponsoredSalesAmount));
	}

}
