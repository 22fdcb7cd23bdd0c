package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML SummariseObjectUsageResponse.
 *
 * This is a complex type.
 */
public interface SummariseObjectUsageResponse extends com.dorviren.clublead.gl.coda.efinance.schemas.common.Response {

    /**
     * Resolved once, at first initialization, through this interface's own class loader, from the
     * same type system named by the request and verb types. If the handle is missing from that
     * type system, initialization fails and every factory method fails with it.
     */
    SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SummariseObjectUsageResponse.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("summariseobjectusageresponse413etype");

    /**
     * Gets a List of all "Summary" elements
     */
    public java.util.List<ObjectUsageSummary> getSummaryList();

    /**
     * Gets array of all "Summary" elements
     */
    public ObjectUsageSummary[] getSummaryArray();

    /**
     * Gets ith "Summary" element
     */
    public ObjectUsageSummary getSummaryArray(final int i);

    /**
     * Returns number of "Summary" element
     */
    public int sizeOfSummaryArray();

    /**
     * Sets array of all "Summary" element
     */
    public void setSummaryArray(final ObjectUsageSummary[] summaryArray);

    /**
     * Sets ith "Summary" element
     */
    public void setSummaryArray(final int i, final ObjectUsageSummary summary);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Summary" element
     */
    public ObjectUsageSummary insertNewSummary(final int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Summary" element
     */
    public ObjectUsageSummary addNewSummary();

    /**
     * Removes the ith "Summary" element
     */
    public void removeSummary(final int i);

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {

        /**
         * Built through the thread's context class loader, which must see the same schema types as
         * the loader behind type. A new response holds no Summary elements, so sizeOfSummaryArray
         * returns 0 until addNewSummary or insertNewSummary adds one. Valid indices for the get,
         * set and remove methods run from 0 to sizeOfSummaryArray() - 1.
         */
        public static SummariseObjectUsageResponse newInstance() {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    SummariseObjectUsageResponse.type, null);
        }

        /**
         * Null options, as the overload above passes, means library defaults.
         */
        public static SummariseObjectUsageResponse newInstance(final XmlOptions options) {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    SummariseObjectUsageResponse.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static SummariseObjectUsageResponse parse(final String xmlAsString) throws XmlException {
            // Malformed XML raises XmlException rather than returning a partial response. The cast
            // holds because the loader is told to produce this type.
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SummariseObjectUsageResponse.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static SummariseObjectUsageResponse parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SummariseObjectUsageResponse.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static SummariseObjectUsageResponse parse(final File file) throws XmlException, IOException {
            // An unreadable file raises IOException, and bad content raises XmlException, so
            // callers need to handle both.
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    SummariseObjectUsageResponse.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static SummariseObjectUsageResponse parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    SummariseObjectUsageResponse.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static SummariseObjectUsageResponse parse(final URL u) throws XmlException, IOException {
            // The document is fetched from the URL inside this call, so connection failures
            // surface as IOException.
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    SummariseObjectUsageResponse.type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static SummariseObjectUsageResponse parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    SummariseObjectUsageResponse.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static SummariseObjectUsageResponse parse(final java.io.InputStream is) throws XmlException, IOException {
            // Byte input, so the parser takes the character encoding from the document itself.
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    SummariseObjectUsageResponse.type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static SummariseObjectUsageResponse parse(final java.io.InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    SummariseObjectUsageResponse.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static SummariseObjectUsageResponse parse(final java.io.Reader r) throws XmlException, IOException {
            // The Reader supplies decoded characters, so an encoding declaration in the document
            // cannot change them.
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    SummariseObjectUsageResponse.type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static SummariseObjectUsageResponse parse(final java.io.Reader r, final XmlOptions options) throws XmlException, IOException {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    SummariseObjectUsageResponse.type, options);
        }

        /** @param sr the XMLStreamReader to use as the source of events for the parse */
        public static SummariseObjectUsageResponse parse(final XMLStreamReader sr) throws XmlException {
            // Only XmlException is declared, because reading is done by the supplied stream
            // reader.
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    SummariseObjectUsageResponse.type, null);
        }

        /** @param sr the XMLStreamReader to use as the source of events for the parse */
        public static SummariseObjectUsageResponse parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    SummariseObjectUsageResponse.type, options);
        }

        /** @param node the Node to use as the source of events for the parse */
        public static SummariseObjectUsageResponse parse(final org.w3c.dom.Node node) throws XmlException {
            // The DOM tree is already in memory, so no IOException can occur.
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    SummariseObjectUsageResponse.type, null);
        }

        /** @param node the Node to use as the source of events for the parse */
        public static SummariseObjectUsageResponse parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    SummariseObjectUsageResponse.type, options);
        }

        /**
         * This XMLStreamException is the org.apache.xmlbeans.xml.stream class, not the
         * javax.xml.stream one, so a catch of the javax class will not handle it.
         */
        public static SummariseObjectUsageResponse parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    SummariseObjectUsageResponse.type, null);
        }

        public static SummariseObjectUsageResponse parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SummariseObjectUsageResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    SummariseObjectUsageResponse.type, options);
        }

        /**
         * Wraps xis so its events are checked against this response type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SummariseObjectUsageResponse.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException,
                XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SummariseObjectUsageResponse.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
