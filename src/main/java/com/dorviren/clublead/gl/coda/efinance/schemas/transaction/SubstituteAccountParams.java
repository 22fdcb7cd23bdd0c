/*
 * Defines the XmlBeans binding for a parameter set made of a company code and an account code,
 * plus a factory that creates or parses instances of it. The type handle is resolved once from the
 * compiled type system visible to this interface's class loader, and every Factory overload passes
 * it to the context type loader. Each value can be handled as a plain string through get and set.
 * It can also be handled as its schema type, TypeGeneralCode for the company and TypeAcCode for
 * the account, through xget and xset, which keeps each code's schema restrictions available for
 * validation.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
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

public interface SubstituteAccountParams extends XmlObject {
    /**
     * Initialised with the interface. The compiled schema resources named here must be reachable
     * through this class loader for the handle to resolve, and every Factory method depends on it.
     */
    static final SchemaType type =
    	(SchemaType)XmlBeans.typeSystemForClassLoader(
    		SubstituteAccountParams.class.getClassLoader(),
    		"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("substituteaccountparams41a1type");

    /**
     * Plain string view of the company code; xgetCmpCode returns the same value as a
     * TypeGeneralCode.
     */
    String getCmpCode();

    TypeGeneralCode xgetCmpCode();

    /**
     * setCmpCode takes a string and xsetCmpCode takes a TypeGeneralCode; either one writes this
     * object's company code.
     */
    void setCmpCode(String cmpCode);

    void xsetCmpCode(TypeGeneralCode cmpCode);

    /**
     * The account code uses TypeAcCode, a different schema type from the company code, so its xget
     * and xset forms do not take or return the company code's type.
     */
    String getAccountCode();

    TypeAcCode xgetAccountCode();

    void setAccountCode(String accountCode);

    void xsetAccountCode(TypeAcCode accountCode);

    /**
     * Entry points for creation and parsing. Overloads come in pairs, and the form without
     * XmlOptions passes null so that the loader's defaults apply.
     */
    final class Factory {
        public static SubstituteAccountParams newInstance() {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().newInstance(SubstituteAccountParams.type, null);
        }

        public static SubstituteAccountParams newInstance(XmlOptions options) {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().newInstance(SubstituteAccountParams.type, options);
        }

        /**
         * Input that cannot be parsed raises XmlException; file, URL, stream and reader sources
         * can also raise IOException.
         */
        public static SubstituteAccountParams parse(String xmlAsString) throws XmlException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(xmlAsString, SubstituteAccountParams.type, null);
        }

        public static SubstituteAccountParams parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(xmlAsString, SubstituteAccountParams.type, options);
        }

        public static SubstituteAccountParams parse(File file) throws XmlException, IOException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(file, SubstituteAccountParams.type, null);
        }

        public static SubstituteAccountParams parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(file, SubstituteAccountParams.type, options);
        }

        public static SubstituteAccountParams parse(URL u) throws XmlException, IOException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(u, SubstituteAccountParams.type, null);
        }

        public static SubstituteAccountParams parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(u, SubstituteAccountParams.type, options);
        }

        public static SubstituteAccountParams parse(InputStream is) throws XmlException, IOException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(is, SubstituteAccountParams.type, null);
        }

        public static SubstituteAccountParams parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(is, SubstituteAccountParams.type, options);
        }

        public static SubstituteAccountParams parse(Reader r) throws XmlException, IOException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(r, SubstituteAccountParams.type, null);
        }

        public static SubstituteAccountParams parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(r, SubstituteAccountParams.type, options);
        }

        /**
         * Reads from a StAX XMLStreamReader and declares only XmlException, unlike the byte and
         * character sources, which also declare IOException.
         */
        public static SubstituteAccountParams parse(XMLStreamReader sr) throws XmlException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(sr, SubstituteAccountParams.type, null);
        }

        public static SubstituteAccountParams parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(sr, SubstituteAccountParams.type, options);
        }

        /**
         * Binds an existing DOM node to this type instead of reading text.
         */
        public static SubstituteAccountParams parse(Node node) throws XmlException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(node, SubstituteAccountParams.type, null);
        }

        public static SubstituteAccountParams parse(Node node, XmlOptions options) throws XmlException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(node, SubstituteAccountParams.type, options);
        }

        public static SubstituteAccountParams parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(xis, SubstituteAccountParams.type, null);
        }

        public static SubstituteAccountParams parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SubstituteAccountParams) XmlBeans.getContextTypeLoader().parse(xis, SubstituteAccountParams.type, options);
        }

        /**
         * Returns a stream whose events are checked against this type while they are read, for
         * callers that consume the events themselves.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubstituteAccountParams.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubstituteAccountParams.type, options);
        }

        private Factory() { } // No instance
    }
}
