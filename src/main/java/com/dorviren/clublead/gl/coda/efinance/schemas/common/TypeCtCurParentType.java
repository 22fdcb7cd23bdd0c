/*
 * Binds a two-valued string enumeration from a compiled XmlBeans schema to Java, with the values
 * currel_parent and currel_home. The type field resolves the SchemaType a single time, and the
 * Factory methods route creation, parsing and stream validation through XmlBeans with that type.
 * Enum holds the only two instances and a table keyed by string and by int. The interface
 * constants are fetched from that table, which Enum's static initialisation fills in before
 * forString can return.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtCurParentType extends TypeBaseEnum {

    /**
     * Gives the stored value as an enumeration object; cast to Enum or compare intValue() with
     * INT_CURREL_PARENT and INT_CURREL_HOME.
     */
    StringEnumAbstractBase enumValue();
    
    void set(StringEnumAbstractBase e);
    
    /**
     * Resolved on first initialisation of the interface via its own class loader; every Factory
     * method depends on this SchemaType.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtCurParentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcurparenttype2f28type");
    
    /**
     * Both constants come from table lookups by exact string, so each is the shared instance; an
     * unmatched string would yield null.
     */
    Enum CURREL_PARENT = Enum.forString("currel_parent");
    Enum CURREL_HOME = Enum.forString("currel_home");
    
    /**
     * Public copies of Enum's package-private codes, usable as switch labels from any package,
     * e.g. case TypeCtCurParentType.INT_CURREL_HOME for code 2.
     */
    int INT_CURREL_PARENT = Enum.INT_CURREL_PARENT;
    int INT_CURREL_HOME = Enum.INT_CURREL_HOME;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCurParentType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CURREL_PARENT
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
         * Being private, it confines instances to the two entries in table, so comparing with ==
         * is reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Only codes 1 and 2 exist; forInt(1) returns currel_parent and forInt(2) returns
         * currel_home.
         */
        static final int INT_CURREL_PARENT = 1;
        static final int INT_CURREL_HOME = 2;
        
        /**
         * Lists every legal value as an XML string with its int code; Enum's static initialisation
         * builds it before forString or forInt can consult it.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("currel_parent", INT_CURREL_PARENT),
                new Enum("currel_home", INT_CURREL_HOME),
            }
        );
        /**
         * Left at 1 so previously serialised values remain readable; a new number causes
         * InvalidClassException on reading them.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps the deserialised copy for the table instance with the same code, keeping ==
         * against CURREL_PARENT and CURREL_HOME valid.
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
         * Turns a plain Java object, such as the string currel_home, into an instance through the
         * SchemaType itself, not the context type loader.
         */
        public static TypeCtCurParentType newValue(java.lang.Object obj) {
          return (TypeCtCurParentType) type.newValue( obj ); }
        
        /**
         * Empty instance via the thread's context type loader; null stands for default options
         * here and in every overload below without XmlOptions.
         */
        public static TypeCtCurParentType newInstance() {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtCurParentType newInstance(XmlOptions options) {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Each parse overload reads one full XML source as this schema type and casts the result
         * to this interface; malformed XML raises XmlException.
         */
        public static TypeCtCurParentType parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtCurParentType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Sources such as files, URLs, streams and readers can also report read failures as
         * IOException.
         */
        public static TypeCtCurParentType parse(java.io.File file) throws XmlException, java.io.IOException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtCurParentType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtCurParentType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtCurParentType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtCurParentType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtCurParentType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtCurParentType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtCurParentType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeCtCurParentType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtCurParentType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeCtCurParentType parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtCurParentType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeCtCurParentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtCurParentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtCurParentType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so events pulled through the returned stream are checked against this
         * schema type; no instance results.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
