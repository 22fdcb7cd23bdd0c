/*
 * Plugs GlobalPay into the clearing-house framework. The payment and refund handler factories each
 * build a fresh GlobalPayClientConfig from the clearing house's stored properties. Agreements use
 * a handler that needs no action. getClientConfig picks the test or live credentials and endpoint
 * together, and getConfig stops with an exception when the clearing house carries no properties.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientConfig;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.handler.GlobalPayOutgoingAPIHandler;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.handler.GlobalPayRefundHandler;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;

public class GlobalPayPlugin extends AbstractClearingHousePlugin {
    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new GlobalPayConfiguration();
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO ch) {
        return new GlobalPayOutgoingAPIHandler(getClientConfig(ch));
    }

    @Override
    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO ch) {
        return new GlobalPayRefundHandler(getClientConfig(ch));
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        return new NoActionRequiredAPIAgreementHandler();
    }

    private GlobalPayClientConfig getClientConfig(ClearingHouseDO ch) {
        final PropertyConfiguration conf = getConfig(ch);
        // Test and dev versions both count as test, so only production versions use the live
        // endpoint and the LIVE_* properties.
        final boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
        final GlobalPayEnvironment environment = isTest ? GlobalPayEnvironment.TEST : GlobalPayEnvironment.PRODUCTION;
        // The merchant id comes from the clearing house's data supplier id, not from its property
        // configuration.
        final String merchantId = ch.getDataSupplierId();
        // The account, shared secret and refund password all follow the same flag, so a test
        // endpoint is never paired with live credentials.
        final String account = isTest ? conf.getValue(GlobalPayConfiguration.TEST_ACCOUNT) : conf.getValue(GlobalPayConfiguration.LIVE_ACCOUNT);
        final String sharedSecret = isTest ? conf.getValue(GlobalPayConfiguration.TEST_SHARED_SECRET) : conf.getValue(GlobalPayConfiguration.LIVE_SHARED_SECRET);
        final String refundPassword = isTest ? conf.getValue(GlobalPayConfiguration.TEST_REFUND_PASSWORD) : conf.getValue(GlobalPayConfiguration.LIVE_REFUND_PASSWORD);
        // The last three arguments turn the free-text settings into a reason-code mapper, a
        // cancellation checker and a rejection-fee checker.
        return new GlobalPayClientConfig(
                environment,
                merchantId,
                account,
                sharedSecret,
                refundPassword,
                ReasonCodeMapper.from(conf.getValue(GlobalPayConfiguration.CODE_MAPPING_TABLE)),
                AgreementCancellationChecker.from(getConfig(ch).getValue(GlobalPayConfiguration.SKIP_AGREEMENT_CANCELLATION)),
                RejectionFeeChecker.from(getConfig(ch).getValue(GlobalPayConfiguration.APPLY_REJECTION_FEE))
        );
    }

    /**
     * Throws IllegalArgumentException naming the clearing house when it has no properties, so no
     * handler is built from a missing configuration.
     */
    private PropertyConfiguration getConfig(ClearingHouseDO ch) {
        return ch.getProperties().orElseThrow(() -> new IllegalArgumentException("No config for clearing house " + ch.getClubleadName()));
    }
}
