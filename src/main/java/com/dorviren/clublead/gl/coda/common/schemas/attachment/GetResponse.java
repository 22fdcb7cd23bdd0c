/*
 * Declares the XmlBeans binding for a getResponse complex type, which extends Response and holds
 * one attachment element. The static type field looks up the compiled schema type once, when the
 * interface is initialized. Every Factory method passes that type to the context type loader, so
 * new or parsed documents are bound to it and cast to GetResponse. Each input kind has a pair of
 * overloads: one passes null options to get the defaults, and the other forwards the caller's
 * XmlOptions.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML object(getResponse).
 *
 * This is a complex type.
 */
public interface GetResponse extends Response {
    /**
     * Looked up through the class loader that loaded this interface, using a fixed type-system
     * name and handle; every Factory method passes this field, so creating, parsing and validating
     * all use the type found here.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            GetResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("getresponse65c8type");

    /**
     * Gets the "attachment" element
     */
    Attachment getAttachment();

    /**
     * Sets the "attachment" element
     */
    void setAttachment(Attachment attachment);

    /**
     * Appends and returns a new empty "attachment" element
     */
    Attachment addNewAttachment();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with default options; the type loader comes from the current
         * thread's context, not from the loader used to look up type.
         */
        public static GetResponse newInstance() {
            return (GetResponse) XmlBeans.getContextTypeLoader().newInstance(GetResponse.type, null);
        }

        /**
         * Works like the no-argument form, but the caller's options shape the new instance.
         */
        public static GetResponse newInstance(XmlOptions options) {
            return (GetResponse) XmlBeans.getContextTypeLoader().newInstance(GetResponse.type, options);
        }

        /**
         * Parses the XML text given as a string.
         */
        public static GetResponse parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string must hold the whole XML text, not a file path; null options selects the
            // loader's defaults.
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponse.type, null);
        }

        /**
         * Options are forwarded unchanged, so parser settings and error collection are the
         * caller's choice.
         */
        public static GetResponse parse(java.lang.String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponse.type, options);
        }

        /**
         * Parses the XML text contained in the given file.
         */
        public static GetResponse parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading failures surface as IOException, and malformed XML as XmlException.
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(file, GetResponse.type, null);
        }

        public static GetResponse parse(java.io.File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(file, GetResponse.type, options);
        }

        /**
         * Parses the XML text contained in the given URL.
         */
        public static GetResponse parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL itself, so network or access failures appear as
            // IOException.
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(u, GetResponse.type, null);
        }

        public static GetResponse parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(u, GetResponse.type, options);
        }

        /**
         * Parses the XML text read from the given input stream.
         */
        public static GetResponse parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parser works out the character encoding from the bytes, unlike the Reader
            // overloads, which receive characters already decoded.
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(is, GetResponse.type, null);
        }

        public static GetResponse parse(java.io.InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(is, GetResponse.type, options);
        }

        /**
         * Parses the XML text read from the given reader.
         */
        public static GetResponse parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters are already decoded, so any encoding declared in the XML text does
            // not change how they are read.
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(r, GetResponse.type, null);
        }

        public static GetResponse parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(r, GetResponse.type, options);
        }

        /**
         * Parses the XML text read from the given XML stream reader.
         */
        public static GetResponse parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // The StAX reader supplies events that are already tokenized, so only XmlException is
            // declared, with no IOException.
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(sr, GetResponse.type, null);
        }

        public static GetResponse parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(sr, GetResponse.type, options);
        }

        /**
         * Parses the XML text read from the given DOM node.
         */
        public static GetResponse parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Takes a DOM node that has already been parsed, so no IOException is declared.
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(node, GetResponse.type, null);
        }

        public static GetResponse parse(org.w3c.dom.Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(node, GetResponse.type, options);
        }

        /**
         * Parses the XML text read from the given XMLInputStream.
         */
        public static GetResponse parse(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            // Also declares XMLStreamException, which comes from reading the XmlBeans stream.
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(xis, GetResponse.type, null);
        }

        public static GetResponse parse(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return (GetResponse) XmlBeans.getContextTypeLoader().parse(xis, GetResponse.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against GetResponse.type as they are read,
         * instead of building a bound object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponse.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetResponse.type, options);
        }

        /**
         * All members are static, so the private constructor keeps Factory from being
         * instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
