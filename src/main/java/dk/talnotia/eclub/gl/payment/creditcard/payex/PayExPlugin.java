/*
 * Wires PayEx into the clearing-house plugin framework. It supplies the configuration, an incoming
 * response parser and an outgoing payment file builder, and returns null for agreement files,
 * refunds, web signup and API agreements. Every supported handler is a new instance per call, so
 * no state carries over between files.
 */
package dk.talnotia.eclub.gl.payment.creditcard.payex;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseWebSignupHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PayExPlugin extends AbstractClearingHousePlugin {
    public static final Charset ENCODING = Charset.forName("UTF-8");

    private static final Logger LOG = LoggerFactory.getLogger(PayExPlugin.class);

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        // A fresh handler gives each incoming file its own merchant creditor cache.
        return new PayExIncomingFileHandler();
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new PayExConfiguration();
    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO chDo, int serialId) {
        // Null means this plugin produces no outgoing agreement file; the same holds for the other
        // getters below that return null.
        return null;
    }

    @Override
    public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        return null;
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO chDo, int serialId) {
        // The serial id passed here becomes each request's batchId and part of the file reference.
        return new PayExOutgoingPaymentFileHandler(serialId);
    }

    @Override
    public ClearingHouseWebSignupHandler getWebSignupHandler(ClearingHouseDO clearinghouse) {
        return null;
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        return null;
    }
}
