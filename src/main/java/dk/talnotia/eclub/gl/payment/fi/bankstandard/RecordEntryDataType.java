package dk.talnotia.eclub.gl.payment.fi.bankstandard;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.records.RecordFieldValidationException;

import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains the attributes of a datatype within a static record format (field of records) 
 * and methods to validate and extract record entries of that type. 
 * Instances of this class are static with the specific types of DataTypes. 
 * 
 * If there's a problem reading a record, it's good to run either the 
 * validate method with a String containing the malfunctional entry or the read
 * to return the data as a specific data type.
 * 
 */
public abstract class  RecordEntryDataType {

	/**
	 * The logger and both registers must stay declared above the constants. Static initializers
	 * run in textual order, and each constant's constructor puts itself into the registers.
	 */
	private static final Logger log  = LoggerFactory.getLogger(RecordEntryDataType.class);
	
    /**
     * The mapping between IDs and DataTypes
     */
    private static final Map<Short, RecordEntryDataType> ID_REGISTER = new HashMap<Short, RecordEntryDataType>();

    /**
     * The mapping between external names and DataTypes
     */
    private static final Map<String, RecordEntryDataType> EXT_NAME_REGISTER = 
        new HashMap<>();

    /**
     * Alphanumeric data type. All forms of valid characters is possible.
     */
    public static final RecordEntryDataType ALPHANUMERIC = new RecordEntryDataType((short) 0, "ALPHANUMERIC"){
    	// Any content is accepted.
    	public void validate(String data) throws RecordFieldValidationException {
    		
    	}
    	public Object read(String value) {
    		// Blank or whitespace-only input gives null. Otherwise the trimmed text is returned,
    		// so "  AB " gives "AB".
    		return  value.trim().equals("") ? null : value.trim();
    	}
    	public String write(int length, Object value) {
    		// Pads with spaces on the right, so "AB" at length 5 gives "AB   ". rightPad never
    		// truncates, so a longer value comes out longer than length.
    		return StringUtils.rightPad(value == null ? "" : (String) value, length, " ");
    	}
    };
    
    /**
     * Standard numeric data type. The minim and maxim value depends upon the size of the field
     */
    public static final RecordEntryDataType NUMERIC_DATA = new RecordEntryDataType((short) 1, "NUMERIC_DATA"){
    	public void validate(String data) throws RecordFieldValidationException {
    		String string = data.trim();
			// Blank passes. Otherwise the trimmed text must parse as a long: "0012" passes, "12a"
			// fails.
			if (!string.equals("")) {
				try {
					Long.parseLong(string);
				} catch (NumberFormatException e) {
					log.debug(e.toString(), e);
					throw new RecordFieldValidationException("Unable to validate value " + string, e);
				}
			}
    	}
    	public Object read(String value) {
    		String string = value.trim();
    		return string.trim().equals("") ? null : Long.valueOf(string);
    	}
    	public String write(int length, Object value) {
			// Expects a Long. 42 at length 6 gives "000042".
			return StringUtils.leftPad(value == null ? "" : ((Long)value).toString(), length, "0");
    	}
    };

    /**
     * Decimal numeric data type. Has decimal point fixed at 2 positions from right. 
     * The minim and maxim value depends upon the size of the field in combination 
     * of the decimal digits
     */
    public static final RecordEntryDataType NUMERIC_DATA_DECIMAL_2 = new RecordEntryDataType((short) 2, "NUMERIC_DATA_DECIMAL_2"){
    	// The field holds the amount in hundredths with no decimal point.
    	private final NumberFormat nf = new DecimalFormat("########000");
    	// Runs the same conversion as read, so a value that passes here can be read without error.
    	public void validate(String data) throws RecordFieldValidationException {
    		if(data.equals("")){
    			
    		}
			try {
				Number integerValue = nf.parse(data);
				BigDecimal bdValue = new BigDecimal(integerValue.intValue());
				bdValue = bdValue.setScale(2).divide(new BigDecimal(100), BigDecimal.ROUND_HALF_UP);
			} catch (ParseException e) {
				throw new RecordFieldValidationException("Unable to validate value " + new String(data), e);
			}
			
    	}
    	public Object read(String value) {
			// A blank field means no amount.
			if (value.trim().equals("")) {
					return null;
				}
			Number integerValue;
			try {
				integerValue = nf.parse(value);
			} catch (ParseException e) {
				//should never happen since it is validated before
				throw new RuntimeException(e);
			}
			BigDecimal bdValue = new BigDecimal(integerValue.intValue());
			// The result keeps scale 2. "12345" gives 123.45. Values must fit in an int because
			// intValue is used.
			bdValue = bdValue.setScale(2).divide(new BigDecimal(100), BigDecimal.ROUND_HALF_UP);
			return bdValue;
    	}
    	public String write(int length, Object value) {
			// multiply integer with 10^decimals to get 2 decimals.
    		String string = "";
    		if (value != null) {
    			BigDecimal bdValue = (BigDecimal) value;
    			bdValue = bdValue.multiply(new BigDecimal(100));
    			// 123.45 becomes 12345.00 and is formatted as "12345". At length 8 this pads to
    			// "00012345".
    			string = nf.format(bdValue);
    		}
			return StringUtils.leftPad(string, length, "0");
    	}
    };

