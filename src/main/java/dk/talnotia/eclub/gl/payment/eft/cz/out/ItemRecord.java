/*
 * Builds a single item line for a group: the debtor's account, amount, variable, constant and
 * specific symbols, and a payee message. Every value is computed once in the constructor from the
 * agreement, creditor and request. getRecord only joins them with spaces. Any formatting error,
 * such as an over-long number or a bad month, is therefore thrown while the item is being
 * constructed, before GroupHeaderRecord adds it.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.out;

import dk.talnotia.eclub.gl.payment.eft.cz.CZCommonConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class ItemRecord
{
    private String accountNumberDebit;
    private String accountNumberCredit;
    private BigDecimal amount;
    private String variableSymbol;
    private String constantSymbol;
    private String specificSymbol;
    private String messageForThePayee;

    public ItemRecord(ClearingHouseAccountDO creditor,PaymentExportPaymentAgreementData agreement,PaymentRequestDO request)
    {
        // Uses the agreement's bank account, with its branch number as the prefix.
        accountNumberDebit=getAccountNumberDebit(agreement);
        // With null, getRecord leaves out both the credit account and its trailing space.
        accountNumberCredit=null;
        amount=request.getRequestedAmount();
        // Zero-padded to 10 digits, e.g. identifier 4711 gives "0000004711". A missing identifier
        // gives ten zeros, and more than 10 digits throws IllegalArgumentException.
        variableSymbol=getVariableSymbol(agreement);
        constantSymbol=getConstantSymbol(agreement,creditor);
        specificSymbol=getSpecificSymbol();
        messageForThePayee=getMessageForThePayee(request);
    }

    public String getRecord()
    {
        StringBuffer record=new StringBuffer();
        // Written as returned by formatBankAccount, with no fixed width.
        record.append(accountNumberDebit);
        record.append(" ");
        if(StringUtils.isNotBlank(accountNumberCredit))
        {
            record.append(accountNumberCredit);
            record.append(" ");
        }
        // Amount with two decimals and the point removed, e.g. 250 becomes "25000".
        record.append(RecordUtil.formatNumber(amount));
        record.append(" ");
        record.append(variableSymbol);
        record.append(" ");
        record.append(constantSymbol);
        record.append(" ");
        record.append(specificSymbol);
        record.append("  ");
        record.append(messageForThePayee);
        record.append("\r\n");

        return record.toString();
    }

    private String getAccountNumberDebit(PaymentExportPaymentAgreementData agreement)
    {
        BankAccount bankAccount=agreement.getBankAccount();
        String prefix=bankAccount.getBranchNumber();
        String accountNumber=bankAccount.getAccountNumber();
        return RecordUtil.formatBankAccount(prefix, accountNumber);
    }

    private String getVariableSymbol(PaymentExportPaymentAgreementData agreement)
    {
        return RecordUtil.formatNumber(agreement.getClubleadIdentifier(), 10, 10);
    }

    private String getConstantSymbol(PaymentExportPaymentAgreementData agreement,ClearingHouseAccountDO creditor)
    {
        // The debtor account's registration number serves as the bank code part of the constant
        // symbol.
        String bankCode=agreement.getBankAccount().getRegistrationNumber();
        String creditorConstSymbol=creditor.getCreditorFields().getValue(CZCommonConfiguration.CONSTANT_SYMBOL);

        // Always 10 characters: "00", then the 4-digit bank code, then the 4-digit creditor
        // symbol. For example, bank "800" and creditor "308" give "00"+"0800"+"0308" =
        // "0008000308". Either part longer than 4 characters throws IllegalArgumentException.
        return "00"+RecordUtil.formatNumber(bankCode, 4, 4)+RecordUtil.formatNumber(creditorConstSymbol, 4, 4);
    }

    private String getSpecificSymbol()
    {
        // Always "0000000000".
        return RecordUtil.formatNumber("0", 10, 10);
    }

    /**
     * For a payment date in month 3, the result is "MONTHLY FEES FOR MAR " followed by the year.
     */
    private String getMessageForThePayee(PaymentRequestDO request)
    {
        StringBuffer message=new StringBuffer();
        SimpleDate date=request.getRequestedPaymentDate();

        message.append("MONTHLY FEES FOR ");
        // Only months 1 to 12 are accepted. Any other value throws IllegalArgumentException, which
        // aborts the ItemRecord constructor.
        switch(date.getMonth())
        {
            case 1:
                message.append("JAN ");break;
            case 2:
                message.append("FEB ");break;
            case 3:
                message.append("MAR ");break;
            case 4:
                message.append("APR ");break;
            case 5:
                message.append("MAY ");break;
            case 6:
                message.append("JUN ");break;
            case 7:
                message.append("JUL ");break;
            case 8:
                message.append("AUG ");break;
            case 9:
                message.append("SEP ");break;
            case 10:
                message.append("OCT ");break;
            case 11:
                message.append("NOV ");break;
            case 12:
                message.append("DEC ");break;
            default:throw new IllegalArgumentException("Month is not correct");
        }

        // The year is appended exactly as getYear returns it, without padding.
        message.append(date.getYear());

        return message.toString();
    }
}
