/*
 * Client exception for a duplicate campaign code; the code is kept in a field and embedded in the
 * message.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientException;

public class CampaignCodeExistsException extends ClientException {

    private final String code;
    
    public CampaignCodeExistsException(final String code) {
        super("The campaign code " + code + " is already existing!");
        this.code = code;
    }

}
