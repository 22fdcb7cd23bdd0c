/*
 * Models an XML schema enumeration whose value is one of three strings, zero_budget,
 * infinite_budget or infinite_budget_with_warning, and lets code read, set, create and parse such
 * values through XMLBeans. The nested Enum class holds one shared constant per string, each paired
 * with an int from 1 to 3 in a lookup table. The interface's Enum and INT_ fields point at those
 * same constants and codes. The type field locates this enumeration's schema type in a type system
 * loaded through the interface's class loader, and each static Factory method passes that type to
 * XMLBeans so results come back as this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An implementation stores a single enumeration value; callers read it with enumValue and compare
 * it against the constants below, or switch on its intValue against the INT_ fields.
 */
public interface TypeCtNoBudget extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
    /**
     * Resolved once, when the interface is initialised: the named type system is loaded through
     * this interface's class loader and resolveHandle picks out this enumeration's schema type,
     * which every Factory method below hands to XMLBeans.
     */
    public static final SchemaType type =
            (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtNoBudget.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectnobudget9cd2type");

    /**
     * Each constant is fetched from Enum's table by its exact string, so ZERO_BUDGET is the very
     * object the table built for zero_budget rather than a new one, and a misspelt string here
     * would leave the field null.
     */
    public static final Enum ZERO_BUDGET = Enum.forString("zero_budget");
    public static final Enum INFINITE_BUDGET = Enum.forString("infinite_budget");
    public static final Enum INFINITE_BUDGET_WITH_WARNING = Enum.forString("infinite_budget_with_warning");

    /**
     * These codes repeat the ones inside Enum, which the table actually uses; both copies must
     * stay equal, because a switch on enumValue().intValue() against INT_INFINITE_BUDGET only
     * matches when both read 2.
     */
    public static final int INT_ZERO_BUDGET = 1;
    public static final int INT_INFINITE_BUDGET = 2;
    public static final int INT_INFINITE_BUDGET_WITH_WARNING = 3;

    /**
     * Gets the enum value
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(StringEnumAbstractBase value);

    /**
     * Only the three instances created in table can exist, since the constructor is private;
     * lookups by string or by int both return those shared instances, which is what lets callers
     * compare with the interface constants by identity.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Enum constants
         */
        static final int INT_ZERO_BUDGET = 1;
        static final int INT_INFINITE_BUDGET = 2;
        static final int INT_INFINITE_BUDGET_WITH_WARNING = 3;

        /**
         * Returns an obj for the string value of the enum
         */
        public static Enum forString(String s) {
            // Looks the string up exactly as written, with no trimming or case folding:
            // forString("zero_budget") returns the constant with code 1, while a string outside
            // the three values returns null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns an obj for the int value of the enum
         */
        public static Enum forInt(int i) {
            // Looks up the same table by code, so forInt(3) returns the
            // infinite_budget_with_warning constant; only codes 1 to 3 are defined.
            return (Enum) table.forInt(i);
        }

        /**
         * Hands both values to the XMLBeans base class, which keeps them and returns them from
         * toString and intValue.
         */
        private Enum(java.lang.String stringValue, int intValue) {
            super(stringValue, intValue);
        }

        /**
         * Built once when Enum is initialised and indexed both by string and by int, so the codes
         * given here must be distinct; adding a value means adding an entry here together with
         * matching INT_ fields in both places and a constant in the interface.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("zero_budget", INT_ZERO_BUDGET),
                        new Enum("infinite_budget", INT_INFINITE_BUDGET),
                        new Enum("infinite_budget_with_warning", INT_INFINITE_BUDGET_WITH_WARNING),
                });

        /**
         * Held fixed so serialised Enum values can still be read back as long as the class stays
         * compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Called by Java deserialisation: instead of keeping the freshly read object, it returns
         * the table's constant with the same code, so a deserialised infinite_budget (code 2) is
         * again the same object as INFINITE_BUDGET and identity checks keep working.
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
         * Converts an arbitrary Java object through the schema type itself rather than the context
         * type loader, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget newInstance() {
            // Creates an empty value with default options by passing null; the next overload
            // passes the caller's options instead, and both go through the type loader of the
            // current thread's context class loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.lang.String xmlAsString) throws XmlException {
            // Each parse overload reads XML from its source against this schema type and casts the
            // result; the one-argument forms pass null so XMLBeans defaults apply, and malformed
            // or invalid input is reported as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reading from a file can also fail with IOException, which reaches the caller
            // unchanged.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.net.URL u) throws XmlException, java.io.IOException {
            // A URL source is opened and read by XMLBeans, so both IOException and XmlException
            // can surface.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // The XMLStreamReader and DOM Node forms read from a source that is already open or
            // already parsed, so they declare only XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(org.w3c.dom.Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XMLBeans XMLInputStream, whose read errors surface as XMLStreamException
            // alongside XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNoBudget) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the given stream so its events are validated against this schema type as they
            // are read; it returns a stream rather than a value, so no cast is needed.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
