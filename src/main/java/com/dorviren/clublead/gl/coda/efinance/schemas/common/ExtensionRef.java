/*
 * Maps an XML complex type that has a string "code" attribute and an integer "configurationID"
 * attribute onto Java accessors, and supplies a Factory that creates or parses instances through
 * XmlBeans. Plain getters and setters use Java values, while the x-prefixed ones use schema-typed
 * XmlObject values such as TypeGeneralCode and XmlInt. The int getter cannot express absence, so
 * callers check isSetConfigurationID before relying on it, and unsetConfigurationID removes the
 * attribute. "code" has no presence check or unset method here. Every Factory method hands the
 * shared static type to the thread's context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ExtensionRef(@).
 *
 * This is a complex type.
 */
public interface ExtensionRef extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the schema type system is found by
     * its fixed name through the class loader that loaded ExtensionRef, and the handle then
     * selects this complex type within it. The Factory passes this value on every call, so each
     * result has this schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ExtensionRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("extensionref57b5type");

    /**
     * Gets the "code" attribute
     */
    java.lang.String getCode();

    /**
     * Gets (as xml) the "code" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCode();

    /**
     * Sets the "code" attribute
     */
    void setCode(java.lang.String code);

    /**
     * Sets (as xml) the "code" attribute
     */
    void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode code);

    /**
     * Gets the "configurationID" attribute
     */
    int getConfigurationID();

    /**
     * Gets (as xml) the "configurationID" attribute
     */
    org.apache.xmlbeans.XmlInt xgetConfigurationID();

    /**
     * True if has "configurationID" attribute
     */
    boolean isSetConfigurationID();

    /**
     * Sets the "configurationID" attribute
     */
    void setConfigurationID(int configurationID);

    /**
     * Sets (as xml) the "configurationID" attribute
     */
    void xsetConfigurationID(org.apache.xmlbeans.XmlInt configurationID);

    /**
     * Unsets the "configurationID" attribute
     */
    void unsetConfigurationID();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a new, empty ExtensionRef. The null argument leaves every option at the loader's
         * default. The cast holds because the loader is asked for exactly the type stored above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the loader. Each Factory
         * operation comes as such a pair: one with null options and one that forwards them.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type. Malformed text surfaces as XmlException
          // rather than as a null result.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself, so a missing or unreadable file raises IOException, and bad XML
          // content raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and reads the content behind the URL. Access or transfer failures come back as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the character encoding is worked out while parsing, unlike the
          // Reader overload below, which already receives characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies decoded characters, so any encoding declared inside the XML does
          // not change how the text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader that the caller has opened. This overload declares only
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of text, so no character parsing
          // or IOException is involved.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XmlBeans XMLInputStream event stream, which adds XMLStreamException to the
          // failures a caller must handle.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no ExtensionRef. Instead it returns a stream that passes on xis's events while
          // validating them against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating form with caller options, which the loader receives unchanged.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
