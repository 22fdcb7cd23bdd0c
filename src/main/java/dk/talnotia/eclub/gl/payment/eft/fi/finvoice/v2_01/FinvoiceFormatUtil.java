package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

public class FinvoiceFormatUtil {
	private FinvoiceFormatUtil(){
		//Prevent instantiation
	}

    /**
     * Takes a rate as a fraction from 0 to 1 inclusive and returns it as a percentage. The output
     * has a comma decimal separator, no grouping and at most three decimals. Null, negative or
     * above-one rates throw.
     */
    public static String formatPercent(BigDecimal vatRate) {
        if (vatRate == null) {
            throw new IllegalArgumentException("Argument vatRate is null.");
        }
        
        if (vatRate.signum() == -1) {
            throw new IllegalArgumentException("Argument vatRate can not be negative: " + vatRate);
        }
        
        // VAT rate must be between 0 and 1
        if (vatRate.compareTo(BigDecimal.ONE) == 1) {
            throw new IllegalArgumentException("Argument vatRate can not be higher than one: " + vatRate);
        }
        
        // Initialize formatter
        final DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(new Locale("fi_FI"));
        final DecimalFormatSymbols sym = new DecimalFormatSymbols();
        sym.setDecimalSeparator(',');
        formatter.setGroupingUsed(false);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(3);
        formatter.setDecimalFormatSymbols(sym);
        
        // 0.24 gives "24", 0.135 gives "13,5" and 1 gives "100".
        return formatter.format(new BigDecimal(100).multiply(vatRate));
    }
	
	/**
	 * Null is treated as zero, giving "0,00". The output always has two decimals with
	 * DecimalFormat's default half-even rounding: 1234.5 gives "1234,50" and 0.125 gives "0,12".
	 */
	public static String formatCurrency(BigDecimal amount) {
        // Null-check
        amount = BigDecimals.nullToZero(amount);
        
        final DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(new Locale("fi_FI"));
        final DecimalFormatSymbols sym = new DecimalFormatSymbols();
        sym.setDecimalSeparator(',');
        formatter.setGroupingUsed(false);
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        formatter.setDecimalFormatSymbols(sym);
        
        return formatter.format(amount);
	}
	   
	public static String formatDate(SimpleDate date, Integer centerId) {
        if (date == null) {
            throw new IllegalArgumentException("Argument date can not be null.");
        }
        
        if (centerId == null) {
            throw new IllegalArgumentException("Argument centerId can not be null.");
        }
        
        // 20090213 is february 13th, year 2009
        return date.format("yyyyMMdd", centerId);
	}
	
	/**
	 * Calculates amount per unit, rounded with Prices.round.
	 * 
	 * @param amount total amount.
	 * @param quantity number of units
	 * @return Price per unit, or zero if amount or quantity is missing or zero.
	 */
	public static BigDecimal getUnitPrice(BigDecimal amount, int quantity) {
		BigDecimal unitPrice;
		// A zero quantity returns zero instead of dividing. A negative quantity is not rejected
		// here.
		if (amount == null || 
			amount.signum() == 0 ||
			quantity == 0) {
			unitPrice = Prices.ZERO;
		} else {
			unitPrice = Prices.round(Prices.divide(amount, quantity));
		}
		return unitPrice;
	}
	   
    public static String formatInvoiceNumberOutgoing(String invoiceNumber) {
    	// Null or dash-free numbers are returned unchanged. Series and number are zero-padded to 3
    	// and 7 characters, so "S1-123" becomes "0S10000123". Longer parts are not cut.
    	if (StringUtils.contains(invoiceNumber, '-')) {
    		// Invoicenumber contains series and number.
    		
    		final String[] invoiceNumberArray = StringUtils.split(invoiceNumber, '-');
    		
    		// StringUtils.split drops empty tokens. So "-XYZ" and "XYZ-" give one element and are
    		// returned unchanged, while "A--B" counts as two parts.
    		if (invoiceNumberArray.length == 1) {
    			// Hack Only one element in array because
    			// -XYZ will split into only one element 
    			return invoiceNumber;
    		}
    		
    		if (invoiceNumberArray.length > 2) {
    			throw new IllegalArgumentException("Cannot format invoiceNumber with two dashes ('-'): " + invoiceNumber);
    		}
    		
    		// S1 3 chars
    		// NNN 7 chars
    		return StringUtils.leftPad(invoiceNumberArray[0], 3, '0') + StringUtils.leftPad(invoiceNumberArray[1], 7, '0');
    	}    	
    	
    	return invoiceNumber;
    }
    
    /**
     * Returns null unless the input is 19 or 20 digits. A 19-digit value first gets a leading
     * zero. The first 14 digits are then kept without leading zeros, so "00000000123456700015"
     * gives "123456".
     */
    public static String parseEpiRemittanceIdentifier(String refNo) {
    	if(StringUtils.isBlank(refNo)){
    		return null;
    	}
    	
    	if(!StringUtils.isNumeric(refNo)){
    		return null;
    	}

	   	//Hack
	   	if(refNo.length() == 19){
	   		//Sometimes there is one missing zero
	   		//Must be left padded zero
	   		refNo = "0" + refNo;
	   	}
	   	
    	if(refNo.length() == 20){
    		return StringUtils.stripStart(
    			StringUtils.substring(refNo, 0, 14),
    			"0"
    		);
    	} else {
    		return null;
    	}
    }
    
