/*
 * Models an XML enumeration of two strings, each paired with an int code, and connects it to its
 * compiled schema type. The nested Enum class keeps one shared instance per value in a lookup
 * table, so a string, an int code and the object can each be turned into the others. The
 * interface-level constants are taken from that table. The schema type is resolved once, when the
 * interface initialises, and every Factory method passes it to XmlBeans, which builds, parses or
 * validates values and, except for the validating stream, returns them cast to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML enumeration type for alert priorities.
 */
public interface TypeComAlertPriority extends TypeBaseEnum
{
    /**
     * Resolved through this interface's class loader from the named compiled type system, and
     * every Factory method relies on this single value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeComAlertPriority.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomalertprioritya1batype");

    /**
     * Returns the current value as one of the shared Enum objects rather than a string; callers
     * cast it to Enum to compare it with the constants below or to switch on intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts the enumeration object itself, such as COM_ALERT_PRIORITY_NORMAL, instead of its
     * string form.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Calling Enum.forString here runs Enum's static initialisation first, so table is built
     * before the lookup and these constants are the very objects the table holds.
     */
    static final Enum COM_ALERT_PRIORITY_IMMEDIATE = Enum.forString( "com_alert_priority_immediate" );   // 'com_alert_priority_immediate'
    static final Enum COM_ALERT_PRIORITY_NORMAL = Enum.forString( "com_alert_priority_normal" );   // 'com_alert_priority_normal'

    /**
     * Int codes repeated at interface level so switch statements on intValue() can use them
     * without naming the nested class. Because they are compile-time constants, callers inline
     * them, so changing a code requires recompiling those callers.
     */
    static final int INT_COM_ALERT_PRIORITY_IMMEDIATE = Enum.INT_COM_ALERT_PRIORITY_IMMEDIATE;
    static final int INT_COM_ALERT_PRIORITY_NORMAL = Enum.INT_COM_ALERT_PRIORITY_NORMAL;

    /**
     * Enumeration value class for TypeComAlertPriority.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_ALERT_PRIORITY_IMMEDIATE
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
         * Private, so the table array below is the only place instances are created, which is what
         * makes == comparison between enum values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * The codes are 1 and 2, so forInt(2) returns the same object as
         * forString("com_alert_priority_normal"), while forInt(0) matches no entry and returns
         * null.
         */
        static final int INT_COM_ALERT_PRIORITY_IMMEDIATE = 1;
        static final int INT_COM_ALERT_PRIORITY_NORMAL = 2;

        /**
         * Holds the only two Enum instances and indexes them both by string and by int code;
         * forString and forInt both read from it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("com_alert_priority_immediate", INT_COM_ALERT_PRIORITY_IMMEDIATE),
                new Enum("com_alert_priority_normal", INT_COM_ALERT_PRIORITY_NORMAL),
            }
        );
        /**
         * Pins the serialisation version so that edits to this class do not on their own make
         * stored instances unreadable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialisation would otherwise create a fresh object; replacing it with
         * forInt(intValue()) returns the shared instance, so == comparisons still hold afterwards.
         * For example, a deserialised value with int 2 resolves to COM_ALERT_PRIORITY_NORMAL.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts a Java object into a value of this type through the SchemaType itself, without
         * parsing XML.
         */
        public static TypeComAlertPriority newValue(Object obj) {
          return (TypeComAlertPriority) type.newValue( obj ); }

        public static TypeComAlertPriority newInstance() {
          // Creates an empty instance with the loader's default options.
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeComAlertPriority newInstance(XmlOptions options) {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeComAlertPriority parse(java.lang.String xmlAsString) throws XmlException {
          // Parse failures surface as XmlException, and the null options argument selects
          // defaults.
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeComAlertPriority parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeComAlertPriority parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reading the file and parsing it can fail separately, hence both exception types.
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeComAlertPriority parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeComAlertPriority parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeComAlertPriority parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeComAlertPriority parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeComAlertPriority parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeComAlertPriority parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeComAlertPriority parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Takes a StAX reader directly, for callers that already stream the XML.
         */
        public static TypeComAlertPriority parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeComAlertPriority parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the instance from a DOM node already in memory.
         */
        public static TypeComAlertPriority parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeComAlertPriority parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeComAlertPriority parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeComAlertPriority parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeComAlertPriority) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapper that validates events against this type as they are read; no
          // instance is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
