/*
 * Gives Java code a typed view of one string-based schema type from a compiled XmlBeans type
 * system, plus a factory for creating and reading values of it. The static type field is looked up
 * once, through this interface's class loader, and every factory method hands that same SchemaType
 * to XmlBeans so each result is bound to it. Creating and parsing go through the context type
 * loader, and each result is cast back to this interface. No state exists beyond that shared
 * SchemaType, and no call order is needed because the field is ready as soon as the interface is
 * initialized.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeIntersect extends XmlString {
    /**
     * Finds the named type system, resolves the handle inside it and casts the result to
     * SchemaType. This declaration hides the type field inherited from XmlString, which is why the
     * warning is suppressed, so TypeIntersect.type names this schema type rather than the plain
     * string type. A failure in this lookup surfaces the first time the field is touched.
     */
    @SuppressWarnings("hiding")
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeIntersect.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeintersect9394type");

    /**
     * A static-only entry point: each method pairs its input with TypeIntersect.type, adds the
     * caller's XmlOptions or null, and casts what XmlBeans returns.
     */
    public static final class Factory {
        /**
         * The unqualified type here resolves to the enclosing interface's field, not
         * XmlString.type, because the nearest enclosing declaration wins. SchemaType.newValue
         * builds the value from a plain Java object without parsing any XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) type.newValue(obj);
        }

        /**
         * Passing null options means the loader's defaults apply; the result is a fresh instance
         * bound to this schema type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        /**
         * Works like the no-argument form, except that the caller's options govern how the
         * instance is built.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        /**
         * Treats the string as XML markup, not as a bare value. Malformed input raises
         * XmlException, and a result that does not implement this interface would fail the cast
         * with ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(String xmlAsString)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        /**
         * The options are handed to the loader as they are, so parse settings apply to this call
         * only.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        /**
         * The file, URL, stream and reader forms also declare IOException for read failures, which
         * is kept separate from XmlException for bad XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(File file) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(URL u) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(InputStream is) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        /**
         * Accepts a standard javax.xml.stream reader; only XmlException is declared for this
         * source.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        /**
         * Builds the typed value from an existing DOM node rather than from text or bytes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader()
                    .parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        /**
         * XMLInputStream is XmlBeans' own event stream type, distinct from the StAX reader above,
         * which is why XMLStreamException is declared as well.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader().parse(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect) XmlBeans.getContextTypeLoader().parse(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        /**
         * Returns a wrapping stream rather than a value. Events read from it are checked against
         * TypeIntersect.type as they pass, so validation happens while the caller consumes the
         * stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersect.type, options);
        }

        /**
         * The private constructor stops Factory from ever being instantiated, since it offers only
         * static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
