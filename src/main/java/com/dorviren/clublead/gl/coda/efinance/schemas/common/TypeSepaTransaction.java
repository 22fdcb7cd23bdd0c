/*
 * Represents a schema string enumeration of transaction kinds with six allowed values, "none",
 * "sepa_tran_ooff", "sepa_tran_rcur", "sepa_tran_first", "sepa_tran_last" and
 * "sepa_tran_reversal", as an XmlBeans simple value extending TypeBaseEnum. The static type field
 * binds the interface to its schema type, and every Factory method hands that field to XmlBeans so
 * results come back as this interface. The nested Enum class keeps the one table of value objects.
 * The named Enum constants are looked up there by string, and the INT_ constants copy its codes 1
 * to 6 for use with enumValue().intValue().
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

public interface TypeSepaTransaction extends TypeBaseEnum {
    /**
     * Resolved once, at interface initialization, from the type system reached through this
     * interface's class loader. The handle selects this type, and each Factory call relies on the
     * result.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSepaTransaction.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesepatransaction3dd0type");
    /**
     * Invoking Enum.forString triggers Enum's static initializer before the lookup, so table is
     * already filled. The constants therefore refer to the shared table instances and can be
     * compared by identity.
     */
    Enum NONE = Enum.forString("none");
    Enum SEPA_TRAN_OOFF = Enum.forString("sepa_tran_ooff");
    Enum SEPA_TRAN_RCUR = Enum.forString("sepa_tran_rcur");
    Enum SEPA_TRAN_FIRST = Enum.forString("sepa_tran_first");
    Enum SEPA_TRAN_LAST = Enum.forString("sepa_tran_last");
    Enum SEPA_TRAN_REVERSAL = Enum.forString("sepa_tran_reversal");
    /**
     * Must equal the codes the table entries are built with. For example, "sepa_tran_first" is
     * created with 4, so INT_SEPA_TRAN_FIRST is 4.
     */
    int INT_NONE = 1;
    int INT_SEPA_TRAN_OOFF = 2;
    int INT_SEPA_TRAN_RCUR = 3;
    int INT_SEPA_TRAN_FIRST = 4;
    int INT_SEPA_TRAN_LAST = 5;
    int INT_SEPA_TRAN_REVERSAL = 6;

    /**
     * Gives the stored transaction kind as a shared enum object; its intValue() is what a switch
     * over the INT_ constants tests.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the stored kind; pass one of the constants above so the value remains among the six
     * strings the schema lists.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Static creation and parsing helpers for this type. Each one forwards to XmlBeans with
     * TypeSepaTransaction.type and casts the returned object to this interface.
     */
    public static final class Factory {
        /**
         * Goes through the schema type's own newValue rather than the context type loader that the
         * remaining methods use.
         */
        public static TypeSepaTransaction newValue(Object obj) {
            return (TypeSepaTransaction) TypeSepaTransaction.type.newValue(obj);
        }

        /**
         * A null options argument leaves the loader on its default settings.
         */
        public static TypeSepaTransaction newInstance() {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().newInstance(TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static TypeSepaTransaction newInstance(XmlOptions options) {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().newInstance(TypeSepaTransaction.type, options);
        }

        /**
         * Reads XML text as a transaction kind; parse failures come back as XmlException.
         */
        public static TypeSepaTransaction parse(String xmlAsString) throws XmlException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static TypeSepaTransaction parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeSepaTransaction.type, options);
        }

        /**
         * Reading from a file can also fail with IOException, and the same holds for the URL,
         * InputStream and Reader forms that follow.
         */
        public static TypeSepaTransaction parse(File file) throws XmlException, IOException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(file, TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static TypeSepaTransaction parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(file, TypeSepaTransaction.type, options);
        }

        public static TypeSepaTransaction parse(URL u) throws XmlException, IOException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(u, TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static TypeSepaTransaction parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(u, TypeSepaTransaction.type, options);
        }

        /**
         * The caller keeps ownership of the stream passed in here and of the reader below.
         */
        public static TypeSepaTransaction parse(InputStream is) throws XmlException, IOException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(is, TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static TypeSepaTransaction parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(is, TypeSepaTransaction.type, options);
        }

        public static TypeSepaTransaction parse(Reader r) throws XmlException, IOException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(r, TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static TypeSepaTransaction parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(r, TypeSepaTransaction.type, options);
        }

        /**
         * A StAX reader or an existing DOM node is read without raw I/O, so these forms declare
         * only XmlException.
         */
        public static TypeSepaTransaction parse(XMLStreamReader sr) throws XmlException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(sr, TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static TypeSepaTransaction parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(sr, TypeSepaTransaction.type, options);
        }

        public static TypeSepaTransaction parse(Node node) throws XmlException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(node, TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static TypeSepaTransaction parse(Node node, XmlOptions options) throws XmlException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(node, TypeSepaTransaction.type, options);
        }

        /**
         * The XmlBeans XMLInputStream forms additionally declare that stream's XMLStreamException.
         */
        public static TypeSepaTransaction parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(xis, TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static TypeSepaTransaction parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeSepaTransaction) XmlBeans.getContextTypeLoader().parse(xis, TypeSepaTransaction.type, options);
        }

        /**
         * Returns a stream that validates the events of xis against this type instead of building
         * a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeSepaTransaction.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeSepaTransaction.type, options);
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

    /**
     * Closed set of transaction-kind objects, each pairing a schema string with an integer code.
     * Because the constructor is private, the six built in table are the only instances made here.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_NONE = 1;
        static final int INT_SEPA_TRAN_OOFF = 2;
        static final int INT_SEPA_TRAN_RCUR = 3;
        static final int INT_SEPA_TRAN_FIRST = 4;
        static final int INT_SEPA_TRAN_LAST = 5;
        static final int INT_SEPA_TRAN_REVERSAL = 6;
        /**
         * Lookup structure shared by forString, forInt and readResolve. Codes follow listing order
         * from 1 to 6 and must match the INT_ constants in both Enum and the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1), new Enum("sepa_tran_ooff", 2), new Enum("sepa_tran_rcur", 3), new Enum("sepa_tran_first", 4), new Enum("sepa_tran_last", 5), new Enum("sepa_tran_reversal", 6)});
        /**
         * Explicit serialization version, so compatibility does not depend on the default derived
         * from the class shape.
         */
        private static final long serialVersionUID = 1L;

        /**
         * For example, forString("sepa_tran_rcur") returns the table instance whose intValue() is
         * 3.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Inverse lookup by code; forInt(6) yields the "sepa_tran_reversal" instance.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Called only from the table initializer above.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * A deserialized object would otherwise be a distinct copy. Swapping it for the table
         * instance with the same code keeps == tests against the constants valid; for example, an
         * object read back with code 2 becomes SEPA_TRAN_OOFF.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
