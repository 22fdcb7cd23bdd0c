/*
 * Represents a schema string enumeration of mandate states with five allowed values, "none",
 * "sepa_mandate_status_open", "sepa_mandate_status_complete", "sepa_mandate_status_amended" and
 * "sepa_mandate_status_cancelled", as an XmlBeans simple value extending TypeBaseEnum. The static
 * type field links the interface to its schema type, and each Factory method passes it to XmlBeans
 * so the results are typed as this interface. The nested Enum class keeps the single table of
 * value objects. The named Enum constants are looked up in that table by string, and the INT_
 * constants mirror its codes 1 to 5 for switching on enumValue().intValue().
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

public interface TypeSepaMandateStatus extends TypeBaseEnum {
    /**
     * Resolved when the interface is first initialized, using this interface's class loader to
     * find the type system and the handle to pick the type inside it. All Factory methods depend
     * on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSepaMandateStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesepamandatestatus708ctype");
    /**
     * Enum.forString forces Enum's static initializer to run first, so table already holds all
     * five instances. Each constant here is one of those shared instances, which makes identity
     * comparison with other table values valid.
     */
    Enum NONE = Enum.forString("none");
    Enum SEPA_MANDATE_STATUS_OPEN = Enum.forString("sepa_mandate_status_open");
    Enum SEPA_MANDATE_STATUS_COMPLETE = Enum.forString("sepa_mandate_status_complete");
    Enum SEPA_MANDATE_STATUS_AMENDED = Enum.forString("sepa_mandate_status_amended");
    Enum SEPA_MANDATE_STATUS_CANCELLED = Enum.forString("sepa_mandate_status_cancelled");
    /**
     * Kept equal to the codes used when the table entries are built. For example,
     * "sepa_mandate_status_amended" is created with 4, so INT_SEPA_MANDATE_STATUS_AMENDED is 4.
     */
    int INT_NONE = 1;
    int INT_SEPA_MANDATE_STATUS_OPEN = 2;
    int INT_SEPA_MANDATE_STATUS_COMPLETE = 3;
    int INT_SEPA_MANDATE_STATUS_AMENDED = 4;
    int INT_SEPA_MANDATE_STATUS_CANCELLED = 5;

    /**
     * Returns the stored status as a shared enum object; switch on its intValue() using the INT_
     * constants above.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Overwrites the stored status; use one of the constants above so the value stays within the
     * five strings the schema lists.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Static helpers that create or parse status values. Each one delegates to XmlBeans with
     * TypeSepaMandateStatus.type and casts the result to this interface.
     */
    public static final class Factory {
        /**
         * Uses the schema type's own conversion rather than the context type loader used elsewhere
         * in Factory.
         */
        public static TypeSepaMandateStatus newValue(Object obj) {
            return (TypeSepaMandateStatus) TypeSepaMandateStatus.type.newValue(obj);
        }

        /**
         * Null options leave the loader on its defaults; the next overload takes caller-supplied
         * options.
         */
        public static TypeSepaMandateStatus newInstance() {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().newInstance(TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static TypeSepaMandateStatus newInstance(XmlOptions options) {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().newInstance(TypeSepaMandateStatus.type, options);
        }

        /**
         * Reads XML text as a mandate status value; a parse failure is reported as XmlException.
         */
        public static TypeSepaMandateStatus parse(String xmlAsString) throws XmlException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static TypeSepaMandateStatus parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeSepaMandateStatus.type, options);
        }

        /**
         * Reading from a file adds IOException to the possible failures, as do the URL,
         * InputStream and Reader forms below.
         */
        public static TypeSepaMandateStatus parse(File file) throws XmlException, IOException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(file, TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static TypeSepaMandateStatus parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(file, TypeSepaMandateStatus.type, options);
        }

        /**
         * Opens and reads the URL through the loader, so network or access errors surface as
         * IOException.
         */
        public static TypeSepaMandateStatus parse(URL u) throws XmlException, IOException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(u, TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static TypeSepaMandateStatus parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(u, TypeSepaMandateStatus.type, options);
        }

        public static TypeSepaMandateStatus parse(InputStream is) throws XmlException, IOException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(is, TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static TypeSepaMandateStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(is, TypeSepaMandateStatus.type, options);
        }

        public static TypeSepaMandateStatus parse(Reader r) throws XmlException, IOException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(r, TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static TypeSepaMandateStatus parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(r, TypeSepaMandateStatus.type, options);
        }

        /**
         * A StAX reader is consumed from its current position; like the DOM form below, this
         * declares only XmlException.
         */
        public static TypeSepaMandateStatus parse(XMLStreamReader sr) throws XmlException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(sr, TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static TypeSepaMandateStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(sr, TypeSepaMandateStatus.type, options);
        }

        /**
         * Builds the value from an existing DOM node instead of raw text.
         */
        public static TypeSepaMandateStatus parse(Node node) throws XmlException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(node, TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static TypeSepaMandateStatus parse(Node node, XmlOptions options) throws XmlException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(node, TypeSepaMandateStatus.type, options);
        }

        /**
         * The XmlBeans XMLInputStream forms also declare that stream's XMLStreamException.
         */
        public static TypeSepaMandateStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(xis, TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static TypeSepaMandateStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeSepaMandateStatus) XmlBeans.getContextTypeLoader().parse(xis, TypeSepaMandateStatus.type, options);
        }

        /**
         * Returns a stream that validates the events of xis against the status type, rather than
         * producing a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeSepaMandateStatus.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeSepaMandateStatus.type, options);
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

    /**
     * Closed set of status objects, each holding a schema string and an integer code. The private
     * constructor keeps the five built in table as the only instances made here.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_NONE = 1;
        static final int INT_SEPA_MANDATE_STATUS_OPEN = 2;
        static final int INT_SEPA_MANDATE_STATUS_COMPLETE = 3;
        static final int INT_SEPA_MANDATE_STATUS_AMENDED = 4;
        static final int INT_SEPA_MANDATE_STATUS_CANCELLED = 5;
        /**
         * Single lookup structure used by forString, forInt and readResolve. Codes run 1 to 5 in
         * listing order and must match the INT_ constants of both Enum and the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1), new Enum("sepa_mandate_status_open", 2), new Enum("sepa_mandate_status_complete", 3), new Enum("sepa_mandate_status_amended", 4), new Enum("sepa_mandate_status_cancelled", 5)});
        /**
         * Explicit serialization version, so compatibility is not left to the default computed
         * from the class shape.
         */
        private static final long serialVersionUID = 1L;

        /**
         * For example, forString("sepa_mandate_status_open") returns the table instance with
         * intValue() 2.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Inverse of forString; forInt(5) gives the "sepa_mandate_status_cancelled" instance.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Only reachable from the table initializer above, since the constructor is private.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Java serialization would otherwise yield a fresh copy on read. Replacing it with the
         * table instance of the same code keeps == checks against the constants working; for
         * example, a read-back object with code 3 resolves to SEPA_MANDATE_STATUS_COMPLETE.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
