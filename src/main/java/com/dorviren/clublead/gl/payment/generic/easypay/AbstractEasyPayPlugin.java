/*
 * Shared plugin base that builds handlers from the clearing house properties. Incoming files go to
 * a generic handler tagged with the concrete plugin class. Outgoing payments go through an API
 * handler backed by a payment service, and agreement requests need no action. That service picks
 * test or live credentials from the running build's version flags.
 */
package com.dorviren.clublead.gl.payment.generic.easypay;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.easypay.EasyPayCreditCardConfiguration;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.time.SystemClock;

public abstract class AbstractEasyPayPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // The clearing house must carry properties here; a null configuration would throw
        // NullPointerException on the next line.
        PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
        // These two keys are read through EasyPayCreditCardConfiguration, while getService reads
        // the same-named keys of EasyPayConfiguration.
        RejectionFeeChecker rejectionFeeChecker = RejectionFeeChecker.from(configuration.getValue(EasyPayCreditCardConfiguration.APPLY_REJECTION_FEE));
        AgreementCancellationChecker agreementCancellationChecker = AgreementCancellationChecker.from(configuration.getValue(EasyPayCreditCardConfiguration.SKIP_AGREEMENT_CANCELLATION));
        // getClass() passes the concrete subclass, not this abstract type.
        return new EasyPayGenericIncomingFileHandler(rejectionFeeChecker, agreementCancellationChecker, getClass());
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
        // Each call builds a new service, so credentials are looked up again every time.
        return new EasyPayGenericPaymentAPIHandler(getService(clearinghouse));
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        return new NoActionRequiredAPIAgreementHandler();
    }

    private GenericEasyPayPaymentService getService(ClearingHouseDO clearinghouse) {
        PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
        // Test and dev builds both count as test, so a dev build uses TEST_API_KEY and
        // TEST_ACCOUNT_ID; any other build uses the live pair.
        boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
        String accountId;
        String apiKey;
        EasyPayEnvironment environmentType;
        RejectionFeeChecker rejectionFeeChecker = RejectionFeeChecker.from(configuration.getValue(EasyPayConfiguration.APPLY_REJECTION_FEE));
        AgreementCancellationChecker agreementCancellationChecker = AgreementCancellationChecker.from(configuration.getValue(EasyPayConfiguration.SKIP_AGREEMENT_CANCELLATION));
        if(isTest) {
            environmentType = EasyPayEnvironment.TEST;
            apiKey = configuration.getValue(EasyPayConfiguration.TEST_API_KEY);
            accountId = configuration.getValue(EasyPayConfiguration.TEST_ACCOUNT_ID);
        } else {
            environmentType = EasyPayEnvironment.LIVE;
            apiKey = configuration.getValue(EasyPayConfiguration.LIVE_API_KEY);
            accountId = configuration.getValue(EasyPayConfiguration.LIVE_ACCOUNT_ID);
        }
        // The data supplier id comes from the clearing house itself, not from its properties, and
        // SystemClock supplies the current time.
        return new GenericEasyPayPaymentService(environmentType, apiKey, accountId, clearinghouse.getDataSupplierId(), new SystemClock(),
                        rejectionFeeChecker, agreementCancellationChecker);
    }
}
