package com.dorviren.clublead.server.deductiondayvalidation;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPluginDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.time.IndividualDeductionDay;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * Deduction day validation: the plugins that decide which individual deduction days a payment
 * agreement may use, their configuration per payment cycle, and validating an agreement's day.
 */
@Local
public interface DeductionDayValidationPluginService {

    /** All deduction day validation plugins there are, unconfigured. */
    Collection<DeductionDayValidationPluginDTO> getAllPluginDTOs();

    /** The plugins configured on the payment cycle configuration, with their property values. */
    Collection<DeductionDayValidationPluginDTO> getConfiguredPluginDTOs(int paymentCycleConfigKey);

    /** Replaces the plugins configured on the payment cycle configuration by the given ones. */
    void storePlugins(int paymentCycleConfigKey, List<DeductionDayValidationPluginDTO> plugins);

    /** What the plugins of the agreement's payment cycle find wrong with its individual deduction day; empty when valid. */
    List<DeductionDayValidationError> getDeductionDayValidationErrors(PaymentAgreement paymentAgreement);

    /** The individual deduction days the plugins of the agreement's payment cycle allow. */
    List<IndividualDeductionDay> getValidDeductionDays(PaymentAgreement paymentAgreement);
}
