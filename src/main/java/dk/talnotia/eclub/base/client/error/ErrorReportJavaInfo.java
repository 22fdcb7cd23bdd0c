package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;

import org.jdom.Element;

/**
 * Holds information about the Java enviroment in which an error was generated.
 *
 */
public final class ErrorReportJavaInfo implements Serializable {

    private final String version;
    private final String vmVersion;
    private final String runtimeVersion;

    private ErrorReportJavaInfo(String version, String vmVersion, String runtimeVersion) {
        this.version = version;
        this.vmVersion = vmVersion;
        this.runtimeVersion = runtimeVersion;
    }

    @Override
    public String toString() {
        // Null parts print as the text "null".
        return version + " (VM: " + vmVersion + ", Runtime: " + runtimeVersion + ")";
    }

    /**
     * Returns the version of Java in which the error occured.
     *
     * @return The Java version.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Returns the version of VM for the Java program in which the error occured.
     *
     * @return The VM version.
     */
    public String getVmVersion() {
        return vmVersion;
    }

    /**
     *  Returns the version of the Java runtime for the Java program in which the error occured.
     *
     * @return The runtime environment version.
     */
    public String getRuntimeVersion() {
        return runtimeVersion;
    }

    /**
     * Returns a XML representation of this error report java info.
     *
     * @return The info as XML.
     */
    Element toXml() {
        Element rootElement = new Element("java");

        rootElement.addContent(new Element("version").setText(version));
        rootElement.addContent(new Element("vmVersion").setText(vmVersion));
        rootElement.addContent(new Element("runtimeVersion").setText(runtimeVersion));

        return rootElement;
    }

    /**
     * Returns java info for for the current enviroment.
     *
     * @return Java info for this machine.
     */
    static ErrorReportJavaInfo getLocal() {
        // System.getProperty returns null for an unset key, and such a null is carried through
        // unchanged.
        String version = System.getProperty("java.version");
        String vmVersion = System.getProperty("java.vm.version");
        String runtimeVersion = System.getProperty("java.runtime.version");

        return new ErrorReportJavaInfo(version, vmVersion, runtimeVersion);
    }

    /**
     * Instantiates a new ErrorReportJavaInfo from the specified XML element.
     *
     * @param parentElement The element from which to import data.
     * @return A new instance of ErrorReportJavaInfo.
     */
    static ErrorReportJavaInfo fromXml (Element parentElement) {
        // parentElement must contain a "java" child. Otherwise getChild returns null and the next
        // line throws NullPointerException.
        Element rootElement = parentElement.getChild("java");

        // getChildText returns null for a missing child, so absent fields come back as null rather
        // than failing.
        String version = rootElement.getChildText("version");
        String vmVersion = rootElement.getChildText("vmVersion");
        String runtimeVersion = rootElement.getChildText("runtimeVersion");

        return new ErrorReportJavaInfo(version,vmVersion,runtimeVersion);
    }

}
