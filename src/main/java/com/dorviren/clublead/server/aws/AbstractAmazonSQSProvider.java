/*
 * Pulls batches of messages from an Amazon SQS queue and turns each one into a request of type T
 * with the function given to the constructor. Subclasses handle the processing and supply each
 * request's receipt handle. initialize() must run first: it builds credentials from the
 * configuration, creates the client with a region derived from the configured URL, and takes the
 * queue name from the URL's last path segment. fetch, delete and process each call
 * checkInitialization first, so calling them earlier ends in a NullPointerException. fetch never
 * returns more than ten requests and returns an empty list on failure. delete and process are
 * separate calls.
 */
package com.dorviren.clublead.server.aws;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sqs.AmazonSQS;
import com.amazonaws.services.sqs.AmazonSQSClient;
import com.amazonaws.services.sqs.model.DeleteMessageRequest;
import com.amazonaws.services.sqs.model.Message;
import com.amazonaws.services.sqs.model.ReceiveMessageRequest;
import com.dorviren.clublead.common.base.util.aws.AWSUtils;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.AmazonSQSConfigurationDTO;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractAmazonSQSProvider<T> implements AmazonSQSProvider<T> {
    private final Logger log;
    /**
     * Amazon SQS accepts at most 10 messages per receive call; getMaxNumberOfMessagesToFetch caps
     * the configured value at this.
     */
    private static final int MAX_SUPPORTED_MESSAGES_PER_FETCH = 10;
    private final AmazonSQSConfigurationDTO configuration;
    /**
     * credentials, client and queue stay null until initialize() assigns them, and
     * checkInitialization relies on that to detect an uninitialized provider.
     */
    private AWSCredentials credentials;
    private AmazonSQS client;
    private String queue;
    private final Function<Message, T> messageToRequest;

    private static final String ERROR_NOT_INITIALIZED = "AmazonSQSProvider not initialized correctly";

    public AbstractAmazonSQSProvider(AmazonSQSConfigurationDTO configuration, final Function<Message, T> messageToRequest) {
        this.configuration = Preconditions.checkNotNull(configuration);
        this.messageToRequest = Preconditions.checkNotNull(messageToRequest);
        // The logger is obtained from getClass(), so it logs under the concrete subclass name.
        log = LoggerFactory.getLogger(getClass());
    }

    @Override
    public AmazonSQSProvider<T> initialize() {
        // The secret key is read from the configuration on every call through get(), not copied
        // when initialize runs.
        credentials = new AWSCredentials() {
            @Override
            public String getAWSSecretKey() {
                return configuration.getSecretKey().get();
            }

            @Override
            public String getAWSAccessKeyId() {
                return configuration.getAccessKey();
            }
        };

        client = new AmazonSQSClient(credentials);
        // The region is derived from the configured queue URL, so the client talks to the region
        // that hosts the queue.
        Regions regions = AWSUtils.getRegionsFromEndpoint(configuration.getUrl());
        log.debug("AmazonSQSProvider setting region to: {}", regions.getName());
        client.setRegion(Region.getRegion(regions));

        // The queue is the last path segment of the URL; for example, a path of /123/orders gives
        // "orders".
        queue = extractQueue();

        // Verifies that all three fields were set before this provider is returned for chaining.
        checkInitialization();
        log.debug("AmazonSQSProvider initialized: {}", configuration);

        return this;
    }

    @Override
    public Collection<T> fetch() {

        checkInitialization();

        try {
            // Client communication failures are logged and turned into an empty result, so a
            // polling caller simply gets nothing this round.
            return receiveMessagesFrom();
        } catch (AmazonClientException ex) {
            log.error("Caught an AmazonClientException, which means the client encountered "
                + "a serious internal problem while trying to communicate with SQS, such as not "
                + "being able to access the network. Error Message: " + ex.getMessage(), ex);
            return Collections.emptyList();
        }
    }

    protected void checkInitialization() {
        Preconditions.checkNotNull(credentials, ERROR_NOT_INITIALIZED);
        Preconditions.checkNotNull(client, ERROR_NOT_INITIALIZED);
        Preconditions.checkNotNull(queue, ERROR_NOT_INITIALIZED);
    }

    protected List<T> receiveMessagesFrom() {
        log.debug("Receiving messages from queue {}", queue);

        ReceiveMessageRequest receiveMessageRequest = new ReceiveMessageRequest(queue);
        // The batch size is the configured value capped at 10.
        receiveMessageRequest.setMaxNumberOfMessages(getMaxNumberOfMessagesToFetch());

        try {
            // Messages are converted on a parallel stream. A message whose conversion throws is
            // logged, mapped to null and then filtered out, so one bad message does not lose the
            // rest of the batch. Collecting to a list keeps the order in which the messages were
            // received.
            List<T> requests =
                client.receiveMessage(receiveMessageRequest).getMessages().parallelStream().map(msg -> {
                    try {
                        return messageToRequest.apply(msg);
                    } catch (Exception e) {
                        log.error("Unable to process message {}", msg, e);
                    }
                    return null;
                }).filter(Objects::nonNull).collect(Collectors.toList());

            if (log.isTraceEnabled()) {
                for (T request : requests) {
                    log.trace("Recieved request: {}", request);
                }
            }
            return requests;
        } catch (Exception e) {
            log.error("Error while receiving messages", e);
            return Collections.emptyList();
        }
    }

    /**
     * For example, a configured value of 25 logs a warning and returns 10, while 5 returns 5. Zero
     * or negative values pass through unchanged.
     */
    protected int getMaxNumberOfMessagesToFetch() {
        // Max number of messages per request is limited, force config to max
        if (configuration.getNumberOfMessagesToFetch() > MAX_SUPPORTED_MESSAGES_PER_FETCH) {
            log.warn(
                "Configured value for number of messages to fetch ({}) exceeds Amazon's max supported value of {}. Fetching using {} instead",
                configuration.getNumberOfMessagesToFetch(), MAX_SUPPORTED_MESSAGES_PER_FETCH, MAX_SUPPORTED_MESSAGES_PER_FETCH);
            return MAX_SUPPORTED_MESSAGES_PER_FETCH;
        }
        return configuration.getNumberOfMessagesToFetch();
    }

    /**
     * Only the text after the last '/' of the URL path is kept, so a path that ends in '/' gives
     * an empty name.
     */
    private String extractQueue() {
        try {
            URL uri = new URL(configuration.getUrl());
            String path = uri.getPath();
            String idStr = path.substring(path.lastIndexOf('/') + 1);
            log.debug("queue name: {}", idStr);
            return idStr;
        } catch (MalformedURLException e) {
            // A malformed URL is wrapped in an EJBException, so initialize() fails rather than
            // leaving queue null.
            throw new EJBException(e);
        }
    }

    /** Delete the referenced request, removing it from the queue
     * @param request
     */
    @Override
    public void delete(T request) {
        checkInitialization();

        log.debug("Deleting  {}", request);

        // The message to remove is identified by the receipt handle that the subclass maps from
        // the request.
        client.deleteMessage(new DeleteMessageRequest(queue, getReceiptHandle(request)));
    }

    /**
     * Subclasses must return the receipt handle of the SQS message the request was built from.
     */
    protected abstract String getReceiptHandle(T request);

    @Override
    public void process(T request) {
        checkInitialization();

        log.debug("Processing {}", request);

        // Only this call follows the initialization check; process does not delete the message,
        // which takes a separate delete call.
        doProcessRequest(request);

    }

    protected abstract void doProcessRequest(T request);

}
