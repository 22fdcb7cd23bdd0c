/*
 * Binds a schema simple type restricted to three strings and exposes each as a Java constant, a
 * string and an int. The type handle is resolved once from a named type system when the interface
 * initializes, and the Factory methods pass it to the XMLBeans context type loader for every
 * creation, parse and validating stream. The nested Enum table is the single source of the three
 * canonical objects; the constants above it are lookups into that table, so each one is identical
 * to what parsing the same text yields. Serialization is routed back through the table so the
 * identity of those objects survives a round trip.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * A value of this interface carries one Enum object; enumValue reads it and set writes it, both
 * typed as the shared base enum class.
 */
public interface TypeCtSecVarType extends TypeBaseEnum
{
    /**
     * Uses this interface's class loader to find the type system, then picks out this type by its
     * handle; this happens only once, when the interface first initializes.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtSecVarType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectsecvartype19dctype");

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Looked up by text in Enum.table. For example, "secvar_capab" matches the entry built with
     * int 2, so SECVAR_CAPAB and Enum.forInt(2) are the same object. A string missing from the
     * table would leave its constant null.
     */
    static final Enum SECVAR_SYSTEM = Enum.forString("secvar_system");
    static final Enum SECVAR_CAPAB = Enum.forString("secvar_capab");
    static final Enum SECVAR_USER = Enum.forString("secvar_user");

    /**
     * Compile-time constants copied from Enum, so they are inlined where used and can serve as
     * case labels when switching on intValue(); callers compiled against an old number keep it
     * until recompiled.
     */
    static final int INT_SECVAR_SYSTEM = Enum.INT_SECVAR_SYSTEM;
    static final int INT_SECVAR_CAPAB = Enum.INT_SECVAR_CAPAB;
    static final int INT_SECVAR_USER = Enum.INT_SECVAR_USER;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SECVAR_SYSTEM
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private, so only the three objects in table exist, apart from deserialized copies that
         * readResolve replaces.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Numbering starts at 1 and has no gaps, so forInt accepts 1, 2 and 3; forInt(0) or
         * forInt(4) finds no entry and returns null.
         */
        static final int INT_SECVAR_SYSTEM = 1;
        static final int INT_SECVAR_CAPAB = 2;
        static final int INT_SECVAR_USER = 3;

        /**
         * Both lookups search this one array, by string for forString and by int for forInt. A new
         * value needs an entry here and a matching constant above, with a string and an int that
         * no other entry uses; the trailing comma adds nothing.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("secvar_system", INT_SECVAR_SYSTEM),
                new Enum("secvar_capab", INT_SECVAR_CAPAB),
                new Enum("secvar_user", INT_SECVAR_USER),
            }
        );
        /**
         * Pins the serial version so adding members does not change how this class is identified
         * in a serialized stream.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Maps a deserialized copy back to the table entry with the same int, so == still holds
         * afterwards; a copy of the value with int 3 becomes SECVAR_USER again.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Converts an arbitrary Java object through the schema type itself rather than a loader,
         * then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) type.newValue( obj ); }

        /**
         * Creates a new instance from the context type loader; null options mean defaults, and the
         * next overload lets the caller supply them.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML with type as the expected type. The one-argument form passes
          // null options, a pattern repeated by every parse pair below, and malformed input raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail before parsing starts, hence IOException alongside
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so I/O failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes from the caller's stream; the Reader pair below reads characters
          // instead.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes an open StAX reader supplied by the caller; only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a DOM node already in memory, so no IOException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans stream type, which may also raise its own XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSecVarType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a stream that validates events from xis against type as they are read, rather
         * than building a value; the one-argument form passes null options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
