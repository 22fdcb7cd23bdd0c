/*
 * Declares a schema-bound enumeration of five string tokens, first through fourth and last, each
 * paired with a fixed int code, along with a factory that creates and parses values of that type.
 * The nested Enum class owns a single table of canonical instances. The interface-level constants
 * are looked up from that table by string, so each constant is the same object the table hands out
 * and values can be compared with ==. Factory methods use the shared type handle and pass
 * creation, parsing and stream validation to the XMLBeans context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeSchedulerNthofmonth extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, by looking up this handle in the schema
     * type system reached through the interface's class loader. Every Factory method passes it, so
     * new and parsed values are bound to this enumeration.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeSchedulerNthofmonth.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeschedulernthofmonth7a37type");
    
    /**
     * Returns the stored token as the library base class. Cast it to Enum, or compare it with the
     * constants below using ==, since each token has exactly one instance.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its exact string, so the literal must match a
     * table entry character for character. A mismatch would leave the constant null instead of
     * raising an error at load time.
     */
    static final Enum SCHEDULER_NTHOFMONTH_FIRST = Enum.forString("scheduler_nthofmonth_first");
    static final Enum SCHEDULER_NTHOFMONTH_SECOND = Enum.forString("scheduler_nthofmonth_second");
    static final Enum SCHEDULER_NTHOFMONTH_THIRD = Enum.forString("scheduler_nthofmonth_third");
    static final Enum SCHEDULER_NTHOFMONTH_FOURTH = Enum.forString("scheduler_nthofmonth_fourth");
    static final Enum SCHEDULER_NTHOFMONTH_LAST = Enum.forString("scheduler_nthofmonth_last");
    
    /**
     * Copies of the codes held in Enum, so a switch can use them through the interface. For
     * example, a value whose token is scheduler_nthofmonth_third reports intValue() 3 and matches
     * INT_SCHEDULER_NTHOFMONTH_THIRD.
     */
    static final int INT_SCHEDULER_NTHOFMONTH_FIRST = Enum.INT_SCHEDULER_NTHOFMONTH_FIRST;
    static final int INT_SCHEDULER_NTHOFMONTH_SECOND = Enum.INT_SCHEDULER_NTHOFMONTH_SECOND;
    static final int INT_SCHEDULER_NTHOFMONTH_THIRD = Enum.INT_SCHEDULER_NTHOFMONTH_THIRD;
    static final int INT_SCHEDULER_NTHOFMONTH_FOURTH = Enum.INT_SCHEDULER_NTHOFMONTH_FOURTH;
    static final int INT_SCHEDULER_NTHOFMONTH_LAST = Enum.INT_SCHEDULER_NTHOFMONTH_LAST;
    
    /**
     * Enumeration value class for TypeSchedulerNthofmonth.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SCHEDULER_NTHOFMONTH_FIRST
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
         * Private, so the only instances are the five built into table below, and forString and
         * forInt hand back those shared objects.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 5 in the same order as the table entries; forInt(0) or forInt(6)
         * matches no entry and returns null.
         */
        static final int INT_SCHEDULER_NTHOFMONTH_FIRST = 1;
        static final int INT_SCHEDULER_NTHOFMONTH_SECOND = 2;
        static final int INT_SCHEDULER_NTHOFMONTH_THIRD = 3;
        static final int INT_SCHEDULER_NTHOFMONTH_FOURTH = 4;
        static final int INT_SCHEDULER_NTHOFMONTH_LAST = 5;
        
        /**
         * Holds the canonical instances and serves both string and int lookups. It is built before
         * the interface constants call forString, because that call first triggers initialization
         * of Enum.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("scheduler_nthofmonth_first", INT_SCHEDULER_NTHOFMONTH_FIRST),
                new Enum("scheduler_nthofmonth_second", INT_SCHEDULER_NTHOFMONTH_SECOND),
                new Enum("scheduler_nthofmonth_third", INT_SCHEDULER_NTHOFMONTH_THIRD),
                new Enum("scheduler_nthofmonth_fourth", INT_SCHEDULER_NTHOFMONTH_FOURTH),
                new Enum("scheduler_nthofmonth_last", INT_SCHEDULER_NTHOFMONTH_LAST),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * When an Enum is read back by Java serialization, this replaces the fresh copy with the
         * table instance that has the same int code, so == comparisons still hold afterwards.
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
         * Converts a plain Java object, such as a token string, into a value of this type by
         * asking the schema type directly instead of the context type loader. The cast throws
         * ClassCastException if the result does not implement this interface.
         */
        public static TypeSchedulerNthofmonth newValue(Object obj) {
          return (TypeSchedulerNthofmonth) type.newValue( obj ); }
        
        public static TypeSchedulerNthofmonth newInstance() {
          // Creates an empty instance through the thread's context type loader with null options;
          // each overload that follows differs from its neighbour only by forwarding caller
          // options.
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeSchedulerNthofmonth newInstance(XmlOptions options) {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeSchedulerNthofmonth parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the argument as XML text to parse, not as the token itself; to turn a bare
          // token into a value, use newValue or Enum.forString. Parse errors surface as
          // XmlException.
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeSchedulerNthofmonth parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeSchedulerNthofmonth parse(java.io.File file) throws XmlException, java.io.IOException {
          // Source-reading overloads such as this one can also fail with IOException when the
          // file, URL or stream cannot be read.
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeSchedulerNthofmonth parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeSchedulerNthofmonth parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeSchedulerNthofmonth parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeSchedulerNthofmonth parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeSchedulerNthofmonth parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeSchedulerNthofmonth parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeSchedulerNthofmonth parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeSchedulerNthofmonth parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeSchedulerNthofmonth parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeSchedulerNthofmonth parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeSchedulerNthofmonth parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeSchedulerNthofmonth parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeSchedulerNthofmonth parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeSchedulerNthofmonth) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper over the stream that checks its events against this type as they are
         * read, rather than producing an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance
    }
}
