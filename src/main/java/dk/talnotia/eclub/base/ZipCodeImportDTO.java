/*
 * Serializable import batch of zip and city entries for one country id; the list is stored and
 * returned as the same reference, so later changes by the caller show through.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;
import java.util.List;

public final class ZipCodeImportDTO implements Serializable {

    private final String countryId;
    private final List<ZipCityDTO> zips;

    public ZipCodeImportDTO(final String countryId, final List<ZipCityDTO> zips) {
        this.countryId = countryId;
        this.zips = zips;
    }

    public String getCountryId() {
        return countryId;
    }

    public List<ZipCityDTO> getZips() {
        return zips;
    }

}
