/*
 * A field condition that passes unless the chosen agency is a payment-delivery agency whose
 * clearing house type is an invoice type. A null agency or any other agency class passes. It is
 * built with a null message.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.file.ExchangedFileAgency;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentDeliveryExchangedFileAgency;

import java.util.Optional;

public class InvoiceClearingHouseAgencyNotSelectedForFileExportCondition extends FieldCondition<ExchangedFileAgency> {

  public InvoiceClearingHouseAgencyNotSelectedForFileExportCondition(Field<ExchangedFileAgency> agencyField) {
    super(agencyField, null);
  }

  @Override
  protected boolean isValid(ExchangedFileAgency agency) {
    // Each Optional step turns empty on null or a type mismatch, so only the full chain ends
    // present and marks the invoice case.
    boolean invoiceClearingHouseSelected = Optional.ofNullable(agency)
        .filter(PaymentDeliveryExchangedFileAgency.class::isInstance)
        .map(PaymentDeliveryExchangedFileAgency.class::cast)
        .map(PaymentDeliveryExchangedFileAgency::getClearingHouseType)
        .filter(ClearingHouseType::isInvoice)
        .isPresent();
    return !invoiceClearingHouseSelected;
  }

}
