/*
 * Plugs the Dorviren CSV format into the clearing-house framework. It hands out a
 * DorvirenFormatConfiguration for settings and a DorvirenInFileHandler for incoming files. For
 * outgoing payment, partial-update and fallback cash-collection files it hands out a
 * DorvirenOutFileHandler. Nothing is cached, so each call yields a new object.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ICashCollectionFallbackClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFallbackCashCollectionRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestPartialUpdateOutFileHandler;

import java.nio.charset.Charset;

/**
 * All three outgoing handler methods build an DorvirenOutFileHandler, and each passes it only the
 * serial number it receives.
 */
public class DorvirenFormatPlugin extends AbstractClearingHousePlugin implements ICashCollectionFallbackClearingHousePlugin {
    /**
     * UTF-8 character set and CR LF line ending for Dorviren files, exposed as public constants.
     */
    public static final Charset ENCODING = Charset.forName("UTF-8");
    public static final String LINE_SEPARATOR = "\r\n";

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        // A new configuration on every call; it holds no state, so separate instances give
        // identical answers.
        return new DorvirenFormatConfiguration();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int serialId) {
        return new DorvirenOutFileHandler(serialId);
    }

    @Override
    public IPaymentRequestPartialUpdateOutFileHandler getOutgoingPartialUpdateHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        return new DorvirenOutFileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // Built with no arguments, so the incoming handler is set up the same way whichever
        // clearing house record is passed.
        return new DorvirenInFileHandler();
    }

    @Override
    public IFallbackCashCollectionRequestOutFileHandler getFallbackCachCollectionHandler(int serialNumber, PropertyConfiguration configuration) {
        return new DorvirenOutFileHandler(serialNumber);
    }
}
