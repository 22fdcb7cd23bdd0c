/*
 * Builds one group block: a "2" line with the creditor's account, the sum of item amounts and the
 * shared due date, followed by each item's line, closed by "3 +". addItem keeps the running total
 * and requires every item to share the due date set by the first item. getRecord needs at least
 * one item first, because dueDate stays null until then and formatDate dereferences it.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.out;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.payment.eft.cz.CZCommonConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class GroupHeaderRecord
{
    private String payerAccountNumber;
    private BigDecimal totalAmount;
    private SimpleDate dueDate;
    private List<ItemRecord> items;

    public GroupHeaderRecord(ClearingHouseAccountDO creditor)
    {
        // Built from the creditor's PREFIX and ACCOUNT_NUMBER fields.
        payerAccountNumber=getPayerAccountNumber(creditor);
        totalAmount= Prices.ZERO;
        items=new ArrayList<ItemRecord>();
    }

    public String getRecord()
    {
        StringBuffer record=new StringBuffer();
        record.append("2");
        record.append(" ");
        // formatBankAccount can return an empty string, for example an all-zero prefix with a
        // blank account. In that case the line has two spaces after the "2".
        if(StringUtils.isNotBlank(payerAccountNumber))
        {
            record.append(payerAccountNumber);
        }
        record.append(" ");
        // Written without a decimal point: a total of 1234.5 becomes "123450".
        record.append(RecordUtil.formatNumber(totalAmount));
        record.append(" ");
        record.append(RecordUtil.formatDate(dueDate));
        record.append("\r\n");

        for(ItemRecord item:items)
        {
            record.append(item.getRecord());
        }
        record.append("3 +\r\n");
        return record.toString();
    }

    private String getPayerAccountNumber(ClearingHouseAccountDO creditor)
    {
        String prefix=creditor.getCreditorFields().getValue(CZCommonConfiguration.PREFIX);
        String accountNumber=creditor.getCreditorFields().getValue(CZCommonConfiguration.ACCOUNT_NUMBER);
        return RecordUtil.formatBankAccount(prefix, accountNumber);
    }

    public ItemRecord addItem(ClearingHouseAccountDO creditor,PaymentExportPaymentAgreementData agreement,PaymentRequestDO request)
    {
        SimpleDate requestedPaymentDate=request.getRequestedPaymentDate();

        // The first item added fixes the group's due date.
        if(dueDate==null)
        {
            dueDate=requestedPaymentDate;
        }
        else
        {
            // Compared with SimpleDate.equals. A mismatch throws before the item is created or
            // added, so items and totalAmount stay consistent.
            if(!requestedPaymentDate.equals(dueDate))
                throw new RuntimeException("Group header may only contain items that all have the same due date.");
        }
        ItemRecord item=new ItemRecord(creditor,agreement,request);
        items.add(item);
        // totalAmount always equals the sum of the requested amounts of the items in the list.
        totalAmount=totalAmount.add(request.getRequestedAmount());
        return item;
    }
}
