/*
 * Root of the export. It builds the "UHL1" header line and appends each accounting file's block in
 * the order they were added, so getRecord on this object produces the whole file text. Callers
 * build the tree top-down with addAccountingFileHeader, addGroup and addItem before calling
 * getRecord. All header fields are fixed at construction.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.out;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UHL1Record
{
    private Calendar codeDate;
    private String clientName;
    private String clientNumber;
    private Integer accountingFilesIntervalStart;
    private Integer accountingFilesIntervalEnd;
    private String codeFixedPart;
    private String codeSecretPart;

    private List<AccountingFileHeaderRecord> accountingFiles;

    public UHL1Record(ClearingHouseDO clearingHouse)
    {
        // Taken from the server clock when this object is constructed, not when getRecord runs,
        // and rendered as a day-month-two-digit-year string.
        codeDate=ServerTimeSource.getCalendar();
        clientName=clearingHouse.getDataSupplierId();
        clientNumber=clearingHouse.getExternalId();
        // Rendered as "000" and "999", the full three-digit range.
        accountingFilesIntervalStart=0;
        accountingFilesIntervalEnd=999;
        codeFixedPart="000000";
        codeSecretPart="000000";
        accountingFiles=new ArrayList<AccountingFileHeaderRecord>();
    }

    public String getRecord()
    {
        StringBuffer record=new StringBuffer();
        record.append("UHL1");
        record.append(RecordUtil.formatDate(codeDate));
        // Must be at most 20 characters or IllegalArgumentException is thrown. Shorter names are
        // space-padded to 20.
        record.append(RecordUtil.formatText(clientName, 20, 20));
        // Up to 10 characters, zero-padded on the left. A blank value gives ten zeros.
        record.append(RecordUtil.formatNumber(clientNumber,10,10));
        record.append(RecordUtil.formatNumber(accountingFilesIntervalStart,3,3));
        record.append(RecordUtil.formatNumber(accountingFilesIntervalEnd,3,3));
        record.append(codeFixedPart);
        record.append(codeSecretPart);
        // Unlike the other records, this line has no separators. Its fixed widths
        // 4+6+20+10+3+3+6+6 add up to 58 characters before the CRLF.
        record.append("\r\n");

        for(AccountingFileHeaderRecord accountingFile:accountingFiles)
        {
            record.append(accountingFile.getRecord());
        }

        return record.toString();
    }

    public AccountingFileHeaderRecord addAccountingFileHeader(ClearingHouseAccountDO creditor)
    {
        AccountingFileHeaderRecord accountingFile=new AccountingFileHeaderRecord(creditor);
        accountingFiles.add(accountingFile);
        return accountingFile;
    }

}
