/*
 * Models the checkcoderequestverb complex type, a container holding an ordered, repeatable
 * sequence of request elements, each a CheckCodeRequest. Its accessors work by zero-based
 * position: sizeOfRequestArray gives the count, while getRequestArray(i), setRequestArray(i, ...)
 * and removeRequest(i) each address one element. insertNewRequest(i) and addNewRequest create an
 * empty CheckCodeRequest in place and return it for filling, and the List and array forms read or
 * replace the whole sequence. The shared type field is the schema type that every Factory method
 * hands to the context type loader, so each created or parsed object comes back as a
 * CheckCodeRequestVerb. As a RequestVerb subtype, an instance can be passed wherever that common
 * base is expected.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML checkcoderequestverb.
 *
 * This is a complex type.
 */
public interface CheckCodeRequestVerb extends RequestVerb {
    /**
     * Resolved once, when the interface is initialized, through this interface's own class loader
     * and from the same compiled type system that CheckCodeRequest uses. Only the handle passed to
     * resolveHandle differs, and that handle is what selects the verb type rather than the request
     * type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(CheckCodeRequestVerb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("checkcoderequestverb6ccftype");

    /**
     * Gets a List of all "request" elements
     */
    java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest> getRequestList();

    /**
     * Gets array of all "request" elements
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest[] getRequestArray();

    /**
     * Gets ith "request" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest getRequestArray(int i);

    /**
     * Returns number of "request" element
     */
    int sizeOfRequestArray();

    /**
     * Sets array of all "request" element
     */
    void setRequestArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest[] requestArray);

    /**
     * Sets ith "request" element
     */
    void setRequestArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest request);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "request" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest insertNewRequest(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "request" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest addNewRequest();

    /**
     * Removes the ith "request" element
     */
    void removeRequest(int i);

    /**
     * Factory for CheckCodeRequestVerb
     */
    final class Factory {
        /**
         * A new verb starts with no request elements, so sizeOfRequestArray returns 0. Three
         * addNewRequest calls then fill indices 0, 1 and 2, and a following insertNewRequest(1)
         * places the new element at 1 and shifts the former second and third to 2 and 3.
         */
        public static CheckCodeRequestVerb newInstance() {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().newInstance(CheckCodeRequestVerb.type, null);
        }

        /**
         * The options form passes the caller's XmlOptions on to creation; the null passed by the
         * no-argument form means every option keeps its default.
         */
        public static CheckCodeRequestVerb newInstance(XmlOptions options) {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().newInstance(CheckCodeRequestVerb.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static CheckCodeRequestVerb parse(java.lang.String xmlAsString) throws XmlException {
            // Parsing a string needs no I/O, so malformed XML is reported only as XmlException.
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, CheckCodeRequestVerb.type, null);
        }

        public static CheckCodeRequestVerb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, CheckCodeRequestVerb.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static CheckCodeRequestVerb parse(File file) throws XmlException, IOException {
            // Reads and parses the file: IOException covers failures while reading it, and
            // XmlException covers failures in the XML itself.
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(file, CheckCodeRequestVerb.type, null);
        }

        public static CheckCodeRequestVerb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(file, CheckCodeRequestVerb.type,
                    options);
        }

        /**
         * The URL, InputStream and Reader sources follow the same pattern as the file form. Each
         * has a variant that takes XmlOptions and one that passes null for the defaults.
         */
        public static CheckCodeRequestVerb parse(java.net.URL u) throws XmlException, IOException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(u, CheckCodeRequestVerb.type, null);
        }

        public static CheckCodeRequestVerb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(u, CheckCodeRequestVerb.type, options);
        }

        public static CheckCodeRequestVerb parse(java.io.InputStream is) throws XmlException, IOException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(is, CheckCodeRequestVerb.type, null);
        }

        public static CheckCodeRequestVerb parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(is, CheckCodeRequestVerb.type, options);
        }

        public static CheckCodeRequestVerb parse(java.io.Reader r) throws XmlException, IOException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(r, CheckCodeRequestVerb.type, null);
        }

        public static CheckCodeRequestVerb parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(r, CheckCodeRequestVerb.type, options);
        }

        /**
         * Consumes XML from a StAX XMLStreamReader that the caller has already opened and
         * positioned, and declares only XmlException.
         */
        public static CheckCodeRequestVerb parse(XMLStreamReader sr) throws XmlException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(sr, CheckCodeRequestVerb.type, null);
        }

        public static CheckCodeRequestVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(sr, CheckCodeRequestVerb.type, options);
        }

        /**
         * Builds the verb from an existing DOM Node, so XML already parsed elsewhere can be bound
         * to the typed request accessors without first being turned back into text.
         */
        public static CheckCodeRequestVerb parse(Node node) throws XmlException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(node, CheckCodeRequestVerb.type, null);
        }

        public static CheckCodeRequestVerb parse(Node node, XmlOptions options) throws XmlException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(node, CheckCodeRequestVerb.type,
                    options);
        }

        /**
         * Takes the XMLBeans-specific XMLInputStream, not the javax.xml.stream one, and so also
         * declares that API's XMLStreamException.
         */
        public static CheckCodeRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(xis, CheckCodeRequestVerb.type, null);
        }

        public static CheckCodeRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CheckCodeRequestVerb) XmlBeans.getContextTypeLoader().parse(xis, CheckCodeRequestVerb.type,
                    options);
        }

        /**
         * Wraps xis so that the events it yields are checked against CheckCodeRequestVerb.type
         * while they are read, which validates a stream without building a CheckCodeRequestVerb
         * object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CheckCodeRequestVerb.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CheckCodeRequestVerb.type, options);
        }

        /**
         * Private, so Factory stays a set of static entry points with no instances.
         */
        private Factory() {
        } // No instance
    }
}
