package dk.talnotia.eclub.util.appframework.server.control;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusUpdateData;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.util.Objects;

import org.eclipse.swt.widgets.Display;

/**
 * Handler for listening for cash register state, keeping it up-to-date in the shop.
 *
 */
public class CashRegisterStateHandler implements ClientRequestHandler {

    @Override
    public ClientResponse handle(String messageId, ServerRequest request) {

        // The payload is captured now. The check against the selected register runs later on the
        // UI thread, against the selection current at that time.
        final CashRegisterStatusUpdateData data = (CashRegisterStatusUpdateData) request.getData();

        Display.getDefault().asyncExec(new Runnable() {

            @Override
            public void run() {
                // Check if it's the cash register this shop has selected that has changed state
                FederatedIntegerKey key = data.getKey();
                // Updates for any other register are ignored. If both ids are null they count as
                // equal.
                if (Objects.equals(DataCache.getShopConfiguration().getCashRegisterId(), key)) {
                    DataCache.setCashRegisterState(data.getState());
                }
            }
        });

        return null;
    }
}
