/*
 * Each constant and nested subclass is a codec for one field of a fixed-format text record, and it
 * handles the field's raw text in three ways. validate reports bad text as the checked
 * RecordItemValidationException, read turns the text into a typed value, and write turns that
 * value back into text. Callers are expected to validate before reading, since read on bad text
 * throws an unchecked exception or, for some types, returns null. Parsers and formatters are held
 * per thread because SimpleDateFormat and DecimalFormat are not thread-safe, so the shared static
 * instances can be used from many threads at once.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.SSNChecker;
import dk.talnotia.eclub.localization.SSNCheckerFactory;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public abstract class RecordItemType {
  
  /**
   * Trims on read but writes the string as given, so padding in the record is dropped and not
   * restored; null text fails on read because trim is called without a check.
   */
  public static final RecordItemType STRING = new RecordItemType() {
    public void validate(String value) {
      // All input is valid strings
    }
    public Object read(String value) {
      return value.trim();
    }
    public String write(Object value) {
      return (String)value;
    }
  };

  /**
   * Unlike STRING, null, empty and whitespace-only text all read as null.
   */
  public static final RecordItemType OPTIONAL_STRING = new RecordItemType() {
    public void validate(String value) {
      // All input is valid strings
    }
    public Object read(String value) {
      return value != null ? Strings.emptyToNull(value.trim()) : null;
    }
    public String write(Object value) {
      return (String)value;
    }
  };
  
  /**
   * Validation and reading build the same key; validate turns its IllegalArgumentException into
   * the checked exception, while read lets it propagate. Write renders the key back as a person
   * login name.
   */
  public static final RecordItemType PERSONID = new RecordItemType() {
    public void validate(String value) throws RecordItemValidationException {
      // Validate using personid validation
      try {
        new FederatedIntegerKey(value, LoginNameType.PERSON);
      } catch (IllegalArgumentException e) {
        throw new RecordItemValidationException("The personId '" + value +"' was not valid", e);
      }
    }
    public Object read(String value) {
      return new FederatedIntegerKey(value, LoginNameType.PERSON);
    }
    public String write(Object value) {
      return ((FederatedIntegerKey) value).toLoginName(LoginNameType.PERSON);
    }
  };
  
  /**
   * Integer.parseInt accepts a leading sign but not surrounding spaces, so padded text such as "
   * 42" fails both validate and read.
   */
  public static final RecordItemType INTEGER = new RecordItemType() {
    public void validate(String value) throws RecordItemValidationException {
      try {
        Integer.parseInt(value);
      } catch (NumberFormatException e) {
        throw new RecordItemValidationException("Unable to validate value " + value, e);
      }
    }
    public Object read(String value) {
      return Integer.valueOf(value);
    }
    public String write(Object value) {
      return ((Integer) value).toString();
    }
  };
  
  /**
   * Amounts are stored as whole minor units with no separator: reading "12345" yields 123.45, and
   * writing 123.45 multiplies to 12345.00 and formats as "12345".
   */
  public static final RecordItemType BIGDECIMAL = new RecordItemType() {
    private final ThreadLocal<NumberFormat> nf = new ThreadLocal<NumberFormat>() {
      @Override
      protected NumberFormat initialValue() {
        // The pattern has no fraction digits and at least three integer digits, so writing 0.05
        // gives "005" and 1.5 gives "150"; any fraction left after multiplying by 100 is rounded
        // away by the formatter.
        return new DecimalFormat("########000");
      }
    };
    // Runs the same parse and scaling as read, so that text read would reject surfaces here as the
    // checked exception instead.
    public void validate(String value) throws RecordItemValidationException {
      try {
        Number integerValue = nf.get().parse(value);
        BigDecimal bdValue = new BigDecimal(integerValue.intValue());
        bdValue = bdValue.setScale(2).divide(new BigDecimal(100), BigDecimal.ROUND_HALF_UP);
      } catch (ParseException e) {
        throw new RecordItemValidationException("Unable to validate value " + value, e);
      }
    }
    public Object read(String value) {
      try {
        Number integerValue = nf.get().parse(value);
        BigDecimal bdValue = new BigDecimal(integerValue.intValue());
        // The quotient keeps scale 2. A whole number divided by 100 at that scale is exact, so
        // "12345" reads as 123.45.
        bdValue = bdValue.setScale(2).divide(new BigDecimal(100), BigDecimal.ROUND_HALF_UP);
        return bdValue;
      } catch (ParseException e) {
        // Text that was not validated first surfaces here as an unchecked exception.
        throw new RuntimeException(e);
      }
    }
    public String write(Object value) {
      BigDecimal bdValue = (BigDecimal)value;
      bdValue = bdValue.multiply(new BigDecimal(100));
      return nf.get().format(bdValue);
    }
  };

  /**
   * Reads into java.util.Date, unlike the date types further down, which read into SimpleDate.
   */
  public static final RecordItemType DATE_YYMMDD = new DateFormatRecordItemType("yyMMdd");
  
  /**
   * A center is written as its numeric id and read back by looking that id up in the global scope.
   */
  public static final RecordItemType CENTER = new RecordItemType() {
    public void validate(String value) throws RecordItemValidationException {
      try {
        int centerId = Integer.parseInt(value);
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        if (center == null) {
          throw new RecordItemValidationException("The center with id " + centerId + " could not be found");
        }
      } catch (NumberFormatException e) {
        throw new RecordItemValidationException("Unable to validate value", e);
      }
    }
    public Object read(String value) {
      // Parsing a centerid, return the CenterInfo object
      int centerId = Integer.parseInt(value);
      // An unknown id gives null here rather than an exception; only validate rejects it.
      CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
      return center;
    }
    public String write(Object value) {
      return Integer.toString(((CenterInfo)value).getId());
    }
  };

  /**
   * Only null is rejected; the text is neither trimmed nor checked for format, and read and write
   * pass it through unchanged.
   */
  public static final RecordItemType ZIPCODE = new RecordItemType() {
    public void validate(String value) throws RecordItemValidationException {
      if (value == null) {
        throw new RecordItemValidationException("Zipcode is null");
      }
    }
    public Object read(String value) {
      return value;
    }
    public String write(Object value) {
      return (String)value;
    }
  };

  /**
   * Validation delegates to the checker obtained for "SE" and rejects any result that is not ok;
   * read and write keep the number as plain text.
   */
  public static final RecordItemType SSN = new RecordItemType() {
    public void validate(String value) throws RecordItemValidationException {
      SSNChecker ssnChecker = SSNCheckerFactory.getInstance().getSSNChecker("SE");
      if (!ssnChecker.validate(value).isOk()) {
        throw new RecordItemValidationException("The ssn was not valid: " + value);
      }
    }
    public Object read(String value) {
      return value;
    }
    public String write(Object value) {
      return (String)value;
    }
  };

  /**
   * Validation demands exactly lowercase "true" or "false", whereas Boolean.valueOf on read
   * ignores case and maps every other text, null included, to false, so validating first is what
   * keeps other spellings out.
   */
  public static final RecordItemType BOOLEAN = new RecordItemType() {
    public void validate(String value) throws RecordItemValidationException {
      if (value == null) {
        throw new RecordItemValidationException("The value was null, must be 'true' or 'false'");
      } else if (!value.equals("true") && !value.equals("false")) {
        throw new RecordItemValidationException("The value was '" + value + "', must be 'true' or 'false'");
      }
    }
    public Object read(String value) {
      return Boolean.valueOf(value);
    }
    public String write(Object value) {
      return ((Boolean) value).toString();
    }
  };
  
  /**
   * Reads into SimpleDate and writes from its display date; empty text reads as null and null
   * writes as an empty string.
   */
  public static final RecordItemType DATE_YYYYMMDD = new SimpleDateFormatRecordItemType("yyyyMMdd");
  
  public static final RecordItemType DATE_DD_MM_YYYY = new SimpleDateFormatRecordItemType("dd.MM.yyyy");

  /**
   * Danish symbols make the comma the decimal separator, so "12,50" reads as 12.50 and 1234.5
   * writes as "1234,50"; blank text is allowed and reads as null.
   */
  public static final RecordItemType BIG_DECIMAL_WITH_COMMA = new BigDecimalRecordItemType("########0.00", true, new DecimalFormatSymbols(new Locale("DA", "dk")));
  
  /**
   * Builds a type that accepts only the listed values, compared after trimming and
   * case-sensitively; allowEmpty decides whether blank text passes validation.
   */
  public static RecordItemType enumeration(boolean allowEmpty, String... values) {
    return new EnumeratedStringsItemType(allowEmpty, values);
  }
  
  /**
   * Same behaviour as DATE_YYYYMMDD but for any SimpleDateFormat pattern.
   */
  public static RecordItemType date(String format) {
    return new SimpleDateFormatRecordItemType(format);
  }
  
  /**
   * The private constructor keeps every subtype inside this class, so new field kinds come only
   * from these constants and the two factory methods.
   */
  private RecordItemType() {
    
  }
  
  public abstract void validate(String value) throws RecordItemValidationException;
  
  public abstract Object read(String value);
  
  public abstract String write(Object value);

  private static class DateFormatRecordItemType extends RecordItemType {
    private final ThreadLocal<SimpleDateFormat> dateFormat;
    DateFormatRecordItemType(final String format) {
      dateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
          // The formatter is left lenient, so an out-of-range field such as month 13 rolls into
          // the next year instead of failing, and text after the matched date is ignored.
          return new SimpleDateFormat(format);
        }
      };
    }
    public void validate(String value) throws RecordItemValidationException {
      try {
        // Null or empty text is accepted without parsing, matching read, which maps it to null.
        if (!StringUtils.isEmpty(value)) {
          dateFormat.get().parse(value);
        }
      } catch (ParseException e) {
        throw new RecordItemValidationException("Unable to validate value " + value, e);
      }
    }
    public Object read(String value) {
      if (StringUtils.isEmpty(value)) {
        return null;
      }
      try {
        return dateFormat.get().parse(value);
      } catch (ParseException e) {
        throw new RuntimeException(e);
      }
    }
    public String write(Object value) {
      if (value == null) {
        return "";
      }
      Date date = (Date) value;
      return dateFormat.get().format(date);
    }
  }

  private static class SimpleDateFormatRecordItemType extends RecordItemType {
    private final ThreadLocal<SimpleDateFormat> dateFormat;
    SimpleDateFormatRecordItemType(final String format) {
      dateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
          return new SimpleDateFormat(format);
        }
      };
    }
    public void validate(String value) throws RecordItemValidationException {
      try {
        if (!StringUtils.isEmpty(value)) {
          dateFormat.get().parse(value);
        }
      } catch (ParseException e) {
        throw new RecordItemValidationException("Unable to validate value " + value, e);
      }
    }
    public Object read(String value) {
      if (StringUtils.isEmpty(value)) {
        return null;
      }
      try {
        // The SimpleDate is built from the text and this thread's formatter; a parse failure
        // becomes unchecked.
        return new SimpleDate(value, dateFormat.get());
      } catch (ParseException e) {
        throw new RuntimeException(e);
      }
    }
    public String write(Object value) {
      if (value == null) {
        return "";
      }
      // Formats the SimpleDate's display date with the same pattern used for reading.
      Date date = ((SimpleDate) value).getDateForDisplay();
      return dateFormat.get().format(date);
    }
  }

  private static class BigDecimalRecordItemType extends RecordItemType {
    /**
     * When false, blank text fails validation and read throws NullPointerException.
     */
    private final boolean allowNull;
    private final ThreadLocal<DecimalFormat> decimalFormat;
    
    BigDecimalRecordItemType(final String format, boolean allowNull, final DecimalFormatSymbols decimalFormatSymbols) {
      this.allowNull = allowNull;
      decimalFormat = new ThreadLocal<DecimalFormat>() {
        @Override
        protected DecimalFormat initialValue() {
          DecimalFormat format2 = new DecimalFormat(format);
          // Makes parse return a BigDecimal rather than a Long or Double, so read keeps the exact
          // decimal digits.
          format2.setParseBigDecimal(true);
          // Without explicit symbols the formatter uses the default locale's separators.
          if (decimalFormatSymbols != null) {
            format2.setDecimalFormatSymbols(decimalFormatSymbols);
          }
          return format2;
        }
      };
    }
    
    BigDecimalRecordItemType(final String format, boolean allowNull) {
      this(format, allowNull, null);
    }
    
    public void validate(String value) throws RecordItemValidationException {
      // Trimming first means whitespace-only text counts as empty.
      value = normalizeToNull(value);
      if (value == null) {
        if (allowNull) {
          return;          
        } else {
          throw new RecordItemValidationException("Must not be empty.");
        }
      }
      try {
        decimalFormat.get().parse(value);
      } catch (ParseException e) {
        throw new RecordItemValidationException("Unable to validate number " + value, e);
      }
    }
    public Object read(String value) {
      value = normalizeToNull(value);
      if (value == null) {
        if (allowNull) {
          return null;          
        } else {
          throw new NullPointerException();
        }
      }
      try {
        return decimalFormat.get().parse(value);
      } catch (ParseException e) {
        throw new RuntimeException(e);
      }
    }
    public String write(Object value) {
      BigDecimal bdValue = (BigDecimal)value;
      return decimalFormat.get().format(bdValue);
    }
    /**
     * Trims, then maps empty text to null, so validate and read treat null, "" and spaces alike.
     */
    private String normalizeToNull(String value) { 
      if (value == null) {
        return null;
      }
      value = value.trim();
      if (value.length() == 0) {
        return null;
      }
      return value;
    }
  }

  private static class EnumeratedStringsItemType extends RecordItemType {
  
    private boolean allowEmpty;
    private ImmutableSet<String> enumeratedValues;
    
    EnumeratedStringsItemType(boolean allowEmpty, String... enumeratedValues) {
      this.allowEmpty = allowEmpty;
      // copyOf drops duplicate values and throws NullPointerException if any value is null.
      this.enumeratedValues = ImmutableSet.copyOf(enumeratedValues);
    }
    public void validate(String value) throws RecordItemValidationException {
      value = normalize(value);
      if (value == null) {
        if (allowEmpty) {
          return;
        } else {
          throw new RecordItemValidationException("Must not be empty.");          
        }
      }
      if (!enumeratedValues.contains(value)) {
        throw new RecordItemValidationException("Unsupported value: " + value);
      }
    }
    private String normalize(String value) { 
      return value != null ? Strings.emptyToNull(value.trim()) : null;
    }
    /**
     * Returns the trimmed text, or null for blank input whatever allowEmpty says, so only validate
     * enforces the allowed set.
     */
    public Object read(String value) {
      return normalize(value);
    }
    public String write(Object value) {
      return (String)value;
    }
  }
}
