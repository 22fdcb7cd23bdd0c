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

/**
 * Model of the EFT agreement dialog. It holds the customer, the creation info and an optional
 * agreement to replace.
 */
public class EFTAgreementModel extends BaseModel {

   private static final Logger log = LoggerFactory.getLogger(EFTAgreementModel.class);

   // The customer, company or person, that the agreement should be linked
   // to
   final Field<PersonBasedDTO> customer = new Field<>(PersonBasedDTO.class);
   
   // The payment agreement creation info object received from the
   // constructor. This variable is fed down into the signing components in
   // order to enable various elements on the signing panels according to
   // which application the component is opened from
   final Field<PaymentAgreementCreationInfoDTO> agreementCreationInfo = new Field<>(
      PaymentAgreementCreationInfoDTO.class);

   // The payment agreement to replace, if this agreement should change the
   // existing subscription
   public Field<PaymentAgreementDTO> replacePaymentAgreement = new Field<>(PaymentAgreementDTO.class);


   /**
    * Returns the optional payment interval if an existing payment agreement
    * is about to be changed.
    * 
    * @return the optional payment interval
    */
   Optional<TimeSpan> getPaymentInterval() {
      // Present only when an agreement is being replaced. The interval then comes from that
      // agreement's payment cycle config, which must be non-null.
      if (replacePaymentAgreement.isPresent()) {
         return Optional.of(replacePaymentAgreement.get().getPaymentCycleConfig().getInterval());
      }

      return Optional.absent();
   }
}
