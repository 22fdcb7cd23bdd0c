/*
 * Flat, serializable snapshot of a payment posted to a customer account, turned into template data
 * for rendering a note. All fields are fixed at construction except the center-copy flag, which
 * starts true and can be changed through setCenterCopy before rendering. toTemplateData converts
 * the federated keys to login names and expands the center through CenterAttributesProvider. It
 * adds the customer and account transaction nodes only when those values exist. Static factories
 * supply a sample instance wrapped as TestData.
 */
package dk.talnotia.eclub.gl.cr.payment;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

/** Notice. This class must be flat, type safe, and a serializable */
public final class AccountPaymentNoteDTO implements Serializable, DualFormattable {

    private static final long serialVersionUID = 391892084697456673L;
    
    // Fields
    private final AccountReceivableType arType;
    private final FederatedIntegerKey arId;
    private final BigDecimal arBalance;
    private final SimpleDateTime transactionTime;
    private final BigDecimal amount;
    private final CenterInfo center;
    private final FederatedIntegerKey employeeId;
    private final String employeeName;
    private final String customerName;
    /**
     * This is the only mutable field. It is not final because setCenterCopy can change it after
     * construction.
     */
    private boolean centerCopy;
    private final FederatedIntegerSubKey arTransId;
    private final Integer depositSequenceId;
    private final PersonTO customer;

    // Constructor
    public AccountPaymentNoteDTO(AccountReceivableType arType, FederatedIntegerKey arId, BigDecimal arBalance, SimpleDateTime transactionTime, BigDecimal amount, CenterInfo center, FederatedIntegerKey employeeId, String employeeName, String payerName, FederatedIntegerSubKey arTransId, @Nullable Integer depositSequenceId, PersonTO customer) {
        // Every new note starts as the center copy. Call setCenterCopy(false) to render it as the
        // other variant.
        this.centerCopy = true;
        this.arType = arType;
        this.arId = arId;
        this.arBalance = arBalance;
        this.transactionTime = transactionTime;
        this.amount = amount;
        this.center = center;
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        // The payer name given by the caller is what the template sees as customerName, whether or
        // not a customer object is supplied.
        this.customerName = payerName;
        this.arTransId = arTransId;
        // May be null. It is stored as is, and toTemplateData still adds the node, holding that
        // null value.
        this.depositSequenceId = depositSequenceId;
        this.customer = customer;
    }
    
    // Getters, setters
    public CenterInfo getCenter() {
        return center;
    }


    @Override
    public void setCenterCopy(boolean centerCopy) {
        this.centerCopy = centerCopy;
    }

    @Override
    public Data toTemplateData() {
    	final Data data = new Data();
        data.addNode("arType", arType);
        // arId and employeeId are dereferenced without a check, so both must be non-null before
        // rendering.
        data.addNode("arId", arId.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE));
        data.addNode("arBalance", arBalance);
        data.addNode("transactionTime", transactionTime);
        data.addNode("amount", amount);
        // The center is added as its expanded attributes, not as the raw CenterInfo.
        data.addNode("center", CenterAttributesProvider.expand(center));
        data.addNode("employeeId", employeeId.toLoginName(LoginNameType.EMPLOYEE));
        data.addNode("employeeName", employeeName);
        
        // customer
        if (customer != null) {
        	data.addNode("customerId", customer.getPk().toLoginName(LoginNameType.PERSON));
            data.addNode("customer", customer);
        }
        data.addNode("customerName", customerName);
        data.addNode("centerCopy", centerCopy);
        // When arTransId is null its node is left out entirely, unlike depositSequenceId, which is
        // always added.
        if (arTransId != null) {
        	data.addNode("arTransactionId", arTransId.toLoginName(SubLoginNameType.ACCOUNT_TRANSACTION));
        }
        data.addNode("depositSequenceId", depositSequenceId);
        return data;
    }

    /**
     * Sample values are a cash account with balance 200.00 and a payment of 100.00. The same
     * full-name constant fills both the employee and payer names, and the test key fills both the
     * account and employee ids.
     */
    public static AccountPaymentNoteDTO getDefaultTestInstance() {
    	return new AccountPaymentNoteDTO(
            AccountReceivableType.CASH, 
            TestDataConstants.KEY, 
            new BigDecimal("200.00"), 
            TestDataConstants.SIMPLE_DATE_TIME, 
            new BigDecimal("100.00"), 
            TestDataConstants.CENTER, 
            TestDataConstants.KEY, 
            TestDataConstants.PERSON_FULL_NAME, 
            TestDataConstants.PERSON_FULL_NAME, 
            new FederatedIntegerSubKey(100, 201, 2),
            TestDataConstants.DEPOSIT_SEQUENCE_ID,
            PersonTO.getDefaultTestInstance()
    	);
    }
    
    public static TestData[] getTestDataInstances() {
        // A single entry that wraps the default instance.
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance","") };
    }

}
