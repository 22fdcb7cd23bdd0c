/*
 * Describes a request verb, extending the common RequestVerb, that holds a repeating sequence of
 * GetDocumentRequest entries. With it come its schema type and a Factory for creating, parsing and
 * validating it. Requests are added with addNewRequest or insertNewRequest and then filled in. The
 * same sequence can be read as a List, as an array or by index.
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

public interface GetDocumentRequestVerb extends RequestVerb {
    /**
     * Gives the requests as a List over the same sequence that the indexed methods use.
     */
    public List<GetDocumentRequest> getRequestList();

    /**
     * Returns all requests as an array in document order.
     */
    public GetDocumentRequest[] getRequestArray();

    /**
     * Returns the request at zero-based index i, where i runs from 0 to sizeOfRequestArray() minus
     * one; with three requests, index 2 is the last.
     */
    public GetDocumentRequest getRequestArray(int i);

    public int sizeOfRequestArray();

    /**
     * Replaces every existing request with the contents of the given array, in the array's order.
     */
    public void setRequestArray(GetDocumentRequest[] getDocumentRequests);

    /**
     * Replaces only the request at index i, leaving the others where they are.
     */
    public void setRequestArray(int i, GetDocumentRequest getDocumentRequest);

    /**
     * Inserts a new empty request at index i and returns it; as with XMLBeans lists, entries from
     * i onward shift up, so inserting at 1 among two requests moves the old second entry to index
     * 2.
     */
    public GetDocumentRequest insertNewRequest(int i);

    /**
     * Appends a new empty request at the end and returns it for filling in.
     */
    public GetDocumentRequest addNewRequest();

    /**
     * Deletes the request at index i and closes the gap, so sizeOfRequestArray drops by one.
     */
    public void removeRequest(int i);

    /**
     * Set once at interface initialisation: the type system registered under the given name is
     * found through this interface's class loader, and the handle selects this verb's type, which
     * the Factory passes to every call.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GetDocumentRequestVerb.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getdocumentrequestverb0c8btype");

    /**
     * Holds only static methods. Each pairs an input with GetDocumentRequestVerb.type and optional
     * XmlOptions, where null means defaults, and casts the loader's result to this interface.
     */
    public static final class Factory {
        public static GetDocumentRequestVerb newInstance() {
            // Uses the thread's context class loader through getContextTypeLoader, so the result
            // depends on which loader the calling thread has set.
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().newInstance(GetDocumentRequestVerb.type, null);
        }

        public static GetDocumentRequestVerb newInstance(XmlOptions xmlOptions) {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().newInstance(GetDocumentRequestVerb.type, xmlOptions);
        }

        public static GetDocumentRequestVerb parse(String str) throws XmlException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(str, GetDocumentRequestVerb.type, null);
        }

        public static GetDocumentRequestVerb parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(str, GetDocumentRequestVerb.type, xmlOptions);
        }

        /**
         * IOException covers reading the file and XmlException covers the XML itself.
         */
        public static GetDocumentRequestVerb parse(File file) throws XmlException, IOException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(file, GetDocumentRequestVerb.type, null);
        }

        public static GetDocumentRequestVerb parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(file, GetDocumentRequestVerb.type, xmlOptions);
        }

        public static GetDocumentRequestVerb parse(URL url) throws XmlException, IOException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(url, GetDocumentRequestVerb.type, null);
        }

        public static GetDocumentRequestVerb parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(url, GetDocumentRequestVerb.type, xmlOptions);
        }

        public static GetDocumentRequestVerb parse(InputStream ins) throws XmlException, IOException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(ins, GetDocumentRequestVerb.type, null);
        }

        public static GetDocumentRequestVerb parse(InputStream ins, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(ins, GetDocumentRequestVerb.type, xmlOptions);
        }

        public static GetDocumentRequestVerb parse(Reader reader) throws XmlException, IOException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(reader, GetDocumentRequestVerb.type, null);
        }

        public static GetDocumentRequestVerb parse(Reader reader, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(reader, GetDocumentRequestVerb.type, xmlOptions);
        }

        /**
         * Parses from a StAX reader and declares only XmlException.
         */
        public static GetDocumentRequestVerb parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, GetDocumentRequestVerb.type, null);
        }

        public static GetDocumentRequestVerb parse(XMLStreamReader xmlStreamReader,
                                                   XmlOptions xmlOptions) throws XmlException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, GetDocumentRequestVerb.type, xmlOptions);
        }

        public static GetDocumentRequestVerb parse(Node node) throws XmlException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(node, GetDocumentRequestVerb.type, null);
        }

        public static GetDocumentRequestVerb parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(node, GetDocumentRequestVerb.type, xmlOptions);
        }

        /**
         * Parses from an XMLBeans XMLInputStream, which can also throw XMLStreamException.
         */
        public static GetDocumentRequestVerb parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetDocumentRequestVerb.type, null);
        }

        public static GetDocumentRequestVerb parse(XMLInputStream xmlInputStream,
                                                   XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (GetDocumentRequestVerb) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetDocumentRequestVerb.type, xmlOptions);
        }

        /**
         * Returns a wrapping stream that checks the events passing through it against this verb's
         * type, not a parsed verb.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GetDocumentRequestVerb.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream,
                                                                 XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GetDocumentRequestVerb.type, xmlOptions);
        }

        /**
         * Prevents instances of Factory.
         */
        private Factory() {
        }
    }
}
