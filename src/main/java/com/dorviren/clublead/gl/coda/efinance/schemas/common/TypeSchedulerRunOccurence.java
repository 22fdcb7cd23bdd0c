/*
 * Declares a schema-bound enumeration of two string tokens, scheduler_run_indefinate and
 * scheduler_run_n_times, each tied to an int code, plus a factory for creating, parsing and
 * validating values of the type. The nested Enum class builds the only two instances in its table.
 * The interface constants are obtained from that table by string, so a stored value can be tested
 * with == against them. Every Factory method except newValue passes the shared type handle to the
 * XMLBeans context type loader; newValue goes through the type itself.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeSchedulerRunOccurence extends TypeBaseEnum
{
    /**
     * Found, when the interface initializes, through the schema type system visible to this
     * interface's class loader. A value created or parsed by Factory carries this type, which ties
     * it to the two tokens below.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeSchedulerRunOccurence.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeschedulerrunoccurencea5bctype");
    
    /**
     * Gives the current token as the library base class. Because Enum has a private constructor
     * and a single table, the returned object can be compared with SCHEDULER_RUN_INDEFINATE or
     * SCHEDULER_RUN_N_TIMES by identity.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up by exact string in Enum.table; if a literal here drifted from its table entry, the
     * constant would silently be null.
     */
    static final Enum SCHEDULER_RUN_INDEFINATE = Enum.forString("scheduler_run_indefinate");
    static final Enum SCHEDULER_RUN_N_TIMES = Enum.forString("scheduler_run_n_times");
    
    /**
     * Switch labels through the interface use these; a value holding scheduler_run_n_times gives
     * intValue() 2, which selects the INT_SCHEDULER_RUN_N_TIMES case.
     */
    static final int INT_SCHEDULER_RUN_INDEFINATE = Enum.INT_SCHEDULER_RUN_INDEFINATE;
    static final int INT_SCHEDULER_RUN_N_TIMES = Enum.INT_SCHEDULER_RUN_N_TIMES;
    
    /**
     * Enumeration value class for TypeSchedulerRunOccurence.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SCHEDULER_RUN_INDEFINATE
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
         * Only the table below calls this, so there is exactly one Enum per token.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 and 2 match the table order; forInt with any other number, including 0, finds no
         * entry and returns null.
         */
        static final int INT_SCHEDULER_RUN_INDEFINATE = 1;
        static final int INT_SCHEDULER_RUN_N_TIMES = 2;
        
        /**
         * Initialized when Enum is first touched, which happens when the interface constants call
         * forString, so the table exists before those lookups run.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("scheduler_run_indefinate", INT_SCHEDULER_RUN_INDEFINATE),
                new Enum("scheduler_run_n_times", INT_SCHEDULER_RUN_N_TIMES),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a second object for the same token; resolving by
         * int code returns the table's instance and keeps identity comparison working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static TypeSchedulerRunOccurence newValue(Object obj) {
          // Builds a value directly from a Java object via the schema type, for example from a
          // token string. The cast fails with ClassCastException if the result is not of this
          // interface.
          return (TypeSchedulerRunOccurence) type.newValue( obj ); }
        
        public static TypeSchedulerRunOccurence newInstance() {
          // Empty instance from the context type loader; the options overload below only adds
          // caller settings.
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeSchedulerRunOccurence newInstance(XmlOptions options) {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeSchedulerRunOccurence parse(java.lang.String xmlAsString) throws XmlException {
          // The string is a whole XML fragment to parse, not a token; malformed text is reported
          // as XmlException.
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeSchedulerRunOccurence parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeSchedulerRunOccurence parse(java.io.File file) throws XmlException, java.io.IOException {
          // File, URL, InputStream and Reader variants also declare IOException for failures while
          // reading the source.
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeSchedulerRunOccurence parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeSchedulerRunOccurence parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeSchedulerRunOccurence parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeSchedulerRunOccurence parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeSchedulerRunOccurence parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeSchedulerRunOccurence parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeSchedulerRunOccurence parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeSchedulerRunOccurence parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeSchedulerRunOccurence parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeSchedulerRunOccurence parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeSchedulerRunOccurence parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeSchedulerRunOccurence parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeSchedulerRunOccurence parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeSchedulerRunOccurence) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the caller's stream so that reading through it checks events against this type; no
         * instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance
    }
}
