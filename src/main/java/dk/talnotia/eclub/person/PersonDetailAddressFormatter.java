/*
 * Builds a display string from an address record. It appends the c/o name, three address lines,
 * zip, zip name, county and country name, and skips any blank part. Every appended part is
 * prefixed by its separator and a tab. The zip name goes on the zip's line after a space, and
 * every other part starts a new line.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.util.AddressRecordDTO;

import org.apache.commons.lang.StringUtils;

/**
 * Formaterer addresser til en visning
 */
public class PersonDetailAddressFormatter {

    private final Global global;

    public PersonDetailAddressFormatter(Global global) {
        this.global = global;
    }
    
    public String asString(AddressRecordDTO addressRecordDTO) {

        String address = addAddressPartln("", addressRecordDTO.getCoName());
        address = addAddressPartln(address, addressRecordDTO.getAddress1());
        address = addAddressPartln(address, addressRecordDTO.getAddress2());
        address = addAddressPartln(address, addressRecordDTO.getAddress3());
        address = addAddressPartln(address, addressRecordDTO.getZip());
        address = addAddressPart(address, addressRecordDTO.getZipName());
        address = addAddressPartln(address, addressRecordDTO.getCounty());
        address = addAddressPartln(address, getCountryName(addressRecordDTO));
        return address;

    }


    private String getCountryName(AddressRecordDTO addressRecordDTO) {
        // The country field is resolved to its display name through the Global lookup.
        return global.getCountry(addressRecordDTO.getCountry()).getName();
    }

    private String addAddressPart(String address, String addressPart) {
        return addAddressPartln(address, addressPart, " ");
    }

    private String addAddressPartln(String address, String addressPart) {
        return addAddressPartln(address, addressPart, "\n");
    }

    /**
     * For a record with a blank c/o name, address1 "Main 1", zip "1000" and zip name "Town", the
     * result is "\n\tMain 1\n\t1000 \tTown", followed by any county and country lines. The leading
     * newline shows that the separator is also added before the first part.
     */
    private String addAddressPartln(String address, String addressPart, String separator) {
        if (StringUtils.isNotBlank(addressPart)) {
            return address + separator + "\t" + addressPart;
        } else {
            // Address part er tom, og der har derfor ikke været noget at tilføje
            return address;
        }
    }
}
