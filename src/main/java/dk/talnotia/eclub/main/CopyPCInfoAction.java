/*
 * Gathers details about this client machine and copies them to the system clipboard as plain text.
 * run() reads the center name from DataCache, then asks the server for the client record, the
 * center's POS cash registers and the register assigned to this client. It formats everything into
 * one multi-line text through constructPCInfoResponse. Clipboard creation and writing are split
 * into package-private methods that can be overridden in the same package.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CopyPCInfoAction extends ClubLeadAction {
    private static final Logger logger = LoggerFactory.getLogger(CopyPCInfoAction.class);

    @Override
    public void run() {
        try {
            String centerName = DataCache.getCenterInfo().getName();

            ClientDTO clientDTO = FacadeFactory.getFacade(ClientFacade.class)
                    .getClientDTO(DataCache.getClientInstanceRef().getClient());

            // The center key is passed to the facade as an int.
            List<CashRegisterDTO> cashRegisterDTOs = FacadeFactory.getFacade(CashRegisterFacade.class)
                    .getAvailablePOSCashRegisters(DataCache.getClientInstanceRef().getCenter().getKey().toInt());

            Integer cashRegisterKey = FacadeFactory.getFacade(ClientFacade.class)
                    .getCashRegisterId(DataCache.getClientInstanceRef().getClient());

            StringBuilder cashRegisterInfo = new StringBuilder();
            // Registers are matched by id against the assigned key. For key 7 and a register named
            // "Front" the text becomes "7_Front". A null key or no match leaves the text empty,
            // which is later shown as "None".
            if (cashRegisterKey != null) {
                for (CashRegisterDTO cashRegisterDTO : cashRegisterDTOs) {
                    if (cashRegisterDTO.getKey().getId() == cashRegisterKey.intValue()) {
                        cashRegisterInfo.append(cashRegisterKey).append("_").append(cashRegisterDTO.getName());
                    }
                }
            }
            String result = constructPCInfoResponse(centerName, clientDTO, cashRegisterInfo.toString());
            logger.debug("Copy PC Info Result : {}", result);

            // This point is reached only when every lookup succeeded, so a failure leaves the
            // clipboard unchanged.
            Clipboard clipboard = createClipboard();
            setClipboardText(clipboard, result);

        } catch (Exception e) {
            logger.debug("Copy PC Info exception : {}", e.getMessage());
            SystemExceptionHandler.getSingleton().handleEx(e);
        }
    }

    /**
     * Publishes the text as the only content, using the plain-text transfer type.
     */
    void setClipboardText(Clipboard clipboard, String text) {
        clipboard.setContents(new Object[]{text}, new Transfer[]{TextTransfer.getInstance()});
    }

    Clipboard createClipboard() {
        // The clipboard is bound to the default display.
        return new Clipboard(Display.getDefault());
    }

    /**
     * Builds seven labelled lines separated by the platform line separator, with no separator
     * after the last line. A null client or null client info leaves the IP address, hostname,
     * username, Java and operating system values empty. A null client also leaves the client name
     * empty. An empty cash register text prints "None".
     */
    private String constructPCInfoResponse(String centerName, ClientDTO clientDTO, String cashRegisterInfo) {
        StringBuilder result = new StringBuilder();
        result.append("Center: ").append(centerName).append(System.lineSeparator());
        result.append("IP Address: ")
                .append((clientDTO != null && clientDTO.getClientInfo() != null) ? clientDTO.getClientInfo().getIpAddress() : "")
                .append(System.lineSeparator());
        result.append("Hostname: ")
                .append((clientDTO != null && clientDTO.getClientInfo() != null) ? clientDTO.getClientInfo().getHostname() : "")
                .append(System.lineSeparator());
        result.append("Username: ")
                .append((clientDTO != null && clientDTO.getClientInfo() != null) ? clientDTO.getClientInfo().getUsername() : "")
                .append(System.lineSeparator());
        result.append("Java Version: ")
                .append((clientDTO != null && clientDTO.getClientInfo() != null) ? clientDTO.getClientInfo().getJavaInfo() : "")
                .append(System.lineSeparator());
        result.append("Operating System: ")
                .append((clientDTO != null && clientDTO.getClientInfo() != null) ? clientDTO.getClientInfo().getOSInfo() : "")
                .append(System.lineSeparator());
        result.append("Client name: ").append(clientDTO != null ? clientDTO.getName() : "").append(System.lineSeparator());
        result.append("Cash register: ").append(cashRegisterInfo.isEmpty() ? "None" : cashRegisterInfo);

        return result.toString();
    }
}
