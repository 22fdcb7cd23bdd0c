/*
 * Binds an XML schema simple type for a line-level status, limited to twelve strings, to a typed
 * Java API. The type handle is resolved once from the schema type system reached through this
 * interface's class loader, and the Factory methods use it to create, parse or validate values of
 * this type. The nested Enum class owns a single table that pairs each string with an integer
 * code, and the interface's constants are taken from that table. The codes are not shared with
 * TypeMOfNStatPayDoc: "held" is 2 here but 4 there, so int codes must not be mixed between the two
 * types.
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

public interface TypeMOfNStatPayDocLine extends TypeBaseEnumList {
    /**
     * Initialised when the interface is first used and passed by each Factory method as the
     * expected type, so values produced there are tied to this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeMOfNStatPayDocLine.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemofnstatpaydocline6e9dtype");
    /**
     * Fetched from Enum.table, so each constant is the very object that forString and forInt
     * return and can be compared with ==. Reading it first initialises Enum, which builds the
     * table.
     */
    Enum AVAILABLE = Enum.forString("available");
    Enum HELD = Enum.forString("held");
    Enum NOTMATCHABLE = Enum.forString("notmatchable");
    Enum PAID = Enum.forString("paid");
    Enum PAID_BY_BILL = Enum.forString("paid_by_bill");
    Enum PROPOSED = Enum.forString("proposed");
    Enum NULL = Enum.forString("null");
    Enum DRAFT_AVAILABLE = Enum.forString("draft_available");
    Enum DRAFT_PAID = Enum.forString("draft_paid");
    Enum DRAFT_HELD = Enum.forString("draft_held");
    Enum SUPPRESS_POST = Enum.forString("suppress_post");
    Enum CANCEL_MATCHED = Enum.forString("cancel_matched");
    /**
     * Must stay equal to the numbers in Enum.table and to the INT_ constants inside Enum; for
     * example PAID_BY_BILL is 5 in all three places, and a switch on intValue() depends on that
     * agreement.
     */
    int INT_AVAILABLE = 1;
    int INT_HELD = 2;
    int INT_NOTMATCHABLE = 3;
    int INT_PAID = 4;
    int INT_PAID_BY_BILL = 5;
    int INT_PROPOSED = 6;
    int INT_NULL = 7;
    int INT_DRAFT_AVAILABLE = 8;
    int INT_DRAFT_PAID = 9;
    int INT_DRAFT_HELD = 10;
    int INT_SUPPRESS_POST = 11;
    int INT_CANCEL_MATCHED = 12;

    /**
     * Returns the current value as its shared enum object; its intValue() matches one of the INT_
     * codes above.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the value from an enum entry; using this interface's constants keeps the value within
     * the twelve listed strings.
     */
    void set(StringEnumAbstractBase value);

    /**
     * Static entry points only. Each overload names the input source, and the forms without
     * XmlOptions pass null in its place.
     */
    public static final class Factory {
        /**
         * Converts an existing object through the schema type directly, rather than through the
         * context type loader used by the other methods.
         */
        public static TypeMOfNStatPayDocLine newValue(Object obj) {
            return (TypeMOfNStatPayDocLine) TypeMOfNStatPayDocLine.type.newValue(obj);
        }

        /**
         * Creates a new value of this type through the context type loader, with no options given.
         */
        public static TypeMOfNStatPayDocLine newInstance() {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().newInstance(TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDocLine newInstance(XmlOptions options) {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().newInstance(TypeMOfNStatPayDocLine.type, options);
        }

        /**
         * Parses the given XML text against this type; parse problems surface as XmlException.
         */
        public static TypeMOfNStatPayDocLine parse(String xmlAsString) throws XmlException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDocLine parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMOfNStatPayDocLine.type, options);
        }

        /**
         * The File, URL, InputStream and Reader forms can also throw IOException while the input
         * is read, in addition to XmlException for the XML itself.
         */
        public static TypeMOfNStatPayDocLine parse(File file) throws XmlException, IOException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(file, TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDocLine parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(file, TypeMOfNStatPayDocLine.type, options);
        }

        public static TypeMOfNStatPayDocLine parse(URL u) throws XmlException, IOException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(u, TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDocLine parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(u, TypeMOfNStatPayDocLine.type, options);
        }

        public static TypeMOfNStatPayDocLine parse(InputStream is) throws XmlException, IOException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(is, TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDocLine parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(is, TypeMOfNStatPayDocLine.type, options);
        }

        public static TypeMOfNStatPayDocLine parse(Reader r) throws XmlException, IOException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(r, TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDocLine parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(r, TypeMOfNStatPayDocLine.type, options);
        }

        public static TypeMOfNStatPayDocLine parse(XMLStreamReader sr) throws XmlException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(sr, TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDocLine parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(sr, TypeMOfNStatPayDocLine.type, options);
        }

        public static TypeMOfNStatPayDocLine parse(Node node) throws XmlException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(node, TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDocLine parse(Node node, XmlOptions options) throws XmlException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(node, TypeMOfNStatPayDocLine.type, options);
        }

        /**
         * The XMLInputStream forms add XMLStreamException, which the stream can raise while events
         * are read.
         */
        public static TypeMOfNStatPayDocLine parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(xis, TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static TypeMOfNStatPayDocLine parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeMOfNStatPayDocLine) XmlBeans.getContextTypeLoader().parse(xis, TypeMOfNStatPayDocLine.type, options);
        }

        /**
         * Wraps the stream so each event is checked against this type while it is consumed,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMOfNStatPayDocLine.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMOfNStatPayDocLine.type, options);
        }

        /**
         * Private, so Factory can't be instantiated.
         */
        private Factory() {
        }
    }

    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_AVAILABLE = 1;
        static final int INT_HELD = 2;
        static final int INT_NOTMATCHABLE = 3;
        static final int INT_PAID = 4;
        static final int INT_PAID_BY_BILL = 5;
        static final int INT_PROPOSED = 6;
        static final int INT_NULL = 7;
        static final int INT_DRAFT_AVAILABLE = 8;
        static final int INT_DRAFT_PAID = 9;
        static final int INT_DRAFT_HELD = 10;
        static final int INT_SUPPRESS_POST = 11;
        static final int INT_CANCEL_MATCHED = 12;
        /**
         * Created once when Enum is initialised. The second argument of each entry is the code
         * that forInt looks up, and the codes run from 1 to 12 with none repeated. Adding a status
         * means a new unique code here and matching INT_ constants in Enum and in the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("available", 1), new Enum("held", 2), new Enum("notmatchable", 3), new Enum("paid", 4), new Enum("paid_by_bill", 5), new Enum("proposed", 6), new Enum("null", 7), new Enum("draft_available", 8), new Enum("draft_paid", 9), new Enum("draft_held", 10), new Enum("suppress_post", 11), new Enum("cancel_matched", 12)});
        private static final long serialVersionUID = 1L;

        /**
         * Returns the shared entry for an exact schema string; "cancel_matched", for example,
         * gives the entry with code 12.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Reverse lookup: forInt(9) returns the entry for "draft_paid", and forInt(2) the entry
         * for "held".
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the table's entries are the only instances of this class.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Java serialization calls this after reading an Enum back; the table entry with the same
         * code replaces the new copy, which keeps one instance per status and keeps == comparisons
         * against the constants valid.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
