/*
 * Connects the Odin integration to the clearing-house plugin framework. From a clearing house's
 * property configuration it derives the Odin client settings and the agreement cancellation
 * checker, and it gives that checker to the incoming file handler. Concrete plugins extend this
 * class.
 */
package com.dorviren.clublead.gl.payment.generic.odin;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.generic.odin.callback.OdinIncomingFileHandler;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClientConfig;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinEnvironment;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;

public abstract class OdinPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        return new OdinIncomingFileHandler(getAgreementCancellationChecker(clearinghouse));
    }

    protected OdinClientConfig getClientConfig(ClearingHouseDO ch) {
        PropertyConfiguration conf = getConfig(ch);
        // Test and dev server versions both select Odin's TEST environment and the TEST
        // credentials; all other versions use PRODUCTION and the LIVE credentials.
        boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
        OdinEnvironment environment = isTest ? OdinEnvironment.TEST : OdinEnvironment.PRODUCTION;
        // The merchant id comes from the clearing house's data supplier id, not from the property
        // configuration.
        String merchantId = ch.getDataSupplierId();
        String username = conf.getValue(isTest ? OdinConfiguration.TEST_USERNAME : OdinConfiguration.LIVE_USERNAME);
        String password = conf.getValue(isTest ? OdinConfiguration.TEST_PASSWORD : OdinConfiguration.LIVE_PASSWORD);
        return new OdinClientConfig(environment, merchantId, username, password);
    }

    protected PropertyConfiguration getConfig(ClearingHouseDO ch) {
        // A clearing house without properties fails with IllegalArgumentException naming it, so
        // every config read in this class requires them.
        return ch.getProperties().orElseThrow(() -> new IllegalArgumentException("No config for clearing house " + ch.getClubleadName()));
    }

    protected AgreementCancellationChecker getAgreementCancellationChecker(ClearingHouseDO ch) {
        // Built from the SKIP_AGREEMENT_CANCELLATION property value. OdinPaymentHandler asks this
        // checker whether an Odin error code ends the agreement.
        return AgreementCancellationChecker.from(getConfig(ch).getValue(OdinConfiguration.SKIP_AGREEMENT_CANCELLATION));
    }
}
