/*
 * Models an XML element with two code values, a company and a destination. Each value can be read
 * and written either as a plain String or as the schema-typed TypeGeneralCode. The static type
 * field ties the interface to its schema type. The nested Factory hands that type to the context
 * type loader to create, parse or validate instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GetDestSource extends XmlObject {
    /**
     * Resolved once, at interface initialisation, from the type system found by name through this
     * interface's class loader; the handle then selects this element's type, which every Factory
     * method uses.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GetDestSource.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getdestsource6267type");

    /**
     * Returns the company as plain text, without the schema type that xgetCompany keeps.
     */
    String getCompany();

    /**
     * Returns the company as a TypeGeneralCode object rather than a String, giving access to its
     * schema type.
     */
    TypeGeneralCode xgetCompany();

    /**
     * Sets the company from plain text; xsetCompany is the counterpart that takes an already typed
     * value.
     */
    void setCompany(String str);

    void xsetCompany(TypeGeneralCode typeGeneralCode);

    /**
     * The destination accessors mirror the company ones: a String form for plain use and an
     * x-prefixed form carrying the TypeGeneralCode type.
     */
    String getDestination();

    TypeGeneralCode xgetDestination();

    void setDestination(String str);

    void xsetDestination(TypeGeneralCode typeGeneralCode);

    /**
     * Static creation and parsing entry points. Each overload passes a source and
     * GetDestSource.type to the context type loader, with null standing for default XmlOptions,
     * and casts what comes back.
     */
    final class Factory {
        public static GetDestSource newInstance() {
            // Creates an empty instance of this type, with neither company nor destination filled
            // in.
            return (GetDestSource) XmlBeans.getContextTypeLoader().newInstance(GetDestSource.type, null);
        }

        public static GetDestSource newInstance(XmlOptions xmlOptions) {
            return (GetDestSource) XmlBeans.getContextTypeLoader().newInstance(GetDestSource.type, xmlOptions);
        }

        public static GetDestSource parse(String str) throws XmlException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(str, GetDestSource.type, null);
        }

        public static GetDestSource parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(str, GetDestSource.type, xmlOptions);
        }

        /**
         * Problems reading the file surface as IOException, while bad content surfaces as
         * XmlException.
         */
        public static GetDestSource parse(File file) throws XmlException, IOException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(file, GetDestSource.type, null);
        }

        public static GetDestSource parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(file, GetDestSource.type, xmlOptions);
        }

        /**
         * Fetches and parses the document at the URL, with the same split between IOException and
         * XmlException.
         */
        public static GetDestSource parse(URL url) throws XmlException, IOException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(url, GetDestSource.type, null);
        }

        public static GetDestSource parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(url, GetDestSource.type, xmlOptions);
        }

        public static GetDestSource parse(InputStream ins) throws XmlException, IOException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(ins, GetDestSource.type, null);
        }

        public static GetDestSource parse(InputStream ins, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(ins, GetDestSource.type, xmlOptions);
        }

        public static GetDestSource parse(Reader reader) throws XmlException, IOException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(reader, GetDestSource.type, null);
        }

        public static GetDestSource parse(Reader reader, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(reader, GetDestSource.type, xmlOptions);
        }

        /**
         * Parses from a StAX XMLStreamReader; unlike the stream and file forms, this one declares
         * only XmlException.
         */
        public static GetDestSource parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, GetDestSource.type, null);
        }

        public static GetDestSource parse(XMLStreamReader xmlStreamReader,
                                          XmlOptions xmlOptions) throws XmlException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, GetDestSource.type, xmlOptions);
        }

        /**
         * Builds an instance from an existing DOM node instead of raw text.
         */
        public static GetDestSource parse(Node node) throws XmlException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(node, GetDestSource.type, null);
        }

        public static GetDestSource parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(node, GetDestSource.type, xmlOptions);
        }

        public static GetDestSource parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetDestSource.type, null);
        }

        public static GetDestSource parse(XMLInputStream xmlInputStream,
                                          XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (GetDestSource) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetDestSource.type, xmlOptions);
        }

        /**
         * Returns a wrapper that checks the events of the given stream against GetDestSource.type
         * as they are read; the overload below also takes XmlOptions.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GetDestSource.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream,
                                                                 XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GetDestSource.type, xmlOptions);
        }

        /**
         * Blocks creation of Factory objects; the class only serves its static methods.
         */
        private Factory() {  // No instance.
        }

    }
}
