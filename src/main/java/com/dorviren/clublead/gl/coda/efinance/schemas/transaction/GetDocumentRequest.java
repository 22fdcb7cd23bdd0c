/*
 * Defines a request, extending the common Request, that carries one TxnKey key element. Alongside
 * it sit the static schema type and a Factory that creates, parses and validates instances through
 * the context type loader. A caller creates or parses a request, then reads or fills its key
 * through getKey, setKey or addNewKey.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GetDocumentRequest extends Request {
    /**
     * Reads the key element; setKey and addNewKey are the two ways to put one there.
     */
    public TxnKey getKey();

    public void setKey(TxnKey txnKey);

    /**
     * Creates a new empty key element in the request and returns it, so the caller fills in its
     * fields on the returned object.
     */
    public TxnKey addNewKey();

    /**
     * Fixed at interface initialisation by looking up the named type system through this
     * interface's class loader and resolving this request's handle in it; all Factory methods pass
     * this value along.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GetDocumentRequest.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getdocumentrequest406atype");

    /**
     * Groups the static constructors and parsers for GetDocumentRequest. Every method forwards to
     * XmlBeans.getContextTypeLoader() with this type, and the one-argument forms pass null
     * options, meaning the loader's defaults.
     */
    public static final class Factory {
        public static GetDocumentRequest newInstance() {
            // Creates a blank request, which has no key until addNewKey or setKey is called.
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().newInstance(GetDocumentRequest.type, null);
        }

        public static GetDocumentRequest newInstance(XmlOptions xmlOptions) {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().newInstance(GetDocumentRequest.type, xmlOptions);
        }

        /**
         * Parses XML text into a request; a syntax or type error raises XmlException, and the cast
         * relies on the loader returning this interface.
         */
        public static GetDocumentRequest parse(String str) throws XmlException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(str, GetDocumentRequest.type, null);
        }

        public static GetDocumentRequest parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(str, GetDocumentRequest.type, xmlOptions);
        }

        public static GetDocumentRequest parse(File file) throws XmlException, IOException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(file, GetDocumentRequest.type, null);
        }

        public static GetDocumentRequest parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(file, GetDocumentRequest.type, xmlOptions);
        }

        public static GetDocumentRequest parse(URL url) throws XmlException, IOException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(url, GetDocumentRequest.type, null);
        }

        public static GetDocumentRequest parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(url, GetDocumentRequest.type, xmlOptions);
        }

        /**
         * Reads from a byte stream, leaving character decoding to the parser, whereas the Reader
         * forms below take characters already decoded.
         */
        public static GetDocumentRequest parse(InputStream ins) throws XmlException, IOException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(ins, GetDocumentRequest.type, null);
        }

        public static GetDocumentRequest parse(InputStream ins, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(ins, GetDocumentRequest.type, xmlOptions);
        }

        public static GetDocumentRequest parse(Reader reader) throws XmlException, IOException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(reader, GetDocumentRequest.type, null);
        }

        public static GetDocumentRequest parse(Reader reader, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(reader, GetDocumentRequest.type, xmlOptions);
        }

        public static GetDocumentRequest parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, GetDocumentRequest.type, null);
        }

        public static GetDocumentRequest parse(XMLStreamReader xmlStreamReader,
                                               XmlOptions xmlOptions) throws XmlException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, GetDocumentRequest.type, xmlOptions);
        }

        /**
         * Parses from a DOM node, which turns a request already held as a DOM tree into this typed
         * form without serialising it to text.
         */
        public static GetDocumentRequest parse(Node node) throws XmlException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(node, GetDocumentRequest.type, null);
        }

        public static GetDocumentRequest parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(node, GetDocumentRequest.type, xmlOptions);
        }

        /**
         * Parses from the XMLBeans XMLInputStream, which can raise XMLStreamException as well as
         * XmlException.
         */
        public static GetDocumentRequest parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetDocumentRequest.type, null);
        }

        public static GetDocumentRequest parse(XMLInputStream xmlInputStream,
                                               XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (GetDocumentRequest) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetDocumentRequest.type, xmlOptions);
        }

        /**
         * Wraps the stream so its events are validated against GetDocumentRequest.type as they are
         * read, and hands back the wrapper rather than a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GetDocumentRequest.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream,
                                                                 XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GetDocumentRequest.type, xmlOptions);
        }

        /**
         * Private so that Factory cannot be instantiated; all its methods are static.
         */
        private Factory() {
        }
    }
}
