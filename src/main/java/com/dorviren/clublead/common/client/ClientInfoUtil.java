/*
 * Gathers facts about the client machine into a ClientInfo: MAC and IP address, host, user,
 * locale, Java and OS details, certificate name, server time, client version, JVM architecture and
 * bootstrap version. The MAC address comes from the best-ranked physical network interface. An
 * environment variable, a system property or a file can replace it, and they are checked in that
 * order. The MAC and IP lookups share the interface filtering and ranking in
 * getSortedNetworkInterfaces. All members are static, and no state is kept besides the logger and
 * one shared null bootstrap version.
 */
package com.dorviren.clublead.common.client;

import com.dorviren.clublead.client.SystemArchitecture;
import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.client.ClientInfo;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.ComparatorUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientInfoUtil {
    private static final Logger log = LoggerFactory.getLogger(ClientInfoUtil.class);

    private static final BootstrapVersion NULL_BOOTSTRAP_VERSION = new NullBootstrapVersion();

    /**
     * Passes the shared null bootstrap version, so the resulting ClientInfo carries no bootstrap
     * version.
     */
    public static ClientInfo getClientInfo(ClientType clientType) {
        return getClientInfo(clientType, NULL_BOOTSTRAP_VERSION);
    }

    /**
     * The kiosk and client variants both look for the bootstrap jar beside the exe4j launcher and
     * differ only in the client type passed on.
     */
    public static ClientInfo getClientInfoForKiosk() {
        return getClientInfo(ClientType.KIOSK, bootstrapVersionForWindows());
    }

    public static ClientInfo getClientInfoForClient() {
        return getClientInfo(ClientType.CLIENT, bootstrapVersionForWindows());
    }

    /**
     * The launcher path comes from the exe4j.moduleName property; when that property is absent the
     * finder gets null and the reported version is null.
     */
    private static BootstrapVersion bootstrapVersionForWindows() {
        return new BootstrapJarFileVersion(new WindowsBootstrapJarFinder(new Install4jExecutable().getFullPath()));
    }

    public static ClientInfo getClientInfo(ClientType clientType, BootstrapVersion bootstrapVersion) {
        // The interface-derived address is computed first so it can act as the fallback and as the
        // content written into a newly created override file.
        String mac = getMacAddress();

        String macOverride = System.getProperty("clublead.mac.override");
        String macOverrideFile = System.getProperty("clublead.mac.file");

        // Only the first source present is used: CLUBLEAD_MAC, then clublead.mac.override, then
        // the file named by clublead.mac.file.
        String macEnv = System.getenv("CLUBLEAD_MAC");
        if (macEnv != null) {
            mac = macEnv;
            log.warn("Using mac address from environment variable CLUBLEAD_MAC: " + mac);
        } else if (macOverride != null) {
            mac = macOverride;
            log.warn("Using mac address from property clublead.mac.override: " + mac);
        } else if (macOverrideFile != null) {
            mac = readMacFromFile(mac, macOverrideFile);
        }

        // The certificate distinguished name is the only value here that depends on the client
        // type.
        String clientCertificateDName = ClientSSLUtil.getClientCertificateDName(clientType);

        // Every value is read afresh on each call, and getIPAddress repeats the interface scan
        // that getMacAddress already ran.
        return new ClientInfo(mac, getIPAddress(), getHostName(), getUsername(), getComputerLocale(), getJavaInfo(),
            getOSInfo(), getClientName(), clientCertificateDName, ServerTimeSource.getMillis(), getClientVersion(),
            getJvmArch(), bootstrapVersion.getVersion());
    }

    /**
     * Reports the enum constant name of the detected architecture.
     */
    private static String getJvmArch() {
        return SystemArchitecture.current().name();
    }

    /**
     * A missing file is created, seeded with the current address, and that address is returned. An
     * existing file's whole content becomes the address, untrimmed, so a trailing newline stays
     * part of it. On an I/O error the passed-in address is returned unchanged.
     */
    private static String readMacFromFile(String mac, String macOverrideFile) {
        File file = findFile(macOverrideFile);

        if (!file.exists()) {
            // Create the file
            try {
                // createNewFile returns false if the file exists by then; it is then left
                // untouched and the interface address is used.
                boolean created = file.createNewFile();

                if (created) {
                    try (FileWriter fw = new FileWriter(file)) {
                        fw.write(mac);
                    }
                    log.info("Created missing file for mac address using {}: {}", mac, macOverrideFile);
                } else {
                    log.warn("Cannot create missing file for mac address: {}. Using {}", macOverrideFile, mac);
                }
            } catch (IOException e) {
                log.error("Cannot create missing file for mac address: " + macOverrideFile + ". Using " + mac, e);
            }
        } else {
            // Read the file
            try (FileReader rd = new FileReader(file)) {
                char[] buf = new char[(int) file.length()];
                rd.read(buf);
                mac = new String(buf);
                log.info("Using mac address from file: " + macOverrideFile + ": " + mac);
            } catch (IOException e) {
                log.error("Cannot read mac address from file: " + macOverrideFile + ". Using " + mac, e);
            }
        }
        return mac;
    }

    /**
     * Tries the name under the user home first, so mac.txt finds a file there. Otherwise the name
     * is used as given. When neither exists, the fallback path is where readMacFromFile creates
     * the file.
     */
    private static File findFile(String macOverrideFile) {
        File file = new File(getUserHome(), macOverrideFile);
        if (!file.exists()) {
            // Fall back to the path as given
            file = new File(macOverrideFile);
        }
        return file;
    }

    private static String getUserHome() {
        return System.getProperty("user.home");
    }

    public static final String getUsername() {
        return System.getProperty("user.name");
    }

    /**
     * Returns the first non-loopback, site-local IP address found on the sorted network interfaces.
     *
     * @return the site-local IP address of this computer, or null if none is found.
     */
    public static final String getIPAddress() {

        // A null list means enumeration failed or no interface passed the filter.
        List<NetworkInterface> sortedInterfaces = getSortedNetworkInterfaces();
        if (sortedInterfaces == null) {
            return null;
        }
        for (NetworkInterface iface : sortedInterfaces) {
            Enumeration<InetAddress> raddrs = iface.getInetAddresses();
            for (InetAddress raddr : Collections.list(raddrs)) {
                if (!raddr.isLoopbackAddress() && raddr.isSiteLocalAddress()) {
                    return raddr.getHostAddress();
                }
            }
        }

        return null;
    }

    public static final String getHostName() {
        try {
            // Returns null when the local host name cannot be resolved.
            InetAddress localHost = InetAddress.getLocalHost();
            return localHost.getHostName();
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /**
     * Keeps interfaces that have a hardware address and are neither loopback nor virtual. An empty
     * result is returned as null, not as an empty list. Each kept interface is logged at info on
     * every call.
     */
    private static List<NetworkInterface> getSortedNetworkInterfaces() {
        try {
            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            List<NetworkInterface> sortedInterfaces = new ArrayList<NetworkInterface>();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface intf = networkInterfaces.nextElement();
                if (intf.getHardwareAddress() != null && !intf.isLoopback() && !intf.isVirtual())
                    sortedInterfaces.add(intf);

            }
            if (sortedInterfaces.isEmpty()) {
                return null;
            }

            // Ranks interfaces that are not point-to-point first, then interfaces that are up
            // before those that are down, then those with more non-zero hardware address bytes. A
            // SocketException in one test moves on to the next test.
            Collections.sort(sortedInterfaces, new Comparator<NetworkInterface>() {

                @Override
                public int compare(NetworkInterface o1, NetworkInterface o2) {
                    int res;
                    try {
                        res = ComparatorUtils.booleanComparator(false).compare(o1.isPointToPoint(), o2.isPointToPoint());
                        if (res != 0) {
                            return res;
                        }
                    } catch (SocketException e1) {
                        // do nothing
                    }
                    try {

                        res = ComparatorUtils.booleanComparator(true).compare(o1.isUp(), o2.isUp());
                        if (res != 0) {
                            return res;
                        }
                    } catch (SocketException e1) {
                        // do nothing
                    }

                    // For example 00-1A-2B-00-00-00 has two non-zero bytes and ranks after
                    // 00-1A-2B-3C-4D-5E, which has five; a read failure treats the pair as equal.
                    try {
                        // sort after the highest number of non-zero bytes
                        return getNonNulls(o2.getHardwareAddress()) - getNonNulls(o1.getHardwareAddress());
                    } catch (SocketException e) {
                        return 0;
                    }
                }
            });

            for (NetworkInterface intf : sortedInterfaces) {
                log.info(intf.getDisplayName() + ": " + hardwareAddressToString(intf.getHardwareAddress()));
            }
            return sortedInterfaces;
        } catch (SocketException e1) {
            log.warn("Unable to get Mac-address", e1);
            return null;
        }
    }

    /**
     * Returns the hardware address of the first interface in ranked order, or null when there is
     * none or its address cannot be read.
     */
    public static final byte[] getMacAddressAsByte(boolean allowPointToPoint) {
        byte[] macAddress = null;
        try {
            List<NetworkInterface> sortedInterfaces = getSortedNetworkInterfaces();
            if (sortedInterfaces != null && !sortedInterfaces.isEmpty()) {
                macAddress = sortedInterfaces.get(0).getHardwareAddress();
            }
            return macAddress;
        } catch (SocketException e) {
            log.warn("Unable to get Mac-address", e);
            return null;
        }
    }

    public static final String getMacAddress() {
        byte[] bs = getMacAddressAsByte(false);
        if (bs == null) {
            bs = getMacAddressAsByte(true);
        }
        // Formats the chosen address, for example as 00-1A-2B-3C-4D-5E, or returns null when both
        // lookups found nothing.
        return hardwareAddressToString(bs);
    }

    /**
     * Counts the bytes that are not zero, which the comparator uses to prefer fuller hardware
     * addresses.
     */
    private static int getNonNulls(byte[] bs) {
        int nonNulls = 0;
        for (byte element : bs) {
            if (element != 0) {
                nonNulls++;
            }
        }
        return nonNulls;
    }

    /**
     * Writes each byte as two upper-case hex digits joined by dashes; null input gives null.
     */
    private static String hardwareAddressToString(byte[] bs) {
        if (bs == null) {
            return null;
        }
        StringBuffer bf = new StringBuffer();
        for (byte element : bs) {
            if (bf.length() != 0) {
                bf.append("-");
            }
            // Negative bytes sign-extend, so the byte 0xAB gives ffffffab and only the last two
            // characters are kept; the value 5 gives 5 and is padded to 05.
            String hex = Integer.toHexString(element);
            if (hex.length() == 1) {
                hex = "0" + hex;
            } else if (hex.length() > 2) {
                hex = hex.substring(hex.length() - 2);
            }
            hex = hex.toUpperCase();
            bf.append(hex);
        }
        return bf.toString();
    }

    /**
     * Extracts the computer locale, based on the current JVM.
     *
     * @return the computer locale.
     */
    public static Locale getComputerLocale() {
        return Locale.getDefault();
    }

    /**
     * Produces text of the form vendor version(vmversion), with no space before the parenthesis.
     */
    public static String getJavaInfo() {
        return System.getProperty("java.vendor") + " " + System.getProperty("java.version") + "("
            + System.getProperty("java.vm.version") + ")";
    }

    /**
     * Adds (64bit) only when SystemInfoUtil reports a 64-bit operating system, separately from the
     * JVM architecture that getJvmArch reports.
     */
    public static String getOSInfo() {
        boolean is64bit = SystemInfoUtil.is64bitOS();

        return System.getProperty("os.name") + " " + System.getProperty("os.version")
            + (is64bit ? " (64bit)" : "");
    }

    /**
     * Reads the CLIENTNAME environment variable, which is null when it is not set.
     */
    public static String getClientName() {
        return System.getenv("CLIENTNAME");
    }

    public static String getClientVersion() {
        return Version.getVersion().toString();
    }
}
