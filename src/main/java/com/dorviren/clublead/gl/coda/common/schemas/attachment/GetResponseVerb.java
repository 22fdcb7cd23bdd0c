package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

import java.util.List;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML object(getResponseVerb).
 *
 * This is a complex type.
 */
public interface GetResponseVerb extends ResponseVerb {
    /**
     * Resolved from the same compiled type system as GetResponse but through its own handle,
     * "getresponseverb79c7type". If that handle is missing from the resources on this interface's
     * class loader, initializing the interface fails. All factory methods below pass this value,
     * which is what makes their cast to GetResponseVerb hold.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            GetResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("getresponseverb79c7type");

    /**
     * Gets a List of "response" elements
     */
    List<GetResponse> getResponseList();

    /**
     * Gets array of all "response" elements
     */
    GetResponse[] getResponseArray();

    /**
     * Gets ith "response" element
     */
    GetResponse getResponseArray(int i);

    /**
     * Returns number of "response" element
     */
    int sizeOfResponseArray();

    /**
     * Sets array of all "response" element
     */
    void setResponseArray(GetResponse[] responseArray);

    /**
     * Sets ith "response" element
     */
    void setResponseArray(int i, GetResponse response);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "response" element
     */
    GetResponse insertNewResponse(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "response" element
     */
    GetResponse addNewResponse();

    /**
     * Removes the ith "response" element
     */
    void removeResponse(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * A new verb holds zero response elements, so sizeOfResponseArray is 0 until
         * addNewResponse or insertNewResponse adds one. The indexed accessors take zero-based
         * positions among the response elements only; a negative position, or one at or past
         * sizeOfResponseArray, raises IndexOutOfBoundsException for get and set. Example: with two
         * responses, valid positions are 0 and 1, and getResponseArray(2) throws.
         */
        public static GetResponseVerb newInstance() {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().newInstance(GetResponseVerb.type, null);
        }

        /**
         * Null options mean default behaviour; options passed here affect only this one instance.
         */
        public static GetResponseVerb newInstance(XmlOptions options) {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().newInstance(GetResponseVerb.type, options);
        }

        /**
         * Parses the XML text given as a string.
         */
        public static GetResponseVerb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Malformed XML raises XmlException rather than returning null. A parsed verb can hold
            // any number of response elements, including none, so callers should check
            // sizeOfResponseArray before indexing.
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponseVerb.type, null);
        }

        public static GetResponseVerb parse(java.lang.String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponseVerb.type, options);
        }

        /**
         * Parses the XML text contained in the given file.
         */
        public static GetResponseVerb parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, stream and reader variants can also throw IOException when the source
            // cannot be read.
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(file, GetResponseVerb.type, null);
        }

        public static GetResponseVerb parse(java.io.File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(file, GetResponseVerb.type, options);
        }

        /**
         * Parses the XML text contained in the given URL.
         */
        public static GetResponseVerb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(u, GetResponseVerb.type, null);
        }

        public static GetResponseVerb parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(u, GetResponseVerb.type, options);
        }

        /**
         * Parses the XML text read from the given input stream.
         */
        public static GetResponseVerb parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(is, GetResponseVerb.type, null);
        }

        public static GetResponseVerb parse(java.io.InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(is, GetResponseVerb.type, options);
        }

        /**
         * Parses the XML text read from the given reader.
         */
        public static GetResponseVerb parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(r, GetResponseVerb.type, null);
        }

        public static GetResponseVerb parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(r, GetResponseVerb.type, options);
        }

        /**
         * Parses the XML text read from the given XML stream reader.
         */
        public static GetResponseVerb parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(sr, GetResponseVerb.type, null);
        }

        public static GetResponseVerb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(sr, GetResponseVerb.type, options);
        }

        /**
         * Parses the XML text read from the given DOM node.
         */
        public static GetResponseVerb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(node, GetResponseVerb.type, null);
        }

        public static GetResponseVerb parse(org.w3c.dom.Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(node, GetResponseVerb.type, options);
        }

        /**
         * Parses the XML text read from the given XMLInputStream.
         */
        public static GetResponseVerb parse(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(xis, GetResponseVerb.type, null);
        }

        public static GetResponseVerb parse(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return (GetResponseVerb) XmlBeans.getContextTypeLoader().parse(xis, GetResponseVerb.type, options);
        }

        /**
         * Wraps the stream so each event read through the returned stream is checked against
         * getResponseVerb, letting a caller validate while streaming instead of parsing first.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponseVerb.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponseVerb.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
