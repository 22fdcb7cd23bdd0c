/*
 * Holds the facts of a cash-out (centre, time, employee, paying person or company, account and
 * amount) and turns them into template data for a receipt. Every value is fixed at construction
 * except the centre-copy flag. A caller sets that flag through setCenterCopy before
 * toTemplateData, so one object can be rendered with the flag on and then off. Static factories
 * build a default instance from shared test constants.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CashoutReceiptDTO implements DualFormattable, Serializable {

    private final CenterInfo centre;
    private final Date cashoutTime;
    private final FederatedIntegerKey employeePK;
    private final String employeeName;
    private final PersonDTO person;
    private final CompanyDTO company;
    private final FederatedIntegerKey accountPK;
    private final BigDecimal amount;
    /**
     * Defaults to true, so template data marks the centre's copy unless setCenterCopy(false) is
     * called first.
     */
    private boolean centerCopy = true;

    public CashoutReceiptDTO(CenterInfo centre, Date cashoutTime, FederatedIntegerKey employeePK,
            String employeeName, PersonDTO person, CompanyDTO company, FederatedIntegerKey accountPK,
            BigDecimal amount) {
        this.centre = centre;
        this.cashoutTime = cashoutTime;
        this.employeePK = employeePK;
        this.employeeName = employeeName;
        this.person = person;
        this.company = company;
        this.accountPK = accountPK;
        this.amount = amount;
    }

    @Override
    public void setCenterCopy(boolean centerCopy) {
        this.centerCopy = centerCopy;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        // The centre is expanded into its attribute node rather than added as is.
        data.addNode("center", CenterAttributesProvider.expand(centre));
        data.addNode("cashoutTime", cashoutTime);
        // Keys are added together with the login name type they belong to: employee here and
        // account for accountPK below.
        data.addNode("employeePK", employeePK, LoginNameType.EMPLOYEE);
        data.addNode("employeeName", employeeName);
        data.addNode("person", person);
        data.addNode("company", company);
        data.addNode("accountPK", accountPK, LoginNameType.ACCOUNT);
        data.addNode("amount", amount);
        // The flag's value at this moment is captured, so later setCenterCopy calls do not change
        // data already built.
        data.addNode("centerCopy", centerCopy);
        return data;
    }

    /**
     * Uses PERSON_ID as the employee key and PARTICIPATION_ID as the account key, so the test
     * receipt reuses generic test identifiers.
     */
    public static CashoutReceiptDTO getDefaultTestInstance() {
        return new CashoutReceiptDTO(TestDataConstants.CENTER, TestDataConstants.START_TIME,
                TestDataConstants.PERSON_ID, TestDataConstants.PERSON_FULL_NAME, PersonDTO.getDefaultTestInstance(),
                CompanyDTO.getDefaultTestInstance(), TestDataConstants.PARTICIPATION_ID, TestDataConstants.AMOUNT);
    }

    /**
     * Returns one entry wrapping the default instance, with an empty third argument.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

    @Override
    public String toString() {
        // The centre-copy flag is printed under the label signatureNote.
        return "[CashOutReceiptDTO:" + " centre=" + centre + " cashoutTime=" +cashoutTime +" employeePK=" + employeePK + " employeeName="
                + employeeName +
                " person=" + person + " company=" + company + " accountPK=" + accountPK + " amount=" + amount
                + " signatureNote=" + centerCopy + "]";
    }
}
