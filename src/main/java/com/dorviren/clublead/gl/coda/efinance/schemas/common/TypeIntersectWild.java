/*
 * Binds one string-based schema type, taken from a compiled XmlBeans type system, to a Java
 * interface and supplies a factory that creates, parses and validates values of that type. The
 * shared static type field is resolved once, through this interface's class loader. Every factory
 * method then passes that SchemaType to the context type loader or to the SchemaType itself, and
 * casts the result to this interface. Callers need no setup beyond loading the interface, and the
 * only shared state is the resolved type.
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

public interface TypeIntersectWild extends XmlString {
    /**
     * Casting the resolved handle to SchemaType makes it usable by the loader calls below. Because
     * this field hides XmlString.type, the suppression keeps the compiler quiet, and
     * TypeIntersectWild.type refers to this specific type. If the type system or handle cannot be
     * resolved, the error appears when the interface is first initialized.
     */
    @SuppressWarnings("hiding")
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeIntersectWild.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeintersectwild027etype");

    /**
     * Groups the static factory methods. Each overload differs only in its input source and in
     * whether it passes options or null.
     */
    public static final class Factory {
        /**
         * Converts an ordinary Java object straight into a value of this type through
         * SchemaType.newValue, with no XML text involved. The bare name type binds to the
         * enclosing interface's field.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) type.newValue(obj);
        }

        /**
         * With null options the loader applies its defaults and returns a new instance tied to
         * TypeIntersectWild.type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader()
                    .newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        /**
         * Identical path to the form above, but the caller's options steer instance creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader()
                    .newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * The string must contain XML markup. A bad document raises XmlException, and a returned
         * object that does not implement this interface fails the cast with ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        /**
         * Options supplied here affect only this parse and are passed straight through to the
         * loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * Reading from a file can fail with IOException, separately from XmlException for content
         * that does not parse.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(File file) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(file,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(file,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * Same parse path for a URL source; fetching the content can raise IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(URL u) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader()
                    .parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader()
                    .parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * The caller supplies an open byte stream, and both read errors and parse errors can
         * escape.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader()
                    .parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader()
                    .parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * Takes characters from a Reader, so the text's encoding is already decided by the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader()
                    .parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader()
                    .parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * The standard StAX reader form declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(sr,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(sr,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * Wraps existing DOM content instead of reading text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(node,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(node,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * This form takes XmlBeans' own XMLInputStream rather than the javax.xml.stream reader, so
         * XMLStreamException can also propagate.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild) XmlBeans.getContextTypeLoader().parse(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * Produces no value: it returns a stream whose events are checked against
         * TypeIntersectWild.type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, null);
        }

        /**
         * Same as the wrapper above, with the caller's options passed to the validating stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntersectWild.type, options);
        }

        /**
         * Being private, the constructor rules out instances of Factory, whose members are all
         * static.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
