/*
 * Supplies the parts of the SEPA direct-debit clearing house: its configuration, the pain.002
 * reader for incoming status files, the pain.008 writer for payment requests, and the pain.001
 * writer for refunds. Each call creates a new instance.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.dd;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain001FileHandlerBase;

/**
 * ************************************* 
 * Clearing house plugin for SEPA-DD payments.
 * 
 */
public class SepaDDPlugin extends AbstractClearingHousePlugin {

  @Override
  public IClearingHouseConfiguration getClearingHouseConfiguration() {
    return new SepaDDConfiguration();
  }

  @Override
  public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
    return new SepaDDPain002FileHandler(clearinghouse);
  }

  @Override
  public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse,
      int fileSerialNumber) {
    // The clearing house argument is not passed on; only the file serial number reaches the
    // writer.
    return new SepaDDPain008FileHandler(fileSerialNumber);
  }

  @Override
  public IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO chDo, int serialId) {
    // Refunds go out as pain.001 credit transfers through the base handler, which, unlike the
    // payment writer, receives the clearing house.
    return new SepaPain001FileHandlerBase(serialId, chDo);
  }

}
