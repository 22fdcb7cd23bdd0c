package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.ClubLeadPlugin;

/**
 * Plugin that decides whether a deduction day is acceptable for a given payment agreement.
 */
public interface DeductionDayValidationPlugin extends ClubLeadPlugin {

    /**
     * Validate effectuation day
     *
     * @param effectuationDay
     * @return Optional<DeductionDayValidationError> - Error occurs when deduction day validation failed.
     * Absent means validation passed.
     */
    Optional<DeductionDayValidationError> validate(IndividualDeductionDay effectuationDay, PaymentAgreement paymentAgreement);
}
