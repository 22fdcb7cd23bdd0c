/*
 * Models an XML schema simple type that limits a value to four escalation-unit tokens: hours,
 * days, weeks and months, coded 1 to 4. The interface is bound to a SchemaType that is resolved
 * when the interface is first initialized. The nested Factory routes creation, parsing and stream
 * validation through the context type loader with that type. The nested Enum keeps one canonical
 * object per token in a table, and the interface constants and readResolve both look up objects in
 * that table.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeComWorkflowEscalateUnits extends TypeBaseEnum
{
    /**
     * Resolved by handle from the type system that this interface's class loader finds. Every
     * Factory call below passes this object, so all values it produces share this one schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeComWorkflowEscalateUnits.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomworkflowescalateunits5a78type");
    
    /**
     * Returns the held token as the base enum type. It can be cast to Enum, or compared by
     * reference with the constants below, because each token has a single object.
     */
    public StringEnumAbstractBase enumValue();
    /**
     * Accepts any StringEnumAbstractBase. Passing one of the Enum constants declared here keeps
     * the value inside this type's four tokens.
     */
    public void set(StringEnumAbstractBase e);
    
    /**
     * Fetched through Enum.forString rather than constructed, so each constant is the table's own
     * object. The first lookup starts Enum's static setup, and that setup builds the table before
     * it is read.
     */
    static final Enum COM_WORKFLOW_ESCALATE_UNITS_HOURS = Enum.forString("com_workflow_escalate_units_hours");
    static final Enum COM_WORKFLOW_ESCALATE_UNITS_DAYS = Enum.forString("com_workflow_escalate_units_days");
    static final Enum COM_WORKFLOW_ESCALATE_UNITS_WEEKS = Enum.forString("com_workflow_escalate_units_weeks");
    static final Enum COM_WORKFLOW_ESCALATE_UNITS_MONTHS = Enum.forString("com_workflow_escalate_units_months");
    /**
     * The int copies are compile-time constants usable in switch statements. For example, a value
     * whose intValue() is 3 matches INT_COM_WORKFLOW_ESCALATE_UNITS_WEEKS.
     */
    static final int INT_COM_WORKFLOW_ESCALATE_UNITS_HOURS = Enum.INT_COM_WORKFLOW_ESCALATE_UNITS_HOURS;
    static final int INT_COM_WORKFLOW_ESCALATE_UNITS_DAYS = Enum.INT_COM_WORKFLOW_ESCALATE_UNITS_DAYS;
    static final int INT_COM_WORKFLOW_ESCALATE_UNITS_WEEKS = Enum.INT_COM_WORKFLOW_ESCALATE_UNITS_WEEKS;
    static final int INT_COM_WORKFLOW_ESCALATE_UNITS_MONTHS = Enum.INT_COM_WORKFLOW_ESCALATE_UNITS_MONTHS;
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary object into this type through SchemaType.newValue.
         */
        public static TypeComWorkflowEscalateUnits newValue(Object obj) {
          return (TypeComWorkflowEscalateUnits) type.newValue( obj ); }
        
        public static TypeComWorkflowEscalateUnits newInstance() {
          // Creates an empty value of this type. A null options argument leaves the loader on its
          // default options.
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeComWorkflowEscalateUnits newInstance(XmlOptions options) {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeComWorkflowEscalateUnits parse(java.lang.String xmlAsString) throws XmlException {
          // Every parse overload forwards its source, this type and the options (or null) to the
          // context type loader. The input is therefore read as this enumeration type, and
          // malformed XML raises XmlException.
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeComWorkflowEscalateUnits parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeComWorkflowEscalateUnits parse(java.io.File file) throws XmlException, java.io.IOException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeComWorkflowEscalateUnits parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeComWorkflowEscalateUnits parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeComWorkflowEscalateUnits parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeComWorkflowEscalateUnits parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeComWorkflowEscalateUnits parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeComWorkflowEscalateUnits parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeComWorkflowEscalateUnits parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeComWorkflowEscalateUnits parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeComWorkflowEscalateUnits parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeComWorkflowEscalateUnits parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeComWorkflowEscalateUnits parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeComWorkflowEscalateUnits parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeComWorkflowEscalateUnits parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeComWorkflowEscalateUnits) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that events pulled through it are validated against this type as
         * they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a pure holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * The codes follow declaration order: hours 1, days 2, weeks 3, months 4.
         */
        static final int INT_COM_WORKFLOW_ESCALATE_UNITS_HOURS = 1;
        static final int INT_COM_WORKFLOW_ESCALATE_UNITS_DAYS = 2;
        static final int INT_COM_WORKFLOW_ESCALATE_UNITS_WEEKS = 3;
        static final int INT_COM_WORKFLOW_ESCALATE_UNITS_MONTHS = 4;
        
        /**
         * Matches the exact token. For example, forString("com_workflow_escalate_units_days")
         * yields the entry with code 2.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString( s ); }
        
        /**
         * Reverse lookup by code. For example, forInt(4) yields the
         * com_workflow_escalate_units_months entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt( i ); }
        
        private Enum(java.lang.String s, int i) {
            super( s, i ); }
        
        /**
         * The only place Enum objects are created, since the constructor is private. Both
         * forString and forInt read from this table, so a new token must be added here with its
         * own code.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
            new Enum("com_workflow_escalate_units_hours", INT_COM_WORKFLOW_ESCALATE_UNITS_HOURS),
            new Enum("com_workflow_escalate_units_days", INT_COM_WORKFLOW_ESCALATE_UNITS_DAYS),
            new Enum("com_workflow_escalate_units_weeks", INT_COM_WORKFLOW_ESCALATE_UNITS_WEEKS),
            new Enum("com_workflow_escalate_units_months", INT_COM_WORKFLOW_ESCALATE_UNITS_MONTHS),
        });
        private static final long serialVersionUID = 1L;
        private java.lang.Object readResolve() {
            // Deserialization would otherwise produce a fresh object with the same code. Looking
            // up forInt(intValue()) returns the canonical entry, so a stream carrying code 1
            // resolves to the hours object and == comparisons still hold.
            return forInt( intValue() ); }
    }
    
}
