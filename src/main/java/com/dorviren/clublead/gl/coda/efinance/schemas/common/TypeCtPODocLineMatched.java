/*
 * Models a schema enumeration with three string values, null, po_docline_unmatched and
 * po_docline_matched, each paired with an int code from 1 to 3. The nested Enum class keeps the
 * single instance of each value in a table that maps strings and codes to instances, and the
 * interface constants come from that table. enumValue and set let callers read or replace the
 * value of an instance with one of those table entries. Factory creates or parses instances from
 * many kinds of input by passing the source and the resolved SchemaType in the static type field
 * to the context type loader. Since every Factory method reads type, the interface is fully
 * initialized, including that lookup, before any of them returns.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Besides the inherited members, this type exposes its three allowed values as Enum constants and
 * int codes, plus typed accessors for reading and setting the value.
 */
public interface TypeCtPODocLineMatched extends TypeBaseEnum {
    /**
     * The argument is the four-letter string "null", a real value of the enumeration, so NULL is a
     * table entry and not a Java null reference. Looking it up here triggers Enum's
     * initialization, which builds the table first.
     */
    Enum NULL = Enum.forString("null");
    Enum PO_DOCLINE_UNMATCHED = Enum.forString("po_docline_unmatched");
    Enum PO_DOCLINE_MATCHED = Enum.forString("po_docline_matched");

    /**
     * These codes must stay equal to the ones inside Enum; for example,
     * forString("po_docline_matched").intValue() gives 3, which matches INT_PO_DOCLINE_MATCHED
     * here.
     */
    int INT_NULL = 1;
    int INT_PO_DOCLINE_UNMATCHED = 2;
    int INT_PO_DOCLINE_MATCHED = 3;

    /**
     * The value is typed as StringEnumAbstractBase; its intValue can be compared with the INT_
     * constants above, or the value itself with the Enum constants.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Takes one of the Enum constants, such as PO_DOCLINE_MATCHED, as the new value of this
     * instance.
     */
    void set(StringEnumAbstractBase typeCtPODocLineMatched);

    /**
     * Groups the static methods that build or parse instances of this type; each one casts the
     * loader's result to this interface.
     */
    public static final class Factory {
        /**
         * Lets the resolved schema type turn obj into a value of this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) type.newValue(obj);
        }

        /**
         * Creates an empty instance with the loader's default options, which is what passing null
         * selects.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        /**
         * Creates an empty instance using the options the caller gives.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML text in the string as this type, with default options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        /**
         * Parses XML text as above, but with the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(java.lang.String xmlAsString,
                                                                                                      XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(File file) throws XmlException,
                IOException {
            // Reads and parses the file; IOException covers read failures and XmlException covers
            // invalid content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        /**
         * Parses the file with the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(File file,
                                                                                                      XmlOptions options) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(java.net.URL u) throws XmlException,
                IOException {
            // Retrieves the resource at the URL and parses it against type.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(java.net.URL u,
                                                                                                      XmlOptions options) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(java.io.InputStream is) throws XmlException,
                IOException {
            // Parses from a byte stream with default options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(java.io.InputStream is,
                                                                                                      XmlOptions options) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(java.io.Reader r) throws XmlException,
                IOException {
            // Parses characters from an already-decoded reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(java.io.Reader r,
                                                                                                      XmlOptions options) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader; no IOException is declared for this source.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(javax.xml.stream.XMLStreamReader sr,
                                                                                                      XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(org.w3c.dom.Node node) throws XmlException {
            // Parses from an existing DOM node instead of serialized text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(org.w3c.dom.Node node,
                                                                                                      XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses XmlBeans' own XMLInputStream; XMLStreamException joins XmlException as a
            // possible failure.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                      XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPODocLineMatched) XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that validates the events of xis against this type while passing
            // them on, without building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating stream as above, with the caller's options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor means Factory is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * The only way to get instances is through the table, since the constructor is private, so
     * values from forString, forInt and deserialization can be compared with ==.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * These codes also decide how forInt finds each entry: forInt(1) returns NULL and
         * forInt(3) returns PO_DOCLINE_MATCHED.
         */
        static final int INT_NULL = 1;
        static final int INT_PO_DOCLINE_UNMATCHED = 2;
        static final int INT_PO_DOCLINE_MATCHED = 3;
        /**
         * Built when Enum is initialized. The int constants above are compile-time constants, so
         * their values are ready before this array is filled.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[]{
                        new Enum("null", INT_NULL),
                        new Enum("po_docline_unmatched", INT_PO_DOCLINE_UNMATCHED),
                        new Enum("po_docline_matched", INT_PO_DOCLINE_MATCHED),
                }
        );
        /**
         * A fixed serialization id, so serialized values remain readable by other builds of this
         * class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Exact-string lookup in the table; for example, forString("po_docline_unmatched") returns
         * PO_DOCLINE_UNMATCHED.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up by code; forInt(2) returns the same instance as PO_DOCLINE_UNMATCHED.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Stores the string and code in the base class, which supplies toString and intValue.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Replaces a newly deserialized object with the table entry that has the same code, so
         * only one instance of each value exists.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Resolves this enumeration's SchemaType from the compiled type system reachable through the
     * interface's own class loader; every Factory method passes it to the loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtPODocLineMatched.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectpodoclinematched8ce3type");
}
