/*
 * Binds an XML schema simple type whose value is one of five status strings to a typed Java API.
 * The static type handle is resolved once, from the schema type system reached through this
 * interface's class loader, and every Factory method passes it to the type loader as the expected
 * type. The nested Enum class holds the one shared table that maps each string to its integer
 * code. The interface's Enum constants are fetched from that table, so callers can compare either
 * the shared Enum objects or their int codes.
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

public interface TypeMOfNStatPayDoc extends TypeBaseEnumList {
    /**
     * Initialised when the interface is first used; each Factory method below hands this handle to
     * the type loader, so values created or parsed there are bound to this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeMOfNStatPayDoc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemofnstatpaydocd909type");
    /**
     * Each constant is fetched from Enum.table rather than built anew, so it is the same object
     * that forString and forInt return, and == comparison works. Reading it triggers Enum's class
     * initialisation, which builds the table first.
     */
    Enum AVAILABLE = Enum.forString("available");
    Enum DRAFT_AVAILABLE = Enum.forString("draft_available");
    Enum SUPPRESS_POST = Enum.forString("suppress_post");
    Enum HELD = Enum.forString("held");
    Enum NULL = Enum.forString("null");
    /**
     * These codes must equal the numbers given to the matching entries in Enum.table and the INT_
     * constants inside Enum, because code that switches on intValue() relies on them; for example
     * HELD carries 4 in all three places.
     */
    int INT_AVAILABLE = 1;
    int INT_DRAFT_AVAILABLE = 2;
    int INT_SUPPRESS_POST = 3;
    int INT_HELD = 4;
    int INT_NULL = 5;

    /**
     * Returns the current value as its shared enum object, whose intValue() can be compared with
     * the INT_ codes above.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the current value with the given enum entry; passing one of this interface's
     * constants keeps the value within the five listed strings.
     */
    void set(StringEnumAbstractBase value);

    /**
     * Static entry points only. The overloads differ just by input source and by whether
     * XmlOptions are supplied; the forms without options pass null in place of options.
     */
    public static final class Factory {
        /**
         * Converts an existing object through the schema type itself rather than through the
         * context type loader used by the other methods.
         */
        public static TypeMOfNStatPayDoc newValue(Object obj) {
            return (TypeMOfNStatPayDoc) TypeMOfNStatPayDoc.type.newValue(obj);
        }

        public static TypeMOfNStatPayDoc newInstance() {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().newInstance(TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDoc newInstance(XmlOptions options) {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().newInstance(TypeMOfNStatPayDoc.type, options);
        }

        public static TypeMOfNStatPayDoc parse(String xmlAsString) throws XmlException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDoc parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMOfNStatPayDoc.type, options);
        }

        public static TypeMOfNStatPayDoc parse(File file) throws XmlException, IOException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(file, TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDoc parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(file, TypeMOfNStatPayDoc.type, options);
        }

        public static TypeMOfNStatPayDoc parse(URL u) throws XmlException, IOException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(u, TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDoc parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(u, TypeMOfNStatPayDoc.type, options);
        }

        public static TypeMOfNStatPayDoc parse(InputStream is) throws XmlException, IOException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(is, TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDoc parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(is, TypeMOfNStatPayDoc.type, options);
        }

        public static TypeMOfNStatPayDoc parse(Reader r) throws XmlException, IOException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(r, TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDoc parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(r, TypeMOfNStatPayDoc.type, options);
        }

        public static TypeMOfNStatPayDoc parse(XMLStreamReader sr) throws XmlException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(sr, TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDoc parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(sr, TypeMOfNStatPayDoc.type, options);
        }

        public static TypeMOfNStatPayDoc parse(Node node) throws XmlException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(node, TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDoc parse(Node node, XmlOptions options) throws XmlException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(node, TypeMOfNStatPayDoc.type, options);
        }

        public static TypeMOfNStatPayDoc parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(xis, TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDoc parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeMOfNStatPayDoc) XmlBeans.getContextTypeLoader().parse(xis, TypeMOfNStatPayDoc.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read, instead
         * of being parsed into an object first.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMOfNStatPayDoc.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMOfNStatPayDoc.type, options);
        }

        /**
         * Private, so Factory can't be instantiated and serves only as a holder of static methods.
         */
        private Factory() {
        }
    }

    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_AVAILABLE = 1;
        static final int INT_DRAFT_AVAILABLE = 2;
        static final int INT_SUPPRESS_POST = 3;
        static final int INT_HELD = 4;
        static final int INT_NULL = 5;
        /**
         * Built once when Enum is initialised; the second argument of each entry is the code that
         * forInt looks up and intValue() reports. A new status therefore needs a unique number
         * here plus matching INT_ constants both in Enum and in the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("available", 1), new Enum("draft_available", 2), new Enum("suppress_post", 3), new Enum("held", 4), new Enum("null", 5)});
        private static final long serialVersionUID = 1L;

        /**
         * Looks up the shared instance by its exact schema string; for example "held" gives the
         * entry whose code is 4.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Reverse lookup by code: forInt(3) returns the entry for "suppress_post".
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the entries created in the table are the only instances.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Called by Java serialization after an Enum is read back; returning the table entry with
         * the same code replaces the new copy, so there is still one instance per value and ==
         * comparison still holds.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
