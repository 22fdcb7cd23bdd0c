/*
 * Handles a check-in broadcast by casting its payload to CheckInDTO and inserting it into the
 * shared CheckInList on the SWT display thread; it returns no response.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.server.checkin.CheckInDTO;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.swt.central.CheckInList;

import org.eclipse.swt.widgets.Display;

/**
 * Handler listening for check-in on broadcast
 *
 */
public final class CheckInRequestHandler implements ClientRequestHandler {

    @Override
    public ClientResponse handle(String messageId, ServerRequest request) {

        final CheckInDTO checkInData = (CheckInDTO) request.getData();

        // The insert is posted to the display thread, so handle returns before the list changes.
        Display.getDefault().asyncExec(new Runnable() {

            @Override
            public void run(){
                CheckInList list = CheckInList.getInstance();
                list.insert(checkInData);
            }
        });

        return null;
    }

}
