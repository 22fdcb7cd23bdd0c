/*
 * Defines an XML simple type whose Java side is an enumeration of two string tokens, each paired
 * with an int code, and a Factory for creating, parsing and validating its values. The nested Enum
 * class holds the only two entries in a shared table that looks them up by token or by code. The
 * interface constants are references to those same entries, and readResolve keeps deserialized
 * values pointing at them. Callers read and write the value as a StringEnumAbstractBase through
 * enumValue() and set(). As with the other simple types, every public Factory method works against
 * the single SchemaType held in type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML typeValueOrPercent.
 *
 * This is a simple type.
 */
public interface TypeValueOrPercent extends TypeBaseEnum {
    /**
     * Resolved once at interface initialization through this interface's own class loader; the
     * constants below are then initialized in textual order after it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeValueOrPercent.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typevalueorpercentc6cctype");
    /**
     * Calling Enum.forString triggers Enum's class initialization first, which builds table before
     * the lookup runs, so this constant receives the table's own entry and not a copy.
     */
    Enum ASSET_RESID_ISVALUE = Enum.forString("asset_resid_isvalue");
    /**
     * Resolved the same way, giving the entry whose int code is 2.
     */
    Enum ASSET_RESID_ISPERCENT = Enum.forString("asset_resid_ispercent");
    /**
     * Enum's int codes are compile-time constants, so this field is one too and can serve as a
     * case label when switching on intValue(); its value is 1.
     */
    int INT_ASSET_RESID_ISVALUE = Enum.INT_ASSET_RESID_ISVALUE;
    /**
     * Holds the constant 2, matching ASSET_RESID_ISPERCENT.
     */
    int INT_ASSET_RESID_ISPERCENT = Enum.INT_ASSET_RESID_ISPERCENT;

    /**
     * Gets the value as an enum
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the value as an enum
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase value);

    /**
     * Enumeration value class for this type.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Codes start at 1 and are the keys forInt uses; readResolve also depends on them, so
         * changing a number changes which entry a stored or serialized code maps to.
         */
        static final int INT_ASSET_RESID_ISVALUE = 1;
        static final int INT_ASSET_RESID_ISPERCENT = 2;

        public static Enum forString(java.lang.String s) {
            // Matches the exact token against the table; for example,
            // forString("asset_resid_ispercent") returns the entry whose intValue() is 2, and a
            // token not in the table gives null.
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            // Looks an entry up by its code, so forInt(1) returns the same object as
            // ASSET_RESID_ISVALUE.
            return (Enum) table.forInt(i);
        }

        private Enum(java.lang.String s, int i) {
            // Being private, this constructor is used only by the table initializer below; the
            // base class keeps the token and code that toString() and intValue() report.
            super(s, i);
        }

        /**
         * Built during Enum's class initialization; it indexes the two entries by token and by
         * code, which is what forString and forInt query.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("asset_resid_isvalue", INT_ASSET_RESID_ISVALUE),
                new Enum("asset_resid_ispercent", INT_ASSET_RESID_ISPERCENT) });
        /**
         * Fixing the value means an Enum's serialized form does not depend on a computed class
         * fingerprint.
         */
        private static final long serialVersionUID = 1L;

        // Keeps deserialized values identical to the shared table entries
        private java.lang.Object readResolve() {
            // The code carried in the serialized object, not its token, decides which shared entry
            // replaces it.
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds a value from a Java object through the SchemaType directly, without a context
         * type loader; the cast expects a TypeValueOrPercent back.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent newInstance() {
            // Uses the current thread's context class loader to find a type loader; null options
            // mean defaults, so this equals newInstance(null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Options go to the loader unchanged, and null matches the no-argument overload.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string is parsed as XML text bound to this enumerated type; malformed XML raises
            // XmlException. The call behaves as parse(xmlAsString, null).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same route as the previous overload, carrying the caller's options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file can fail with IOException, while bad content fails with
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // With null options this matches parse(file).
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL's content is retrieved first, so retrieval problems appear as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The XML parser decodes the raw bytes from the stream.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters arrive already decoded from the Reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads from a StAX XMLStreamReader and declares only XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds a DOM node's content to this type and declares only XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Works with the XMLBeans XMLInputStream event API, which adds its own
            // XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent) XmlBeans.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the event stream so that consuming it also validates against this type; no
            // TypeValueOrPercent instance is returned.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Passes caller options to the validating wrapper; null behaves like the one-argument
            // form.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeValueOrPercent.type, options);
        }

        /**
         * With Factory final and its constructor private, it can be neither subclassed nor
         * created; only the static methods above are meant to be used.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
