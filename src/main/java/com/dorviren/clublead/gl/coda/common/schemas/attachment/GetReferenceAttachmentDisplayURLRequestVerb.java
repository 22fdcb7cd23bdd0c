/*
 * Binds a request verb XML element to Java; the element holds an ordered, repeatable list of
 * GetReferenceAttachmentDisplayURLRequest entries. The type constant resolves this element's
 * schema type once. Each creation and parse method in Factory hands that constant to the XMLBeans
 * context type loader, so every object it returns is typed as this verb. A caller normally gets an
 * instance from Factory first, then reads, adds, inserts or removes request entries by zero-based
 * index.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

/**
 * Only the repeated request element is declared here; everything else comes unchanged from
 * RequestVerb.
 */
public interface GetReferenceAttachmentDisplayURLRequestVerb extends RequestVerb {

    /**
     * Computed once, when the interface is initialized, by looking up the named handle in the type
     * system reached through this interface's class loader. Every Factory method depends on this
     * value, so a failed lookup breaks creation and parsing alike.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    GetReferenceAttachmentDisplayURLRequestVerb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("getreferenceattachmentdisplayurlrequestverb609atype");

    /**
     * Gives the entries as a java.util.List, in document order; under the usual XMLBeans accessor
     * convention this list is a live view, so edits through it change the underlying XML.
     */
    java.util.List<GetReferenceAttachmentDisplayURLRequest> getRequestList();

    /**
     * Returns the entries as an array in document order; when the element holds no entries the
     * array is empty.
     */
    GetReferenceAttachmentDisplayURLRequest[] getRequestArray();

    /**
     * Fetches the entry at zero-based index i, which matches the position in the array form.
     */
    GetReferenceAttachmentDisplayURLRequest getRequestArray(int i);

    /**
     * Counts the entries, so valid indexes for the indexed methods run from 0 to this count minus
     * one; with 3 entries that is 0, 1 and 2.
     */
    int sizeOfRequestArray();

    /**
     * Replaces the whole list: afterwards the count equals the given array's length.
     */
    void setRequestArray(GetReferenceAttachmentDisplayURLRequest[] getReferenceAttachmentDisplayURLRequestArray);

    /**
     * Overwrites the entry at index i with the given value and leaves the count unchanged.
     */
    void setRequestArray(int i, GetReferenceAttachmentDisplayURLRequest getReferenceAttachmentDisplayURLRequest);

    /**
     * Inserts a new empty entry at position i and returns it for the caller to fill. Later entries
     * shift up by one: inserting at 1 into three entries moves the old index 1 to index 2 and
     * raises the count to 4.
     */
    GetReferenceAttachmentDisplayURLRequest insertNewRequest(int i);

    /**
     * Appends a new empty entry after the last one and returns it, raising the count by one; this
     * is the usual way to build a verb up from an empty instance.
     */
    GetReferenceAttachmentDisplayURLRequest addNewRequest();

    /**
     * Deletes the entry at index i; every later entry moves down one index, so indexes a caller
     * saved earlier may now point at a different entry.
     */
    void removeRequest(int i);

    /**
     * Holds the static entry points that join the XMLBeans context type loader to the schema type
     * above; the private constructor stops anyone from creating a Factory.
     */
    final class Factory {
        /**
         * Creates an empty verb with no request entries and default options, because options are
         * passed as null.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb newInstance() {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        /**
         * Behaves like the no-argument form, but forwards the caller's options to the loader.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(GetReferenceAttachmentDisplayURLRequestVerb.type, options);
        }

        /**
         * Parses XML text as this verb's type; malformed XML is reported as XmlException.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        /**
         * Forwards the caller's options to the parser instead of null.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb parse(String xmlAsString,
                                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, GetReferenceAttachmentDisplayURLRequestVerb.type,
                            options);
        }

        /**
         * Reads the document from a file, so I/O failures surface as IOException and XML problems
         * as XmlException.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        public static GetReferenceAttachmentDisplayURLRequestVerb parse(java.io.File file,
                                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, GetReferenceAttachmentDisplayURLRequestVerb.type, options);
        }

        /**
         * Fetches and parses the document from a URL, with the same two kinds of failure as the
         * file form.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        public static GetReferenceAttachmentDisplayURLRequestVerb parse(java.net.URL u,
                                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, GetReferenceAttachmentDisplayURLRequestVerb.type, options);
        }

        /**
         * Parses bytes from a stream; the two exception types separate read errors from XML
         * errors.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        public static GetReferenceAttachmentDisplayURLRequestVerb parse(java.io.InputStream is,
                                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, GetReferenceAttachmentDisplayURLRequestVerb.type, options);
        }

        /**
         * Parses from a character Reader, so the characters are already decoded before XMLBeans
         * sees them.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        public static GetReferenceAttachmentDisplayURLRequestVerb parse(java.io.Reader r,
                                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, GetReferenceAttachmentDisplayURLRequestVerb.type, options);
        }

        /**
         * Pulls from a StAX reader; the signature declares only XmlException, so any reader
         * failure must arrive as that or as an unchecked exception.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        public static GetReferenceAttachmentDisplayURLRequestVerb parse(javax.xml.stream.XMLStreamReader sr,
                                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, GetReferenceAttachmentDisplayURLRequestVerb.type, options);
        }

        /**
         * Builds the verb from an existing DOM node, with no text parsing step.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        public static GetReferenceAttachmentDisplayURLRequestVerb parse(org.w3c.dom.Node node,
                                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, GetReferenceAttachmentDisplayURLRequestVerb.type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream, whose own stream errors are declared separately
         * from XmlException.
         */
        public static GetReferenceAttachmentDisplayURLRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        public static GetReferenceAttachmentDisplayURLRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (GetReferenceAttachmentDisplayURLRequestVerb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, GetReferenceAttachmentDisplayURLRequestVerb.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this schema type while they are read,
         * rather than producing a verb object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, GetReferenceAttachmentDisplayURLRequestVerb.type, null);
        }

        /**
         * Same validating wrapper, with the caller's options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, GetReferenceAttachmentDisplayURLRequestVerb.type, options);
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

}