    /**
     * Null gives null, and a parseable person key is returned unchanged. Otherwise spaces are
     * removed, and input that is not all digits gives null.
     */
    public static String parseReferenceNumberIncoming(String refNo) {
    	if (refNo == null) {
    		return null;
    	}
    	
        FederatedIntegerKey personKey = FederatedIntegerKey.parse(refNo, LoginNameType.PERSON);
        if (personKey != null) {
        	return refNo;
        }
        
    	final String trimmed = StringUtils.remove(refNo, ' ');
    	if (! StringUtils.isNumeric(trimmed)) {
    		// not personKey and not numeric
    		return null;
    	}
    	
   		// if persons ref is numeric and not a personKey  	
    	String returnValue = null;
   		// An all-space input becomes empty, which isNumeric accepts, so it comes back as an empty
   		// string.
   		final int length = trimmed.length();
   		if (length <= 14) {
   			// Client does not send leading zeros and therefore short numerics pass directly  
   		    returnValue = trimmed;
   		} else if (length > 20) {
   		    // Longer than 20 digits: keep the first 14 digits
   		    returnValue = StringUtils.substring(trimmed, 0, 14);
   		} else {
   		    // 14 < numeric.length <= 20
   		    // 18746640000328 (14 digits)    0018746640000328 (16 digits)  00000018746640000328 (20 digits).
   		    
   		    // Assume that the reference number is orgid + person, and reduce length so we are left with personId.
   		    // Assure that Zeropadded numerics also comes out as persons.
   		    // The following statement ensure that the returning String has a maximum number of digits.  
   		    final int missingLeadingZeros = 20 - length;
   		    // The last six digits of a 20-digit value are always dropped. 16 digits
   		    // "0018746640000328" keep 10, giving "0018746640". 20 digits "00000018746640000328"
   		    // keep 14. Both end as "18746640".
   		    returnValue = StringUtils.substring(trimmed, 0, 14 - missingLeadingZeros);
   		}
    	
    	// Remove any leading zeros
   		return returnValue.replaceAll("^0+", "");
	}
    
    /**
     * Null becomes "" and the input is trimmed first. A string whose length reaches the limit is
     * cut to length minus three and filled with dots. "Helsinki" with 6 gives "Hel...", and a
     * 6-character string with limit 6 is cut too.
     */
    public static String formatMaxCharactersDotted(String arg, int length) {
    	arg = StringUtils.trimToEmpty(arg);
    	
    	if (length > arg.length()) {
    		// strings shorter than max. length
    		return arg;
    	} else {
    		// Three ('...') is added in case of long string.
    		arg = StringUtils.substring(arg, 0, length -3 );
    		return StringUtils.rightPad(arg, length, '.');
    	}
    }
    
    
    /**
     * arg must not be null; "000" gives "".
     */
    public static String stripLeadingZeros(String arg) {
    	return arg.replaceFirst("^0+", "");
    }
    
    /**
     * Only the length is checked, not that it is numeric. After padding to 20, characters 0 to 13
     * give the agreement reference and 14 to 18 the payment sequence, both without leading zeros.
     * The last character is ignored. "00000000123456000153" gives "123456" and "15".
     */
    public static ReferenceNumber parseReferenceNumberIncomingForAck(String refNo){
    	if(refNo == null){
    		throw new IllegalArgumentException("Argument refNo was null!");
    	}
    	
    	// Reference number must be of length 19 or 20.
    	if(refNo.length() > 20 || refNo.length() < 19){
    		throw new IllegalArgumentException("Argument refNo must be either length 19 or 20. Length was: " + refNo.length() + " and the argument was: " + refNo);
    	}

    	refNo = StringUtils.leftPad(refNo, 20, '0');
    	final String agreementRef = StringUtils.stripStart(StringUtils.substring(refNo, 0, 14), "0");
    	final String paymentSequence = StringUtils.stripStart(StringUtils.substring(refNo, 14, 19), "0");
    	
    	
    	return new ReferenceNumber(agreementRef, paymentSequence);
    }
        
    public static String getISO8601Format(final SimpleDateTime dateTime, final TimeZone timeZone){
    	// A new formatter is created per call because SimpleDateFormat is not thread-safe. It
    	// prints in the given time zone and writes no offset.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    	format.setTimeZone(timeZone);
    	Date date = new Date(dateTime.getDate().getTimeOfDay(dateTime.getTime(), timeZone));

    	return format.format(date);
    }
    
    /**
     * Parses the date as: "yyyy-MM-dd'T'HH:mm:ss".
     */
    public static SimpleDateTime parseISO8601Date(final String iso8601, TimeZone timeZone) throws ParseException {
    	final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    	format.setTimeZone(timeZone);
    	
    	// The text is read in the given time zone. Anything after the seconds, such as an
    	// offset, is ignored.
    	return new SimpleDateTime(format.parse(iso8601).getTime(), timeZone);
    }
    
    /**
     * Replaces the plain Finvoice root tag with one carrying version and schema attributes.
     */
    public static String replaceRootTag(String xml){
    	final String replacement = "<Finvoice Version=\"2.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"Finvoice.xsd\">";
    	final String root = "<Finvoice>";
    	
    	// Only an exact, attribute-free "<Finvoice>" is replaced, at every occurrence. Null gives
    	// null.
    	return StringUtils.replace(xml, root, replacement);
    }
}
