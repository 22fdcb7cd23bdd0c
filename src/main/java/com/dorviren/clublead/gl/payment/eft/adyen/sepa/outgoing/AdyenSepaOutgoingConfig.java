/*
 * Collects the settings needed to write an outgoing Adyen SEPA authorisation CSV file:
 * environment, account names, username and the file sequence number. The constructor reads them
 * from the clearing house properties and picks the test or live property keys depending on whether
 * the running build is a test or development version. A missing required value fails at once with
 * NullPointerException. The outgoing file handler reads these values through package-private
 * accessors.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa.outgoing;

import com.dorviren.clublead.gl.payment.eft.adyen.sepa.AdyenSepaConfiguration;
import com.dorviren.clublead.gl.payment.eft.adyen.sepa.AdyenSepaEnvironment;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class AdyenSepaOutgoingConfig {
    /**
     * Filled with the submission platform and the file number; for platform P and number 42 the
     * name is P_42_Authorisation.csv.
     */
    static final String FILE_NAME = "%s_%d_Authorisation.csv";
    static final Charset FILE_CHARSET = StandardCharsets.UTF_8;
    /**
     * Every CSV line, including the last one of each block, ends with CRLF.
     */
    static final String FILE_NEWLINE = "\r\n";
    private final AdyenSepaEnvironment environment;
    private final String submissionPlatform;
    private final String companyAccount;
    private final String merchantAccount;
    private final String username;
    private final long filenumber;

    public AdyenSepaOutgoingConfig(ClearingHouseDO clearinghouse, long filenumber) {
        PropertyConfiguration config = clearinghouse.getProperties().orElseThrow(() -> new IllegalArgumentException("No config for clearing house " + clearinghouse.getClubleadName()));
        // Test and development builds both use the TEST environment and the TEST_ property keys;
        // every other build uses LIVE.
        boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();

        this.environment = isTest ? AdyenSepaEnvironment.TEST : AdyenSepaEnvironment.LIVE;
        // The merchant account comes from the clearing house's data supplier id rather than the
        // properties, so it is the same in test and live. The incoming handler matches
        // notifications back to a clearing house by this same id.
        this.merchantAccount = Objects.requireNonNull(clearinghouse.getDataSupplierId());
        this.companyAccount = Objects.requireNonNull(config.getValue(isTest ? AdyenSepaConfiguration.TEST_COMPANY_ACCOUNT : AdyenSepaConfiguration.LIVE_COMPANY_ACCOUNT));
        this.submissionPlatform = Objects.requireNonNull(config.getValue(isTest ? AdyenSepaConfiguration.TEST_SUBMISSION_PLATFORM : AdyenSepaConfiguration.LIVE_SUBMISSION_PLATFORM));
        this.username = Objects.requireNonNull(config.getValue(isTest ? AdyenSepaConfiguration.TEST_USERNAME : AdyenSepaConfiguration.LIVE_USERNAME));
        this.filenumber = filenumber;
    }

    AdyenSepaEnvironment environment() {
        return environment;
    }

    String submissionPlatform() {
        return submissionPlatform;
    }

    String companyAccount() {
        return companyAccount;
    }

    String merchantAccount() {
        return merchantAccount;
    }

    String username() {
        return username;
    }

    long filenumber() {
        return filenumber;
    }
}
