/*
 * Models an XML schema enumeration of three strings, retain_period_order, move_period_receipt and
 * move_period_invoice, and lets code read, set, create and parse these values through XMLBeans.
 * The nested Enum class keeps one shared constant per string, each paired in a lookup table with
 * an int from 1 to 3. The interface's Enum and INT_ fields name those same constants and codes.
 * The type field finds this enumeration's schema type in a type system loaded through the
 * interface's class loader, and every static Factory method supplies it to XMLBeans so results are
 * typed as this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An implementation carries exactly one of the three values; enumValue returns it for comparison
 * with the constants below or for a switch on intValue.
 */
public interface TypeCtObligationPeriod extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
    /**
     * Computed once when the interface is initialised: the named type system is loaded via this
     * interface's class loader and resolveHandle selects this enumeration's schema type for the
     * Factory methods.
     */
    public static final SchemaType type =
            (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtObligationPeriod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectobligationperiod97cbtype");

    /**
     * Taken from Enum's table by exact string, so RETAIN_PERIOD_ORDER is the same instance the
     * table created with code 1; a string absent from the table would make the field null.
     */
    public static final Enum RETAIN_PERIOD_ORDER = Enum.forString("retain_period_order");
    public static final Enum MOVE_PERIOD_RECEIPT = Enum.forString("move_period_receipt");
    public static final Enum MOVE_PERIOD_INVOICE = Enum.forString("move_period_invoice");

    /**
     * Mirrors the codes inside Enum in the same order, 1 to 3; the two sets must agree, or a
     * switch on enumValue().intValue() against INT_MOVE_PERIOD_INVOICE would stop matching code 3.
     */
    public static final int INT_RETAIN_PERIOD_ORDER = 1;
    public static final int INT_MOVE_PERIOD_RECEIPT = 2;
    public static final int INT_MOVE_PERIOD_INVOICE = 3;

    /**
     * Gets the enum value
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(StringEnumAbstractBase value);

    /**
     * Only the instances built in table can exist, as the constructor is private; lookups by
     * string or int always hand back those shared objects, so identity comparison with the
     * interface constants is valid.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Enum constants
         */
        static final int INT_RETAIN_PERIOD_ORDER = 1;
        static final int INT_MOVE_PERIOD_RECEIPT = 2;
        static final int INT_MOVE_PERIOD_INVOICE = 3;

        /**
         * Returns an obj for the string value of the enum
         */
        public static Enum forString(String s) {
            // Matches the string exactly, with no trimming or case folding:
            // forString("move_period_receipt") gives the constant with code 2, and any other
            // string returns null, so callers should check the result.
            return (Enum) table.forString(s);
        }

        /**
         * Returns an obj for the int value of the enum
         */
        public static Enum forInt(int i) {
            // Looks up by code in the same table, so forInt(1) returns the retain_period_order
            // constant; only codes 1 to 3 are defined.
            return (Enum) table.forInt(i);
        }

        /**
         * Passes the string and code to the XMLBeans base class, which exposes them through
         * toString and intValue.
         */
        private Enum(java.lang.String stringValue, int intValue) {
            super(stringValue, intValue);
        }

        /**
         * Created once at Enum initialisation and indexed by both string and code, so codes must
         * not repeat; adding a value needs an entry here, matching INT_ fields in both places and
         * an interface constant.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("retain_period_order", INT_RETAIN_PERIOD_ORDER),
                        new Enum("move_period_receipt", INT_MOVE_PERIOD_RECEIPT),
                        new Enum("move_period_invoice", INT_MOVE_PERIOD_INVOICE),
                });

        /**
         * Kept constant so serialised values stay readable while the class remains compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Invoked during Java deserialisation: it replaces the object just read with the table's
         * instance for the same code, so a deserialised move_period_invoice (code 3) is again
         * identical to MOVE_PERIOD_INVOICE.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Converts a Java object into a value of this type through the schema type itself and
         * casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod newInstance() {
            // Makes an empty value with null, meaning default options; the next overload accepts
            // caller options, and both work through the current thread's context type loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.lang.String xmlAsString) throws XmlException {
            // Each parse overload reads XML from its source against this schema type and casts
            // what XMLBeans returns; one-argument forms use default options, and bad input raises
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reading the file may also fail with IOException, which is not caught here.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.net.URL u) throws XmlException, java.io.IOException {
            // XMLBeans opens and reads the URL itself, so I/O failures come back as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Reads raw bytes, leaving XMLBeans to decide the character encoding from the XML
            // itself.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Reads characters that are already decoded, with the same exceptions as the byte
            // stream form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Consumes events from a StAX reader, so only XmlException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(org.w3c.dom.Node node) throws XmlException {
            // Works from an already parsed DOM node, so there is no I/O step and no IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads the XMLBeans XMLInputStream, whose failures surface as XMLStreamException next
            // to XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtObligationPeriod) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Produces a stream wrapper that validates events against this schema type as they are
            // read, rather than building a value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so the class is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
