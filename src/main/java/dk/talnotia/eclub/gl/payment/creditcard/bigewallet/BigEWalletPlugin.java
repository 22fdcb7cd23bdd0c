/*
 * Plugs BigEWallet into the clearing-house framework. It returns a new BigEWalletConfiguration on
 * each call and builds an API agreement handler from the clearing house's test and live
 * credentials.
 */
package dk.talnotia.eclub.gl.payment.creditcard.bigewallet;

import com.dorviren.clublead.pos.bigewallet.BigEWalletServiceConfig;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BigEWalletPlugin extends AbstractClearingHousePlugin {

    public static final Charset ENCODING = Charset.forName("UTF-8");
    private static final Logger LOG = LoggerFactory.getLogger(BigEWalletPlugin.class);

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new BigEWalletConfiguration();
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(final ClearingHouseDO clearinghouse) {
        PropertyConfiguration cfg = clearinghouse.getClearingHouseProperties();
        // All four credentials are read from the clearing house properties each time a handler is
        // built.
        String testUsername = cfg.<String>getValue(BigEWalletConfiguration.TEST_USERNAME);
        String testPassword = cfg.<String>getValue(BigEWalletConfiguration.TEST_PASSWORD);
        String liveUsername = cfg.<String>getValue(BigEWalletConfiguration.LIVE_USERNAME);
        String livePassword = cfg.<String>getValue(BigEWalletConfiguration.LIVE_PASSWORD);
        return new BigEWalletAPIAgreementHandler(new BigEWalletServiceConfig(testUsername, testPassword, liveUsername, livePassword) {
			// Overridden inline so that test mode is reported for test and dev builds of the
			// product, and live mode for every other build.
			public boolean isTest() {
                return Version.getVersion().isTest() || Version.getVersion().isDev();
            }
        });
    }
}
