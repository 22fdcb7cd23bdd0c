/*
 * Supplies installation info without reading any file. Each get returns a present value with the
 * code taken once from ClientInfoUtil.getMacAddress, CURRENT_USER type, an expiry ten years after
 * today in the default zone, the wizard shown and no center.
 */
package com.dorviren.clublead.client.main.install;

import com.dorviren.clublead.common.client.ClientInfoUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.TimeZone;

public final class DevInstallationInfoProvider implements InstallationInfoProvider {

    private final String clientCode = ClientInfoUtil.getMacAddress();

    public DevInstallationInfoProvider() {
    }

    @Override
    public Optional<InstallationInfo> get() {
        InstallationInfo installationInfo = new InstallationInfo(Optional.of(clientCode), InstallationType.CURRENT_USER,
                SimpleDate.getToday(TimeZone.getDefault()).add(TimeUnit.YEAR, 10), false, Optional.absent());
        return Optional.of(installationInfo);
    }
}
