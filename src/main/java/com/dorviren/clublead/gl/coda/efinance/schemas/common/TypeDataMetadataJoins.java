/*
 * Declares a string-enumeration XML type limited to three join values, with a nested Enum class
 * holding those values and a static Factory for creating, parsing and stream-validating instances.
 * Enum keeps one Table of string and int pairs; the interface's Enum constants are fetched from
 * that table by string, and its int constants copy the codes, so both views refer to the same
 * three entries. enumValue and set read and write the value as an entry rather than raw text. The
 * Factory methods all pass the one handle resolved from the compiled type system the two decimal
 * types also use.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeDataMetadataJoins extends TypeBaseEnum {
    /**
     * Looked up verbatim when the interface initializes; all Factory methods read it, so it must
     * resolve for any of them to work.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDataMetadataJoins.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedatametadatajoins6305type");
    /**
     * Fetched from the table rather than constructed, so each constant is the single instance the
     * table holds for that string.
     */
    Enum DATA_METADATA_JOIN_INNER =
            Enum.forString("data_metadata_join_inner");
    Enum DATA_METADATA_JOIN_LEFT_OUTER =
            Enum.forString("data_metadata_join_left_outer");
    Enum DATA_METADATA_JOIN_RIGHT_OUTER =
            Enum.forString("data_metadata_join_right_outer");
    /**
     * Republish the Enum's package-private codes as public interface constants: inner is 1, left
     * outer 2, right outer 3, which is what intValue() on the matching entry gives.
     */
    int INT_DATA_METADATA_JOIN_INNER = Enum.INT_DATA_METADATA_JOIN_INNER;
    int INT_DATA_METADATA_JOIN_LEFT_OUTER = Enum.INT_DATA_METADATA_JOIN_LEFT_OUTER;
    int INT_DATA_METADATA_JOIN_RIGHT_OUTER = Enum.INT_DATA_METADATA_JOIN_RIGHT_OUTER;

    /**
     * Reads the current value as an enumeration entry; its string and int code match one row of
     * the Enum table.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the value given as an entry instead of as raw text.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Static-only holder of creation, parsing and validating-stream methods, each passing this
     * type's handle to XmlBeans.
     */
    public static final class Factory {
        public static TypeDataMetadataJoins newValue(Object obj) {
            // Converts a Java object through SchemaType.newValue, which decides which values this
            // enumeration accepts.
            return (TypeDataMetadataJoins) type.newValue(obj);
        }

        public static TypeDataMetadataJoins newInstance() {
            // Creates an instance of this type with no value chosen yet, via the context type
            // loader.
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().newInstance(TypeDataMetadataJoins.type, null);
        }

        public static TypeDataMetadataJoins newInstance(XmlOptions options) {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().newInstance(TypeDataMetadataJoins.type, options);
        }

        public static TypeDataMetadataJoins parse(String xmlAsString) throws XmlException {
            // Parses XML text as this type; XmlException covers text that can't be read as it, and
            // the cast narrows the loader's XmlObject.
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDataMetadataJoins.type, null);
        }

        public static TypeDataMetadataJoins parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDataMetadataJoins.type, options);
        }

        /**
         * Sources read from a file, URL, byte stream or character stream also declare IOException
         * for read failures.
         */
        public static TypeDataMetadataJoins parse(File file) throws XmlException, IOException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(file, TypeDataMetadataJoins.type, null);
        }

        public static TypeDataMetadataJoins parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(file, TypeDataMetadataJoins.type, options);
        }

        public static TypeDataMetadataJoins parse(URL u) throws XmlException, IOException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(u, TypeDataMetadataJoins.type, null);
        }

        public static TypeDataMetadataJoins parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(u, TypeDataMetadataJoins.type, options);
        }

        public static TypeDataMetadataJoins parse(InputStream is) throws XmlException, IOException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(is, TypeDataMetadataJoins.type, null);
        }

        public static TypeDataMetadataJoins parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(is, TypeDataMetadataJoins.type, options);
        }

        public static TypeDataMetadataJoins parse(Reader r) throws XmlException, IOException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(r, TypeDataMetadataJoins.type, null);
        }

        public static TypeDataMetadataJoins parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(r, TypeDataMetadataJoins.type, options);
        }

        /**
         * StAX reader and DOM node inputs are already-open XML, so only XmlException is declared.
         */
        public static TypeDataMetadataJoins parse(XMLStreamReader sr) throws XmlException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(sr, TypeDataMetadataJoins.type, null);
        }

        public static TypeDataMetadataJoins parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(sr, TypeDataMetadataJoins.type, options);
        }

        public static TypeDataMetadataJoins parse(Node node) throws XmlException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(node, TypeDataMetadataJoins.type, null);
        }

        public static TypeDataMetadataJoins parse(Node node, XmlOptions options) throws XmlException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(node, TypeDataMetadataJoins.type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream, which brings its own XMLStreamException.
         */
        public static TypeDataMetadataJoins parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(xis, TypeDataMetadataJoins.type, null);
        }

        public static TypeDataMetadataJoins parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeDataMetadataJoins) XmlBeans.getContextTypeLoader().parse(xis, TypeDataMetadataJoins.type, options);
        }

        /**
         * Returns a wrapper that validates the stream's events against this type as they pass
         * through, not a parsed instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDataMetadataJoins.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDataMetadataJoins.type, options);
        }

        /**
         * Private so Factory is never instantiated.
         */
        private Factory() {
        }
    }

    /**
     * Each entry pairs a string with an int code; the constructor is private, so the three entries
     * built for the table are the only ones this class creates, and lookups hand back those same
     * objects.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Codes run 1 to 3 in declaration order; for example forInt(2) returns the left outer
         * entry.
         */
        static final int INT_DATA_METADATA_JOIN_INNER = 1;
        static final int INT_DATA_METADATA_JOIN_LEFT_OUTER = 2;
        static final int INT_DATA_METADATA_JOIN_RIGHT_OUTER = 3;
        /**
         * Built once when Enum is initialized and used by both forString and forInt, so a string
         * or code outside these three rows has no entry.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("data_metadata_join_inner", INT_DATA_METADATA_JOIN_INNER),
                new Enum("data_metadata_join_left_outer", INT_DATA_METADATA_JOIN_LEFT_OUTER),
                new Enum("data_metadata_join_right_outer", INT_DATA_METADATA_JOIN_RIGHT_OUTER),});
        /**
         * Fixed serialization version; readResolve below chooses which object a deserialized entry
         * turns into.
         */
        private static final long serialVersionUID = 1L;

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Looks up by exact string: forString("data_metadata_join_right_outer") gives the entry
         * whose code is 3.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up by code, the reverse of intValue() on an entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Called by Java serialization after an entry is read back; mapping its code through
         * forInt swaps the fresh copy for the table's instance, so there is still one object per
         * value and == comparisons against the constants keep holding.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
