/*
 * Delivers one client error with its checksum, failing with a checked ClientErrorServiceException.
 */
package com.dorviren.common.client.error.serviceinvoker;

import com.dorviren.common.clienterror.ClientError;
import com.dorviren.common.clienterror.ClientErrorChecksum;

public interface ClientErrorServiceInvoker {

    void send(ClientError clientError, ClientErrorChecksum checksum) throws ClientErrorServiceException;

}
