/*
 * Represents the checkcoderesponse complex type, whose answer element holds a ChkAccCodeAnswer and
 * can be present or absent. Unlike chkCodeData in CheckCodeRequest, answer comes with isSetAnswer
 * and unsetAnswer, so callers can test for it and remove it as well as read it, replace it, or
 * create it with addNewAnswer. The static type field names the compiled schema type, and each
 * nested Factory method passes it to the context type loader. That loader creates an empty
 * response or parses one from text, files, URLs, streams, readers, StAX readers or DOM nodes. Code
 * reading a response should check isSetAnswer before relying on getAnswer.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML checkcoderesponse.
 *
 * This is a complex type.
 */
public interface CheckCodeResponse extends Response {
    /**
     * Looked up once, on first initialization of the interface, from the same compiled type system
     * as the request types, with its own handle selecting the response type. The Factory calls,
     * and any code that compares an object's schema type, depend on this value.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(CheckCodeResponse.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("checkcoderesponse5f24type");

    /**
     * Gets the "answer" element
     */
    ChkAccCodeAnswer getAnswer();

    /**
     * True if has "answer" element
     */
    boolean isSetAnswer();

    /**
     * Sets the "answer" element
     */
    void setAnswer(ChkAccCodeAnswer answer);

    /**
     * Appends and returns a new empty "answer" element
     */
    ChkAccCodeAnswer addNewAnswer();

    /**
     * Unsets the "answer" element
     */
    void unsetAnswer();

    /**
     * Factory for CheckCodeResponse
     */
    final class Factory {
        /**
         * A new response has no answer element, so isSetAnswer returns false until addNewAnswer or
         * setAnswer is called, and unsetAnswer makes it false again.
         */
        public static CheckCodeResponse newInstance() {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().newInstance(CheckCodeResponse.type, null);
        }

        /**
         * The options variant hands the caller's XmlOptions to the loader; the plain variant
         * passes null, which means defaults.
         */
        public static CheckCodeResponse newInstance(XmlOptions options) {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().newInstance(CheckCodeResponse.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static CheckCodeResponse parse(java.lang.String xmlAsString) throws XmlException {
            // Parses a complete response held in a string. Since nothing is read from outside,
            // only XmlException can be thrown, for malformed XML.
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(xmlAsString, CheckCodeResponse.type, null);
        }

        public static CheckCodeResponse parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, CheckCodeResponse.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static CheckCodeResponse parse(File file) throws XmlException, IOException {
            // File, URL, InputStream and Reader sources are read by the loader itself. They
            // therefore also declare IOException, kept separate from the XmlException raised for
            // bad content.
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(file, CheckCodeResponse.type, null);
        }

        public static CheckCodeResponse parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(file, CheckCodeResponse.type, options);
        }

        public static CheckCodeResponse parse(java.net.URL u) throws XmlException, IOException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(u, CheckCodeResponse.type, null);
        }

        public static CheckCodeResponse parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(u, CheckCodeResponse.type, options);
        }

        public static CheckCodeResponse parse(java.io.InputStream is) throws XmlException, IOException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(is, CheckCodeResponse.type, null);
        }

        public static CheckCodeResponse parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(is, CheckCodeResponse.type, options);
        }

        public static CheckCodeResponse parse(java.io.Reader r) throws XmlException, IOException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(r, CheckCodeResponse.type, null);
        }

        public static CheckCodeResponse parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(r, CheckCodeResponse.type, options);
        }

        /**
         * StAX reader and DOM Node sources are already open or already parsed, so these overloads
         * declare only XmlException.
         */
        public static CheckCodeResponse parse(XMLStreamReader sr) throws XmlException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(sr, CheckCodeResponse.type, null);
        }

        public static CheckCodeResponse parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(sr, CheckCodeResponse.type, options);
        }

        public static CheckCodeResponse parse(Node node) throws XmlException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(node, CheckCodeResponse.type, null);
        }

        public static CheckCodeResponse parse(Node node, XmlOptions options) throws XmlException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(node, CheckCodeResponse.type, options);
        }

        /**
         * Accepts the XMLBeans XMLInputStream, whose own XMLStreamException may also be thrown.
         */
        public static CheckCodeResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(xis, CheckCodeResponse.type, null);
        }

        public static CheckCodeResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CheckCodeResponse) XmlBeans.getContextTypeLoader().parse(xis, CheckCodeResponse.type, options);
        }

        /**
         * Returns a wrapping stream that checks each event against CheckCodeResponse.type as it
         * passes through, for callers that want validation while streaming rather than a parsed
         * object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CheckCodeResponse.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CheckCodeResponse.type, options);
        }

        /**
         * No instances: Factory exists only for its static methods.
         */
        private Factory() {
        } // No instance
    }
}
