/*
 * Supplies the error-code settings used when handling incoming Adyen SEPA notifications, all read
 * from the clearing house's property configuration. The configuration is resolved once in the
 * constructor, so a clearing house without properties fails at construction rather than on first
 * use. The rejection-fee and cancellation checkers are built from it again on each call, and no
 * reason-code mapping is applied.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ErrorCodeConfigurationService;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;

public class AdyenSepaIncomingConfig implements ErrorCodeConfigurationService {
    private final PropertyConfiguration config;

    public AdyenSepaIncomingConfig(ClearingHouseDO clearinghouse) {
        config = clearinghouse.getProperties().orElseThrow(() -> new IllegalArgumentException("No config for clearing house " + clearinghouse.getClubleadName()));
    }

    @Override
    public RejectionFeeChecker getRejectionFeeChecker() {
        return RejectionFeeChecker.from(config);
    }

    @Override
    public AgreementCancellationChecker getAgreementCancellationChecker() {
        return AgreementCancellationChecker.from(config);
    }

    @Override
    public ReasonCodeMapper getReasonCodeMapper() {
        return ReasonCodeMapper.empty();
    }
}
