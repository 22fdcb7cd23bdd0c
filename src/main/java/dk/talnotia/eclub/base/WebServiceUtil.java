/*
 * Builds the addresses clients use to reach the server: the base URL, the web start path, the web
 * URL and a comma-separated list of cluster endpoints. The base URL comes from system properties.
 * The web URL comes from the scope-aware property provider, except on development servers. The
 * cluster list is read from the local WildflyClusterService while running under the login helper
 * below.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.security.LoginUtil;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.security.Usernames;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.wildfly.clustering.group.Node;

public class WebServiceUtil {
    
    private static final Logger log = LoggerFactory.getLogger(WebServiceUtil.class);
    /**
     * Shared by all calls. getServersEndPoints runs its cluster lookup through this helper, which
     * is built for Usernames.admin.
     */
    private static final LoginUtil loginUtil = new LoginUtil(Usernames.admin);
    
    private WebServiceUtil() {
    }
    
    /**
     * Same result as getServersEndPoints.
     */
    public static String getServers() {
        return getServersEndPoints();
    }

    public static String getWebStartJnlp() {
        return getBaseURL() + "/dist";
    }

    public static String getBaseURL() {
        // The external address property wins, then the JBoss bind address, then "localhost". The
        // port defaults to "8080".
        String externalAddress = System.getProperty("clublead.external.address", System.getProperty("jboss.bind.address", "localhost"));
        String externalPort = System.getProperty("clublead.external.port", "8080");
        if (externalAddress.contains(".app-vendor.example") || externalAddress.contains(".vendor-corp.example")) {
            return "https://" + externalAddress.replace("-invoker", "") + ":" + externalPort;
        } else {
            return "http://" + externalAddress + ":" + externalPort;
        }
    }

    public static String getWebURL(Scope scope) {
        // Development servers always use the fixed local web URL and skip the property lookup.
        if (Version.getServerVersion().isDev()) {
            return "http://localhost:8080/web";
        }
        
        final SystemPropertyKey<String> webProperty;
        // Test servers read the test web URL property and all others read the regular one,
        // resolved for the given scope.
        webProperty = Version.getServerVersion().isTest() ? SystemPropertyKey.WEB_URL_TEST : SystemPropertyKey.WEB_URL;
        
        return SystemPropertyProviderUtil.getValue(webProperty, scope);
    }

    public static String getServersEndPoints() {

        // The node lookup runs inside loginUtil.runAs, and its string result is returned.
        return loginUtil.runAs(new Callable<String>() {
            @Override
            public String call() {
                StringBuffer sb = new StringBuffer();

                List<Node> nodes = ServiceLookup.byType(WildflyClusterService.class).getNodes();
                for (Node node : nodes) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    // The host name argument is null here, so each entry keeps the node's raw IP
                    // address.
                    sb.append(replaceByHostName(node.getSocketAddress().getAddress().getHostAddress(), null) + ":" + node.getSocketAddress().getPort());
                }
                return sb.toString();
            }
        });
    }

    /**
     * Returns the host name only when one of its resolved addresses equals the given IP. A null
     * host name, no match or a failed DNS lookup all return the IP unchanged.
     */
    private static String replaceByHostName(String ipAddress, String hostNameToUse) {
        if (hostNameToUse == null) {
            return ipAddress;
        }
        try {
            InetAddress[] inetAddresses = InetAddress.getAllByName(hostNameToUse);
            for (InetAddress inetAddresse : inetAddresses) {
                if (inetAddresse.getHostAddress().equals(ipAddress)) {
                    return hostNameToUse;
                }
            }
            return ipAddress;
        } catch (UnknownHostException e) {
            log.debug("Unable to resolve host", e);
            return ipAddress;
        }
    }
}
