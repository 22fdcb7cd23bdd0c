/*
 * Models an XML simple value that may hold only one of two string codes, gross or net, as an
 * XmlBeans typed interface extending TypeBaseEnum. The SchemaType field binds the interface to its
 * schema definition. The nested Enum class keeps one shared instance per code in a table that is
 * searchable by string and by int. Every Factory method hands that same SchemaType to XmlBeans and
 * casts the result back to this interface. The GROSS and NET constants are fetched from the Enum
 * table. Java class initialisation builds that table before either constant can be read.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML enumeration type for the tax calculation base.
 *
 * This is an enumeration type, and contains the following values:
 * <ul>
 * <li> gross</li>
 * <li> net</li>
 * </ul>
 */
public interface TypeCtCalcTax extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is first initialised. The class loader that loaded this
     * interface supplies the named type system, and resolveHandle picks this type out of it. That
     * type system must therefore be reachable from that loader.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtCalcTax.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectcalctax68datype");
    
    /**
     * Returns the value currently held as the library's base enum type. It can be compared against
     * GROSS or NET with ==, or switched on through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Replaces the held value. Passing GROSS or NET keeps the stored string within the two codes
     * this type allows.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up through Enum.forString, which returns null for an unknown string. A mistyped code
     * here would leave the constant null instead of failing when the class loads.
     */
    final Enum GROSS = Enum.forString("gross");
    final Enum NET = Enum.forString("net");
    /**
     * Mirrors of the Enum int codes, for use as switch labels. GROSS.intValue() equals INT_GROSS,
     * which is 1, and NET.intValue() equals INT_NET, which is 2.
     */
    final int INT_GROSS = Enum.INT_GROSS;
    final int INT_NET = Enum.INT_NET;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_GROSS
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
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
         * Private, so the only instances are the two built inside the table initialiser below.
         * That is what lets == stand in for equals between values of this type.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Each code must be distinct and must match its table entry. forInt and readResolve both
         * find the shared instance by this number.
         */
        static final int INT_GROSS = 1;
        static final int INT_NET = 2;
        
        /**
         * Built once during class initialisation. The Table indexes the array both by string for
         * forString and by int for forInt, so each lookup returns one of these two objects or
         * null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("gross", INT_GROSS),
                new Enum("net", INT_NET),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Runs after Java serialization reads an Enum. It swaps the fresh copy for the shared
         * instance with the same int, so a deserialized net (int 2) becomes NET and == comparisons
         * keep working.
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
         * Converts a Java object into a value of this type by asking the SchemaType directly.
         * Every other method here goes through the context type loader instead.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader, passing null for default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except the caller's options are handed to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses XML text. Passing type tells the loader which schema type to build, and any parse
         * problem is reported as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Reads the XML from a file, so failures reading the disk also surface as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document the URL points to, so failures while reading it surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream, and reading the stream may raise IOException as well as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character stream, so the text reaches the loader already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the value from a StAX reader supplied by the caller. Unlike the stream and file
         * forms, it declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of parsing text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from the library's own XMLInputStream type, whose XMLStreamException is declared
         * alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCalcTax) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that events read through it are checked against this
         * SchemaType. No typed object is returned.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
