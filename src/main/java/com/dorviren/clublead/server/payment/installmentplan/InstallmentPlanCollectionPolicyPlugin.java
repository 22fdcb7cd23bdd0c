package com.dorviren.clublead.server.payment.installmentplan;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.payment.InvalidStartDateForInstallmentPlanException;

import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClubLeadPlugin;

/**
 * Interface for InstallmentPlanCollectionPolicyPlugin used when using installments For generating
 * installment due dates.
 */
public interface InstallmentPlanCollectionPolicyPlugin extends ClubLeadPlugin {

  /**
   * Must be called before getNextInstallmentDate; implementations derive their date state here.
   * Booking-relative policies require bookingStartDate, and the cycle policy accepts null.
   * Stateful implementations serve one plan per instance.
   */
  void init(CenterKey centerKey, PaymentCycleProvider paymentCycleFactory,
      SimpleDate firstInstallmentDate, InstallmentPlanType type, SimpleDate bookingStartDate)
      throws InvalidStartDateForInstallmentPlanException;

  /**
   * Subsequent calls to getNext will return sequential next days when called multiple times.
   *
   * @param installments number of installments in the plan
   */
  SimpleDate getNextInstallmentDate(final int installments);

  /**
   * Returns the payment due date calculation mode that this policy imposes.
   *
   * @see CollectionMode
   */
  CollectionMode getCollectionMode();

}
