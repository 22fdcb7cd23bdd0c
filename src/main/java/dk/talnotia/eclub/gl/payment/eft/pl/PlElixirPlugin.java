package dk.talnotia.eclub.gl.payment.eft.pl;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

/**
 * This is the ELIXIR plugin to the clearing house module of
 * Clublead. This plugin class is entirely stateless.
 */
public class PlElixirPlugin extends AbstractClearingHousePlugin {
    /**
     * The maximum number of characters in one line of the order-details field.
     */
    private final static int LINE_LENGTH = 35;

    /**
     * Get a file handler to handle an incomming clearing house file.
     * @param clearinghouse the clearing house the incoming file is send from.
     * @return an instance of PLElixirIncomingFileHandler.
     */
    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {

        return new PLElixirIncomingFileHandler(clearinghouse);
    }

    /**
     * Get a file handler to handle an outgoing payment request file.
     * @param clearinghouse the clearing house the outgoing file is send to.
     * @return an instance of PLElixirOutgoingFileHandler.
     */
    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // A new handler with its own provider is created for every file, which keeps the plugin
        // free of state.
        return new PLElixirOutgoingFileHandler(fileSerialNumber, (creditor, agreement, request, clPerson) -> {
            String nip = String.format("/NIP/%s", creditor.getCreditorFields().getValue(PLElixirConfiguration.NIP));
            String clubLeadIdentifier = String.format("/IDP/%s", agreement.getClubleadIdentifier());
            // Both parts are joined directly when they fit within one 35-character line, so
            // lengths 15 and 20 are joined, while 15 and 21 are separated by "|". Either form
            // still splits cleanly on "/IDP/" when the record reads the reference back.
            String formatPattern = (nip.length() + clubLeadIdentifier.length() <= LINE_LENGTH) ? "%s%s" : "%s|%s";
            return String.format(formatPattern, nip, clubLeadIdentifier);
        });
    }


    /**
     * Get the default clearing house configuration.
     * @return an instance of PLElixirConfiguration.
     */
    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new PLElixirConfiguration();
    }
}
