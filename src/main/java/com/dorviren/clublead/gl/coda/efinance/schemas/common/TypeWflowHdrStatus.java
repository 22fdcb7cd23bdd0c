/*
 * Represents an XML Schema string enumeration as an XmlBeans interface derived from TypeBaseEnum.
 * It pairs each of its four allowed strings with a fixed int code and a singleton Enum instance.
 * The nested Enum class builds one lookup table of those instances, and the interface's constants
 * are obtained by looking strings up in it. Values can therefore be compared with == or switched
 * on by int. The Factory resolves nothing itself: every method passes the type field, resolved
 * once from the type system, to XmlBeans and casts the result.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML simpleType.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWflowHdrStatus
 */
public interface TypeWflowHdrStatus extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Computed once when the interface is initialized, through this interface's class loader, and
     * shared by the Factory methods below.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TypeWflowHdrStatus.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typewflowhdrstatus373etype");

    /**
     * Returns the held value as one of the Enum singletons, so callers can compare it with ==
     * against the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Assigns the value from an enum instance. The constants below are the ones this type defines.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each lookup triggers initialization of Enum, whose table is built first, so these fields
     * receive the same instances stored in the table. For example, WFLOW_HSTAT_NONE.intValue() is
     * 1.
     */
    static final Enum WFLOW_HSTAT_NONE = Enum.forString( "wflow_hstat_none" );
    static final Enum WFLOW_HSTAT_IN_PROGRESS = Enum.forString( "wflow_hstat_in_progress" );
    static final Enum WFLOW_HSTAT_AUTHORISED_OK = Enum.forString( "wflow_hstat_authorised_ok" );
    static final Enum WFLOW_HSTAT_AUTHORISED_FAILED = Enum.forString( "wflow_hstat_authorised_failed" );

    /**
     * These are copies of compile-time constants, so they can be used as case labels in a switch
     * on intValue().
     */
    static final int INT_WFLOW_HSTAT_NONE = Enum.INT_WFLOW_HSTAT_NONE;
    static final int INT_WFLOW_HSTAT_IN_PROGRESS = Enum.INT_WFLOW_HSTAT_IN_PROGRESS;
    static final int INT_WFLOW_HSTAT_AUTHORISED_OK = Enum.INT_WFLOW_HSTAT_AUTHORISED_OK;
    static final int INT_WFLOW_HSTAT_AUTHORISED_FAILED = Enum.INT_WFLOW_HSTAT_AUTHORISED_FAILED;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWflowHdrStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_WFLOW_HSTAT_NONE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * in this interface for the valid enum values.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private, so the four instances created in table are the only ones. That is what makes ==
         * comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run 1 to 4 with no zero. So forInt(0) or forInt(5) finds no instance, while
         * forInt(3) gives the "wflow_hstat_authorised_ok" instance.
         */
        static final int INT_WFLOW_HSTAT_NONE = 1;
        static final int INT_WFLOW_HSTAT_IN_PROGRESS = 2;
        static final int INT_WFLOW_HSTAT_AUTHORISED_OK = 3;
        static final int INT_WFLOW_HSTAT_AUTHORISED_FAILED = 4;

        /**
         * The single registry behind forString and forInt. A string or code added to the schema
         * enumeration needs both a new entry here and a matching pair of interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("wflow_hstat_none", INT_WFLOW_HSTAT_NONE),
                new Enum("wflow_hstat_in_progress", INT_WFLOW_HSTAT_IN_PROGRESS),
                new Enum("wflow_hstat_authorised_ok", INT_WFLOW_HSTAT_AUTHORISED_OK),
                new Enum("wflow_hstat_authorised_failed", INT_WFLOW_HSTAT_AUTHORISED_FAILED),
            }
        );
        /**
         * A fixed value keeps serialized instances readable after recompilation.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java serialization calls this after reading an instance and swaps the fresh copy for the
         * table's singleton with the same code. Without it, a deserialized value would fail ==
         * checks against the constants.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        public static TypeWflowHdrStatus newValue(java.lang.Object obj) {
          // Converts an arbitrary object through the SchemaType itself rather than the context
          // type loader. The resulting value must still be one of the four enumeration strings.
          return (TypeWflowHdrStatus) type.newValue( obj ); }

        public static TypeWflowHdrStatus newInstance() {
          // Creates an empty instance; null options select XmlBeans defaults.
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeWflowHdrStatus newInstance(XmlOptions options) {
          // Forwards the caller's options unchanged; null here equals newInstance().
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeWflowHdrStatus parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is XML text to parse, not the bare enumeration string.
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static TypeWflowHdrStatus parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeWflowHdrStatus parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reading the file can fail with IOException independently of XML errors.
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static TypeWflowHdrStatus parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        public static TypeWflowHdrStatus parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Content is fetched from the URL before parsing.
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static TypeWflowHdrStatus parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        public static TypeWflowHdrStatus parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Raw bytes are decoded by the XML parser itself, so no encoding is passed in.
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static TypeWflowHdrStatus parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        public static TypeWflowHdrStatus parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The Reader supplies already-decoded characters.
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static TypeWflowHdrStatus parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        public static TypeWflowHdrStatus parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from a caller-supplied StAX reader and declares no IOException, unlike the
          // byte, file and URL forms.
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static TypeWflowHdrStatus parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        public static TypeWflowHdrStatus parse(org.w3c.dom.Node node) throws XmlException {
          // Uses an in-memory DOM node as the source instead of text.
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static TypeWflowHdrStatus parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeWflowHdrStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XmlBeans stream form, which adds XMLStreamException to the declared failures.
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static TypeWflowHdrStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeWflowHdrStatus) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this enumeration type as they are
          // consumed, instead of building a value.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
