/*
 * Represents an XML schema simple type whose value is one of two strings, scheduler_conc_allow or
 * scheduler_conc_disallow, and gives typed access to it through XMLBeans. The schema type handle
 * is resolved once, when the interface initializes. Every Factory method hands that handle to the
 * context type loader, so created or parsed values are bound to that type. Values are carried as
 * instances of the nested Enum class, each pairing a string with an int code, and the interface
 * constants expose those same instances and codes for == comparison or for switching on
 * intValue().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances are supplied by the XMLBeans runtime for the resolved type and are obtained through
 * Factory.
 */
public interface TypeSchedulerConcurrency
    extends TypeBaseEnum
{
    /**
     * An XML type_scheduler_concurrency.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * enumValue returns the current value as a shared Enum instance and set replaces it; pass one
     * of the constants declared below, since new Enum values cannot be built outside the class.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Resolved during interface initialization from the compiled type system found through this
     * interface's own class loader; every Factory method relies on it, and an exception here stops
     * the interface from initializing.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeSchedulerConcurrency.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeschedulerconcurrency6773type");
    
    /**
     * Each loading method comes in a pair, and the form without XmlOptions passes null, which
     * gives the loader's default options.
     */
    final class Factory
    {
        /**
         * Converts an existing Java object through the schema type itself rather than through the
         * context type loader.
         */
        public static TypeSchedulerConcurrency newValue(Object obj) {
          return (TypeSchedulerConcurrency) type.newValue( obj ); }
        
        public static TypeSchedulerConcurrency newInstance() {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeSchedulerConcurrency newInstance(XmlOptions options) {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeSchedulerConcurrency parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is XML text, not an enum literal; to look up a value by name such as
          // scheduler_conc_allow, use Enum.forString.
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeSchedulerConcurrency parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeSchedulerConcurrency parse(File file) throws XmlException, IOException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeSchedulerConcurrency parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeSchedulerConcurrency parse(java.net.URL u) throws XmlException, IOException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeSchedulerConcurrency parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeSchedulerConcurrency parse(InputStream is) throws XmlException, IOException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeSchedulerConcurrency parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeSchedulerConcurrency parse(Reader r) throws XmlException, IOException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeSchedulerConcurrency parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeSchedulerConcurrency parse(XMLStreamReader sr) throws XmlException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeSchedulerConcurrency parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses an existing DOM node rather than text, so only XmlException is declared.
         */
        public static TypeSchedulerConcurrency parse(Node node) throws XmlException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeSchedulerConcurrency parse(Node node, XmlOptions options) throws XmlException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeSchedulerConcurrency parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeSchedulerConcurrency parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeSchedulerConcurrency) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that its events are validated against type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML enum value.
     *
     * This enum is an immutable type.
     */
    final class Enum
        extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum) table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum) table.forInt(i); }
        
        /**
         * Private, so the two instances in table are the only ones and == comparison between
         * values holds.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1: forInt(2) returns the scheduler_conc_disallow instance, while
         * forInt(0) and forInt(3) return null.
         */
        static final int INT_SCHEDULER_CONC_ALLOW = 1;
        static final int INT_SCHEDULER_CONC_DISALLOW = 2;
        
        /**
         * Built when Enum initializes, which the first forString call from the interface constants
         * below triggers, so those lookups find their entries.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("scheduler_conc_allow", INT_SCHEDULER_CONC_ALLOW),
                new Enum("scheduler_conc_disallow", INT_SCHEDULER_CONC_DISALLOW),
            }
        );

        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would otherwise yield a second object for the same value; swapping in
         * the table instance for its code keeps == against the constants valid.
         */
        private java.lang.Object readResolve()
            { return forInt(intValue()); }
    }
    
    /**
     * Looked up from table by string, so these are the very instances forString and forInt return.
     */
    Enum SCHEDULER_CONC_ALLOW = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerConcurrency.Enum.forString("scheduler_conc_allow");
    Enum SCHEDULER_CONC_DISALLOW = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerConcurrency.Enum.forString("scheduler_conc_disallow");
    
    /**
     * Re-export the package-private codes from Enum as public constants; being compile-time
     * constants, they can label switch cases on enumValue().intValue().
     */
    int INT_SCHEDULER_CONC_ALLOW = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerConcurrency.Enum.INT_SCHEDULER_CONC_ALLOW;
    int INT_SCHEDULER_CONC_DISALLOW = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerConcurrency.Enum.INT_SCHEDULER_CONC_DISALLOW;
}
