/*
 * Swedish Bankgirot clearing-house plugin. Incoming OCR payment files are read by the Bankgirot
 * incoming handler, references and creditor fields come from the Bankgirot configuration, and
 * outgoing payment requests reuse the zipped invoice print file writer. A fresh handler or
 * configuration object is created on each call.
 */
package dk.talnotia.eclub.gl.payment.invoice.se;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.invoice.InvoicePrintZippedOutFile;

import java.nio.charset.Charset;

public class InvoiceBankgirotPlugin extends AbstractClearingHousePlugin {

    /**
     * ISO-8859-1 is a charset every Java platform must support, so looking it up here cannot fail
     * at class load.
     */
    public static final Charset ENCODING = Charset.forName("ISO-8859-1");

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        return new BankgirotIncomingFileHandler();
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new BankgirotConfiguration();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        return new InvoicePrintZippedOutFile(clearinghouse, fileSerialNumber);
    }
}
