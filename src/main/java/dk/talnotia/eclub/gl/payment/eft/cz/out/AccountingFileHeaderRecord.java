/*
 * Builds one accounting-file block of the export text. The block is a "1" line with data type,
 * file number and bank code, then each group's block in the order the groups were added, then a
 * closing "5 +" line. Groups are only rendered when getRecord runs, so groups filled after
 * addGroup still appear in full.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.out;

import dk.talnotia.eclub.gl.payment.eft.cz.CZDDConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;

import java.util.ArrayList;
import java.util.List;

public class AccountingFileHeaderRecord
{
    private String dataType;
    /**
     * Static and private, and not changed anywhere in this class, so it stays 0. As a result,
     * every header's file number comes out as "000" + "000" = "000000".
     */
    private static int fileNumber=0;
    private String accountingFileNumber;
    private String bankCode;
    private List<GroupHeaderRecord> groups;

    public AccountingFileHeaderRecord(ClearingHouseAccountDO creditor)
    {
        dataType="1502";
        accountingFileNumber=RecordUtil.formatNumber(fileNumber,3,3)+"000";
        // getRecord requires this to be at most 4 characters, otherwise formatText throws
        // IllegalArgumentException. Shorter codes are right-padded with spaces.
        bankCode=creditor.getCreditorFields().getValue(CZDDConfiguration.BANK_CODE);
        groups=new ArrayList<GroupHeaderRecord>();
    }

    public String getRecord()
    {
        StringBuffer record=new StringBuffer();
        record.append("1");
        record.append(" ");
        record.append(RecordUtil.formatText(dataType, 4, 4));
        record.append(" ");
        record.append(RecordUtil.formatText(accountingFileNumber, 6, 6));
        record.append(" ");
        record.append(RecordUtil.formatText(bankCode, 4, 4));
        // Lines end with CRLF throughout the export.
        record.append("\r\n");

        for(GroupHeaderRecord group:groups)
        {
            record.append(group.getRecord());
        }
        record.append("5 +\r\n");
        return record.toString();
    }


    /**
     * The new group is returned so the caller can fill it with addItem.
     */
    public GroupHeaderRecord addGroup(ClearingHouseAccountDO creditor)
    {
        GroupHeaderRecord group=new GroupHeaderRecord(creditor);
        groups.add(group);
        return group;
    }
}
