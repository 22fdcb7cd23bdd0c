/*
 * Binds a three-valued string enumeration from a compiled XmlBeans schema to Java, with values for
 * a child link, a parent link and no link. The SchemaType held in type is resolved once and shared
 * by all Factory methods, which delegate creation, parsing and stream validation to XmlBeans. Enum
 * holds the only instances of each value and a lookup table by string and by int. The interface
 * constants read from that table, and Java initialises Enum, table included, on the first
 * forString call, so the constants are never read from an unbuilt table.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtCurLinkType extends TypeBaseEnum {

    /**
     * Returns the stored value as an enumeration object; cast it to Enum or take intValue() to
     * switch on INT_IS_CHILD and its siblings.
     */
    StringEnumAbstractBase enumValue();
    
    void set(StringEnumAbstractBase e);
    
    /**
     * Looked up through this interface's class loader when the interface first initialises; the
     * resulting SchemaType is what newValue, newInstance, parse and newValidatingXMLInputStream
     * all pass to XmlBeans.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtCurLinkType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcurlinktype7978type");
    
    /**
     * These come from the table by exact string match, so each is the shared singleton; a misspelt
     * string would silently give null rather than fail.
     */
    Enum IS_CHILD = Enum.forString("is_child");
    Enum IS_PARENT = Enum.forString("is_parent");
    Enum NO_LINK = Enum.forString("no_link");
    
    /**
     * Mirrors of Enum's package-private codes, public here so other packages can use them as
     * switch labels, e.g. case TypeCtCurLinkType.INT_NO_LINK for code 3.
     */
    int INT_IS_CHILD = Enum.INT_IS_CHILD;
    int INT_IS_PARENT = Enum.INT_IS_PARENT;
    int INT_NO_LINK = Enum.INT_NO_LINK;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCurLinkType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_IS_CHILD
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    final class Enum extends StringEnumAbstractBase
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
         * No other code can construct an Enum, which keeps the table's three entries unique and ==
         * comparison sound.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 to 3 follow table order; forInt(1) gives the is_child entry and
         * forString("is_parent") the entry with code 2.
         */
        static final int INT_IS_CHILD = 1;
        static final int INT_IS_PARENT = 2;
        static final int INT_NO_LINK = 3;
        
        /**
         * Holds every legal value, pairing its XML string with its int code; it is built during
         * Enum's static initialisation, ahead of any lookup through forString or forInt.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("is_child", INT_IS_CHILD),
                new Enum("is_parent", INT_IS_PARENT),
                new Enum("no_link", INT_NO_LINK),
            }
        );
        /**
         * Fixed at 1; altering it stops earlier serialised values from deserialising, with
         * InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces the freshly deserialised copy with the table entry for the same code, so the
         * value still compares equal with == to IS_CHILD and the rest.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Builds an instance from an ordinary Java object, for example the string no_link, using
         * the SchemaType directly instead of the context type loader.
         */
        public static TypeCtCurLinkType newValue(java.lang.Object obj) {
          return (TypeCtCurLinkType) type.newValue( obj ); }
        
        /**
         * Uses the thread's context type loader and default options, which is what the null
         * argument means here and in the other option-less overloads.
         */
        public static TypeCtCurLinkType newInstance() {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtCurLinkType newInstance(XmlOptions options) {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * All parse overloads read one whole XML source as this schema type and cast the result;
         * badly formed XML raises XmlException.
         */
        public static TypeCtCurLinkType parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtCurLinkType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Sources read from disk, network or streams may also throw IOException while being read.
         */
        public static TypeCtCurLinkType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtCurLinkType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtCurLinkType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtCurLinkType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtCurLinkType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtCurLinkType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtCurLinkType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtCurLinkType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeCtCurLinkType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtCurLinkType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeCtCurLinkType parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtCurLinkType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeCtCurLinkType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtCurLinkType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtCurLinkType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper over the given stream whose events are validated against this schema
         * type as they are read; nothing is parsed into an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
