/*
 * Represents an XML schema simple type whose value is one of six strings naming an interval unit,
 * from scheduler_intervaltype_minutes through scheduler_intervaltype_periods, and gives typed
 * access to it through XMLBeans. The schema type handle is resolved once during interface
 * initialization. Every Factory method passes that handle to the context type loader, so new and
 * parsed values are bound to that type. Each allowed string is held as one nested Enum instance
 * with an int code from 1 to 6 in listed order, and the interface constants expose the same
 * instances and codes.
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
 * Implementations come from the XMLBeans runtime for the resolved type; callers obtain them
 * through Factory rather than a constructor.
 */
public interface TypeSchedulerIntervaltype
    extends TypeBaseEnum
{
    /**
     * An XML type_scheduler_intervaltype.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * enumValue returns the current value as a shared Enum instance and set replaces it; the
     * parameter is the common enum base type, so pass one of this interface's constants such as
     * SCHEDULER_INTERVALTYPE_DAYS.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Resolved during interface initialization by handle lookup in the compiled type system
     * reached through this interface's class loader, the same type system name
     * TypeSchedulerConcurrency resolves from; every Factory method depends on it.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeSchedulerIntervaltype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeschedulerintervaltype9c4ftype");
    
    /**
     * Static creation and parsing helpers; each source kind has a pair of overloads, where the one
     * without XmlOptions passes null to use default options.
     */
    final class Factory
    {
        /**
         * Converts a Java object through the schema type itself instead of the context type
         * loader.
         */
        public static TypeSchedulerIntervaltype newValue(Object obj) {
          return (TypeSchedulerIntervaltype) type.newValue( obj ); }
        
        /**
         * Creates a fresh instance of type using the loader tied to the current thread's context
         * class loader.
         */
        public static TypeSchedulerIntervaltype newInstance() {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeSchedulerIntervaltype newInstance(XmlOptions options) {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeSchedulerIntervaltype parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text, not a bare enum word: a lookup of scheduler_intervaltype_weeks by
          // name belongs to Enum.forString.
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeSchedulerIntervaltype parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeSchedulerIntervaltype parse(File file) throws XmlException, IOException {
          // Reads the whole file; read failures raise IOException and unparseable XML raises
          // XmlException.
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeSchedulerIntervaltype parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeSchedulerIntervaltype parse(java.net.URL u) throws XmlException, IOException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeSchedulerIntervaltype parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeSchedulerIntervaltype parse(InputStream is) throws XmlException, IOException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeSchedulerIntervaltype parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeSchedulerIntervaltype parse(Reader r) throws XmlException, IOException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeSchedulerIntervaltype parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Only XmlException is declared for the StAX and DOM sources, unlike the file, URL and
         * stream forms.
         */
        public static TypeSchedulerIntervaltype parse(XMLStreamReader sr) throws XmlException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeSchedulerIntervaltype parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeSchedulerIntervaltype parse(Node node) throws XmlException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeSchedulerIntervaltype parse(Node node, XmlOptions options) throws XmlException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeSchedulerIntervaltype parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeSchedulerIntervaltype parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeSchedulerIntervaltype) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that validates events against type as they pass through.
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
         * Private, so the six instances in table are the only ones and values can be compared with
         * ==.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes follow listed order from 1: forInt(5) yields the months instance, and forInt(0) or
         * forInt(7) yields null.
         */
        static final int INT_SCHEDULER_INTERVALTYPE_MINUTES = 1;
        static final int INT_SCHEDULER_INTERVALTYPE_HOURS = 2;
        static final int INT_SCHEDULER_INTERVALTYPE_DAYS = 3;
        static final int INT_SCHEDULER_INTERVALTYPE_WEEKS = 4;
        static final int INT_SCHEDULER_INTERVALTYPE_MONTHS = 5;
        static final int INT_SCHEDULER_INTERVALTYPE_PERIODS = 6;
        
        /**
         * Initialized with Enum, before the interface constants call forString; forString needs
         * the full string, so forString("hours") returns null while
         * forString("scheduler_intervaltype_hours") returns the hours instance.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("scheduler_intervaltype_minutes", INT_SCHEDULER_INTERVALTYPE_MINUTES),
                new Enum("scheduler_intervaltype_hours", INT_SCHEDULER_INTERVALTYPE_HOURS),
                new Enum("scheduler_intervaltype_days", INT_SCHEDULER_INTERVALTYPE_DAYS),
                new Enum("scheduler_intervaltype_weeks", INT_SCHEDULER_INTERVALTYPE_WEEKS),
                new Enum("scheduler_intervaltype_months", INT_SCHEDULER_INTERVALTYPE_MONTHS),
                new Enum("scheduler_intervaltype_periods", INT_SCHEDULER_INTERVALTYPE_PERIODS),
            }
        );

        /**
         * Kept fixed so serialized values stay readable by this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * A deserialized copy is replaced with the table instance holding the same code, so ==
         * with the constants still holds.
         */
        private java.lang.Object readResolve()
            { return forInt(intValue()); }
    }
    
    /**
     * Fetched from table by string rather than constructed, so each constant is the same object
     * forString and forInt return for that value.
     */
    Enum SCHEDULER_INTERVALTYPE_MINUTES = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.forString("scheduler_intervaltype_minutes");
    Enum SCHEDULER_INTERVALTYPE_HOURS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.forString("scheduler_intervaltype_hours");
    Enum SCHEDULER_INTERVALTYPE_DAYS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.forString("scheduler_intervaltype_days");
    Enum SCHEDULER_INTERVALTYPE_WEEKS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.forString("scheduler_intervaltype_weeks");
    Enum SCHEDULER_INTERVALTYPE_MONTHS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.forString("scheduler_intervaltype_months");
    /**
     * The periods entry has the highest code, 6; a switch over intValue() covering the six
     * constants below handles every value in table.
     */
    Enum SCHEDULER_INTERVALTYPE_PERIODS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.forString("scheduler_intervaltype_periods");
    
    /**
     * Public copies of the package-private codes in Enum; as compile-time constants they work as
     * switch case labels.
     */
    int INT_SCHEDULER_INTERVALTYPE_MINUTES = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.INT_SCHEDULER_INTERVALTYPE_MINUTES;
    int INT_SCHEDULER_INTERVALTYPE_HOURS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.INT_SCHEDULER_INTERVALTYPE_HOURS;
    int INT_SCHEDULER_INTERVALTYPE_DAYS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.INT_SCHEDULER_INTERVALTYPE_DAYS;
    int INT_SCHEDULER_INTERVALTYPE_WEEKS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.INT_SCHEDULER_INTERVALTYPE_WEEKS;
    int INT_SCHEDULER_INTERVALTYPE_MONTHS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.INT_SCHEDULER_INTERVALTYPE_MONTHS;
    int INT_SCHEDULER_INTERVALTYPE_PERIODS = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSchedulerIntervaltype.Enum.INT_SCHEDULER_INTERVALTYPE_PERIODS;
}
