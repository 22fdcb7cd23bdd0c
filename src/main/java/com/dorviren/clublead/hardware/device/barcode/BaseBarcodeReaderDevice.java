/*
 * Turns text read by a barcode reader into listener events. Text handed to notifyListeners is
 * trimmed and reported as a device event. When personal-data checking is on, it is then tried as a
 * Swedish and then a Danish social security number, according to the center's country. A match
 * goes to the personal data listeners. Any other text, or a match while no personal data listener
 * is registered, goes to the ID listeners as a barcode or QR code read.
 */
package com.dorviren.clublead.hardware.device.barcode;

import com.dorviren.clublead.hardware.device.BaseDevice;
import com.dorviren.clublead.hardware.device.DeviceEvent;
import com.dorviren.clublead.hardware.device.DeviceEventSeverity;
import com.dorviren.clublead.hardware.device.idreader.IDDeviceListener;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReaderDevice;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataDeviceListener;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReadEvent;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReaderDevice;
import com.dorviren.clublead.util.qrcodes.DorvirenQRCodeFormatter;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.localization.SSNCheckerFactory;
import dk.talnotia.eclub.localization.SSNValidationResult;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseBarcodeReaderDevice extends BaseDevice implements IDReaderDevice, BarcodeScannerDevice, PersonalDataReaderDevice {

  /**
   * Hash sets, so a listener added twice is kept once and notified once per read, in no defined
   * order.
   */
  protected final Set<IDDeviceListener> idListeners = new HashSet<IDDeviceListener>();
  protected final Set<PersonalDataDeviceListener> personalDataListeners = new HashSet<PersonalDataDeviceListener>();

	@Override
	public final void addIDListener(IDDeviceListener listener) {
		idListeners.add(listener);
	}

	@Override
	public final void removeIDListener(IDDeviceListener listener) {
		idListeners.remove(listener);
	}

  @Override
  public final void addPersonalDataListener(PersonalDataDeviceListener listener) {
    personalDataListeners.add(listener);
  }

  @Override
  public final void removePersonalDataListener(PersonalDataDeviceListener listener){
    personalDataListeners.remove(listener);
  }

  protected final void notifyListeners(String data){
	  // Trimming first means the SSN validation and the QR prefix test both see the data without
	  // surrounding whitespace; null data throws a NullPointerException here.
	  data = data.trim();
	  
      signalEventListeners(new DeviceEvent(DeviceEventSeverity.INFO, "Received data", data));

      log.debug("checkForPersonalDataCard = {}", checkForPersonalDataCard);
    log.debug("personalDataListeners = {}", personalDataListeners);
    log.debug("idListeners = {}", idListeners);
    PersonalDataReadEvent personalDataReadEvent = null;
    // getCenter() must return a non-null center here, because both checks call getCountryInfo on
    // it; since a center's country id is either "SE" or "DK", at most one check can succeed.
    if(isCheckForPersonalDataCard()){
      personalDataReadEvent = checkSwedishDriverLicense(data, getCenter());
      if(personalDataReadEvent == null){
          personalDataReadEvent = checkDanishHealthCard(data, getCenter());        
      }
    }
    // A recognised SSN still falls through to the ID listeners when no personal data listener is
    // registered, so the scan is not dropped; for example, a valid Danish SSN scanned at a "DK"
    // center with only ID listeners produces a BARCODE ID event.
    if(personalDataReadEvent != null && !personalDataListeners.isEmpty()) {
      log.debug("triggering personalDataDeviceListeners");
      for (PersonalDataDeviceListener listener: personalDataListeners){
        listener.eventOccurred(personalDataReadEvent);
      }
    } else {
      IdentityMethod identityMethod = IdentityMethod.BARCODE;
      // Data that begins with the QR formatter's prefix is reported as a QR code read; everything
      // else stays a barcode read.
      if (data.startsWith(DorvirenQRCodeFormatter.getPrefix())) {
      	identityMethod = IdentityMethod.QRCODE;
      }

      IDReadEvent event = new IDReadEvent(this, identityMethod, null, data.trim());
      log.debug("triggering IDDeviceListeners");
      for (IDDeviceListener listener : idListeners) {
        listener.eventOccurred(event);
      }
    }
  }

  private PersonalDataReadEvent checkDanishHealthCard(String data, CenterInfo center) {
    // Returns null for centers without country info or outside Denmark, so the Danish SSN checker
    // runs only for "DK" centers.
    if(center.getCountryInfo() == null || !center.getCountryInfo().getId().equals("DK")){
        return null;
    }
    
    SSNValidationResult validationResult = SSNCheckerFactory.getInstance().getSSNChecker("DK").validate(data);
    // Only a successful validation produces an event, and the info event is signalled before the
    // SSN card is returned.
    if(validationResult.isOk()){
      signalEventListeners(new DeviceEvent(DeviceEventSeverity.INFO, "Identified as danish SSN"));
      return new PersonalDataReadEvent(this,new SsnDataCard(validationResult.getParsedSsn(), "DK"));
      
    } else {
        return null;
    }
  }

  private PersonalDataReadEvent checkSwedishDriverLicense(String data, CenterInfo center) {
    if(center.getCountryInfo() == null || !center.getCountryInfo().getId().equals("SE")){
        return null;
    }
    
    SSNValidationResult validationResult = SSNCheckerFactory.getInstance().getSSNChecker("SE").validate(data);
    if(validationResult.isOk()){
      signalEventListeners(new DeviceEvent(DeviceEventSeverity.INFO, "Identified as swedish SSN"));
      return new PersonalDataReadEvent(this,new SsnDataCard(validationResult.getParsedSsn(), "SE"));
      
    } else {
        return null;
    }
  }

  /**
   * Defaults to true, so SSN parsing runs unless it is switched off; when it is false, every scan
   * goes to the ID listeners.
   */
  private boolean checkForPersonalDataCard = true;

  public boolean isCheckForPersonalDataCard() {
    return checkForPersonalDataCard;
  }

  public void setCheckForPersonalDataCard(boolean checkForPersonalDataCard) {
    this.checkForPersonalDataCard = checkForPersonalDataCard;
  }
}
