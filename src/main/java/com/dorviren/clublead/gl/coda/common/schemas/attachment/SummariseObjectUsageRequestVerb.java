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
 * An XML SummariseObjectUsageRequestVerb.
 *
 * This is a complex type.
 */
public interface SummariseObjectUsageRequestVerb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb {
    
    /**
     * Resolved once, at first initialization, through this interface's class loader. All three
     * types shown here name the same type system, so a schema change must update them alike. If
     * the handle cannot be resolved, this interface fails to initialize and none of its factory
     * methods can be used.
     */
    SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SummariseObjectUsageRequestVerb.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("summariseobjectusagerequestverb97a5type");
    
    /**
     * Gets a List of all "Request" elements.
     */
    public java.util.List<SummariseObjectUsageRequest> getRequestList();
    
    /**
     * Gets array of all "Request" elements.
     */
    public SummariseObjectUsageRequest[] getRequestArray();
    
    /**
     * Gets ith "Request" element.
     */
    public SummariseObjectUsageRequest getRequestArray(final int i);
    
    /**
     * Returns number of "Request" element.
     */
    public int sizeOfRequestArray();
    
    /**
     * Sets array of all "Request" element.
     */
    public void setRequestArray(final SummariseObjectUsageRequest[] requestArray);
    
    /**
     * Sets ith "Request" element.
     */
    public void setRequestArray(final int i, final SummariseObjectUsageRequest request);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element.
     */
    public SummariseObjectUsageRequest insertNewRequest(final int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element.
     */
    public SummariseObjectUsageRequest addNewRequest();
    
    /**
     * Removes the ith "Request" element.
     */
    public void removeRequest(final int i);
    
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        
        /**
         * Built through the thread's context class loader, which must see the same schema types as
         * the loader behind type. A new verb holds no Request elements, so sizeOfRequestArray
         * returns 0 until addNewRequest or insertNewRequest adds one. Valid indices for the get,
         * set and remove methods run from 0 to sizeOfRequestArray() - 1.
         */
        public static SummariseObjectUsageRequestVerb newInstance() {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    SummariseObjectUsageRequestVerb.type, null);
        }
        
        /**
         * Null options, as the no-argument overload passes, means library defaults.
         */
        public static SummariseObjectUsageRequestVerb newInstance(final XmlOptions options) {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    SummariseObjectUsageRequestVerb.type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static SummariseObjectUsageRequestVerb parse(final String xmlAsString) throws XmlException {
            // The cast holds because the loader is told to produce this type. Malformed XML raises
            // XmlException, and no partial verb is returned.
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SummariseObjectUsageRequestVerb.type, null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static SummariseObjectUsageRequestVerb parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SummariseObjectUsageRequestVerb.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static SummariseObjectUsageRequestVerb parse(final File file) throws XmlException, IOException {
            // A file that cannot be read raises IOException, and bad content raises XmlException,
            // so both must be handled.
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SummariseObjectUsageRequestVerb.type,
                    null);
        }
        
        /** @param file the file from which to load an xml document */
        public static SummariseObjectUsageRequestVerb parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SummariseObjectUsageRequestVerb.type,
                    options);
        }
        
        /** @param u the URL from which to load an xml document */
        public static SummariseObjectUsageRequestVerb parse(final URL u) throws XmlException, IOException {
            // The document is fetched during this call, so network failures surface here as
            // IOException.
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SummariseObjectUsageRequestVerb.type,
                    null);
        }
        
        /** @param u the URL from which to load an xml document */
        public static SummariseObjectUsageRequestVerb parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SummariseObjectUsageRequestVerb.type,
                    options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static SummariseObjectUsageRequestVerb parse(final java.io.InputStream is) throws XmlException, IOException {
            // Byte input, so the parser takes the character encoding from the document itself.
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    SummariseObjectUsageRequestVerb.type, null);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static SummariseObjectUsageRequestVerb parse(final java.io.InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    SummariseObjectUsageRequestVerb.type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static SummariseObjectUsageRequestVerb parse(final java.io.Reader r) throws XmlException, IOException {
            // Characters are already decoded by the Reader, so an encoding declaration in the
            // document has no effect on them.
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    SummariseObjectUsageRequestVerb.type, null);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static SummariseObjectUsageRequestVerb parse(final java.io.Reader r, final XmlOptions options) throws XmlException, IOException {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    SummariseObjectUsageRequestVerb.type, options);
        }
        
        /** @param sr the XMLStreamReader to use as the source of events for the parse */
        public static SummariseObjectUsageRequestVerb parse(final XMLStreamReader sr) throws XmlException {
            // Only XmlException is declared, because reading is done by the supplied stream
            // reader.
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    SummariseObjectUsageRequestVerb.type, null);
        }
        
        /** @param sr the XMLStreamReader to use as the source of events for the parse */
        public static SummariseObjectUsageRequestVerb parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    SummariseObjectUsageRequestVerb.type, options);
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static SummariseObjectUsageRequestVerb parse(final org.w3c.dom.Node node) throws XmlException {
            // The DOM tree is already in memory, so no IOException can occur.
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    SummariseObjectUsageRequestVerb.type, null);
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static SummariseObjectUsageRequestVerb parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    SummariseObjectUsageRequestVerb.type, options);
        }
        
        /**
         * This XMLStreamException comes from org.apache.xmlbeans.xml.stream, not javax.xml.stream,
         * so a catch of the javax class will not handle it.
         */
        public static SummariseObjectUsageRequestVerb parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    SummariseObjectUsageRequestVerb.type, null);
        }
        
        public static SummariseObjectUsageRequestVerb parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (SummariseObjectUsageRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    SummariseObjectUsageRequestVerb.type, options);
        }
        
        /**
         * Wraps xis so its events are checked against this verb type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SummariseObjectUsageRequestVerb.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SummariseObjectUsageRequestVerb.type, options);
        }
        
        private Factory() {
        } // No instance of this class allowed
    }
}
