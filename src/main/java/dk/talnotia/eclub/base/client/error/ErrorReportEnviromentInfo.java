package dk.talnotia.eclub.base.client.error;

import dk.talnotia.eclub.Version;

import java.io.Serializable;

import org.jdom.Element;

/**
 * Holds environment info from when an error report was created.
 *
 */
public class ErrorReportEnviromentInfo implements Serializable {

    private final Version clientVersion;
    private final Version serverVersion;

    private final ErrorReportJavaInfo javaInfo;
    private final ErrorReportOSInfo osInfo;

    /**
     * Private, so instances come only from fromXml, getLocal or getTest.
     */
    private ErrorReportEnviromentInfo(Version clientVersion, Version serverVersion,
                                      ErrorReportJavaInfo javaInfo, ErrorReportOSInfo osInfo) {
        this.clientVersion = clientVersion;
        this.serverVersion = serverVersion;

        this.javaInfo = javaInfo;
        this.osInfo = osInfo;
    }

    /**
     * Returns the version of the client when the error report was created.
     *
     * @return The client version.
     */
    public Version getClientVersion() {
        return clientVersion;
    }

    /**
     * Returns the version of the server when the error report was created.
     *
     * @return The server version.
     */
    public Version getServerVersion() {
        return serverVersion;
    }

    /**
     * Returns information about the Java environment.
     *
     * @return The java info.
     */
    public ErrorReportJavaInfo getJavaInfo() {
        return javaInfo;
    }

    /**
     * Returns information about the operating system.
     *
     * @return The OS info.
     */
    public ErrorReportOSInfo getOsInfo() {
        return osInfo;
    }

    /**
     * Returns a XML representation of this error report enviroment info.
     *
     * @return The info as XML.
     */
    public Element toXml() {
        // All four parts must be non-null, since each is dereferenced without a check.
        Element rootElement = new Element("enviromentInfo");
        Element element;

        element = new Element("clientVersion");
        element.addContent(clientVersion.toXml());
        rootElement.addContent(element);

        element = new Element("serverVersion");
        element.addContent(serverVersion.toXml());
        rootElement.addContent(element);

        // Java and OS info add their own elements directly under enviromentInfo, while the
        // versions get wrapper elements. fromXml reads all four back from this same element.
        rootElement.addContent(javaInfo.toXml());
        rootElement.addContent(osInfo.toXml());

        return rootElement;
    }

    /**
     * Instantiates a new ErrorReportEnviromentInfo from the specified XML element.
     *
     * @param rootElement The element from which to import data.
     * @return A new instance of ErrorReportEnviromentInfo, or null if the element is null.
     */
    public static ErrorReportEnviromentInfo fromXml(Element rootElement) {
        // A null element gives null, so a report without environment info can still be read.
        if (rootElement == null) {
            return null;
        }

        // Passes the wrapper element, mirroring how toXml nests each version.
        Version clientVersion = Version.fromXml(rootElement.getChild("clientVersion"));
        Version serverVersion = Version.fromXml(rootElement.getChild("serverVersion"));
        // Receives the enviromentInfo element and looks up its own child from it.
        ErrorReportJavaInfo javaInfo = ErrorReportJavaInfo.fromXml(rootElement);
        ErrorReportOSInfo osInfo = ErrorReportOSInfo.fromXml(rootElement);

        return new ErrorReportEnviromentInfo(clientVersion,serverVersion,javaInfo,osInfo);
    }

    /**
     * Returns enviroment info for for the local enviroment.
     *
     * @return Enviroment info for this machine.
     */
    public static ErrorReportEnviromentInfo getLocal() {
        Version clientVersion = Version.getVersion();
        Version serverVersion = Version.getServerVersion();
        ErrorReportJavaInfo javaInfo = ErrorReportJavaInfo.getLocal();
        ErrorReportOSInfo osInfo = ErrorReportOSInfo.getLocal();

        return new ErrorReportEnviromentInfo(clientVersion,serverVersion,javaInfo,osInfo);
    }

    /**
     * Returns enviroment info for testing, where both client and server versions are the server version.
     *
     * @return Enviroment info for this machine.
     */
    public static ErrorReportEnviromentInfo getTest() {
        // The client version is also taken from getServerVersion, so both versions are equal.
        Version clientVersion = Version.getServerVersion();
        Version serverVersion = Version.getServerVersion();
        ErrorReportJavaInfo javaInfo = ErrorReportJavaInfo.getLocal();
        ErrorReportOSInfo osInfo = ErrorReportOSInfo.getLocal();

        return new ErrorReportEnviromentInfo(clientVersion,serverVersion,javaInfo,osInfo);
    }

}
