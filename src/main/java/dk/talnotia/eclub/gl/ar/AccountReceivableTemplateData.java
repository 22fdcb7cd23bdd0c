/*
 * Carries one account's id, type, balance and overdue debt for template output. toTemplateData
 * writes these four values as nodes, giving the account id in its account receivable login name
 * form rather than as the raw key. The static getTestData methods build samples that share the
 * test key and the test amount, one for each of three account types.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AccountReceivableTemplateData implements Formattable, Serializable {

    private static final long serialVersionUID = 3404308683665285540L;

    /**
     * accountId and type have no final modifier, unlike the amounts, but nothing in this class
     * reassigns them after construction.
     */
    private FederatedIntegerKey accountId;

    private AccountReceivableType type;

    private final BigDecimal balance;

    private final BigDecimal overDueDebt;

    public AccountReceivableTemplateData(FederatedIntegerKey accountId, AccountReceivableType type, final BigDecimal balance,
            final BigDecimal overDueDebt) {
        this.accountId = accountId;
        this.type = type;
        this.balance = balance;
        this.overDueDebt = overDueDebt;
    }

    public final FederatedIntegerKey getAccountId() {
        return accountId;
    }

    public final BigDecimal getBalance() {
        return balance;
    }

    public final BigDecimal getOverDueDebt() {
        return overDueDebt;
    }

    public final AccountReceivableType getType() {
        return type;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        // Requires a non-null accountId, since it is converted here; the other three values are
        // added as they are.
        data.addNode("accountId", getAccountId().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE));
        data.addNode("type", getType());
        data.addNode("balance", getBalance());
        data.addNode("overDueDebt", getOverDueDebt());
        return data;
    }

    /**
     * Returns a new list of three samples in a fixed order: cash, payment, cash collection.
     */
    public static List<AccountReceivableTemplateData> getTestData() {
        ArrayList<AccountReceivableTemplateData> accountsInfo = new ArrayList<>();

        accountsInfo.add(getTestData(AccountReceivableType.CASH));
        accountsInfo.add(getTestData(AccountReceivableType.PAYMENT));
        accountsInfo.add(getTestData(AccountReceivableType.CASHCOLLECTION));
        return accountsInfo;
    }

    public static AccountReceivableTemplateData getTestData(AccountReceivableType type) {
        // Uses the same test amount for both balance and overdue debt, so a sample's overdue debt
        // always equals its balance.
        return new AccountReceivableTemplateData(new FederatedIntegerKey(TestDataConstants.KEY), type, TestDataConstants.AMOUNT, TestDataConstants.AMOUNT);
    }

}
