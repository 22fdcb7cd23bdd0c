/*
 * Gives static, stateless access to the devices held by the HardwareManager singleton: each lookup
 * asks the manager for devices of one class, optionally narrowed by device ids or by a state. On
 * top of these lookups sit helpers that pick a default device, test credit card terminals for
 * refund support, and attach or detach listeners across a whole device class. Other helpers list
 * and run a device's named commands, and read gate and reader sub-ids from a driver class.
 * Listeners are attached only to devices that are STARTED at the moment of the call, while removal
 * goes to every device of the class. As a result, a listener added while a device was started is
 * still removed after that device stops.
 */
package com.dorviren.clublead.hardware;

import static com.dorviren.clublead.hardware.HardwareManager.getInstance;
import static com.dorviren.clublead.hardware.device.DeviceState.STARTED;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceCommand;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.SubIdDescriptor;
import com.dorviren.clublead.hardware.device.barcode.BarcodeScannerDevice;
import com.dorviren.clublead.hardware.device.bodyanalyzer.BodyAnalyzerDevice;
import com.dorviren.clublead.hardware.device.cardprinter.CardPrinterDevice;
import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterControlDevice;
import com.dorviren.clublead.hardware.device.creditcardreader.CreditCardDeviceListener;
import com.dorviren.clublead.hardware.device.creditcardreader.CreditCardReaderDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.drawer.DrawerDevice;
import com.dorviren.clublead.hardware.device.externalassigner.ExternalAssignerDevice;
import com.dorviren.clublead.hardware.device.gate.GateDevice;
import com.dorviren.clublead.hardware.device.idreader.IDDeviceListener;
import com.dorviren.clublead.hardware.device.idreader.IDReaderDevice;
import com.dorviren.clublead.hardware.device.locker.LockerDevice;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataDeviceListener;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReaderDevice;
import com.dorviren.clublead.hardware.device.phoneSystem.GenericPhoneSystemDevice;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterDevice;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutDevice;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.hardware.device.signature.SignatureDevice;
import com.dorviren.clublead.hardware.device.vending.VendingDevice;
import com.dorviren.clublead.hardware.device.webcam.WebcamDevice;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.ParentDriver;
import com.dorviren.clublead.hardware.ps2.PS2Device;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.qrcodes.QRCodeScannerDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HardwareUtil {
    private static final Logger log = LoggerFactory.getLogger(HardwareUtil.class);

    /**
     * Private so the class is reached only through its static methods.
     */
    private HardwareUtil() {
    }

    /**
     * Returns the first STARTED cash register control in the manager's order, or null when none is
     * started.
     */
    public static CashRegisterControlDevice getDefaultCashRegisterControl() {
        return getDefaultDevice(getCashRegisterControls());
    }

    public static WebcamDevice getDefaultWebcam() {
        return getDefaultDevice(getWebcams());
    }

    public static BodyAnalyzerDevice getDefaultBodyAnalyzer() {
        return getDefaultDevice(getBodyAnalyzers());
    }

    /**
     * True when at least one credit card terminal is STARTED; the manager applies the state
     * filter, so terminals in any other state do not count.
     */
    public static boolean hasUseableCreditCardTerminal() {
        return !getCreditCardTerminals(STARTED).isEmpty();
    }

    /**
     * Stops at the first started terminal that reports refund support, so later terminals are not
     * asked; gives false when no terminal is started.
     */
    public static boolean hasCreditCardTerminalThatSupportsRefund() {
        for (final CreditCardTerminalDevice terminal : getCreditCardTerminals(STARTED)) {
            if (terminal.isRefundSupported()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Collects every started terminal that reports refund support into a new list in the manager's
     * order; the list is empty, not null, when there are none.
     */
    public static List<CreditCardTerminalDevice> getCreditCardTerminalsThatSupportRefund() {
        List<CreditCardTerminalDevice> terminalsThatSupportRefund = Lists.newArrayList();

        for (final CreditCardTerminalDevice terminal : getCreditCardTerminals(STARTED)) {
            if (terminal.isRefundSupported()) {
                terminalsThatSupportRefund.add(terminal);
            }
        }

        return terminalsThatSupportRefund;
    }

    /**
     * Registers the listener with each ID reader that is STARTED right now; a reader that starts
     * later does not get it unless this is called again. Calling twice hands the listener to a
     * running reader twice.
     */
    public static void addIDListener(final IDDeviceListener listener) {
        final Collection<IDReaderDevice> devices = getIDReaders();
        for (IDReaderDevice readerDevice : devices) {
            if (readerDevice.getState() == STARTED) {
                readerDevice.addIDListener(listener);
            }
        }
    }

    /**
     * Same as the one-argument form, but only over the readers the manager selects by the given
     * ids; the STARTED check still applies, so a listed reader that is not started is skipped.
     */
    public static void addIDListener(final IDDeviceListener listener, Collection<Integer> deviceIds) {
        final Collection<IDReaderDevice> devices = getIDReaders(deviceIds);
        for (IDReaderDevice readerDevice : devices) {
            if (readerDevice.getState() == STARTED) {
                readerDevice.addIDListener(listener);
            }
        }
    }

    /**
     * Detaches from every ID reader whatever its state, so a listener attached while a reader was
     * started is removed even if it has stopped since. Only the unfiltered set is walked, and it
     * also covers readers that were targeted by the id-based add.
     */
    public static void removeIDListener(final IDDeviceListener listener) {
        final Collection<IDReaderDevice> devices = getIDReaders();
        for (IDReaderDevice readerDevice : devices) {
            readerDevice.removeIDListener(listener);
        }
    }

    /**
     * Barcode scanners take the same IDDeviceListener type as ID readers, so one listener object
     * can be registered with both kinds of device; only STARTED scanners receive it.
     */
    public static void addBarcodeScannerListener(final IDDeviceListener listener) {
        final Collection<BarcodeScannerDevice> devices = getBarcodeScanners();
        for (BarcodeScannerDevice scannerDevice : devices) {
            if (scannerDevice.getState() == STARTED) {
                scannerDevice.addIDListener(listener);
            }
        }
    }

    /**
     * Detaches from all barcode scanners regardless of state, matching the started-only add.
     */
    public static void removeBarcodeScannerListener(final IDDeviceListener listener) {
        final Collection<BarcodeScannerDevice> devices = getBarcodeScanners();
        for (BarcodeScannerDevice scannerDevice : devices) {
            scannerDevice.removeIDListener(listener);
        }
    }

    /**
     * QR code scanners also take an IDDeviceListener; only the ones STARTED at call time receive
     * it.
     */
    public static void addQRCodeScannerListener(final IDDeviceListener listener) {
        final Collection<QRCodeScannerDevice> devices = getQRCodeScanners();
        for (QRCodeScannerDevice scannerDevice : devices) {
            if (scannerDevice.getState() == STARTED) {
                scannerDevice.addIDListener(listener);
            }
        }
    }

    /**
     * Detaches from every QR code scanner regardless of state.
     */
    public static void removeQRCodeScannerListener(final IDDeviceListener listener) {
        final Collection<QRCodeScannerDevice> devices = getQRCodeScanners();
        for (QRCodeScannerDevice scannerDevice : devices) {
            scannerDevice.removeIDListener(listener);
        }
    }

    /**
     * Only STARTED shortcut devices get the listener; a device that starts later needs another
     * call.
     */
    public static void addShortcutListener(final ShortcutListener listener) {
        final Collection<ShortcutDevice> devices = getShortcuts();
        for (ShortcutDevice device : devices) {
            if (device.getState() == STARTED) {
                device.addShortcutListener(listener);
            }
        }
    }

    /**
     * Removal ignores state, so it also reaches shortcut devices that stopped after the listener
     * was added.
     */
    public static void removeShortcutListener(final ShortcutListener listener) {
        final Collection<ShortcutDevice> devices = getShortcuts();
        for (ShortcutDevice device : devices) {
            device.removeShortcutListener(listener);
        }
    }

    /**
     * Only personal data readers that are STARTED at call time receive the listener.
     */
    public static void addPersonalDataListener(final PersonalDataDeviceListener listener) {
        final Collection<PersonalDataReaderDevice> devices = getPersonalDataReaders();
        for (PersonalDataReaderDevice readerDevice : devices) {
            if (readerDevice.getState() == STARTED) {
                readerDevice.addPersonalDataListener(listener);
            }
        }
    }

    /**
     * Restricts the add to the readers the manager matches by id, still skipping any that are not
     * started.
     */
    public static void addPersonalDataListener(final PersonalDataDeviceListener listener, Collection<Integer> deviceIds) {
        final Collection<PersonalDataReaderDevice> devices = getPersonalDataReaders(deviceIds);
        for (PersonalDataReaderDevice readerDevice : devices) {
            if (readerDevice.getState() == STARTED) {
                readerDevice.addPersonalDataListener(listener);
            }
        }
    }

    /**
     * Detaches from every personal data reader, including those reached through the id-based add.
     */
    public static void removePersonalDataListener(final PersonalDataDeviceListener listener) {
        final Collection<PersonalDataReaderDevice> devices = getPersonalDataReaders();
        for (PersonalDataReaderDevice readerDevice : devices) {
            readerDevice.removePersonalDataListener(listener);
        }
    }

    /**
     * Only credit card readers that are STARTED at call time receive the listener.
     */
    public static void addCreditCardListener(final CreditCardDeviceListener listener) {
        final Collection<CreditCardReaderDevice> devices = getCreditCardReaders();
        for (CreditCardReaderDevice readerDevice : devices) {
            if (readerDevice.getState() == STARTED) {
                readerDevice.addCreditCardListener(listener);
            }
        }
    }

    /**
     * Id-restricted form of the add; a matching reader that is not started is skipped.
     */
    public static void addCreditCardListener(final CreditCardDeviceListener listener, Collection<Integer> deviceIds) {
        final Collection<CreditCardReaderDevice> devices = getCreditCardReaders(deviceIds);
        for (CreditCardReaderDevice readerDevice : devices) {
            if (readerDevice.getState() == STARTED) {
                readerDevice.addCreditCardListener(listener);
            }
        }
    }

    /**
     * Detaches from all credit card readers regardless of state or of which add was used.
     */
    public static void removeCreditCardListener(final CreditCardDeviceListener listener) {
        final Collection<CreditCardReaderDevice> devices = getCreditCardReaders();
        for (CreditCardReaderDevice readerDevice : devices) {
            readerDevice.removeCreditCardListener(listener);
        }
    }

    /**
     * First STARTED signature device in the manager's order, or null when none is started.
     */
    public static SignatureDevice getDefaultSignatureDevice() {
        return getDefaultDevice(getSignatureDevices());
    }

    /**
     * True exactly when at least one signature device is STARTED, because the default lookup
     * returns null only in that case.
     */
    public static boolean isSignatureDeviceAvailable() {
        return getDefaultSignatureDevice() != null;
    }

    /**
     * Picks the first device in list order whose state is STARTED, so the manager's ordering
     * decides which device counts as the default. Example: for [webcam A not started, webcam B
     * STARTED, webcam C STARTED] it returns B. For an empty list, or one with no started device,
     * it returns null, which callers must handle.
     */
    private static <I extends Device> I getDefaultDevice(List<I> devices) {
        for (I device : devices) {
            if (device.getState() == STARTED) {
                return device;
            }
        }

        return null;
    }

    /**
     * The lookups from here on delegate to the HardwareManager singleton by device class. The id
     * overloads narrow the result to the given device ids, and the state overloads to one
     * DeviceState, with the filtering done in the manager.
     */
    public static List<IDReaderDevice> getIDReaders() {
        return getInstance().getDevices(IDReaderDevice.class);
    }

    public static List<IDReaderDevice> getIDReaders(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(IDReaderDevice.class, deviceIds);
    }

    public static List<VendingDevice> getVendingDevices() {
        return getInstance().getDevices(VendingDevice.class);
    }

    public static List<VendingDevice> getVendingDevices(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(VendingDevice.class, deviceIds);
    }

    public static List<BarcodeScannerDevice> getBarcodeScanners() {
        return getInstance().getDevices(BarcodeScannerDevice.class);
    }

    public static List<QRCodeScannerDevice> getQRCodeScanners() {
        return getInstance().getDevices(QRCodeScannerDevice.class);
    }

    public static List<BarcodeScannerDevice> getBarcodeScanners(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(BarcodeScannerDevice.class, deviceIds);
    }

    public static List<CreditCardTerminalDevice> getCreditCardTerminals() {
        return getInstance().getDevices(CreditCardTerminalDevice.class);
    }

    /**
     * Used with STARTED by the refund and usability checks above.
     */
    public static List<CreditCardTerminalDevice> getCreditCardTerminals(DeviceState state) {
        return getInstance().getDevices(CreditCardTerminalDevice.class, state);
    }

    public static List<CashRegisterControlDevice> getCashRegisterControls() {
        return getInstance().getDevices(CashRegisterControlDevice.class);
    }

    public static List<CreditCardTerminalDevice> getCreditCardTerminals(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(CreditCardTerminalDevice.class, deviceIds);
    }

    public static List<ShortcutDevice> getShortcuts() {
        return getInstance().getDevices(ShortcutDevice.class);
    }

    public static List<ShortcutDevice> getShortcuts(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(ShortcutDevice.class, deviceIds);
    }

    public static List<LockerDevice> getLockers() {
        return getInstance().getDevices(LockerDevice.class);
    }

    public static List<LockerDevice> getLockers(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(LockerDevice.class, deviceIds);
    }

    public static List<PersonalDataReaderDevice> getPersonalDataReaders() {
        return getInstance().getDevices(PersonalDataReaderDevice.class);
    }

    public static List<PersonalDataReaderDevice> getPersonalDataReaders(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(PersonalDataReaderDevice.class, deviceIds);
    }

    public static List<GateDevice> getGates() {
        return getInstance().getDevices(GateDevice.class);
    }

    public static List<GateDevice> getGates(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(GateDevice.class, deviceIds);
    }

    public static List<DrawerDevice> getDrawers() {
        return getInstance().getDevices(DrawerDevice.class);
    }

    public static List<DrawerDevice> getDrawers(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(DrawerDevice.class, deviceIds);
    }

    /**
     * Printers are looked up only by state, or by ids for receipt printers; no unfiltered form is
     * offered here.
     */
    public static List<CardPrinterDevice> getCardPrinters(DeviceState state) {
        return getInstance().getDevices(CardPrinterDevice.class, state);
    }

    public static List<ReceiptPrinterDevice> getReceiptPrinters(DeviceState state) {
        return getInstance().getDevices(ReceiptPrinterDevice.class, state);
    }

    public static List<ReceiptPrinterDevice> getReceiptPrinters(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(ReceiptPrinterDevice.class, deviceIds);
    }

    public static List<CreditCardReaderDevice> getCreditCardReaders() {
        return getInstance().getDevices(CreditCardReaderDevice.class);
    }

    public static List<CreditCardReaderDevice> getCreditCardReaders(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(CreditCardReaderDevice.class, deviceIds);
    }

    public static List<PS2Device> getPS2Devices() {
        return getInstance().getDevices(PS2Device.class);
    }

    public static List<PS2Device> getPS2Devices(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(PS2Device.class, deviceIds);
    }

    public static List<WebcamDevice> getWebcams() {
        return getInstance().getDevices(WebcamDevice.class);
    }

    public static List<WebcamDevice> getWebcams(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(WebcamDevice.class, deviceIds);
    }

    public static List<BodyAnalyzerDevice> getBodyAnalyzers() {
        return getInstance().getDevices(BodyAnalyzerDevice.class);
    }

    public static List<BodyAnalyzerDevice> getBodyAnalyzers(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(BodyAnalyzerDevice.class, deviceIds);
    }

    public static List<SignatureDevice> getSignatureDevices() {
        return getInstance().getDevices(SignatureDevice.class);
    }

    public static List<SignatureDevice> getSignatureDevices(Collection<Integer> deviceIds) {
        return getInstance().getDevicesWithIds(SignatureDevice.class, deviceIds);
    }

    public static List<GenericPhoneSystemDevice> getPhoneSystemDevices() {
        return getInstance().getDevices(GenericPhoneSystemDevice.class);
    }

    public static List<ExternalAssignerDevice> getExternalAssignerDevices() {
        return getInstance().getDevices(ExternalAssignerDevice.class);
    }

    /**
     * Gives the names of the device's commands in the order the device returns them, keeping any
     * duplicate names; an id the manager does not resolve yields an empty list rather than null.
     */
    public static List<String> getCommandNames(int deviceId) {
        List<String> commandNames = new ArrayList<String>();

        Device device = getInstance().getDeviceById(deviceId);

        if (device != null) {
            Collection<? extends DeviceCommand> commands = device.getCommands();

            for (DeviceCommand deviceCommand : commands) {
                commandNames.add(deviceCommand.getName());
            }
        }

        return commandNames;
    }

    /**
     * Runs every command whose name equals commandName, not just the first, and does nothing when
     * none matches. The id must resolve to a device, because the lookup result is used directly
     * without the null check that getCommandNames makes.
     */
    public static void executeCommand(int deviceId, String commandName) {
        Device device = getInstance().getDeviceById(deviceId);
        Collection<? extends DeviceCommand> commands = device.getCommands();

        for (DeviceCommand command : commands) {
            // Comparison is case-sensitive and calls equals on the command's own name, so a null
            // commandName simply matches nothing.
            if (command.getName().equals(commandName)) {
                command.execute();
            }
        }
    }

    /**
     * Creates a short-lived driver instance only to read its sub-ids, which requires the driver
     * class to have an accessible no-argument constructor. A ParentDriver yields its gate ids and
     * reader ids; any other driver yields two empty lists.
     */
    public static SubIdDescriptor getSubIds(Class<? extends Driver> driverClass) {
        try {
            Driver driver = driverClass.newInstance();
            if (driver instanceof ParentDriver) {
                return new SubIdDescriptor(((ParentDriver) driver).getGateIds(), ((ParentDriver) driver).getReaderIds());
            } else {
                return new SubIdDescriptor(Collections.<String>emptyList(), Collections.<String>emptyList());
            }
        } catch (InstantiationException e) {
            throw new EJBException(e);
        } catch (IllegalAccessException e) {
            throw new EJBException(e);
        }
    }
}
