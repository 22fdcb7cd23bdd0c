package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel;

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
 * An XML GetAccessLevelResponse.
 *
 * This is a complex type.
 */
public interface GetAccessLevelResponse extends Response {
    /**
     * The response type resolves from the same type system as the request and verb types. Besides
     * accessLevelParams it carries an optional accessLevel element; isSetAccessLevel and
     * unsetAccessLevel test and remove that element.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetAccessLevelResponse.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle(
                    "getaccesslevelresponsea59dtype" );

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
     * Gets the "accessLevel" element
     */
    TypeCtAcCodeAccessLevel.Enum getAccessLevel();


    /**
     * Gets (as xml) the "accessLevel" element
     */
    TypeCtAcCodeAccessLevel xgetAccessLevel();


    /**
     * True if has "accessLevel" element
     */
    boolean isSetAccessLevel();


    /**
     * Sets the "accessLevel" element
     */
    void setAccessLevel(TypeCtAcCodeAccessLevel.Enum accessLevel);


    /**
     * Sets (as xml) the "accessLevel" element
     */
    void xsetAccessLevel(TypeCtAcCodeAccessLevel accessLevel);


    /**
     * Unsets the "accessLevel" element
     */
    void unsetAccessLevel();


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {


        /**
         * Private constructor; Factory is final and static-only, so no instances or subclasses can
         * exist.
         */
        private Factory() {
        } // No instance of this class allowed


        /**
         * Returns a new empty (no XML cursor) instance of this type.
         */
        public static GetAccessLevelResponse newInstance() {
            // The new response has neither element set, so isSetAccessLevel reports false until
            // setAccessLevel or xsetAccessLevel is called.
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().newInstance(GetAccessLevelResponse.type, null );
        }


        /**
         * Returns a new empty (no XML cursor) instance of this type.
         */
        public static GetAccessLevelResponse newInstance(XmlOptions options) {
            // The options apply only to creating this instance; the type loader is still taken
            // from the current thread's context class loader.
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().newInstance(GetAccessLevelResponse.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelResponse parse(String xmlAsString) throws XmlException {
            // XmlException signals text that is not well-formed XML. Parsing alone does not
            // enforce the schema, so an accessLevel value outside the enumeration is only caught
            // by validate().
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetAccessLevelResponse.type, null );
        }

        public static GetAccessLevelResponse parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetAccessLevelResponse.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelResponse parse(File file) throws XmlException, IOException {
            // Reading the file may raise IOException, and malformed content raises XmlException.
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse(file, GetAccessLevelResponse.type, null );
        }

        public static GetAccessLevelResponse parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( file, GetAccessLevelResponse.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelResponse parse(URL u) throws XmlException, IOException {
            // Reads the document from the URL and parses it into this type in one step.
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( u, GetAccessLevelResponse.type, null );
        }

        public static GetAccessLevelResponse parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( u, GetAccessLevelResponse.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelResponse parse(InputStream is) throws XmlException, IOException {
            // The stream is read from where it stands, and the caller keeps ownership of it.
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( is, GetAccessLevelResponse.type, null );
        }

        public static GetAccessLevelResponse parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( is, GetAccessLevelResponse.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelResponse parse(Reader r) throws XmlException, IOException {
            // The Reader supplies characters that are already decoded, so any declared encoding in
            // the text does not affect how they are read.
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( r, GetAccessLevelResponse.type, null );
        }

        public static GetAccessLevelResponse parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( r, GetAccessLevelResponse.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelResponse parse(XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader, starting at its current event.
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( sr, GetAccessLevelResponse.type, null );
        }

        public static GetAccessLevelResponse parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( sr, GetAccessLevelResponse.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelResponse parse(Node node) throws XmlException {
            // Builds the response from an existing DOM node. Null options means defaults.
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( node, GetAccessLevelResponse.type, null );
        }

        public static GetAccessLevelResponse parse(Node node, XmlOptions options) throws XmlException {
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( node, GetAccessLevelResponse.type, options );
        }

        /**
         * Reads an XmlBeans event stream, which can also fail with XMLStreamException.
         */
        public static GetAccessLevelResponse parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( xis, GetAccessLevelResponse.type, null );
        }

        public static GetAccessLevelResponse parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return (GetAccessLevelResponse) XmlBeans.getContextTypeLoader().parse( xis, GetAccessLevelResponse.type, options );
        }

        /**
         * Wraps the stream so that events are validated against the response type while they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetAccessLevelResponse.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetAccessLevelResponse.type, options );
        }

    }

}
