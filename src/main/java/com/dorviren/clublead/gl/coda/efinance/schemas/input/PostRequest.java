/*
 * Binds the PostRequest complex type, a Request that carries one Transaction element, as a typed
 * XMLBeans object. Code builds a request by calling addNewTransaction and filling in the returned
 * Transaction, or by handing an existing one to setTransaction; getTransaction reads it back. The
 * nested Factory turns blank instances or XML from strings, files, URLs, streams, readers, StAX
 * readers, DOM nodes or XMLBeans input streams into PostRequest objects by delegating to the
 * context type loader with PostRequest.type. Each source has two overloads: one passes null
 * options so the defaults apply, and the other forwards the caller's XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML PostRequest.
 *
 * This is a complex type.
 */
public interface PostRequest extends Request {
    /** the type of PostRequest. */
    final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            PostRequest.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle
            ("postrequest6657type");

    /**
     * Gets the "Transaction" element
     */
    Transaction getTransaction();

    /**
     * Sets the "Transaction" element
     */
    void setTransaction(Transaction transaction);

    /**
     * Appends and returns a new empty "Transaction" element
     */
    Transaction addNewTransaction();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Returns a PostRequest with no Transaction yet; addNewTransaction or setTransaction must
         * supply one before getTransaction has a transaction to return.
         */
        public static PostRequest newInstance() {
            // The loader returns an XmlObject, and the cast to PostRequest relies on
            // PostRequest.type being the type that was asked for.
            return (PostRequest) XmlBeans.getContextTypeLoader().newInstance(PostRequest.type,
                    null);
        }

        public static PostRequest newInstance(XmlOptions options) {
            // Passing options lets one call change load or creation settings without touching any
            // shared default.
            return (PostRequest) XmlBeans.getContextTypeLoader().newInstance(PostRequest.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static PostRequest parse(java.lang.String xmlAsString) throws XmlException {
            // The string must hold well-formed XML that the loader can bind to PostRequest.type;
            // otherwise XmlException is thrown and no object is returned.
            return (PostRequest) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, PostRequest.type, null);
        }

        public static PostRequest parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // Same as the one-argument string parse, with the caller's options in place of null.
            return (PostRequest) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, PostRequest.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static PostRequest parse(java.io.File file) throws XmlException, IOException {
            // Declares IOException for failures reading the file, separately from XmlException for
            // content the parser rejects.
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(file, PostRequest.type,
                    null);
        }

        public static PostRequest parse(java.io.File file, XmlOptions options) throws
                XmlException, IOException {
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(file, PostRequest.type,
                    options);
        }

        /**
         * @param u the URL referencing the target xml document
         */
        public static PostRequest parse(java.net.URL u) throws XmlException, IOException {
            // The loader fetches the URL itself, so connection or read failures surface as
            // IOException.
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(u, PostRequest.type,
                    null);
        }

        public static PostRequest parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(u, PostRequest.type,
                    options);
        }

        /**
         * @param is a InputStream containing the target xml document
         */
        public static PostRequest parse(java.io.InputStream is) throws XmlException, IOException {
            // Bytes from the stream are decoded by the XML parser, not with the platform default
            // charset.
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(is, PostRequest.type,
                    null);
        }

        public static PostRequest parse(java.io.InputStream is, XmlOptions options) throws
                XmlException, IOException {
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(is, PostRequest.type,
                    options);
        }

        /**
         * @param r a Reader containing the target xml document
         */
        public static PostRequest parse(java.io.Reader r) throws XmlException, IOException {
            // Text from a Reader is already decoded, so the encoding in any XML declaration does
            // not affect how it is read.
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(r, PostRequest.type, null);
        }

        public static PostRequest parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(r, PostRequest.type,
                    options);
        }

        /**
         * @param sr an XMLStreamReader containing the target xml document
         */
        public static PostRequest parse(javax.xml.stream.XMLStreamReader sr) throws
                XmlException {
            // Consumes events from the StAX reader, leaving it advanced past the content that was
            // read.
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(sr, PostRequest.type,
                    null);
        }

        public static PostRequest parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(sr, PostRequest.type,
                    options);
        }

        /**
         * @param node a Node containing the target xml document
         */
        public static PostRequest parse(org.w3c.dom.Node node) throws XmlException {
            // Binds the DOM node's content to PostRequest.type; like the other overloads, it
            // throws XmlException when the content does not fit that type.
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(node, PostRequest.type,
                    null);
        }

        public static PostRequest parse(org.w3c.dom.Node node, XmlOptions options) throws
                XmlException {
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(node, PostRequest.type,
                    options);
        }

        /**
         * @param xis an XMLInputStream containing the target xml document
         */
        public static PostRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the older XMLBeans XMLInputStream interface, which adds XMLStreamException to
            // the checked exceptions.
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(xis, PostRequest.type,
                    null);
        }

        public static PostRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (PostRequest) XmlBeans.getContextTypeLoader().parse(xis, PostRequest.type,
                    options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The returned stream checks events against PostRequest.type as they are read, so
            // validation errors appear while the caller is consuming it.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    PostRequest.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws
                XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Forwards options to the validating wrapper, as the other option-taking overloads do
            // for parsing.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    PostRequest.type, options);
        }

        /**
         * All of Factory's methods are static; the private constructor stops it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
