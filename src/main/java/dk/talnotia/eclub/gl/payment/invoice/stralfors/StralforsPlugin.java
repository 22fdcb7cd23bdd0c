/*
 * Connects the Stralfors invoice path to the clearing-house plugin interface by handing out one
 * handler per kind of work. Only the two-argument getOutgoingPaymentFileHandler returns a handler:
 * a new StralforsOutFile built from the clearing house and file serial number. Every other handler
 * getter returns null, so callers must check for null before use. getClearingHouseConfiguration
 * builds a fresh StralforsConfiguration on each call, and a private AvtaleGiroPlugin subclass that
 * reports the NO_INV_STRALFORS type is created once per plugin instance.
 */
package dk.talnotia.eclub.gl.payment.invoice.stralfors;

import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseWebSignupHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestPartialUpdateOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ITransactionFeeHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryService;

import java.nio.charset.Charset;

public class StralforsPlugin implements IClearingHousePlugin
 {

    /**
     * Shared UTF-8 charset constant, resolved once when the class loads.
     */
    public static final Charset ENCODING = Charset.forName("UTF-8");
    
    /**
     * Inherits all AvtaleGiroPlugin behaviour and changes only the plugin type it reports.
     */
    private class AvtaleGiroStraalforsPlugin extends AvtaleGiroPlugin {
        public AvtaleGiroStraalforsPlugin() {
        }
        public ClearingHousePluginType getType() {
            return ClearingHousePluginType.NO_INV_STRALFORS;
        }
    }
    /**
     * Built once per StralforsPlugin, so it lives exactly as long as its enclosing plugin.
     */
    private final AvtaleGiroPlugin aftaleGiroPlugin = new AvtaleGiroStraalforsPlugin();

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        // Returns a new object on every call, so no configuration state is shared between callers.
        return new StralforsConfiguration();
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(final ClearingHouseDO clearinghouse) {
        // Returns null, so callers get no incoming-file handling from this plugin.
        return null;
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final ClearingHouseDO clearingHouse, 
                                                                       final int fileSerial) {
        // Each call yields a separate out-file handler; the serial number passed here is handed
        // straight to it.
        return new StralforsOutFile(clearingHouse, fileSerial);
    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(final ClearingHouseDO clearinghouse, 
                                                                           final int fileSerialNumber) {
        return null;
    }

    @Override
    public ClearingHouseWebSignupHandler getWebSignupHandler(final ClearingHouseDO clearinghouse) {
        return null;
    }

    @Override
    public ITransactionFeeHandler getTransactionFeeAPIHandler(final ClearingHouseDO clearinghouse) {
        return null;
    }

    @Override
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        return null;
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(final ClearingHouseDO clearinghouse) {
        return null;
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
        return null;
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(PaymentRequestDeliveryService service,
            ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Unlike the two-argument overload, this variant with a delivery service returns null.
        return null;
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(PaymentRequestDeliveryService service,
            ClearingHouseDO clearinghouse) {
        return null;
    }

    @Override
    public IPaymentRequestPartialUpdateOutFileHandler getOutgoingPartialUpdateHandler(ClearingHouseDO clearinghouse,
            int fileSerialNumber) {
        return null;
    }

    @Override
    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO clearinghouse) {
        return null;
    }
}
