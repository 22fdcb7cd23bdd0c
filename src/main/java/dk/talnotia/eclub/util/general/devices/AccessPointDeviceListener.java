/*
 * Forwards ID reads from access point devices to the server's usage point facade and reports the
 * outcome. eventOccurred works out the read type, treating any unstated type as SWIPED.
 * sourceEvent then checks QR codes locally against a salted checker and sends an access-denied
 * gate command for bad ones; for other reads it calls the facade and either beeps on a null result
 * or passes a non-null one to the optional result listener. When a non-swipe read yields a person
 * and an action key, eventOccurred returns a result carrying UsagePointTimeUpdateInfo. The later
 * eventOccured callback with that info sources the event again and records the last usage time.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.CustomEventDeviceListener;
import com.dorviren.clublead.hardware.device.UsagePointTimeUpdateInfo;
import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.hardware.device.idreader.ExtendedIDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventType;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.GateControlData;
import com.dorviren.clublead.server.base.usage.ServerGateCommand;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;
import com.dorviren.clublead.util.qrcodes.CheckinQRCodeConfiguration;
import com.dorviren.clublead.util.qrcodes.DorvirenQRCodeFormatter;
import com.dorviren.clublead.util.qrcodes.QRCodeChecker;
import com.dorviren.clublead.util.qrcodes.QRCodeType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.jms.control.GateUtil;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens for ID read events on access point devices and sources them on the server.
 * Invalid QR codes are rejected with an access denied gate command.
 *
 */
public final class AccessPointDeviceListener implements UIControlIDDeviceListener, CustomEventDeviceListener<UsagePointTimeUpdateInfo> {

    private static final Logger log = LoggerFactory.getLogger(AccessPointDeviceListener.class);
    /**
     * Optional; when null, non-null server results are simply not reported anywhere.
     */
    private final AccessPointResultListener resultListener;

