/*
 * Plugs the e-invoice clearing house into the plugin framework. It hands out a new
 * EInvoiceConfiguration and, for each outgoing file, a new EInvoiceOutgoingFileHandler tied to the
 * file's serial id.
 */
package dk.talnotia.eclub.gl.payment.invoice.no.ehf;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EInvoicePlugin - see configuration
 */
public class EInvoicePlugin extends AbstractClearingHousePlugin {

	/**
	 * A shared UTF-8 charset that other classes can reach through this public constant.
	 */
	public static final Charset ENCODING = Charset.forName("UTF-8");

	private static final Logger LOG = LoggerFactory.getLogger( EInvoicePlugin.class );

	@Override
	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return new EInvoiceConfiguration();
	}

	@Override
	public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO chDo, int serialId) {
		// Only the serial id reaches the handler, and the clearing house argument is not used.
		return new EInvoiceOutgoingFileHandler(serialId);
	}





}
