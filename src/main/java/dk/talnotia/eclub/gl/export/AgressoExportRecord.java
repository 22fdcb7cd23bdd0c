/*
 * Produces one fixed-width export line per record. The constructor fixes batch, interface, voucher
 * type, transaction type and client, and setters supply the rest. getRecord fills a buffer with
 * 867 spaces and lets each add method overwrite its columns in a fixed order; most add methods
 * skip a null field, leaving its columns blank, several with a warning. Numbers and dates go
 * through static synchronized helpers because the shared DecimalFormat and SimpleDateFormat
 * instances must not be used by two threads at once. The line is rebuilt on every getRecord call,
 * and each toString makes one.
 */
package dk.talnotia.eclub.gl.export;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Agresso export record: a fixed-width line of {@link #RECORD_LENGTH} characters,
 * with each field written at a fixed offset.
 */
public class AgressoExportRecord implements Serializable {
	private static final Logger log = LoggerFactory.getLogger(AgressoExportRecord.class);

	public static final int RECORD_LENGTH = 867;

	public static final String TRANSACTION_TYPE_AR = "AR";
	public static final String TRANSACTION_TYPE_AP = "AP";
	public static final String TRANSACTION_TYPE_GL = "GL";
	public static final String TRANSACTION_TYPE_TX = "TX";
	

	/**
	 * The '#' patterns force no padding, so numbers come out with just the digits they need.
	 */
	private static final DecimalFormat BATCH_FORMAT = new DecimalFormat("############");
	private static final DecimalFormat TS_FORMAT = new DecimalFormat("##");
	private static final DecimalFormat AMOUNT_FORMAT = new DecimalFormat("####################");
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
	private static final SimpleDateFormat PERIOD_FORMAT = new SimpleDateFormat("yyyyMM");

	// fields

	private final int batchId;
	private final String intf;
	private final String voucherType;
	private final String transactionType;
	private final String client;
	private String account;
	private String currencyCode;
	private BigDecimal amount;
	private String taxCode;
	private String costCenter;
	private String description;
	private Date voucherDate;
	private Date transDate;
	private Date period;
	private String account2;
	private BigDecimal taxSystem;
	private BigDecimal baseAmount;
	private BigDecimal baseCurrency;


	/**
	 * write calls length() on its value, so these values and the currency must be non-null when
	 * getRecord runs, and the amount must be set because formatAmount reads it unchecked.
	 */
	public AgressoExportRecord(int batchId, String intf, String voucherType, String transactionType, String client) {
		this.batchId = batchId;
		this.intf = intf;
		this.voucherType = voucherType;
		this.transactionType = transactionType;
		this.client = client;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setCurrency(String cur) {
		this.currencyCode = cur;
	}

	public void setAmount(BigDecimal amount) {
		// Stores a new BigDecimal parsed from the given value's text, with the same value and
		// scale; a null amount fails here.
		this.amount = new BigDecimal(amount.toString());
	}

	public void setCostCenter(String costCenter) {
		this.costCenter = costCenter;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("BatchId: " + batchId + ", ");
		sb.append("Interface: " + intf + ", ");
		sb.append("VoucherType: " + voucherType + ", ");
		sb.append("TransType: " + transactionType + ", ");
		sb.append("Client: " + client + ", ");
		sb.append("Account: " + account + ", ");
		sb.append("Currency: " + currencyCode + ", ");
		sb.append("Amount: " + amount + ", ");
		sb.append("CostCenter: " + costCenter + ", ");
		sb.append("TaxCode: " + taxCode + ", ");
		sb.append("TransDate: " + transDate + ", ");
		sb.append("VoucherDate: " + voucherDate + ", ");
		sb.append("Period: " + period + ", ");
		sb.append("Desc: " + description + "\n");
		sb.append("Fomatted record: \n" + getRecord() + "\n");
		return sb.toString();
	}

	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}

	public void setTaxSystem(BigDecimal taxSystem) {
		this.taxSystem = taxSystem;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPeriod(Date date) {
	    this.period = date;
	}
	
	public void setTransDate(Date date) {
	    this.transDate = date;
	}
	
	public void setVoucherDate(Date date) {
	    this.voucherDate = date;
	}
	
	public void setAccount2(String acc) {
	    this.account2 = acc;
	}
	
	public void setBaseAmount(BigDecimal ba) {
	    this.baseAmount = ba;
	}
	
	public void setBaseCurrency(BigDecimal baseCurrency) {
	    this.baseCurrency = baseCurrency;
	}

	/**
	 * Each call starts from fresh spaces, so the result has exactly RECORD_LENGTH characters as
	 * long as every value ends within it.
	 */
	public CharSequence getRecord() {
		this.builder = new StringBuilder(RECORD_LENGTH);
		for (int i = 0; i < RECORD_LENGTH; i++) {
			this.builder.append(" ");
		}
		
		// Columns: batch from 0, interface 12-13, voucher type 14-15, transaction type 16-17,
		// client 18-19, account 20-27, cost center 28-35, tax code 80-81, tax system from 82,
		// currency from 84, description 200-249, dates at 250 and 258, period 275-280; amounts are
		// right-aligned to fixed end columns.
		addBatchId(); 
		addInterface();
		addVoucherType();
		addTransactionType();
		addClient();
		addAccount();
		addCostCenter();
		addTaxCode();
		addTaxSystem();
		addCurrencyCode();
		addAmount();
		addTransactionDate();
		addVoucherDate();
		addDescription();
		addPeriod();
		addAccount2();
		addBaseAmount();
		addBaseCurrency();
		
		return builder;
	}
	
	// right-adjusts the amount so that it ends just before target
	private void writeAmount( BigDecimal amount, int target )
	{
	    String formatted = formatAmount(amount); 
	    // E.g. "12345" with target 109 starts at 104 and fills 104-108.
	    write( formatted, null, target - formatted.length() );
	}
	
	private void write( String value, Integer maxLength, int target )
	{
	    // A null maxLength means no cut; otherwise e.g. account "123456789" with limit 8 is
	    // written as "12345678".
	    if( maxLength != null && value.length() > maxLength ) {
	        value = value.substring( 0, maxLength);
	    }
	    // Replacing exactly value.length() characters keeps the length unchanged while the value
	    // ends within 867; StringBuilder.replace clamps an end past the length, so a longer value
	    // would lengthen the line.
	    builder.replace(target, target + value.length(), value);
	}
	
    /**
     * Null until getRecord first runs, so the add and write methods work only when called from
     * getRecord.
     */
    private StringBuilder builder;

	private void addBatchId() {
		String batch = formatBatch(this.batchId);
		// Left-aligned with no limit, so batch ids of up to 12 digits stay clear of the interface
		// at 12.
		write(batch, null, 0);
	}

	private void addInterface() {
		write(intf, 2, 12);
	}
	
	private void addVoucherType() {
	    write(voucherType, 2, 14); // VoucherType 
	}
	
	private void addTransactionType() {
        write(transactionType, 2, 16); // transactionType
	}
	
	private void addClient() {
        write(client, 2, 18); // client
	}
	
	private void addAccount() {
	    if (account == null)
	    {
	        log.warn("The account is null for agresso export record.");
	        return;
	    }
	    write(account, 8, 20);
    }

	private void addCostCenter() {
	    if (costCenter == null)
        {
	        log.warn("The CostCenter is null for agresso export record.");
	        return;
        }
        write(costCenter, 8, 28);
    }
	
	private void addTaxCode() {
        if (taxCode == null)
        {
            log.warn("The Tax Code is null for agresso export record.");
            return;
        }
        write(taxCode, 2, 80);
    }
	
	private void addTaxSystem() {
        if( taxSystem == null ) {
            return;
        }
        String formatted = formatTaxSystem(taxSystem);
        // Written with no limit, so only values below 1.00, at most two digits after scaling, stay
        // within 82-83 ahead of the currency at 84.
        write( formatted, null, 82 );
	}
	
	private void addCurrencyCode() {
	    write(currencyCode, null, 84); // Currency - left adjusted
	}

	private void addAmount() {
	    // The same amount goes in twice, ending just before 109 and just before 129.
	    writeAmount( amount, 109 );
	    writeAmount( amount, 129 );
	}

	private void addDescription() {
	    if (description == null) {
	    	log.warn("The description is null for agresso export record.");
	    	return;
	    }
		// Cut to 50 characters, so it fills at most 200-249, just before the transaction date at
		// 250.
		write(description, 50, 200);
	}
	
	private void addTransactionDate() {
	    if (transDate == null)
        {
            log.warn("The transaction date is null for agresso export record.");
            return;
        }
        String formatted = formatDate(transDate);
        // yyyyMMdd gives 8 characters, so this date fills 250-257 and the voucher date starts
        // right after at 258.
        write(formatted, null, 250);
	}
	
	private void addVoucherDate() {
	    if (voucherDate == null)
        {
            log.warn("The voucher date is null for agresso export record.");
            return;
        }
        String formatted = formatDate(voucherDate);
        write(formatted, null, 258);
	}
	
	private void addPeriod() {
	    if( period == null ) {
            return;
        }
        String formatted = formatPeriod(period);
        // yyyyMM gives 6 characters, filling 275-280.
        write( formatted, null, 275 );
	}
	
    private void addAccount2() {
        if(account2 == null && transactionType == TRANSACTION_TYPE_TX) {
            log.error("The account2 is null for agresso export record of type TX!");
            throw new IllegalStateException("Account2 must be set for an AgresseExportRecord of type TX");
        }
        if( transactionType == TRANSACTION_TYPE_TX ) {
            write(account2, null, 819);
        }
    }

	private void addBaseAmount() {
	    // For other types a missing base amount is skipped silently, for TX with a warning; when
	    // set it is written for any type, ending just before 847.
	    if( baseAmount == null && !transactionType.equals(TRANSACTION_TYPE_TX)) {
            return;
        }
        if (baseAmount == null && transactionType.equals(TRANSACTION_TYPE_TX)) {
            log.warn("The baseAmount is null for agresso export record of type " + TRANSACTION_TYPE_TX);
            return;
        }
        writeAmount( baseAmount, 847 );
	}
	
	private void addBaseCurrency() {
	    if( baseCurrency == null && !transactionType.equals(TRANSACTION_TYPE_TX)) {
            return;
        }
        if (baseCurrency == null && transactionType.equals(TRANSACTION_TYPE_TX)) {
            log.warn("The baseCurrency is null for agresso export record of type " + TRANSACTION_TYPE_TX);
            return;
        }
        // Ends just before 867, so its last digit lands in the record's final column.
        writeAmount( baseCurrency, 867 );
	}

	private synchronized static String formatBatch( int batchId ) {
		return BATCH_FORMAT.format( batchId );
	}

	private synchronized static String formatTaxSystem( BigDecimal taxSystem )
	{
		// Two decimals become whole units and longValue drops the rest, e.g. 0.255 becomes 25.5
		// and then "25".
		BigDecimal moved = taxSystem.movePointRight( 2 );
		return TS_FORMAT.format( moved.longValue() );
	}

	private synchronized static String formatAmount( BigDecimal amount )
	{
		BigDecimal moved = amount.movePointRight( 2 );
		// HALF_DOWN at scale 0: 1.235 becomes 123.5 and rounds to 123, 1.236 becomes 123.6 and
		// rounds to 124; -12.50 gives "-1250".
		BigDecimal unScaled = moved.setScale( 0, BigDecimal.ROUND_HALF_DOWN );
		return AMOUNT_FORMAT.format( unScaled.longValue() );
	}

	/**
	 * SimpleDateFormat uses the JVM default time zone, which decides the calendar day written.
	 */
	private synchronized static String formatDate( Date date )
	{
		return DATE_FORMAT.format( date );
	}
	
	private synchronized static String formatPeriod( Date period ) {
	    return PERIOD_FORMAT.format(period);
	}
}
