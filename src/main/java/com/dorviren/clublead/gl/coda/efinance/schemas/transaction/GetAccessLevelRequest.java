/*
 * Models one request message as a typed XML bean that holds a single accessLevelParams element,
 * and supplies a factory that creates or parses such beans. The interface extends the shared
 * Request type. Its static type constant binds it to one compiled schema type, and every factory
 * method passes that constant to the context type loader before casting the result to this
 * interface. Callers either start from an empty instance and fill the element through the
 * accessors, or parse existing XML from one of several sources. Each source has one variant
 * without XmlOptions and one with them.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML getAccessLevelRequest.
 *
 * This is a complex type.
 */
public interface GetAccessLevelRequest extends Request {
    /**
     * Resolved once, when the interface is first initialized, by loading the compiled schema type
     * system through this interface's class loader and looking up the named type handle. Every
     * factory method reuses this constant, so all beans it creates or parses are bound to the same
     * schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetAccessLevelRequest.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle(
                    "getaccesslevelrequeste915type" );

    /**
     * Gets the "accessLevelParams" element
     */
    AccessLevelParams getAccessLevelParams();


    /**
     * Sets the "accessLevelParams" element
     */
    void setAccessLevelParams(AccessLevelParams accessLevelParams);


    /**
     * Appends and returns a new empty "accessLevelParams" element
     */
    AccessLevelParams addNewAccessLevelParams();


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {


        private Factory() {
        } // No instance of this class allowed


        /**
         * Returns a new empty (no XML cursor) instance of this type.
         */
        public static GetAccessLevelRequest newInstance() {
            // The context type loader finds types through the current thread's context class
            // loader at call time. Null options means library defaults. The new bean has no
            // content until setAccessLevelParams or addNewAccessLevelParams is called on it.
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().newInstance(GetAccessLevelRequest.type, null );
        }


        /**
         * Returns a new empty (no XML cursor) instance of this type.
         */
        public static GetAccessLevelRequest newInstance(XmlOptions options) {
            // Options are passed through unchanged, so creation settings come from the caller
            // instead of the defaults.
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().newInstance(GetAccessLevelRequest.type,
                            options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequest parse(String xmlAsString) throws XmlException {
            // Parsing is done against the expected type. XML that cannot be parsed, or whose root
            // cannot be bound to this type, raises XmlException instead of returning a bean of
            // another type.
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetAccessLevelRequest.type, null );
        }

        /**
         * Same as the string parse, with caller-supplied options applied during parsing.
         */
        public static GetAccessLevelRequest parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetAccessLevelRequest.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequest parse(File file) throws XmlException, IOException {
            // Besides XmlException for bad content, this variant throws IOException when the file
            // cannot be read.
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse(file, GetAccessLevelRequest.type, null );
        }

        /**
         * Options overload of the file parse; both failure kinds still apply.
         */
        public static GetAccessLevelRequest parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( file, GetAccessLevelRequest.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequest parse(URL u) throws XmlException, IOException {
            // The URL's content is fetched and parsed, so network or access failures surface as
            // IOException.
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( u, GetAccessLevelRequest.type, null );
        }

        public static GetAccessLevelRequest parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( u, GetAccessLevelRequest.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequest parse(InputStream is) throws XmlException, IOException {
            // As with the file and URL variants, read failures on the stream surface as
            // IOException.
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( is, GetAccessLevelRequest.type, null );
        }

        public static GetAccessLevelRequest parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( is, GetAccessLevelRequest.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequest parse(Reader r) throws XmlException, IOException {
            // Character input suits XML that is already decoded to text.
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( r, GetAccessLevelRequest.type, null );
        }

        public static GetAccessLevelRequest parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( r, GetAccessLevelRequest.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequest parse(XMLStreamReader sr) throws XmlException {
            // No IOException is declared here, so failures from the StAX reader surface as
            // XmlException.
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( sr, GetAccessLevelRequest.type, null );
        }

        public static GetAccessLevelRequest parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( sr, GetAccessLevelRequest.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequest parse(Node node) throws XmlException {
            // Binds the content of an existing DOM node to this type. Like the StAX variant, it
            // declares only XmlException.
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( node, GetAccessLevelRequest.type, null );
        }

        public static GetAccessLevelRequest parse(Node node, XmlOptions options) throws XmlException {
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( node, GetAccessLevelRequest.type, options );
        }

        /**
         * Reads through the XmlBeans XMLInputStream API, whose read errors arrive as
         * XMLStreamException alongside XmlException.
         */
        public static GetAccessLevelRequest parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( xis, GetAccessLevelRequest.type, null );
        }

        public static GetAccessLevelRequest parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GetAccessLevelRequest) XmlBeans.getContextTypeLoader().parse( xis, GetAccessLevelRequest.type, options );
        }

        /**
         * Returns a wrapping stream rather than a bean. The events from xis are checked against
         * this type while the caller consumes the returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetAccessLevelRequest.type, null );
        }

        /**
         * Same validating wrapper, with options applied to the validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetAccessLevelRequest.type, options );
        }

    }

}
