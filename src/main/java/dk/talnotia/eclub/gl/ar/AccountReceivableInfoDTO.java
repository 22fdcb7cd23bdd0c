/*
 * Holds one account receivable statement: the account key, the date interval, the customer, the
 * transaction table and the amount figures. All of these are set once in the constructor and read
 * back through getters. toTemplateData turns them into template nodes, using the center number
 * from the account key to pick the center details and the center's date format.
 * getDefaultTestInstance and getTestDataInstances build a fixed sample of the statement for
 * template testing.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;

/**
 * Contains account receivable information for an account receivable statement.
 */
public class AccountReceivableInfoDTO implements Serializable, Formattable {

    private final ARTransactionTableDTO transactions;

    private final BigDecimal balance;

    private final BigDecimal overDueDebt;

    private final BigDecimal maxDebit;

    private final boolean debtSettable;

    private final FederatedIntegerKey accountKey;

    private final SimpleDateInterval dateInterval;

    private final PersonTO customer;
    
    private final BigDecimal payableDebt;

    /**
     * Stores the arguments as passed, with no checks or copies. The three amounts after
     * overDueDebt come in the order maxDebit, debtSettable, payableDebt, so callers passing
     * positional values must keep that order.
     */
    public AccountReceivableInfoDTO(FederatedIntegerKey accountKey, SimpleDateInterval dateInterval, PersonTO customer,
            ARTransactionTableDTO transactions, BigDecimal balance, BigDecimal overDueDebt, BigDecimal maxDebit, boolean debtSettable, BigDecimal payableDebt) {
        super();

        this.accountKey = accountKey;
        this.dateInterval = dateInterval;
        this.customer = customer;
        this.transactions = transactions;
        this.balance = balance;
        this.overDueDebt = overDueDebt;
        this.debtSettable = debtSettable;
        this.maxDebit = maxDebit;
        this.payableDebt = payableDebt;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getPayableDebt() {
        return payableDebt;
    }

    public ARTransactionTableDTO getTransactions() {
        return transactions;
    }
    
    public BigDecimal getOverDueDebt() {
        return overDueDebt;
    }

    public boolean isDebtSettable() {
        return debtSettable;
    }

    public BigDecimal getMaxDebit() {
        return maxDebit;
    }

    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    public FederatedIntegerKey getAccountKey() {
        return accountKey;
    }

    public PersonTO getCustomer() {
        return customer;
    }


    /**
     * Lists all nine fields, using each field's own toString, so the customer and the transaction
     * table print in their own formats.
     */
    @Override
    public String toString() {
        return "AccountReceivableInfoDTO [transactions=" + transactions + ", balance=" + balance + ", overDueDebt=" + overDueDebt + ", maxDebit=" + maxDebit + ", debtSettable=" + debtSettable
            + ", payableDebt=" + payableDebt + ", accountKey=" + accountKey + ", dateInterval=" + dateInterval + ", customer=" + customer + "]";
    }

    /**
     * Requires accountKey, dateInterval and transactions to be non-null, since each is
     * dereferenced here. Only balance, center details, customer, both dates, center id,
     * payableDebt and the grouped transactions reach the template; overDueDebt, maxDebit and
     * debtSettable are left out.
     */
    @Override
    public Data toTemplateData() {
        // The one center number drives both the center lookup and the date formatting below, so
        // dates follow the format of the account's own center.
        int centerId = accountKey.getCenter();
        CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerId);
        Data data = new Data();
        data.addNode("balance", balance);
        data.addNode("centerInfo", CenterAttributesProvider.expand(centerInfo));
        data.addNode("customer", customer);
        data.addNode("dateFrom", DateFormatTools.format(dateInterval.getFromDate(), centerId));
        data.addNode("dateTo", DateFormatTools.format(dateInterval.getToDate(), centerId));
    	data.addNode("centerId", centerId);
        data.addNode("payableDebt", payableDebt);
        // The grouped table model is copied into an array, so each grouped record becomes its own
        // repeated "transaction" node.
        data.addNodes("transaction", transactions.getGroupedTableModel().toArray(new ARTransactionTableRecordDTO[0]));
        return data;
    }
    

    public static AccountReceivableInfoDTO getDefaultTestInstance(){
    	
    	// Wraps the single sample transaction record in a table, passing true as the table's
    	// second argument.
    	ARTransactionTableDTO transactionTableDTO = new ARTransactionTableDTO(Collections.singletonList(ARTransactionTableRecordDTO.getDefaultTestInstance()), true);
        // From and to are the same date, so the sample statement covers a single day.
        SimpleDateInterval interval = new SimpleDateInterval(SimpleDate.getToday(100), SimpleDate.getToday(100));
    	
    	// The sample values are balance 100, overdue debt 50, max debit 10, debt settable and
    	// payable debt 100.
    	return new AccountReceivableInfoDTO(TestDataConstants.KEY, interval, PersonTO.getDefaultTestInstance(), transactionTableDTO, new BigDecimal(100), new BigDecimal(50), new BigDecimal(10), true, new BigDecimal(100));
    }
    
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
            new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }


}
