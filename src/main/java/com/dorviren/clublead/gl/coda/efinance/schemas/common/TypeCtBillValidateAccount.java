/*
 * Binds a two-value schema string enumeration to Java objects through Apache XMLBeans. The static
 * type field resolves the compiled schema type once, and each public Factory method passes that
 * type to XMLBeans to create, parse or validate instances of this interface. The nested Enum class
 * keeps a table pairing the strings bill_ondocsave and bill_beforeauth with codes 1 and 2. The
 * interface constants come from that table, so they are the exact objects lookups return. Instance
 * values are read and written through enumValue and set with those objects.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Schema enumeration type with the values "bill_ondocsave" and "bill_beforeauth".
 */
public interface TypeCtBillValidateAccount extends TypeBaseEnum
{
    /**
     * Resolved when the interface is initialised, through this interface's class loader and the
     * named type system, with the handle choosing this enumeration. Each Factory method below
     * hands this object to XMLBeans as the type to build, parse or validate.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtBillValidateAccount.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbillvalidateaccount9ff4type");
    
    /**
     * Returns the stored value as an enumeration object; Enum objects are singletons, so test it
     * with == against BILL_ONDOCSAVE or BILL_BEFOREAUTH, or switch on intValue() with the INT_
     * constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes an enumeration object instead of a string; e.g. set(BILL_BEFOREAUTH) stores the value
     * bill_beforeauth.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from Enum.table, so this equals, by identity, what forString("bill_ondocsave") and
     * forInt(1) return; a string matching no entry exactly would make it null.
     */
    static final Enum BILL_ONDOCSAVE = Enum.forString("bill_ondocsave");
    static final Enum BILL_BEFOREAUTH = Enum.forString("bill_beforeauth");
    
    /**
     * Re-exports the Enum codes as compile-time constants so a switch can use case
     * INT_BILL_ONDOCSAVE directly.
     */
    static final int INT_BILL_ONDOCSAVE = Enum.INT_BILL_ONDOCSAVE;
    static final int INT_BILL_BEFOREAUTH = Enum.INT_BILL_BEFOREAUTH;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBillValidateAccount.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BILL_ONDOCSAVE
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
         * Private so the two table entries are the only instances; the base class stores the
         * string and code and returns them from toString() and intValue().
         */
        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }
        
        /**
         * Codes begin at 1 in table order; forInt(0) or forInt(3) finds no entry and returns null.
         */
        static final int INT_BILL_ONDOCSAVE = 1;
        static final int INT_BILL_BEFOREAUTH = 2;
        
        /**
         * Source for forString, forInt and the interface constants; for example
         * forString("bill_beforeauth") returns the second entry with intValue() 2, the same as
         * INT_BILL_BEFOREAUTH.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("bill_ondocsave", INT_BILL_ONDOCSAVE),
                new Enum("bill_beforeauth", INT_BILL_BEFOREAUTH),
            }
        );
        /**
         * Held constant so serialized Enum objects stay readable while the number is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Run by Java deserialization, which keeps the returned object: the copy read from the
         * stream is exchanged for the table entry with the same code, keeping == valid; an unknown
         * code would give null.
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
         * Converts a plain Java value through the schema type itself rather than the context type
         * loader, then casts it to this interface.
         */
        public static TypeCtBillValidateAccount newValue(java.lang.Object obj) {
          return (TypeCtBillValidateAccount) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the type loader of the current thread's context class
         * loader, with null, that is default, options.
         */
        public static TypeCtBillValidateAccount newInstance() {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtBillValidateAccount newInstance(XmlOptions options) {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * All parse overloads pass type as the expected document type and cast the result; those
         * without XmlOptions pass null and otherwise act like the overloads that take options.
         */
        public static TypeCtBillValidateAccount parse(java.lang.String xmlAsString) throws XmlException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtBillValidateAccount parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * Reading from a file, URL, stream or reader can fail with IOException as well as
         * XmlException.
         */
        public static TypeCtBillValidateAccount parse(java.io.File file) throws XmlException, IOException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtBillValidateAccount parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtBillValidateAccount parse(java.net.URL u) throws XmlException, IOException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtBillValidateAccount parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtBillValidateAccount parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtBillValidateAccount parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtBillValidateAccount parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtBillValidateAccount parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static TypeCtBillValidateAccount parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtBillValidateAccount parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses from a DOM node already in memory, so only XmlException is declared.
         */
        public static TypeCtBillValidateAccount parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtBillValidateAccount parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static TypeCtBillValidateAccount parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtBillValidateAccount parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeCtBillValidateAccount) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces no instance: it wraps the stream so that events pulled through the result are
         * validated against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
