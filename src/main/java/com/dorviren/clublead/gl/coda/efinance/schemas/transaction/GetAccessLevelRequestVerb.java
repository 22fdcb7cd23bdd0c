package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML GetAccessLevelRequestVerb.
 *
 * This is a complex type.
 */
public interface GetAccessLevelRequestVerb extends RequestVerb {
    /**
     * This uses the same type system name as the request and response interfaces, so all three
     * resolve from one set of schema resources and each needs its own class loader to see them.
     * The handle picks the verb type, whose content is the repeating request element reached
     * through the list and array accessors.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetAccessLevelRequestVerb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23" ).resolveHandle(
                    "getaccesslevelrequestverb67b6type" );

    /**
     * Gets array of all "request" elements
     */
    List<GetAccessLevelRequest> getRequestList();


    /**
     * Gets array of all "request" elements
     */
    GetAccessLevelRequest[] getRequestArray();


    /**
     * Gets ith "request" element
     */
    GetAccessLevelRequest getRequestArray(int i);


    /**
     * Returns number of "request" element
     */
    int sizeOfRequestArray();


    /**
     * Sets array of all "request"
     */
    void setRequestArray(GetAccessLevelRequest[] getAccessLevelRequestArray);


    /**
     * Sets ith "request" element
     */
    void setRequestArray(int i, GetAccessLevelRequest getAccessLevelRequest);


    /**
     * Inserts and returns a new empty value (as xml) as the ith "request" element
     */
    GetAccessLevelRequest insertNewRequest(int i);


    /**
     * Appends and returns a new empty value (as xml) as the last "request" element
     */
    GetAccessLevelRequest addNewRequest();


    /**
     * Removes the ith "request" element
     */
    void removeRequest(int i);


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {


        /**
         * Private, and the class is final, so Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed


        /**
         * Returns a new empty (no XML cursor) instance of this type.
         */
        public static GetAccessLevelRequestVerb newInstance() {
            // Creates an empty verb with no request elements. Add them with addNewRequest or
            // insertNewRequest before sending.
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().newInstance(GetAccessLevelRequestVerb.type, null );
        }


        /**
         * Returns a new empty (no XML cursor) instance of this type.
         */
        public static GetAccessLevelRequestVerb newInstance(XmlOptions options) {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().newInstance(GetAccessLevelRequestVerb.type,
                            options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequestVerb parse(String xmlAsString) throws XmlException {
            // A malformed string raises XmlException. No schema validation happens here, so a verb
            // with missing or extra requests still parses; call validate() on the result to check.
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetAccessLevelRequestVerb.type, null );
        }

        public static GetAccessLevelRequestVerb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( xmlAsString, GetAccessLevelRequestVerb.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequestVerb parse(File file) throws XmlException, IOException {
            // File access errors surface as IOException, and bad XML surfaces as XmlException.
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse(file, GetAccessLevelRequestVerb.type, null );
        }

        public static GetAccessLevelRequestVerb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( file, GetAccessLevelRequestVerb.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequestVerb parse(URL u) throws XmlException, IOException {
            // The URL content is fetched and parsed in one call, so a failure either to fetch or
            // to parse ends the call with an exception and no partial result.
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( u, GetAccessLevelRequestVerb.type, null );
        }

        public static GetAccessLevelRequestVerb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( u, GetAccessLevelRequestVerb.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequestVerb parse(InputStream is) throws XmlException, IOException {
            // The stream is read from its current position, and the caller stays responsible for
            // it.
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( is, GetAccessLevelRequestVerb.type, null );
        }

        public static GetAccessLevelRequestVerb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( is, GetAccessLevelRequestVerb.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequestVerb parse(Reader r) throws XmlException, IOException {
            // A Reader supplies characters that are already decoded, so any encoding declared in
            // the XML text does not change how these characters are read.
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( r, GetAccessLevelRequestVerb.type, null );
        }

        public static GetAccessLevelRequestVerb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( r, GetAccessLevelRequestVerb.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequestVerb parse(XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader, starting at the reader's current position.
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, GetAccessLevelRequestVerb.type, null );
        }

        public static GetAccessLevelRequestVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( sr, GetAccessLevelRequestVerb.type, options );
        }

        /**
         * Parses the xml into an instance of this type.
         */
        public static GetAccessLevelRequestVerb parse(Node node) throws XmlException {
            // Parses from a DOM node. With null options, library defaults apply.
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( node, GetAccessLevelRequestVerb.type, null );
        }

        public static GetAccessLevelRequestVerb parse(Node node, XmlOptions options) throws XmlException {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( node, GetAccessLevelRequestVerb.type, options );
        }

        /**
         * This overload takes the XmlBeans event stream type, which adds XMLStreamException to the
         * possible failures.
         */
        public static GetAccessLevelRequestVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, GetAccessLevelRequestVerb.type, null );
        }

        public static GetAccessLevelRequestVerb parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return (GetAccessLevelRequestVerb) XmlBeans.getContextTypeLoader().parse( xis, GetAccessLevelRequestVerb.type, options );
        }

        /**
         * Returns a stream that validates events against the verb type while they pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetAccessLevelRequestVerb.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GetAccessLevelRequestVerb.type, options );
        }


    }

}
