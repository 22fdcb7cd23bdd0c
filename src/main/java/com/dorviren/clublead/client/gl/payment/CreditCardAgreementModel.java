package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.time.TimeSpan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Model for credit card dialog */
public final class CreditCardAgreementModel extends BaseModel {

    private static final Logger                       log                      = LoggerFactory.getLogger(CreditCardAgreementModel.class);

    /** The person to create the agreement on */
    final Field<PersonBasedDTO>                                customer                          = new Field<>(PersonBasedDTO.class);
    /** A collection of values describing the agreement that the user wishes to create */
    final Field<PaymentAgreementCreationInfoDTO>             agreementCreationInfo         = new Field<>(PaymentAgreementCreationInfoDTO.class);
    /** The agreement being replaced, if any */
    public Field<PaymentAgreementDTO>                     replacePaymentAgreement = new Field<PaymentAgreementDTO>(PaymentAgreementDTO.class);


    /** Create instance with none of the required data set. */
    public CreditCardAgreementModel() {}

    /** Gets the payment interval of the replaced agreement.
     * @return {@link Optional#absent()} if no agreement is replaced, otherwise the interval of the PaymentCycleConfig used on the replaced agreement. */
    Optional<TimeSpan> getPaymentInterval() {
        // Precondition: a replaced agreement must carry a payment cycle config, because the chain
        // below has no null check.
        if (replacePaymentAgreement.isPresent()) {
            return Optional.of(replacePaymentAgreement.get().getPaymentCycleConfig().getInterval());
        }
        // Creating a new agreement rather than replacing one gives no interval.
        return Optional.absent();
    }
}
