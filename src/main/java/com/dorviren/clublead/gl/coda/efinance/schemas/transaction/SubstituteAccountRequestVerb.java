/*
 * Describes the XML verb that carries a repeated sequence of substitute-account request elements,
 * extending the common RequestVerb contract. The sequence can be handled as a list, as a whole
 * array, or one position at a time. Calls exist to count, replace, insert, append and remove
 * entries, and the inserting and appending calls each return a new SubstituteAccountRequest to
 * fill in. The type field resolves this verb's handle in the same named type system as the request
 * interface. The nested Factory feeds that type to the context loader to create, parse or validate
 * verbs from any supported source.
 */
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

public interface SubstituteAccountRequestVerb extends RequestVerb {
    /**
     * Shares its type system name with SubstituteAccountRequest, so the verb and the request
     * elements it contains resolve from one set of schema types. Only the handle differs.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    SubstituteAccountRequestVerb.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                    "substituteaccountrequestverb6dedtype");

    /**
     * List form of the repeated request elements. It describes the same sequence as the array
     * getters below.
     */
    List<SubstituteAccountRequest> getRequestList();

    /**
     * Whole-array form. This getter and the array setter deal with all requests at once; the int
     * overloads address a single position.
     */
    SubstituteAccountRequest[] getRequestArray();

    /**
     * The index i is a zero-based position within the sequence whose length sizeOfRequestArray
     * reports. With three requests, for example, the valid indices are 0, 1 and 2.
     */
    SubstituteAccountRequest getRequestArray(int i);

    /**
     * Gives the number of request elements, which is the upper bound for every indexed call.
     */
    int sizeOfRequestArray();

    /**
     * Replaces the entire request sequence with the entries of the given array.
     */
    void setRequestArray(SubstituteAccountRequest[] array);

    /**
     * Overwrites only the entry at position i. Its neighbours and the count stay unchanged.
     */
    void setRequestArray(int i, SubstituteAccountRequest substituteaccountrequest);

    /**
     * Inserts a blank request at position i and returns it, shifting later entries up by one. For
     * example, inserting at 0 into a two-entry sequence moves the former entries to positions 1
     * and 2.
     */
    SubstituteAccountRequest insertNewRequest(int i);

    /**
     * Appends a blank request at the end and returns it. After n calls on a verb that started with
     * no requests, the count is n.
     */
    SubstituteAccountRequest addNewRequest();

    /**
     * Removes the entry at position i and shifts later entries down by one. An index saved before
     * the call may therefore point to a different request afterwards.
     */
    void removeRequest(int i);

    public static final class Factory {
        /**
         * Creates a verb of this schema type through the context class loader's type loader.
         * Passing null selects the default options.
         */
        public static SubstituteAccountRequestVerb newInstance() {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().newInstance(
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static SubstituteAccountRequestVerb newInstance(final XmlOptions options) {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().newInstance(
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        /**
         * Parses a complete XML string into a verb, including every nested request. Syntax errors
         * come back as XmlException.
         */
        public static SubstituteAccountRequestVerb parse(final String xmlAsString)
                throws XmlException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString,
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static SubstituteAccountRequestVerb parse(final String xmlAsString, final XmlOptions options)
                throws XmlException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString,
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        /**
         * The File, URL, InputStream and Reader overloads add IOException for failures while
         * reading the source itself.
         */
        public static SubstituteAccountRequestVerb parse(final File file)
                throws XmlException, IOException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    file,
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static SubstituteAccountRequestVerb parse(final File file, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    file,
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        public static SubstituteAccountRequestVerb parse(final URL u)
                throws XmlException, IOException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    u,
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static SubstituteAccountRequestVerb parse(final URL u, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    u,
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        /**
         * Reads raw bytes from the stream, so the XML parser works out the character encoding
         * rather than the caller.
         */
        public static SubstituteAccountRequestVerb parse(final InputStream is)
                throws XmlException, IOException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    is,
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static SubstituteAccountRequestVerb parse(final InputStream is, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    is,
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        public static SubstituteAccountRequestVerb parse(final Reader r)
                throws XmlException, IOException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    r,
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static SubstituteAccountRequestVerb parse(final Reader r, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    r,
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        /**
         * The XMLStreamReader and DOM Node sources hand over XML that is already being read or is
         * already in memory, so these overloads declare only XmlException.
         */
        public static SubstituteAccountRequestVerb parse(final XMLStreamReader sr)
                throws XmlException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    sr,
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static SubstituteAccountRequestVerb parse(final XMLStreamReader sr, final XmlOptions options)
                throws XmlException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    sr,
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        public static SubstituteAccountRequestVerb parse(final Node node)
                throws XmlException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    node,
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static SubstituteAccountRequestVerb parse(final Node node, final XmlOptions options)
                throws XmlException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    node,
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        /**
         * Takes the library's own XMLInputStream and XMLStreamException types, not their
         * javax.xml.stream counterparts.
         */
        public static SubstituteAccountRequestVerb parse(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static SubstituteAccountRequestVerb parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SubstituteAccountRequestVerb) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        /**
         * Returns a wrapping stream that checks events against the verb type as they are pulled
         * through it, without building a verb object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    SubstituteAccountRequestVerb.type,
                    null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    SubstituteAccountRequestVerb.type,
                    options);
        }

        /**
         * The private constructor prevents instances; Factory only groups static methods.
         */
        private Factory() {
        }
    }
}
