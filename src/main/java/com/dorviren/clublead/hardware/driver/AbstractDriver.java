/*
 * Supplies default Driver behaviour for concrete drivers to override: no installers, no
 * initialization work, no required licenses, and support limited by default to normal and kiosk
 * clients on the Windows platforms. supports combines the client-type check with the operating
 * system and architecture check, so both must pass for a driver to count as applicable.
 */
package com.dorviren.clublead.hardware.driver;

import com.dorviren.clublead.client.ClientPlatform;
import com.dorviren.clublead.client.OperatingSystem;
import com.dorviren.clublead.client.SystemArchitecture;
import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.LicenseType;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractDriver implements Driver {

    @Override
    public List<? extends Installer> getInstallers() {
        return Collections.emptyList();
    }

    @Override
    public void initialize() {
    }

    /**
     * Override if some licenses are needed to run this driver.
     */
    @Override
    public List<LicenseType> getRequiredLicenses() {
        return Collections.emptyList();
    }

    /**
     * Override to widen or narrow the accepted client types; supports rejects any client type
     * missing from this set.
     */
    protected Set<ClientType> getClientTypes() {
        return EnumSet.of(ClientType.CLIENT, ClientType.KIOSK);
    }

    protected SupportedPlatforms getSupportedPlatforms() {
        return SupportedPlatforms.WINDOWS;
    }

    @Override
    public boolean supports(ClientPlatform clientPlatform) {
        return supportsClientType(clientPlatform.getClientType()) && supportsPlatform(
            clientPlatform.getOperatingSystem(), clientPlatform.getSystemArchitecture());
    }

    private boolean supportsClientType(ClientType clientType) {
        return getClientTypes().contains(clientType);
    }

    private boolean supportsPlatform(OperatingSystem os, SystemArchitecture arch) {
        return getSupportedPlatforms().isPlatformSupported(os, arch);
    }

    @Override
    public String toString() {
        // Uses the concrete class name, so log lines identify the actual driver rather than this
        // base class.
        return getClass().getName();
    }

}
