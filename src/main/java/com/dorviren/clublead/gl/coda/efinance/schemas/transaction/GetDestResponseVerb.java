/*
 * Describes an XML response verb, extending the common ResponseVerb, that holds a repeating
 * sequence of GetResponse elements. It also supplies the means to create, parse and validate such
 * documents. The indexed accessors read and change that sequence. The static type field binds the
 * interface to its schema type, and every Factory method hands that type to the context type
 * loader. Callers build a verb with Factory.newInstance or read one with a Factory.parse overload,
 * then work on its responses through the list and array methods.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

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

public interface GetDestResponseVerb extends ResponseVerb {
    /**
     * Gives the responses as a List over the same sequence that the array methods expose by
     * zero-based index.
     */
    List<GetResponse> getResponseList();

    GetResponse[] getResponseArray();

    /**
     * Returns the response at zero-based index i; valid indices run from 0 to
     * sizeOfResponseArray() minus one.
     */
    GetResponse getResponseArray(int i);

    int sizeOfResponseArray();

    /**
     * Replaces the whole sequence with the given responses, so passing an array of two leaves
     * exactly two responses.
     */
    void setResponseArray(GetResponse[] getResponses);

    void setResponseArray(int i, GetResponse getResponse);

    /**
     * Creates an empty response at position i and returns it for filling in; as with XMLBeans
     * lists, entries from i onward move up one place, so inserting at 0 into three responses gives
     * four, with the old first one now at index 1.
     */
    GetResponse insertNewResponse(int i);

    /**
     * Appends an empty response after the last one and returns it, so it sits at index
     * sizeOfResponseArray() minus one.
     */
    GetResponse addNewResponse();

    /**
     * After removal, later entries have indices one lower.
     */
    void removeResponse(int i);

    /**
     * Though written without modifiers, this interface field is public, static and final. It is
     * set once, when the interface is first initialised: the type system is looked up by its
     * registered name through the interface's own class loader, then the handle picks out this
     * verb's type.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GetDestResponseVerb.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getdestresponseverb4762type");

    /**
     * Each method pairs a source with GetDestResponseVerb.type and passes XmlOptions, or null for
     * defaults, to the context type loader, then casts the result.
     */
    final class Factory {
        public static GetDestResponseVerb newInstance() {
            // getContextTypeLoader resolves types through the current thread's context class
            // loader, so the loader used depends on the calling thread.
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().newInstance(GetDestResponseVerb.type, null);
        }

        public static GetDestResponseVerb newInstance(XmlOptions xmlOptions) {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().newInstance(GetDestResponseVerb.type, xmlOptions);
        }

        /**
         * Malformed input is reported as XmlException, and the cast assumes the loader hands back
         * an instance of this interface.
         */
        public static GetDestResponseVerb parse(String str) throws XmlException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(str, GetDestResponseVerb.type, null);
        }

        public static GetDestResponseVerb parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(str, GetDestResponseVerb.type, xmlOptions);
        }

        public static GetDestResponseVerb parse(File file) throws XmlException, IOException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(file, GetDestResponseVerb.type, null);
        }

        public static GetDestResponseVerb parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(file, GetDestResponseVerb.type, xmlOptions);
        }

        public static GetDestResponseVerb parse(URL url) throws XmlException, IOException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(url, GetDestResponseVerb.type, null);
        }

        public static GetDestResponseVerb parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(url, GetDestResponseVerb.type, xmlOptions);
        }

        public static GetDestResponseVerb parse(InputStream ins) throws XmlException, IOException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(ins, GetDestResponseVerb.type, null);
        }

        public static GetDestResponseVerb parse(InputStream ins, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(ins, GetDestResponseVerb.type, xmlOptions);
        }

        public static GetDestResponseVerb parse(Reader reader) throws XmlException, IOException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(reader, GetDestResponseVerb.type, null);
        }

        public static GetDestResponseVerb parse(Reader reader, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(reader, GetDestResponseVerb.type, xmlOptions);
        }

        public static GetDestResponseVerb parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, GetDestResponseVerb.type, null);
        }

        public static GetDestResponseVerb parse(XMLStreamReader xmlStreamReader,
                                                XmlOptions xmlOptions) throws XmlException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, GetDestResponseVerb.type, xmlOptions);
        }

        public static GetDestResponseVerb parse(Node node) throws XmlException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(node, GetDestResponseVerb.type, null);
        }

        public static GetDestResponseVerb parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(node, GetDestResponseVerb.type, xmlOptions);
        }

        public static GetDestResponseVerb parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetDestResponseVerb.type, null);
        }

        public static GetDestResponseVerb parse(XMLInputStream xmlInputStream,
                                                XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (GetDestResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetDestResponseVerb.type, xmlOptions);
        }

        /**
         * Wraps the given stream so that events read through it are checked against this verb's
         * type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GetDestResponseVerb.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream,
                                                                 XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GetDestResponseVerb.type, xmlOptions);
        }

        private Factory() {  // No instance.
        }
    }
}
