package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import dk.talnotia.eclub.util.CountryCode;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * <pre>
decimal 4	hex 0x0004	0000 0000 0000 0100	0100	SSCD/TSE permanently out of service
decimal 8	hex 0x0008	0000 0000 0000 1000	0800	Subsequent (late) entry activated
decimal 16	hex 0x0010	0000 0000 0001 0000	1000	Monthly report due
 * </pre>
 *
 */
public interface ServiceStatus {

    String name();

    boolean isOperational();

    /**
     * One id can set several flags, so a list is returned. Only Austria and Germany are mapped;
     * any other country throws.
     */
    static @NonNull List<ServiceStatus> get(@NonNull CountryCode countryCode, long id) {
        if (countryCode == CountryCode.AUSTRIA) {
            return ServiceStatusAT.get(id);
        }

        if (countryCode == CountryCode.GERMANY) {
            return ServiceStatusDE.get(id);
        }

        throw new UnsupportedOperationException("Unsupported country code " + countryCode + "!");
    }
}
