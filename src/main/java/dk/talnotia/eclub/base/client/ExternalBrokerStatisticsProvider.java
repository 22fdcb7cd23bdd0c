/*
 * Reports queue depth for message queues hosted on a separate broker, read from that broker's XML
 * admin page instead of the local application server. get() reads the endpoint and credentials
 * from system properties once and builds an immutable provider that holds the admin URLs and a
 * ready Basic auth header. isQueueExternal decides the routing, and getMessageQueueStatsActiveMQ
 * fetches the page from the first broker that answers and hands the stream to statsFromXML. When
 * no endpoint property is set, the provider has no URLs and treats every queue as local.
 */
package dk.talnotia.eclub.base.client;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.util.Base64;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.apache.http.client.utils.URIBuilder;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExternalBrokerStatisticsProvider {
    private static final Logger log = LoggerFactory.getLogger(ExternalBrokerStatisticsProvider.class);
    /**
     * Only these queue names are served by the external broker; a name outside this set is never
     * looked up remotely, even when a broker is configured.
     */
    private static final Set<String> EXTERNAL_QUEUES = Sets.newHashSet(
            "defaultEventQueue",
            "paymentNotificationQueue",
            "pushEventQueue",
            "fiscalReferenceQueue",
            "messageEventQueue",
            "externalSalesQueue",
            "confirmParticipationForBookingProgramQueue",
            "externalEventQueue"
    );

    private static final String ENDPOINT_PROPERTY = "EXTERNAL_BROKER_ENDPOINT";
    private static final String USER_PROPERTY = "EXTERNAL_BROKER_USERNAME";
    private static final String PASSWORD_PROPERTY = "EXTERNAL_BROKER_PASSWORD";
    private static final Pattern HOST_FROM_ENDPOINT = Pattern.compile(":\\/\\/(.*?):");
    private static final String ADMIN_PATH = "/admin/xml/queues.jsp";
    private static final int ADMIN_PORT = 8162;

    private final List<URL> brokerURLs;
    private final String basicAuthentication;

    static ExternalBrokerStatisticsProvider get() {
        String brokerEndpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (brokerEndpoint == null) {
            // With an empty URL list, isQueueExternal is false for every queue, so callers fall
            // back to local statistics and the null auth header is never sent.
            return fromNotConfiguredBroker();
        }
        String brokerUsername = System.getProperty(USER_PROPERTY);
        String brokerPassword = System.getProperty(PASSWORD_PROPERTY);
        return fromProperties(brokerEndpoint, brokerUsername, brokerPassword);
    }

    private static ExternalBrokerStatisticsProvider fromNotConfiguredBroker() {
        return new ExternalBrokerStatisticsProvider(Collections.emptyList(), null);
    }

    static ExternalBrokerStatisticsProvider fromProperties(String brokerEndpoint, String brokerUsername, String brokerPassword) {
        Matcher matcher = HOST_FROM_ENDPOINT.matcher(brokerEndpoint);
        List<String> hosts = Lists.newArrayList();
        while (matcher.find()) {
            hosts.add(matcher.group(1));
        }

        // This check runs outside the try below, so a bad endpoint surfaces as
        // IllegalArgumentException rather than being wrapped in EJBException.
        if (hosts.isEmpty()) {
            throw new IllegalArgumentException("Could not parse external broker endpoint");
        }

        try {
            List<URL> urls = Lists.newArrayList();
            // Only the host is kept from each endpoint address; the broker port is replaced by the
            // fixed admin port and path over https, so every listed broker must expose its admin
            // page there.
            for (String host : hosts) {
                urls.add(new URIBuilder()
                        .setScheme("https")
                        .setHost(host)
                        .setPort(ADMIN_PORT)
                        .setPath(ADMIN_PATH)
                        .build()
                        .toURL()
                );
            }

            String basicAuth = "Basic " + Base64.encodeBytes((brokerUsername + ":" + brokerPassword).getBytes(StandardCharsets.UTF_8));
            return new ExternalBrokerStatisticsProvider(urls, basicAuth);
        } catch (Exception e) {
            // URI building or URL conversion failures are checked exceptions and are wrapped so
            // the static factory can be used from field initialisers.
            throw new EJBException(e);
        }
    }

    private ExternalBrokerStatisticsProvider(List<URL> brokerURLs, String basicAuthentication) {
        this.brokerURLs = brokerURLs;
        this.basicAuthentication = basicAuthentication;
    }

    boolean isQueueExternal(String queueName) {
        // Requires both a configured broker and a listed queue name.
        return !brokerURLs.isEmpty() && EXTERNAL_QUEUES.contains(queueName);
    }

    MessageQueueStatsDTO getMessageQueueStatsActiveMQ(String queueName) {
        if (!isQueueExternal(queueName)) {
            return null;
        }

        // Brokers are tried in endpoint order, and the first successful read returns. An
        // IOException moves on to the next broker, but an EJBException from statsFromXML, such as
        // a missing queue, is not caught and ends the loop at once.
        for (URL brokerURL : brokerURLs) {
            try {
                URLConnection uc = brokerURL.openConnection();
                uc.setRequestProperty("Authorization", basicAuthentication);
                try (InputStream in = uc.getInputStream()) {
                    return statsFromXML(Version.getVersion().getCustomer(), queueName, in);
                }
            } catch (IOException e) {
                log.trace("Exception while connecting to broker {}", brokerURL, e);
            }
        }

        log.error("Failed to connect to all brokers");
        throw new EJBException("No broker available");
    }

    MessageQueueStatsDTO statsFromXML(String customerName, String queueName, InputStream in) {
        Element root = XmlUtil.getRootElement(in);

        List<Element> queues = root.getChildren("queue");

        // Queues on the broker are prefixed with the customer name; for customer "acme" and
        // "pushEventQueue" the entry searched for is "acme-pushEventQueue".
        String fullQueueName = customerName + "-" + queueName;
        Element queue = queues.stream()
                .filter(q -> fullQueueName.equals(q.getAttribute("name").getValue()))
                .findFirst()
                .orElseThrow(() -> new EJBException("Queue " + queueName + " not found"));
        // Queue depth is the size attribute of the queue's stats child, passed on as the raw
        // string.
        String queueSize = queue.getChild("stats").getAttribute("size").getValue();
        return new MessageQueueStatsDTO(queueSize);
    }

    public List<String> getBrokerURLs() {
        return brokerURLs.stream().map(URL::toString).collect(Collectors.toList());
    }

    public String getBasicAuthentication() {
        return basicAuthentication;
    }
}
