/*
 * Splits one fixed-width result line of exactly 205 characters into trimmed text fields. The
 * amount is converted to a BigDecimal and the effective date to a SimpleDate while the row is
 * built, so any malformed row fails in the constructor.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd.incoming;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * Models a single row in BCA Debit Direct incoming result file. All fields are text by default, some are simply converted
 * automatically. <br>
 */
class BcaDdIncomingFileRow
{
    private static final int ROW_LENGTH = 205;
    
    private final String row;
    
    private final String companyAccount;
    private final String companyAccountName;
    private final String fromAccount;
    private final String fromAccountName;
    private final BigDecimal amountInRupiah;
    private final String remarks;
    private final String status;
    private final String reason;
    private final SimpleDate effectiveDate;
    
    /**
     * Constructor: Parses the row fields
     */
    BcaDdIncomingFileRow(final String row)
    {
        // The length check is on the raw line, so trailing spaces count toward the 205 and a line
        // whose padding was stripped is rejected.
        if (row == null || row.length() != ROW_LENGTH)
        {
            throw new IllegalArgumentException("Expected row of " + ROW_LENGTH + " chars but got: " + row);
        }
        this.row = row;
        // End positions are exclusive, and the single character between adjacent columns (index
        // 10, 36, 47 and so on) is never read, nor are the final 8 characters from index 197.
        companyAccount = cut(0, 10);
        companyAccountName = cut(11, 36);
        fromAccount = cut(37, 47);
        fromAccountName = cut(48, 73);
        // An empty or non-numeric amount column throws NumberFormatException here.
        amountInRupiah = new BigDecimal(cut(74, 91));
        remarks = cut(92, 128);
        status = cut(129, 137);
        reason = cut(138, 188);
        effectiveDate = parseDate(cut(189, 197));
    }
    
    String getCompanyAccount()
    {
        return companyAccount;
    }
    
    String getCompanyAccountName()
    {
        return companyAccountName;
    }
    
    String getFromAccount()
    {
        return fromAccount;
    }
    
    String getFromAccountName()
    {
        return fromAccountName;
    }
    
    BigDecimal getAmountInRupiah()
    {
        return amountInRupiah;
    }
    
    String getRemarks()
    {
        return remarks;
    }
    
    String getStatus()
    {
        return status;
    }
    
    String getReason()
    {
        return reason;
    }
    
    SimpleDate getEffectiveDate()
    {
        return effectiveDate;
    }
    
    boolean isSuccess()
    {
        // Any status other than this word, ignoring case, counts as a rejection.
        return "Berhasil".equalsIgnoreCase(status);
    }
    
    private String cut(final int startPos, final int endPos)
    {
        return row.substring(startPos, endPos).trim();
    }
    
    private SimpleDate parseDate(final String date)
    {
        try
        {
            return new SimpleDate(date, "yyyyMMdd");
        }
        catch (final ParseException e)
        {
            throw new IllegalArgumentException("Invalid date: " + date);
        }
    }
    
    @Override
    public String toString()
    {
        // Returns the raw line, which the handler writes into its log and error messages.
        return row;
    }
}