    /**
     * Decimal numeric data type. Has decimal point fixed at 3 positions from right. 
     * The minim and maxim value depends upon the size of the field in combination 
     * of the decimal digits
     */
    public static final RecordEntryDataType NUMERIC_DATA_DECIMAL_3 = new RecordEntryDataType((short) 3, "NUMERIC_DATA_DECIMAL_3"){
    	// The field holds the amount in thousandths with no decimal point.
    	private final NumberFormat nf = new DecimalFormat("########000");
    	public void validate(String data) throws RecordFieldValidationException {
    		if(data.trim().equals("")){
    			
    		}
			try {
				Number integerValue = nf.parse(data);
				BigDecimal bdValue = new BigDecimal(integerValue.intValue());
				bdValue = bdValue.setScale(3).divide(new BigDecimal(1000), BigDecimal.ROUND_HALF_UP);
			} catch (ParseException e) {
				throw new RecordFieldValidationException("Unable to validate value " + new String(data), e);
			}
    	}
    	public Object read(String value) {
			Number integerValue;
			try {
				integerValue = nf.parse(value);
			} catch (ParseException e) {
				//should never happen since it is validated before
				throw new RuntimeException(e);
			}
			BigDecimal bdValue = new BigDecimal(integerValue.intValue());
			// As with two decimals, the scale stays 3. "12345" gives 12.345.
			bdValue = bdValue.setScale(3).divide(new BigDecimal(1000), BigDecimal.ROUND_HALF_UP);
			return bdValue;		
    	}
    	public String write(int length, Object value) {
			// multiply integer with 10^decimals to get 3 decimals.
    		String string = "";
    		if (value != null) {
    			BigDecimal bdValue = (BigDecimal) value;
    			// 12.345 becomes "12345" before zero padding.
    			bdValue = bdValue.multiply(new BigDecimal(1000));
    			string = nf.format(bdValue);
    		}
			return StringUtils.leftPad(string, length, "0");
    	}
    };
    
    /**
     * Date type in the format year, month, date obmitting all decimals
     * For example 110505 for May 5 2011
     */
    public static final RecordEntryDataType DATE_YYMMDD = new RecordEntryDataType((short) 4, "DATE_YYMMDD"){
    	// This formatter is shared by every use of the type, and SimpleDateFormat is not
    	// thread-safe, so concurrent parsing or formatting must not overlap.
    	private final DateFormat df = new SimpleDateFormat("yyMMdd");
    	@Override
    	public void validate(String s) throws RecordFieldValidationException{
			// Blank and "000000" both mean "no date" and skip the check.
			if (!s.trim().equals("") && !s.trim().equals("000000")) {
				try {
					df.parse(s);
				} catch (ParseException e) {
					throw new RecordFieldValidationException("Unable to validate value " + s, e);
				}
			}
    	}
    	// A two-digit year is placed within 80 years before and 20 after the time the formatter
    	// was created.
    	public Object read(String s){
			if (s.trim().equals("") || s.trim().equals("000000")){
				return null;
			} 
			try {
				return new SimpleDate(s,df);//Throws ParseException on failer
			} catch (ParseException e) {
				//should never happen since it is validated before
				throw new RuntimeException(e);
			}
    	}
    	@Override
    	public String write(int length, Object value) {
    		String string = "";
    		if (value != null) {
    			SimpleDate date =  (SimpleDate) value;
    			string = df.format(date.getDateForDisplay());
    		}
    		// A null date is written as zeros, for example "000000" at length 6, which read maps
    		// back to null.
    		return StringUtils.leftPad(string, length, "0");
    	}
    };
    
    
    /**
     * Time type in the format hours, minutes, omitting decimals.
     * For example 2040 for 20:40
     */
    public static final RecordEntryDataType TIME_HHMM = new RecordEntryDataType((short) 5, "TIME_HHMM"){
    	// The first two characters are hours and the rest are minutes. Writing 9:05 gives "0905".
    	private final NumberFormat nf = new DecimalFormat("00");
    	public void validate(String s) throws RecordFieldValidationException{
			if (s.trim().equals("")) {
				
			}
			// Only checks that both parts are integers. Hour and minute ranges are not checked
			// here.
			try {
				Integer.valueOf(s.substring(0, 2));
				Integer.valueOf(s.substring(2));
			} catch (NumberFormatException e) {
				throw new RecordFieldValidationException("Unable to validate value " + s, e);
			}
    	}
    	public Object read(String s){
			try {
				int hours =Integer.valueOf(s.substring(0, 2));
				int minutes =Integer.valueOf(s.substring(2));
				return new SimpleTime(hours,minutes);
			} catch (NumberFormatException e) {
				//should never happen since it is validated before 
				throw new RuntimeException(e);
			}		
    	}
    	@Override
    	public String write(int length, Object value) {
    		String string = "";
    		if (value != null) {
    			SimpleTime time =  (SimpleTime) value;
    			string = nf.format(time.getHour())+nf.format(time.getMinute());
    		}
    		return StringUtils.leftPad(string, length, "0");		
    	}
    	
    };
    
