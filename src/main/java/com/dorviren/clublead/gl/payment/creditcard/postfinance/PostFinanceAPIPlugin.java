/*
 * Entry point of the PostFinance credit-card clearing house: it supplies the configuration and
 * builds the outgoing payment handler and the incoming file handler. Both handlers are built
 * around a service from getService. getService reads the clearing house's properties, picks test
 * or live credentials from the running build and fixes the currency to CHF. Each call makes a new
 * service, so the two handlers never share an instance or its mock settings.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.time.SystemClock;

import java.util.Currency;

public final class PostFinanceAPIPlugin extends AbstractClearingHousePlugin {

    /**
     * Every service uses Swiss francs, matching the single supported country.
     */
    private static final Currency CURRENCY = Currency.getInstance("CHF");

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
        return new PostFinanceAPIPaymentHandler(getService(clearinghouse));
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        // Agreements need no API action for this clearing house.
        return new NoActionRequiredAPIAgreementHandler();
    }

    public PostFinanceAPIPaymentService getService(ClearingHouseDO clearinghouse) {
        PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
        // Dev builds count as test here: they use the test credentials and may use the mock.
        boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();

        // The three optional settings are parsed into helpers here; what an unset value gives is
        // decided by each helper's from method.
        RejectionFeeChecker rejectionFeeChecker = RejectionFeeChecker.from(configuration.getValue(PostFinanceAPIConfiguration.APPLY_REJECTION_FEE));
        AgreementCancellationChecker agreementCancellationChecker = AgreementCancellationChecker.from(configuration.getValue(PostFinanceAPIConfiguration.SKIP_AGREEMENT_CANCELLATION));
        ReasonCodeMapper reasonCodeMapper = ReasonCodeMapper.from(configuration.getValue(PostFinanceAPIConfiguration.CODE_MAPPING_TABLE));

        final String userId;
        final String authenticationKey;
        final String spaceId;

        // Example: on a dev build isTest is true, so the TEST_* values are used and requests carry
        // forceTestEnvironment. On a build that is neither test nor dev, the LIVE_* values are
        // used instead.
        if (isTest) {
            userId = configuration.getValue(PostFinanceAPIConfiguration.TEST_USER_ID);
            authenticationKey = configuration.getValue(PostFinanceAPIConfiguration.TEST_AUTHENTICATION_KEY);
            spaceId = configuration.getValue(PostFinanceAPIConfiguration.TEST_SPACE_ID);
        } else {
            userId = configuration.getValue(PostFinanceAPIConfiguration.LIVE_USER_ID);
            authenticationKey = configuration.getValue(PostFinanceAPIConfiguration.LIVE_AUTHENTICATION_KEY);
            spaceId = configuration.getValue(PostFinanceAPIConfiguration.LIVE_SPACE_ID);
        }

        PostFinanceAPIPaymentService service = new PostFinanceAPIPaymentService(
                isTest,
                userId,
                authenticationKey,
                spaceId,
                clearinghouse.getDataSupplierId(),
                new SystemClock(),
                rejectionFeeChecker,
                agreementCancellationChecker,
                reasonCodeMapper,
                CURRENCY
        );
        // Mock flags are applied only in test and dev builds, so other builds keep useMock false
        // and always call the real API.
        if (isTest) {
            service.setUseMock(configuration.getValue(PostFinanceAPIConfiguration.USE_MOCK));
            service.setMockSimulateError(configuration.getValue(PostFinanceAPIConfiguration.MOCK_SIMULATES_ERROR));
        }
        return service;
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new PostFinanceAPIConfiguration();
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // Builds its own service from the same properties, separate from the one behind the
        // outgoing handler.
        return new PostFinanceIncomingFileHandler(getService(clearinghouse), getClass());
    }
}
