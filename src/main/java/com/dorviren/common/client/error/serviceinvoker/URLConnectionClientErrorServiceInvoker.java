/*
 * POSTs a client error's string form as UTF-8 plain text to a connection from the factory, with
 * the checksum in a custom header. Only HTTP 200 counts as success. Any other code, or any I/O
 * failure, becomes a ClientErrorServiceException. Once opened, the connection is disconnected on
 * every path.
 */
package com.dorviren.common.client.error.serviceinvoker;

import com.dorviren.common.clienterror.ClientError;
import com.dorviren.common.clienterror.ClientErrorChecksum;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class URLConnectionClientErrorServiceInvoker implements ClientErrorServiceInvoker {
    private static final Logger log = LoggerFactory.getLogger(URLConnectionClientErrorServiceInvoker.class);

    private final HTTPURLConnectionFactory connectionFactory;

    public URLConnectionClientErrorServiceInvoker(HTTPURLConnectionFactory connectionFactory) {
        this.connectionFactory = Objects.requireNonNull(connectionFactory);
    }
    
    @Override
    public void send(ClientError clientError, ClientErrorChecksum checksum) throws ClientErrorServiceException {
        try {
            log.debug("Reporting client error {}", clientError);
            HttpURLConnection connection = connectionFactory.open();
            try {
                connection.setInstanceFollowRedirects(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("X-Dorviren-Checksum", checksum.toString());
                connection.setRequestProperty("Content-Type", "text/plain; charset=\"UTF-8\"");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // Content-Length must count encoded bytes, not chars: a message of 5 chars holding
                // one 'é' encodes to 6 bytes.
                byte[] clientErrorBytes = clientError.toString().getBytes(StandardCharsets.UTF_8);
                connection.setRequestProperty("Content-Length", String.valueOf(clientErrorBytes.length));
                connection.connect();
                OutputStream out = connection.getOutputStream();
                out.write(clientErrorBytes);
                // The body is written and the stream closed before the response code is requested,
                // which waits for the server's reply.
                out.close();
                int responseCode = connection.getResponseCode();
                if (responseCode != 200) {
                    throw new ClientErrorServiceException(String.format("Bad response code %d", responseCode));
                } 
            } finally {
                // Runs on success, on a bad status and on an exception alike, releasing the
                // connection.
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new ClientErrorServiceException(e);
        }
    }

}
