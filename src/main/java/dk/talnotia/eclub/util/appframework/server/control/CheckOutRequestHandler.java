/*
 * Handles a check-out broadcast by removing the matching entry from the shared CheckInList on the
 * SWT display thread. The payload is a CheckInDTO used only for its person key.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.server.checkin.CheckInDTO;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.swt.central.CheckInList;

import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler listening for check-out on broadcast
 *
 */
public final class CheckOutRequestHandler implements ClientRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(CheckOutRequestHandler.class);

    @Override
    public ClientResponse handle(String messageId, ServerRequest request) {

        log.debug("Received check out message");
        final CheckInDTO checkInData = (CheckInDTO) request.getData();

        Display.getDefault().asyncExec(new Runnable() {

            @Override
            public void run(){

                List<CheckInDTO> checkInList = CheckInList.getInstance().getAll();
                // Matches on person key only and stops at the first hit, so at most one entry is
                // removed per message. A person with no entry leaves the list unchanged.
                for (CheckInDTO data : checkInList) {
                    if (data.getPersonKey().equals(checkInData.getPersonKey())) {
                        CheckInList.getInstance().remove(data);
                        break;
                    }
                }
            }
        });

        return null;
    }

}
