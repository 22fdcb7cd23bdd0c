/*
 * Captures the operating system name, version and architecture and carries them in a report.
 * getLocal reads the three JVM system properties. toXml writes them as an "os" element with one
 * child per field, and fromXml reads them back from the parent that holds that element. The
 * constructor is private, so instances come only from these two factories, and they never change
 * once made.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;

import org.jdom.Element;

/**
 * Holds information about the operating system on which an error was generated.
 */
public final class ErrorReportOSInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String version;
    private final String architecture;

    private ErrorReportOSInfo( String name, String version, String architecture )
    {
        this.name = name;
        this.version = version;
        this.architecture = architecture;
    }

    @Override
    public String toString()
    {
        // With name N, version V and architecture A this gives "N V (A)".
        return this.name + " " + this.version + " (" + this.architecture + ")";
    }

    /**
     * @return the info as an element named "os"
     */
    Element toXml()
    {
        Element rootElement = new Element( "os" );
        rootElement.addContent( new Element( "name" ).setText( this.name ) );
        rootElement.addContent( new Element( "version" ).setText( this.version ) );
        rootElement.addContent( new Element( "architecture" ).setText( this.architecture ) );
        return rootElement;
    }

    /**
     * @return the operating system info of this machine
     */
    static ErrorReportOSInfo getLocal()
    {
        return new ErrorReportOSInfo( System.getProperty( "os.name" ), System.getProperty( "os.version" ), System.getProperty( "os.arch" ) );
    }

    /**
     * Reads the "os" child of the element written by {@link #toXml()}.
     */
    static ErrorReportOSInfo fromXml( Element parentElement )
    {
        // The caller passes the element that contains "os", not "os" itself. This matches a toXml
        // result that was added as a child. getChildText gives null for a missing field.
        Element rootElement = parentElement.getChild( "os" );
        return new ErrorReportOSInfo( rootElement.getChildText( "name" ), rootElement.getChildText( "version" ),
            rootElement.getChildText( "architecture" ) );
    }
}
