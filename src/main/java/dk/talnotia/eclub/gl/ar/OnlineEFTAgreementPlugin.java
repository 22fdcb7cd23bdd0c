/*
 * Contract for a provider that sets up EFT payment agreements through an online service, given the
 * agreement service, payment cycle config key and clearing-house creditor.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.gl.PaymentAgreementService;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.util.ClientException;

public interface OnlineEFTAgreementPlugin
{
    public void createAgreement(Person person, PaymentAgreementService paymentAgreementService, int paymentCycleConfigKey, ClearingHouseCreditorPK creditorKey) throws ClientException;
}
