/*
 * Gives Java code a typed view of a schema string enumeration with four allowed values. The schema
 * type is resolved once when the interface initialises and is shared by every Factory method. Each
 * Factory method forwards that type, together with optional XmlOptions, to the XMLBeans context
 * type loader to create, parse or validate instances. Enum keeps the four canonical instances in a
 * single table keyed by both string and int code. The interface constants read from that table, so
 * all three forms of a value agree.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

@SuppressWarnings("all")
public interface TypeComUdfField extends TypeBaseEnum {
    /**
     * Resolves this type by handle from the type system reachable through the interface's own
     * class loader; the result is used by every Factory method.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeComUdfField.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomudffieldc3d9type");

    /**
     * Yields the value as the common enum base class; compare its intValue() with the INT_
     * constants, for example 3 for com_udf_field_date.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores a new value; pass one of this type's Enum instances, such as COM_UDF_FIELD_NUMBER.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Each lookup goes through Enum.forString, whose first call initialises Enum and fills its
     * table, so these constants are the table's own instances.
     */
    static final Enum COM_UDF_FIELD_TEXT =
            Enum.forString("com_udf_field_text");
    static final Enum COM_UDF_FIELD_NUMBER =
            Enum.forString("com_udf_field_number");
    static final Enum COM_UDF_FIELD_DATE =
            Enum.forString("com_udf_field_date");
    static final Enum COM_UDF_FIELD_ELEMENT =
            Enum.forString("com_udf_field_element");

    /**
     * Mirrors Enum's codes as compile-time constants, allowing them as case labels when switching
     * on enumValue().intValue().
     */
    static final int INT_COM_UDF_FIELD_TEXT = Enum.INT_COM_UDF_FIELD_TEXT;
    static final int INT_COM_UDF_FIELD_NUMBER = Enum.INT_COM_UDF_FIELD_NUMBER;
    static final int INT_COM_UDF_FIELD_DATE = Enum.INT_COM_UDF_FIELD_DATE;
    static final int INT_COM_UDF_FIELD_ELEMENT = Enum.INT_COM_UDF_FIELD_ELEMENT;

    /**
     * Contains only static helpers; each pair of overloads differs just in the options argument,
     * and the shorter form passes null so the loader's defaults apply.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField newValue(Object obj) {
            // Converts obj into a value of this type through the schema type, bypassing the
            // context type loader that the other helpers use.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField newInstance() {
            // Creates an empty instance with the type loader bound to the calling thread's context
            // class loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(java.lang.String xmlAsString) throws XmlException {
            // Expects complete XML text; to get a value from a bare string such as
            // com_udf_field_number, use Enum.forString or newValue instead. Malformed text raises
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(File file) throws XmlException, IOException {
            // Reads the document from a file; read failures raise IOException and bad XML raises
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(java.net.URL u) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Parses from the caller's InputStream; the same two exceptions apply as for the File
            // and URL forms.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(java.io.Reader r)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX reader input; as with DOM Node input, no IOException is declared, only
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(org.w3c.dom.Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Accepts the XMLBeans XMLInputStream, whose own XMLStreamException may also be thrown.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComUdfField) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapped stream that checks events against this type as they pass, rather than
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Blocks instantiation of the helper holder.
         */
        private Factory() {
        }
    }

    /**
     * <p/>
     * An XML TypeComUdfField.
     * <p/>
     * This is an enumerated type, and its <code>toString()</code> method can return any of the following values:
     * <ul>
     * <li> "com_udf_field_text"</li>
     * <li> "com_udf_field_number"</li>
     * <li> "com_udf_field_date"</li>
     * <li> "com_udf_field_element"</li>
     * </ul>
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Codes 1 to 4 follow the table order below; forInt looks values up by them, and
         * deserialised objects are restored through them.
         */
        static final int INT_COM_UDF_FIELD_TEXT = 1;
        static final int INT_COM_UDF_FIELD_NUMBER = 2;
        static final int INT_COM_UDF_FIELD_DATE = 3;
        static final int INT_COM_UDF_FIELD_ELEMENT = 4;

        /**
         * Maps a schema string to its shared instance; for example com_udf_field_element maps to
         * the entry with code 4.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Maps an int code to its shared instance; for example forInt(2) gives the
         * com_udf_field_number entry. readResolve relies on this lookup.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the four table entries are the only instances this class builds itself.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Built during Enum's static initialisation, after the inlined code constants are in
         * place; forString and forInt both search it, so any added value needs a fresh string and
         * a fresh code.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("com_udf_field_text", INT_COM_UDF_FIELD_TEXT),
                new Enum("com_udf_field_number", INT_COM_UDF_FIELD_NUMBER),
                new Enum("com_udf_field_date", INT_COM_UDF_FIELD_DATE),
                new Enum("com_udf_field_element", INT_COM_UDF_FIELD_ELEMENT),
        });
        /**
         * Keeping this at 1 lets serialised values written earlier be read back as long as it
         * stays unchanged.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Replaces the freshly deserialised copy with the table entry of the same code, so
         * identity checks against the constants above still succeed.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
}
