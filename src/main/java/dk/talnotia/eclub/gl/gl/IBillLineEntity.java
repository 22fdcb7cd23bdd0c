/*
 * Contract for one bill line keyed by a FederatedIntegerSubKey, linking it to an
 * AccountTransaction by key and by object and listing its VAT account transactions.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.List;

public interface IBillLineEntity extends KeyedEntity<FederatedIntegerSubKey> {

    FederatedIntegerSubKey getAccountTranferableKey();

    void setAccountTranferableKey(final FederatedIntegerSubKey financeTransactionKey);

    String getText();

    void setText(final String text);

    AccountTransaction getAccountTranferable();

    void convertText();

    List<AccountTransaction> getVatAccountTrans();
}
