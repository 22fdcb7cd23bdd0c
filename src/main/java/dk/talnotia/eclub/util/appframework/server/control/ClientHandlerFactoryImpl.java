/*
 * Maps each ServerRequestType to the ClientRequestHandler that serves it on the client. Some types
 * get a new handler on every lookup. Others get a shared instance, so state held there persists
 * between requests, such as the listener registered on a progress handler. Handlers that need
 * client context read it from DataCache at lookup time. Types with no mapping log a warning and
 * yield null, and the factory itself is reached through getInstance.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.client.restart.ClientRestartActionProvider;
import com.dorviren.clublead.common.client.restart.RestartClientRequestHandler;

import dk.talnotia.eclub.util.appframework.server.BookingChangeHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.control.client.ClientHandlerFactory;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.server.RestartApplicationSelection;
import dk.talnotia.eclub.util.control.server.ServerRequestType;
import dk.talnotia.eclub.util.jms.MessagingSystemBrokenConnectionChecker;
import dk.talnotia.eclub.util.jms.control.AccessPointConfigurationRequestHandler;
import dk.talnotia.eclub.util.jms.control.DeviceCommandsClientRequestHandler;
import dk.talnotia.eclub.util.jms.control.DeviceControlClientRequestHandler;
import dk.talnotia.eclub.util.jms.control.DeviceEventLogClientRequestHandler;
import dk.talnotia.eclub.util.jms.control.DeviceExecuteCommandClientRequestHandler;
import dk.talnotia.eclub.util.jms.control.DriverPropertyValueClientRequestHandler;
import dk.talnotia.eclub.util.jms.control.GateRequestHandler;
import dk.talnotia.eclub.util.jms.control.LogClientRequestHandler;
import dk.talnotia.eclub.util.jms.control.PingClientRequestHandler;
import dk.talnotia.eclub.util.jms.control.RemoteVendingHandler;

import java.util.EnumSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClientHandlerFactoryImpl implements ClientHandlerFactory {
    private static final Logger log = LoggerFactory.getLogger(ClientHandlerFactoryImpl.class);

    /**
     * Created eagerly when the class loads and returned by getInstance, so every caller shares the
     * same factory.
     */
    private static final ClientHandlerFactory INSTANCE = new ClientHandlerFactoryImpl();

    /**
     * Returns the handler for the given request type, or null if there is none.
     */
    @Override
    public ClientRequestHandler getHandler(ServerRequestType requestType) {
        // The debug message is concatenated on every lookup, even when debug logging is off.
        log.debug("Getting ClientRequestHandler for request of type " + requestType);
        if (requestType == ServerRequestType.PING) {
            return new PingClientRequestHandler();
        } else if (requestType == ServerRequestType.DEVICE_EVENT_LOG) {
            return new DeviceEventLogClientRequestHandler();
        } else if (requestType == ServerRequestType.DEVICE_COMMANDS) {
            return new DeviceCommandsClientRequestHandler();
        } else if (requestType == ServerRequestType.DEVICE_EXECUTE_COMMAND) {
            return new DeviceExecuteCommandClientRequestHandler();
        } else if (requestType == ServerRequestType.DEVICE_CONTROL) {
            // The feature resolver, client and platform are read from DataCache when the handler
            // is created, so each DEVICE_CONTROL lookup captures the client state of that moment.
            return new DeviceControlClientRequestHandler(DataCache.getFeatureResolver(), DataCache.getClientInstanceRef().getClient(), DataCache.getClientPlatform());
        } else if (requestType == ServerRequestType.LOG) {
            return new LogClientRequestHandler("client");
        } else if (requestType == ServerRequestType.LOGOUT) {
            return new LogoutClientRequestHandler();
        } else if (requestType == ServerRequestType.SHUTDOWN) {
            return new ShutdownClientRequestHandler();
        } else if (requestType == ServerRequestType.REINITIALIZE) {
            return new ReinitializeClientRequestHandler();
        } else if (requestType == ServerRequestType.DRIVER_PROPERTY_VALUES) {
            // Only the client's id is captured, at creation time.
            return new DriverPropertyValueClientRequestHandler(DataCache.getClientInstanceRef().getClient().getId());
        } else if (requestType == ServerRequestType.CLEAR_CACHE) {
            return new ClearCacheClientRequestHandler();
        } else if (requestType == ServerRequestType.ROLES_CHANGE) {
            return new RolesChangeRequestHandler();
        } else if (requestType == ServerRequestType.GATE) {
            return new GateRequestHandler();
        } else if (requestType == ServerRequestType.CHECK_IN) {
            return new CheckInRequestHandler();
        } else if (requestType == ServerRequestType.CHECK_OUT) {
            return new CheckOutRequestHandler();
        } else if (requestType == ServerRequestType.CENTER_CAPACITY_INFO) {
            // This handler is taken from its static INSTANCE field rather than a getInstance
            // method, but it is shared in the same way.
            return CenterCapacityInfoHandler.INSTANCE;
        } else if (requestType == ServerRequestType.USAGE) {
            return AccessResultHandler.getInstance();
        } else if (requestType == ServerRequestType.ACCESS_POINT_CONFIGURATION) {
            return new AccessPointConfigurationRequestHandler();
        } else if (requestType == ServerRequestType.EXCHANGED_FILE_PROGRESS) {
            // The exchanged-file, report and extract progress handlers must be the same objects
            // that the GUI registers its listener on. A new instance here would hold no listener
            // and would reply without ever reporting progress.
            return ExchangedFileProgressHandler.getInstance();
        } else if (requestType == ServerRequestType.CASH_REGISTER_STATE) {
            return new CashRegisterStateHandler();
        } else if (requestType == ServerRequestType.REPORT_PROGRESS) {
            return ReportProgressHandler.getInstance();
        } else if (requestType == ServerRequestType.EXTRACT_PROGRESS) {
            return ExtractProgressHandler.getInstance();
        } else if (requestType == ServerRequestType.BOOKING_CHANGE) {
            return BookingChangeHandler.getInstance();
        } else if (requestType == ServerRequestType.RESTART) {
            // A new restart handler is built on each lookup with a fresh action provider and the
            // set CLIENT_AND_KIOSK plus CLIENT_ONLY.
            return new RestartClientRequestHandler(
                    new ClientRestartActionProvider(),
                    EnumSet.of(RestartApplicationSelection.CLIENT_AND_KIOSK, RestartApplicationSelection.CLIENT_ONLY)
            );
        } else if (requestType == ServerRequestType.EXTERNAL_PAYMENT_TRANSACTION) {
            return ExternalPaymentTransactionHandler.getInstance();
        } else if (requestType == ServerRequestType.REMOTE_VENDING) {
        	return RemoteVendingHandler.getInstance();
        } else if (requestType == ServerRequestType.PING_CLIENT) {
            // PING_CLIENT is answered by the handler owned by the shared broken-connection checker
            // instead of one created here.
            return MessagingSystemBrokenConnectionChecker.getInstance().getClientRequestHandler();
        } else {
            log.warn("No handler found for request type " + requestType.name());
            // Callers must handle the null return, because there is no fallback handler.
            return null;
        }
    }

    /**
     * Gets the instance of the factory.
     *
     * @return the instance
     */
    public static ClientHandlerFactory getInstance() {
        // Always the same eagerly created instance.
        return INSTANCE;
    }
}
