/*
 * Connects the SixSaferPay parts to the clearing-house framework. It returns the configuration,
 * the incoming result parser and the outgoing payment file writer. Each call creates a new
 * instance, so the counters and caches inside the handlers are never shared between files.
 * Outgoing agreement files are refused.
 */
package dk.talnotia.eclub.gl.payment.creditcard.sixsaferpay;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

import java.nio.charset.Charset;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SixSaferPayPlugin extends AbstractClearingHousePlugin {

  public static final Charset ENCODING = Charset.forName("UTF-8");
  private static final Logger LOG = LoggerFactory.getLogger(SixSaferPayPlugin.class);

  @Override
  public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
    return new SixSaferPayIncomingFileHandler();
  }

  @Override
  public IClearingHouseConfiguration getClearingHouseConfiguration() {
    return new SixSaferPayConfiguration();
  }

  @Override
  public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(
      ClearingHouseDO chDo, int serialId) {
    // Every call throws. No agreement file is ever produced, and the configuration's signup send
    // type is card capture.
    throw new EJBException("Outgoing agreement files not supported by SixSaferPayPlugin");
  }


  @Override
  public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(
      ClearingHouseDO chDo, int serialId) {
    // The clearing house argument is ignored. The serial ID only feeds the outgoing file name.
    return new SixSaferPayOutgoingPaymentFileHandler(serialId);
  }


}
