/*
 * Maps the schema's discount-calculation enumeration onto XmlBeans. The type field is resolved
 * once, from a type system loaded through this interface's class loader. Enum pairs each allowed
 * string with a fixed int code in one table that all lookups share. Factory builds, parses and
 * validates instances against type. Callers read and write the value through enumValue and set.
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

/**
 * XmlBeans enumeration type with the values gross, net and no.
 */
public interface TypeCtCalcDisc extends TypeBaseEnum {
    /**
     * The handle string must name this enumeration inside the loaded type system. All Factory
     * calls depend on this lookup having succeeded at interface initialization.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtCalcDisc.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectcalcdiscabf6type");

    /**
     * Resolved through Enum.forString, so GROSS, NET and NO are the very table entries, not
     * copies, and identity comparison with values from forInt works.
     */
    Enum GROSS = Enum.forString("gross");
    Enum NET = Enum.forString("net");
    Enum NO = Enum.forString("no");

    /**
     * Because the Enum fields are constant ints, these are compile-time constants usable in switch
     * labels; INT_NO equals 3.
     */
    int INT_GROSS = Enum.INT_GROSS;
    int INT_NET = Enum.INT_NET;
    int INT_NO = Enum.INT_NO;

    /**
     * New instances come only from the table initializer, because the constructor is private; the
     * three entries are the whole set.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_GROSS = 1;
        static final int INT_NET = 2;
        static final int INT_NO = 3;

        /**
         * Exact-text lookup, so "Gross" or " net" matches no entry; only the three lower-case
         * strings in table do.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Reverse lookup by code, e.g. forInt(2) yields the net instance; codes outside 1 to 3
         * have no entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Each entry takes its code from the constants above. Adding a value means a new unique
         * string and a new unique code here, because both lookups read this table.
         */
        public static final Table table = new Table(new Enum[]
                {
                        new Enum("gross", INT_GROSS),
                        new Enum("net", INT_NET),
                        new Enum("no", INT_NO),
                });

        /**
         * Fixed, so that serialized instances stay readable when this class is recompiled.
         */
        private static final long serialVersionUID = 1L;

        /**
         * After deserialization, this returns the table entry for the object's code in place of
         * the new object, so a restored gross (code 1) is GROSS itself.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Holds only static methods. Null options in the shorter overloads mean the loader's defaults
     * apply.
     */
    final class Factory {
        /**
         * Converts obj through the schema type directly rather than through the context type
         * loader.
         */
        public static TypeCtCalcDisc newValue(Object obj) {
            return (TypeCtCalcDisc) TypeCtCalcDisc.type.newValue(obj);
        }

        public static TypeCtCalcDisc newInstance() {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().newInstance(TypeCtCalcDisc.type, null);
        }

        public static TypeCtCalcDisc newInstance(XmlOptions options) {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().newInstance(TypeCtCalcDisc.type, options);
        }

        public static TypeCtCalcDisc parse(String xmlAsString) throws XmlException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtCalcDisc.type, null);
        }

        public static TypeCtCalcDisc parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtCalcDisc.type, options);
        }

        /**
         * The file, URL, stream and reader forms also throw IOException when the source cannot be
         * read.
         */
        public static TypeCtCalcDisc parse(File file) throws XmlException, IOException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(file, TypeCtCalcDisc.type, null);
        }

        public static TypeCtCalcDisc parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(file, TypeCtCalcDisc.type, options);
        }

        public static TypeCtCalcDisc parse(URL u) throws XmlException, IOException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(u, TypeCtCalcDisc.type, null);
        }

        public static TypeCtCalcDisc parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(u, TypeCtCalcDisc.type, options);
        }

        public static TypeCtCalcDisc parse(InputStream is) throws XmlException, IOException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(is, TypeCtCalcDisc.type, null);
        }

        public static TypeCtCalcDisc parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(is, TypeCtCalcDisc.type, options);
        }

        public static TypeCtCalcDisc parse(Reader r) throws XmlException, IOException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(r, TypeCtCalcDisc.type, null);
        }

        public static TypeCtCalcDisc parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(r, TypeCtCalcDisc.type, options);
        }

        public static TypeCtCalcDisc parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(sr, TypeCtCalcDisc.type, null);
        }

        public static TypeCtCalcDisc parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(sr, TypeCtCalcDisc.type, options);
        }

        public static TypeCtCalcDisc parse(Node node) throws XmlException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(node, TypeCtCalcDisc.type, null);
        }

        public static TypeCtCalcDisc parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(node, TypeCtCalcDisc.type, options);
        }

        public static TypeCtCalcDisc parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(xis, TypeCtCalcDisc.type, null);
        }

        public static TypeCtCalcDisc parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtCalcDisc) XmlBeans.getContextTypeLoader().parse(xis, TypeCtCalcDisc.type, options);
        }

        /**
         * Wraps xis so that its contents are checked against this schema type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtCalcDisc.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtCalcDisc.type, options);
        }

        private Factory() { } // No instance
    }

    /**
     * Returns the stored value; compare its intValue() with INT_GROSS, INT_NET or INT_NO.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Use GROSS, NET or NO here so the stored value stays one the schema allows.
     */
    void set(StringEnumAbstractBase e);
}
