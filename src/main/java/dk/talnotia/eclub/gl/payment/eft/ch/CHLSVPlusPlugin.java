/*
 * Supplies the LSV+ clearing-house components that the plugin base class hands out: an incoming
 * file handler, an outgoing payment file handler and the configuration, each created anew on every
 * call. Outgoing agreement files are refused.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class CHLSVPlusPlugin extends AbstractClearingHousePlugin
{

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse)
    {
        return new CHLSVPlusIncomingFileHandler();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber)
    {
        // The file serial number is passed on unchanged, and the clearing house argument is not
        // used.
        return new CHLSVPlusOutgoingFileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration()
    {
        return new CHLSVPlusConfiguration();
    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Callers get an exception here, not null, so they must not ask this plugin for an
        // agreement file handler.
        throw new UnsupportedOperationException("LSV+ does not use outgoing agreement files");
    }
}