    /**
     * Date type in the format year, month, date obmitting all decimals
     * For example 20120505 for May 5 2012
     */
    public static final RecordEntryDataType DATE_YYYYMMDD = new RecordEntryDataType((short) 6, "DATE_YYYYMMDD"){
    	private final DateFormat df = new SimpleDateFormat("yyyyMMdd");
    	@Override
    	public void validate(String s) throws RecordFieldValidationException{
			// Blank and "000000" both mean "no date" and skip the check.
			if (!s.trim().equals("") && !s.trim().equals("000000")) {
				try {
					df.parse(s);
				} catch (ParseException e) {
					throw new RecordFieldValidationException("Unable to validate value " + s, e);
				}
			}
    	}
    	public Object read(String s){
			if (s.trim().equals("") || s.trim().equals("000000") || s.trim().equals("00000000")) {
				return null;
			} else {
				try {
					return new SimpleDate(s,df);//Throws ParseException on failer
				} catch (ParseException e) {
					//should never happen since it is validated before
					throw new RuntimeException(e);
				}

		    }	
    	}
    	@Override
    	public String write(int length, Object value) {
    		String string = "";
    		if (value != null) {
    			SimpleDate date =  (SimpleDate) value;
    			string = df.format(date.getDateForDisplay());
    		}
    		return StringUtils.leftPad(string, length, "0");
    	}
    };
    
    

    /** the ID */
    private short id;

    /**
     * the external name
     */
    private String externalName;


    
    /**
     * Validates the data is correct form and datatype of this entry. 
     * If it's and invalid form, the exception is thrown 
     * 
     * @param data
     *            data to be validated according to its type
     * @throws RecordFieldValidationException
     *             if the data fails validation
     */
    public abstract void validate(String data)  throws RecordFieldValidationException;
    
    
    /**
     * Reads data into record's type and format. Must be validated first.
     * @param data the data read from the file
     * @return the data in record's format and type
     */
    public abstract Object read(String data);
    
    /**
     * Write records data into the fixed format from the external world.
     * Must be validated first.
     * 
     * @param length
     *            the length of the string to write
     * @param o
     *            the object to write to the String Stream
     * @return the written data
     */
    public abstract String write(int length, Object o);
    
    
    /**
     * Returns the Datatype for a specific ID.
     * 
     * @param id
     *            the ID
     * @return the datatype
     */
    public static RecordEntryDataType get(short id) {
        // Returns null for an id no constant was registered under.
        return  ID_REGISTER.get(new Short(id));
    }

    /**
     * Hidden constructor.
     * 
     * @param id
     *            the ID
     * @param externalName
     *            the external name
     */
    private RecordEntryDataType(short id, String externalName) {
        // Every constant registers itself at creation. A repeated id or external name replaces the
        // earlier entry.
        this.id = id;
        this.externalName = externalName;
        ID_REGISTER.put(new Short(id), this);
        EXT_NAME_REGISTER.put(externalName, this);
    }

    
    /**
     * Equality is by identity. readResolve keeps one instance per id whenever an instance is
     * deserialized.
     */
    public int hashCode() {
        return id;
    }

    private Object readResolve() throws ObjectStreamException {
        return get(id);
    }
    
    public String getExternalName(){
    	return externalName;
    }

}
