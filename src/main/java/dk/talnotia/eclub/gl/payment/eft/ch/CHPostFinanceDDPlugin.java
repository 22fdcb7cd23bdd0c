/*
 * Wires the PostFinance direct-debit pieces into the clearing-house plugin framework. Each call
 * returns a new configuration, incoming file handler or outgoing payment file handler. The
 * outgoing handler carries the file serial number, which becomes its file reference. Outgoing
 * agreement files are refused with UnsupportedOperationException.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class CHPostFinanceDDPlugin extends AbstractClearingHousePlugin {

  @Override
  public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
    return new CHPostFinanceDDIncomingFileHandler();
  }

  @Override
  public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
    // The clearinghouse argument is passed along, but the handler keeps only the serial number.
    return new CHPostFinanceDDOutgoingFileHandler(clearinghouse, fileSerialNumber);
  }

  @Override
  public IClearingHouseConfiguration getClearingHouseConfiguration() {
    return new CHPostFinanceDDConfiguration();
  }

  @Override
  public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
    throw new UnsupportedOperationException("PostFinance does not use outgoing agreement files");
  }

}
