/*
 * Reads an incoming direct-debit file line by line, decides from its first line whether it holds
 * agreements or payments, and feeds each parsed record into a matching section builder. The built
 * sections are wrapped in a payment or agreement delivery, whose base constructor rejects null or
 * empty section arrays and totals the records of all sections. Subclasses supply the date, time,
 * amount and count views that describeDelivery reports.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.fi.SuoraVeloitusPlugin;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.ISection;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InvalidStatementException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.NoMatchingInRecordException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.SectionBuilder;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SvIncomingDelivery {

	protected ISection[] sections;
	protected int totalRecordCount = 0; // Sum of all records of all sections
	protected boolean isPayments;
	
	private static final Logger log = LoggerFactory.getLogger(SvIncomingDelivery.class);
	
	public abstract SimpleDate getGeneratedDate();
	public abstract SimpleTime getGeneratedTime();
	public abstract BigDecimal getTotalAmount();
	public abstract Integer getPaymentCount();
	public abstract ISection[] getSections();
	
	/**
	 * Null and empty arrays are rejected before the loop, so the record sum is only computed over
	 * a real array. Example: two EFT statements with 3 and 0 payments count 5 and 2 records,
	 * giving a total of 7.
	 */
	protected SvIncomingDelivery(ISection[] statements, boolean isPayments) throws IllegalFormatException {
		
		if (null == statements) {
			throw new IllegalFormatException("The statement array passed to the constructor cannot be null!!");
		}
		
		if (statements.length < 1) {
			throw new IllegalFormatException("No statements in file!!");
		}
		
		this.sections = statements;
		this.isPayments = isPayments;
		
		for (ISection statement : statements)
			this.totalRecordCount += statement.getTotalNumberOfRecords();
		
		if (totalRecordCount < 1) {
			throw new IllegalFormatException("There has to be more than 0 records in the file!!");
		}
		
		log.debug("totalRecords: " + this.totalRecordCount);
	}

	public int getTotalRecordCount() {
		return totalRecordCount;
	}
	
	/**
	 * @return reference built from the current time in milliseconds, at most 15 characters long
	 */
	public String getRef() {
		// Example: a 13-digit millisecond value is shorter than 15 and comes back whole; Math.min
		// keeps substring from running past the end of a shorter string.
		String millis = new Date().getTime() + "";
		return millis.substring(0, Math.min(15, millis.length()));
	}
	
    public String describeDelivery() {
        // Calls the subclass getters, so an agreement delivery reports zero payments here.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("isPayments", isPayments)
                .append("GeneratedDate", getGeneratedDate())
                .append("NoOfPayments", getPaymentCount())
                .append("totalRecordCount", totalRecordCount)
                .toString();
    }

	public boolean isPayments() {
		return isPayments;
	}
	
	/**
	 * Parses the input stream as an incoming agreement or payment file
	 * and returns a data object for transmitting delivery information to the kernel
	 */
	public static SvIncomingDelivery create(InputStream is) throws IllegalFormatException, InvalidStatementException {

		boolean isPaymentFile=true;
		SectionBuilder builder;
		
		LineNumberReader lineReader = new LineNumberReader(new InputStreamReader(is, SuoraVeloitusPlugin.ENCODING));

        try {

        	//check first line
        	lineReader.mark(90);
        	// The first line is read only to pick the builder; the mark set just before lets reset
        	// rewind, so the same line is parsed again as the first record.
        	String firstLineInStatement = lineReader.readLine();

        	if (null == firstLineInStatement) {
        		throw new IllegalFormatException("The file does not have a valid header.");
        	}

            // A first line starting with SVVA selects the agreement builder and one starting with
            // 0 the payment builder; any other start aborts parsing.
            if (firstLineInStatement.startsWith("SVVA")) {
                // Agreements
            	builder = new AgreementStatementBuilder();
            	isPaymentFile=false;
            	
            } else if(firstLineInStatement.startsWith("0")) {
            	// Payments file
            	builder = new EftStatementBuilder();
            	isPaymentFile = true;
            	
            } else {
        		throw new IllegalFormatException(
								"Unknown incoming delivery format. First record was " +
								firstLineInStatement + " and could not be identified by the system");
            }

            
        	lineReader.reset();
        	
            String line = null;
            InRecord record;
            int counter=0;
            while ((line = lineReader.readLine()) != null) {
            	// The counter is pre-incremented, so records carry 1-based line numbers; lines for
            	// which the factory returns null are skipped without reaching the builder.
            	record = EftInRecordFactory.getInstance().getRecordFromLine(line, ++counter);
            	if (record == null) {
            		continue;
            	}
                builder.addRecord(record);
            }
        } catch (IOException e1) {
			throw new IllegalFormatException("Problem reading file: " + e1.toString());
		} catch (NoMatchingInRecordException e2) {
			throw new IllegalFormatException("Found no matching records in file");
		} finally {
        	// Closing happens even on failure; an IOException thrown here replaces whatever
        	// exception the try block was propagating.
        	try {
				lineReader.close();
			} catch (IOException e) {
				throw new IllegalFormatException(e.getMessage());
			}
        }

        // For payment files the EFT builder throws IllegalFormatException unless its last record
        // put it in the end-of-statement state.
        if (isPaymentFile) 
        	return new SvIncomingPaymentDelivery(((EftStatementBuilder)builder).getStatements());
        else
        	return new SvIncomingAgreementDelivery(((AgreementStatementBuilder)builder).getStatements());
        
	}
}
