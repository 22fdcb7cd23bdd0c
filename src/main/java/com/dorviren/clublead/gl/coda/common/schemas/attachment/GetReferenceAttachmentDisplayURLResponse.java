/*
 * Binds a response XML element carrying a single URL value to Java, on top of the shared Response
 * type. The type constant resolves this element's schema type once. Each creation and parse method
 * in Factory passes that constant to the XMLBeans context type loader, so every object it returns
 * is typed as this response. The URL can be read or written either as a plain String or as a
 * TypeUri XML value, and in the XMLBeans accessor pattern both forms address the same element.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUri;

/**
 * Adds only the URL element; everything else comes unchanged from Response.
 */
public interface GetReferenceAttachmentDisplayURLResponse extends Response {

    /**
     * Resolved once when the interface is initialized, from the type system reached through this
     * interface's class loader. Every Factory method passes this value, so a failed lookup breaks
     * creation and parsing alike.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    GetReferenceAttachmentDisplayURLResponse.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("getreferenceattachmentdisplayurlresponse2469type");

    /**
     * Returns the URL as plain text, which suits callers that only need the string.
     */
    String getUrl();

    /**
     * Returns the URL as a TypeUri XML object rather than a String, so callers can inspect or
     * validate it against its schema type.
     */
    TypeUri xgetUrl();

    /**
     * Stores the URL from a plain string.
     */
    void setUrl(String url);

    /**
     * Stores the URL from a TypeUri value; use this form when the value is already held as an XML
     * object.
     */
    void xsetUrl(TypeUri url);

    /**
     * Holds the static entry points that join the XMLBeans context type loader to this response's
     * schema type; the private constructor stops anyone from creating a Factory.
     */
    final class Factory {
        /**
         * Creates an empty response with default options; the URL must then be set through setUrl
         * or xsetUrl.
         */
        public static GetReferenceAttachmentDisplayURLResponse newInstance() {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        /**
         * Behaves like the no-argument form, but forwards the caller's options to the loader.
         */
        public static GetReferenceAttachmentDisplayURLResponse newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Parses XML text as this response's type; malformed XML is reported as XmlException.
         */
        public static GetReferenceAttachmentDisplayURLResponse parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        /**
         * Forwards the caller's options to the parser instead of null.
         */
        public static GetReferenceAttachmentDisplayURLResponse parse(String xmlAsString,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Reads the document from a file, so I/O failures surface as IOException, separate from
         * XML errors.
         */
        public static GetReferenceAttachmentDisplayURLResponse parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        public static GetReferenceAttachmentDisplayURLResponse parse(java.io.File file,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Fetches the document from a URL before parsing, with the same two kinds of failure as
         * the file form.
         */
        public static GetReferenceAttachmentDisplayURLResponse parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        public static GetReferenceAttachmentDisplayURLResponse parse(java.net.URL u,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Parses bytes from a stream; the two exception types separate read errors from XML
         * errors.
         */
        public static GetReferenceAttachmentDisplayURLResponse parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        public static GetReferenceAttachmentDisplayURLResponse parse(java.io.InputStream is,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Parses from a character Reader, so decoding has already happened before XMLBeans sees
         * the characters.
         */
        public static GetReferenceAttachmentDisplayURLResponse parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        public static GetReferenceAttachmentDisplayURLResponse parse(java.io.Reader r,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Pulls from a StAX reader; only XmlException is declared, so any reader failure must
         * arrive as that or as an unchecked exception.
         */
        public static GetReferenceAttachmentDisplayURLResponse parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        public static GetReferenceAttachmentDisplayURLResponse parse(javax.xml.stream.XMLStreamReader sr,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Builds the response from an existing DOM node, with no text parsing step.
         */
        public static GetReferenceAttachmentDisplayURLResponse parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        public static GetReferenceAttachmentDisplayURLResponse parse(org.w3c.dom.Node node,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream, which declares its own stream exception beside
         * XmlException.
         */
        public static GetReferenceAttachmentDisplayURLResponse parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        public static GetReferenceAttachmentDisplayURLResponse parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (GetReferenceAttachmentDisplayURLResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this response type as they are read,
         * rather than producing a response object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, GetReferenceAttachmentDisplayURLResponse.type, null);
        }

        /**
         * Same validating wrapper, with the caller's options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, GetReferenceAttachmentDisplayURLResponse.type, options);
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

}
