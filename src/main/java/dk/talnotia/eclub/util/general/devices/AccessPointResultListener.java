package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.server.base.usage.UsageResultDTO;

/**
 * Allows for importing result of sourced access point ID read events.
 *
 */
public interface AccessPointResultListener {

    /**
     * The result returned by the access point device.
     * @param usageIdResultDTO the result returned when the access point ID was sourced on the server side.
     */
    void resultReturned(final UsageResultDTO usageIdResultDTO);
}
