package com.dorviren.clublead.client.gl.payment;

import com.dorviren.hardware.device.datacap.DatacapTerminalConfiguration;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.devices.drivers.datacap.DatacapTerminalCallback;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Supplies per-center settings to the card terminal driver from the cloud terminal configuration
 * system property. Each getter passes a typed property key to getConfig, which looks the
 * configuration up in DataCache for the given center and reads that key. The key's type parameter
 * fixes the return type, for example SimpleDate for the test expiry date. A center with no
 * configuration makes any getter fail.
 */
public class DatacapTerminalCallbackImpl implements DatacapTerminalCallback {

    @Override
    public String getUserName(CenterInfo centerInfo) {
        return getConfig(centerInfo, DatacapTerminalConfiguration.USER_NAME);
    }

    @Override
    public String getPassword(CenterInfo centerInfo) {
        return getConfig(centerInfo, DatacapTerminalConfiguration.PASSWORD);
    }

    @Override
    public @Nullable String getTestMemberId(CenterInfo centerInfo) {
        // The test member id, processor token and expiry date getters are declared nullable, so
        // callers must allow them to be missing from the configuration.
        return getConfig(centerInfo, DatacapTerminalConfiguration.TEST_MEMBER_ID);
    }

    @Override
    public @Nullable String getTestProcessorToken(CenterInfo centerInfo) {
        return getConfig(centerInfo, DatacapTerminalConfiguration.TEST_PROCESSOR_TOKEN);
    }

    @Override
    public @Nullable SimpleDate getTestExpiryDate(CenterInfo centerInfo) {
        return getConfig(centerInfo, DatacapTerminalConfiguration.TEST_EXPIRY_DATE);
    }

    /**
     * Looks the configuration up again on every call, so each getter reflects whatever DataCache
     * currently returns for the center.
     */
    private <T> T getConfig(CenterInfo centerInfo, final SimpleProperty<T> param) {
        PropertyConfiguration datacapConfiguration = DataCache.getSystemPropertyValue(SystemPropertyKey.DATACAP_CLOUD_CONFIGURATION, centerInfo);
        // Throws NullPointerException with this message when no configuration exists for the
        // center, rather than returning null.
        Preconditions.checkNotNull(datacapConfiguration, "Datacap configuration not found.");
        return datacapConfiguration.getValue(param);
    }
}
