/*
 * Plugs the PPS ACH clearing house into the generic clearing-house framework by handing out its
 * configuration, agreement, outgoing-payment and incoming-file handlers. Agreements need no action
 * here. Outgoing payments go through a PPS ACH payment service built per call from the clearing
 * house's stored properties. Incoming files go to a handler bound to the same clearing house
 * record. The service picks test or live credentials, and the matching PPS environment, from the
 * running system's version flags.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;
import com.dorviren.clublead.gl.payment.creditcard.pps.PPSCreditCardConfiguration;
import com.dorviren.clublead.gl.payment.creditcard.pps.PPSEnvironment;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.time.SystemClock;

public class PPSACHPlugin extends AbstractClearingHousePlugin
{

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration()
    {
        // A fresh configuration object is returned on every call, and nothing is kept on the
        // plugin.
        return new PPSACHConfiguration();
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse)
    {
        return new NoActionRequiredAPIAgreementHandler();
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse)
    {
        // A new service is built for each handler, so credentials are read from the clearing house
        // properties at that moment.
        return new PPSACHPaymentAPIHandler(getService(clearinghouse));
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse)
    {
        return new PPSACHIncomingFileHandler(clearinghouse);
    }

    public PPSACHPaymentService getService(ClearingHouseDO clearinghouse)
    {
        PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
        String consumerKey;
        String consumerSecret;
        // Dev counts as test, so only a version that is neither test nor dev reads the live key
        // and secret.
        boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
        if (isTest)
        {
            // The casts assume these properties hold strings, and a value of another type fails
            // here with a ClassCastException.
            consumerKey = (String)configuration.getValue(PPSCreditCardConfiguration.TEST_CONSUMER_KEY);
            consumerSecret = (String)configuration.getValue(PPSCreditCardConfiguration.TEST_CONSUMER_SECRET);
        }
        else
        {
            consumerKey = (String)configuration.getValue(PPSCreditCardConfiguration.LIVE_CONSUMER_KEY);
            consumerSecret = (String)configuration.getValue(PPSCreditCardConfiguration.LIVE_CONSUMER_SECRET);
        }
        // The environment comes from the same flag as the credentials, so test keys are never
        // paired with the live environment.
        PPSEnvironment environmentType = isTest ? PPSEnvironment.TEST : PPSEnvironment.LIVE;
        return new PPSACHPaymentService(environmentType, consumerKey, consumerSecret, clearinghouse.getDataSupplierId(), new SystemClock());
    }
}
