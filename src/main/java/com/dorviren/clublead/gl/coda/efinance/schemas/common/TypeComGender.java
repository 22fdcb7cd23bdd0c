/*
 * Binds one XML schema enumeration of three string values to Java through XMLBeans. The static
 * type handle is resolved once from the compiled type system reached through this interface's
 * class loader, and every Factory method passes that handle on, so created or parsed objects carry
 * this schema type. The nested Enum class keeps the canonical value objects in a table keyed by
 * string and by int. The interface constants are fetched from that table, so strings, Enum objects
 * and int codes map to one another.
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

public interface TypeComGender extends TypeBaseEnum {
    /**
     * Looked up once, during interface initialization. Each Factory method uses this handle to
     * type its result.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeComGender.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").
                    resolveHandle("typecomgender3197type");

    /**
     * Each constant is the object that Enum.forString returns for its string. Reading these
     * constants forces Enum to initialize, so its table is built before the first lookup.
     */
    Enum GENDER_MASCULINE = Enum.forString("gender_masculine");
    Enum GENDER_FEMININE = Enum.forString("gender_feminine");
    Enum GENDER_NEUTER = Enum.forString("gender_neuter");

    /**
     * These mirror the Enum int codes so they can be used as switch labels on
     * enumValue().intValue(): masculine is 1, feminine 2, neuter 3.
     */
    int INT_GENDER_MASCULINE = Enum.INT_GENDER_MASCULINE;
    int INT_GENDER_FEMININE = Enum.INT_GENDER_FEMININE;
    int INT_GENDER_NEUTER = Enum.INT_GENDER_NEUTER;

    /**
     * Returns the current value as the base enum type, which can be cast to Enum or compared by
     * intValue with the INT_ constants.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase value);

    /**
     * Holds static entry points only, and the private constructor at its end blocks instantiation.
     */
    final class Factory {

        public static TypeComGender newValue(Object obj) {
            // Converts a plain Java object into a value of this type through the type handle
            // itself rather than the context type loader.
            return (TypeComGender) TypeComGender.type.newValue(obj);
        }

        public static TypeComGender newInstance() {
            return (TypeComGender) XmlBeans.getContextTypeLoader().newInstance(TypeComGender.type, null);
        }

        public static TypeComGender newInstance(XmlOptions options) {
            return (TypeComGender) XmlBeans.getContextTypeLoader().newInstance(TypeComGender.type, options);
        }

        /**
         * Each parse overload reads a different kind of source and casts the result to this
         * interface. The one-argument forms pass null options, and the two-argument forms forward
         * the caller's options unchanged.
         */
        public static TypeComGender parse(String xmlAsString) throws XmlException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeComGender.type, null);
        }

        public static TypeComGender parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeComGender.type, options);
        }

        public static TypeComGender parse(File file) throws XmlException, IOException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(file, TypeComGender.type, null);
        }

        public static TypeComGender parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(file, TypeComGender.type, options);
        }

        public static TypeComGender parse(URL url) throws XmlException, IOException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(url, TypeComGender.type, null);
        }

        public static TypeComGender parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(url, TypeComGender.type, options);
        }

        public static TypeComGender parse(InputStream is) throws XmlException, IOException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(is, TypeComGender.type, null);
        }

        public static TypeComGender parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(is, TypeComGender.type, options);
        }

        public static TypeComGender parse(Reader reader) throws XmlException, IOException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(reader, TypeComGender.type, null);
        }

        public static TypeComGender parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(reader, TypeComGender.type, options);
        }

        public static TypeComGender parse(XMLStreamReader sr) throws XmlException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(sr, TypeComGender.type, null);
        }

        public static TypeComGender parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(sr, TypeComGender.type, options);
        }

        public static TypeComGender parse(Node node) throws XmlException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(node, TypeComGender.type, null);
        }

        public static TypeComGender parse(Node node, XmlOptions options) throws XmlException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(node, TypeComGender.type, options);
        }

        public static TypeComGender parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(xis, TypeComGender.type, null);
        }

        public static TypeComGender parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeComGender) XmlBeans.getContextTypeLoader().parse(xis, TypeComGender.type, options);
        }

        /**
         * Wraps the given stream so that its events are checked against this schema type while
         * they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeComGender.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeComGender.type, options);
        }

        private Factory() {
        }
    }

    /**
     * The private constructor confines instances to the three built into the table, with codes 1
     * to 3.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_GENDER_MASCULINE = 1;
        static final int INT_GENDER_FEMININE = 2;
        static final int INT_GENDER_NEUTER = 3;
        /**
         * Gives two-way lookup; for example, forString("gender_feminine") and forInt(2) both give
         * the same second entry.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("gender_masculine", 1), new Enum("gender_feminine", 2), new Enum("gender_neuter", 3)});
        private static final long serialVersionUID = 1L;

        private Enum(String s, int i) {
            super(s, i);
        }

        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * During deserialization this swaps the read copy for the table entry with the same int
         * code, so code that compares against the constants by identity keeps working.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
