/*
 * Defines an XML schema enumeration whose value is one of two strings, mod_input or not, tied to
 * the schema type held in the type field. The nested Enum class keeps one singleton per string in
 * a table indexed both by string and by int code. The interface's constants are read out of that
 * table, so values can be compared with == or switched on by their INT_ codes. Factory creates or
 * parses instances from strings, files, URLs, byte and character streams, StAX readers, DOM nodes
 * and the library's XMLInputStream, and every method works from the same type object. The
 * overloads that omit options pass null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances are never built directly; they come from Factory, which works from the schema type
 * held in type.
 */
public interface TypeCtModDueDate extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized: the type system is found through this
     * interface's class loader under the given name, and the handle picks this enumeration out of
     * it. Every Factory method uses this one object.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtModDueDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectmodduedate3ecctype");
    
    /**
     * Gives the current value as the library's enum base; call intValue() on it and switch on
     * INT_MOD_INPUT or INT_NOT to branch without comparing strings.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum object; MOD_INPUT and NOT are the only two values this type's
     * table defines.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Reading Enum.forString here first initializes Enum, so its table exists before the lookup
     * and these constants are the very objects the table holds. A misspelled string would leave
     * the constant null, because forString returns null for strings not in the table.
     */
    static final Enum MOD_INPUT = Enum.forString("mod_input");
    static final Enum NOT = Enum.forString("not");
    
    /**
     * Copies of Enum's int codes, placed on the interface so a switch can name them without the
     * nested class; they take whatever values Enum assigns.
     */
    static final int INT_MOD_INPUT = Enum.INT_MOD_INPUT;
    static final int INT_NOT = Enum.INT_NOT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_MOD_INPUT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations 
     * within this class for all the values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the two objects created in the table below are the only instances, which is
         * what makes == between values reliable.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes are 1 and 2 and must stay distinct, since forInt looks values up by them;
         * forInt(0), forInt(3) or any other unlisted code returns null.
         */
        static final int INT_MOD_INPUT = 1;
        static final int INT_NOT = 2;
        
        /**
         * Built once when Enum is initialized; forString and forInt both read from it. Adding a
         * value takes a new entry here plus an INT_ code and matching constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("mod_input", INT_MOD_INPUT),
                new Enum("not", INT_NOT),
            }
        );
        /**
         * Fixed serialization id; readResolve below replaces each deserialized copy with its
         * singleton.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Looks up the singleton by the deserialized int code, so == keeps working after a round
         * trip: a serialized NOT has intValue() 2, and forInt(2) returns the NOT object.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a plain Java object into an instance through the schema type itself rather than
         * the context loader, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate newInstance() {
          // Creates an empty instance with default options; the next overload passes caller
          // options to the same call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(String xmlAsString) throws XmlException {
          // Each parse overload hands its source, this type and the options, null here, to the
          // context type loader and casts the result; XML that cannot be parsed is reported as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(File file) throws XmlException, IOException {
          // File and URL overloads also declare IOException, for failures reading the source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(java.io.InputStream is) throws XmlException, IOException {
          // Byte streams leave the character encoding to be worked out from the XML itself, while
          // the Reader overloads receive characters already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The StAX and DOM overloads declare only XmlException, not IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(org.w3c.dom.Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same pattern for the library's XMLInputStream, whose overloads also declare
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtModDueDate) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than an instance: the loader wraps the given stream so that
          // reading through it checks the content against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
