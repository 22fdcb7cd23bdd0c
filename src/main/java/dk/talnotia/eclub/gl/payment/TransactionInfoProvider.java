/*
 * Contract for producing info text for a credit account at a given time, plus the info type that
 * text belongs to.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.time.SimpleTime;

public interface TransactionInfoProvider {

    String getInfo(FederatedIntegerKey creditAccountKey, SimpleTime time);

    AccountTransactionInfoType getInfoType();
}