    /**
     * Constructor.
     * @param resultListener the result listener (can be null)
     */
    public AccessPointDeviceListener(final AccessPointResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Called for ID read events (through access point).
     * @param event the ID read event
     */
    @Override
    public IDReadEventResult eventOccurred(final IDReadEvent event) {
        // The type decides whether a successful result is delayed: SWIPED reads, including every
        // non-extended event, are never returned as a time-update result.
        IDReadEventType eventType = determineEventType(event);
        UsageResultDTO result = sourceEvent(event, eventType);
        // All four conditions must hold, e.g. a non-swipe read whose result has a person and
        // action key yields a result wrapping both keys and the original event; a rejected QR code
        // gives null and falls through to HANDLED.
        if (result != null && result.getPerson() != null && result.getActionKey() != null && eventType != IDReadEventType.SWIPED) {
            UsagePointTimeUpdateInfo updateInfo = new UsagePointTimeUpdateInfo(result.getPerson().getKey(), result.getActionKey(), event);
            return new IDReadEventResult(updateInfo);
        }
        return IDReadEventResult.HANDLED; //Do nothing NOTE: Only delays events if successful sourcing.
    }

    @Override
    public void eventOccured(final UsagePointTimeUpdateInfo updateInfo) {
        // Called back with the info built in eventOccurred, so the same event is sourced a second
        // time before the last usage time is updated.
        IDReadEvent event = updateInfo.getEvent();
        IDReadEventType eventType = determineEventType(event);
        sourceEvent(event, eventType);

        // The facade is obtained and released with the same false flag, and release sits in
        // finally so it happens even when the update throws; EJB failures are only logged.
        UsagePointFacade usagePointFacade = FacadeFactory.getFacade(UsagePointFacade.class, false);
        try {
            usagePointFacade.updateLastUsageTime(updateInfo.getPersonKey(), updateInfo.getUsagePointActionKey());
        } catch (EJBException ejbe) {
            log.error(ejbe.toString(), ejbe);
        } finally {
            FacadeFactory.releaseFacade(usagePointFacade, false);
        }
    }

    private IDReadEventType determineEventType(final IDReadEvent event) {
        // Plain IDReadEvent instances, and extended events without a type, fall back to SWIPED.
        IDReadEventType eventType = IDReadEventType.SWIPED; //Assume SWIPED by default
        if (event instanceof ExtendedIDReadEvent) {
            ExtendedIDReadEvent extendedEvent = (ExtendedIDReadEvent) event;
            if (extendedEvent.getEventType() != null) {
                eventType = extendedEvent.getEventType();
            }
        }
        return eventType;
    }

    private UsageResultDTO sourceEvent(final IDReadEvent event, final IDReadEventType eventType) {
        if (log.isDebugEnabled()) {
            log.debug("Event received: " + event.toString());
        }

        int id = HardwareManager.getInstance().getDeviceConfiguration(event.getSource()).getId();
        String subId = null;
        String pincode = null;
        if (event instanceof ExtendedIDReadEvent) {
            ExtendedIDReadEvent extendedEvent = (ExtendedIDReadEvent) event;
            subId = extendedEvent.getSubId();
            pincode = extendedEvent.getPincode();
        }

        String code = event.getId();
        if (event.getIdType() == IdentityMethod.QRCODE) {
            CenterInfo center = FrontControl.getApplicationResources().getLocalCenter();
            String salt = getSalt(code, center);
            QRCodeChecker instance = new QRCodeChecker(salt);
            boolean validQRCode = instance.validateQRCode(code);
            // A failed check denies access at the gate and returns null without contacting the
            // usage point facade, so no beep and no result listener call follow.
            if (!validQRCode) {
                sendAccessDeniedGateCommand(code, id, subId);
                return null;
            }
        }

        UsagePointFacade usagePointFacade = FacadeFactory.getFacade(UsagePointFacade.class, false);
        UsageResultDTO result = null;
        try {
            // missed is true whenever the event carries a time, or when it came from the
            // OCTOCOPLER device part even without a time.
            boolean missed = (event.getTime() != null) || event.getCustomDevicePart() == CustomDevicePart.OCTOCOPLER;
            result = usagePointFacade.sourceEvent(id, subId, event.getIdType(), code, event.getTime(), missed, pincode, eventType, event.getCustomDevicePart(), UsageOrigin.ONLINE);
            // A null result from the facade gets a detailed error log for Apple and Google passes,
            // and every null result triggers a beep.
            if (result == null) {
                // LOG DETAILED INFO WHEN SMART_PASSES FAIL
                if (event.getIdType() == IdentityMethod.APPLE_PASS || event.getIdType() == IdentityMethod.GOOGLE_PASS) {
                    log.error("[SMART_PASS_ACCESS] Access DENIED - SourceEvent returned NULL. IdMethod: {}, Code: {}, DeviceId: {}, SubId: {}. " +
                            "Check server logs for [SMART_PASS_ACCESS] entries to see why identifier was not found.",
                            event.getIdType().getExternalName(), code, id, subId);
                }
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        Display.getDefault().beep();
                    }
                });
            } else if (resultListener != null) {
                // The listener sees only non-null results, and only when one was supplied to the
                // constructor.
                resultListener.resultReturned(result);
            }
        } catch (EJBException ejbe) {
            log.error(ejbe.toString(), ejbe);
        } catch (ClientException ce) {
            log.error(ce.toString(), ce);
        } finally {
            FacadeFactory.releaseFacade(usagePointFacade, false);
        }

        return result;
    }

    /**
     * Codes starting with the formatter prefix, check-in type prefix and delimiter joined together
     * use the center's check-in QR configuration salt; every other code uses the center's general
     * QR code salt.
     */
    private String getSalt(final String code, final CenterInfo center) {
        if (code.startsWith(
                DorvirenQRCodeFormatter.getPrefix() + QRCodeType.CHECKIN.getPrefix() + DorvirenQRCodeFormatter.getDelimiter())) {
            CheckinQRCodeConfiguration config = SystemPropertyProviderUtil.getValue(SystemPropertyKey.CHECKIN_QRCODE_CONFIGURATION, center);
            return config.getSalt();
        }

        return SystemPropertyProviderUtil.getValue(SystemPropertyKey.QRCODE_SALT, center);
    }

    private void sendAccessDeniedGateCommand(final String eventId, final int deviceId, final String deviceSubId) {
        // The command carries the scanned code and false, with its other fields null or absent,
        // and is routed through GateUtil to the device and sub id that produced the read.
        ServerGateCommand accessDeniedCommand = new ServerGateCommand(eventId, false, null, Optional.absent(), null, Optional.absent());
        GateUtil.processGateControlData(new GateControlData(deviceId, deviceSubId, accessDeniedCommand));
    }

    @Override
    public Control getControl() {
        return null;  // We always want this to receive the id read events from the access point.
                      // the access point device is by nature a daemon, that should only react to outside input.
    }
}
