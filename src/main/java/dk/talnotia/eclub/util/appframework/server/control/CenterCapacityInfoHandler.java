/*
 * Delivers center capacity broadcasts to registered listeners on the SWT display thread. It drops
 * any message whose creation time is not later than that of the last message delivered.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import dk.talnotia.eclub.base.CenterCapacityInfoDTO;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.util.function.Consumer;

/**
 * Handler listening for CenterCapacityInfo on broadcast
 */
public class CenterCapacityInfoHandler extends BaseClientRequestHandler<CenterCapacityInfoListener> {

	/**
	 * Shared instance; listeners register on it.
	 */
	public static final CenterCapacityInfoHandler INSTANCE = new CenterCapacityInfoHandler();

    private CenterCapacityInfoHandler() {
    }

    /**
     * Creation time of the newest message passed to listeners; null until the first one arrives.
     */
    private Long lastDataCreationTime = null;

    /* (non-Javadoc)
	 * @see dk.talnotia.eclub.util.appframework.server.control.BaseClientRequestHandler#getListenerCallback(java.lang.String, dk.talnotia.eclub.util.control.server.ServerRequest)
	 */
	@Override
	public Consumer<CenterCapacityInfoListener> getListenerCallback(String messageId, ServerRequest request) {

        return new Consumer<CenterCapacityInfoListener>() {

            // Decided once per message so every listener gets the same outcome
            private Boolean isNewer = null;

            @Override
            public void accept(CenterCapacityInfoListener listener) {
                CenterCapacityInfoDTO data = (CenterCapacityInfoDTO) request.getData();
                Long currentRequestDataCreationTime = data.getCreationTimeStamp();
                if (isNewer == null) {
                    // Example: with last at 150, a message at 120 or 150 is dropped for every
                    // listener, while one at 180 passes and sets last to 180. With no listeners
                    // accept never runs, so last stays unchanged.
                    isNewer = lastDataCreationTime == null || lastDataCreationTime < currentRequestDataCreationTime;
                    if (isNewer) {
                        lastDataCreationTime = data.getCreationTimeStamp();
                    }
                }
                if (isNewer) {
                    listener.centerCapacityInfoChanged((CenterCapacityInfoDTO) request.getData());
                }
            }
        };
	}

}
