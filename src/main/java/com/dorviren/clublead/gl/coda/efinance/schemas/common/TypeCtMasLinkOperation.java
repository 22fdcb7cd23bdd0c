/*
 * Represents an XML simple type whose value is limited to the strings "add" and "modify", each
 * paired with an int code (1 and 2) for use in switches. The nested Enum class owns one table that
 * maps strings and codes both ways. The interface constants, forString, forInt and deserialization
 * all draw from that table, so each value exists as a single shared object. The type field binds
 * the interface to its schema definition when the interface is initialized, and every Factory
 * method hands that handle to XMLBeans to create, parse or validate instances. Instances expose
 * their value through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An enumerated XML simple type derived from TypeBaseEnum.
 */
public interface TypeCtMasLinkOperation extends TypeBaseEnum {
    /**
     * Looked up once, when the interface is initialized: the type system is found by name through
     * this interface's class loader, then resolveHandle picks this simple type out of it. Both
     * names must match the compiled schema resources on the class path, and every Factory method
     * relies on this field.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtMasLinkOperation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectmaslinkoperation63datype");
    
    /**
     * The result is one of the Enum values below. Switch on its intValue() against INT_ADD or
     * INT_MODIFY, or compare it with ADD or MODIFY.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Pass ADD or MODIFY so the stored string stays one of the two the schema allows.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Calling Enum.forString first initializes Enum, which builds its table, so these fields hold
     * the table's own instances and are never null.
     */
    static final Enum ADD = Enum.forString("add");
    static final Enum MODIFY = Enum.forString("modify");

    /**
     * Compile-time copies of the codes, so a switch can use case INT_ADD without qualifying it by
     * Enum.
     */
    static final int INT_ADD = Enum.INT_ADD;
    static final int INT_MODIFY = Enum.INT_MODIFY;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ADD
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // Looks the string up in the shared table. The cast always succeeds because the table
            // holds only Enum objects. For example, forString("modify") returns MODIFY.
            return (Enum)table.forString(s);
        }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Uses the same table, keyed by code: forInt(1) returns ADD, forInt(2) returns MODIFY,
            // and no other code matches an entry.
            return (Enum)table.forInt(i);
        }
        
        /**
         * Private, so the two objects placed in table are the only instances handed out; ==
         * comparison and readResolve depend on that.
         */
        private Enum(String s, int i) {
            super(s, i);
        }
        
        /**
         * Codes must stay distinct because forInt and readResolve find a value by this number
         * alone. Adding a value means a new code here, a new table entry and matching interface
         * constants.
         */
        static final int INT_ADD = 1;
        static final int INT_MODIFY = 2;
        
        /**
         * Each entry carries its own code, so the order of entries does not set the codes. This
         * table is the only registry read by forString, forInt and readResolve.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
        new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
        new Enum("add", INT_ADD),
        new Enum("modify", INT_MODIFY),
    });
    /**
     * Kept fixed so serialized values written earlier still read back after this class is
     * recompiled.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Deserialization would otherwise yield a fresh copy; this swaps it for the table instance
     * with the same code. A stream holding code 1 resolves to ADD, so == still works.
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
         * Converts a plain Java value through the schema type itself rather than the context
         * loader, so this overload takes no options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation newInstance() {
            // Creates an empty instance through the thread's context type loader; null options
            // leave the loader's defaults in force.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.lang.String xmlAsString) throws XmlException {
            // Every parse overload follows this pattern: the context type loader reads the source
            // against type, using null options in the one-argument form, and the result is cast to
            // this interface.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.io.File file) throws XmlException, IOException {
            // Reading from disk can fail with IOException, while malformed content raises
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.net.URL u) throws XmlException, IOException {
            // The document is fetched from the URL, so network or I/O failures surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.io.InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.io.Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(XMLStreamReader sr) throws XmlException {
            // Reads from a StAX reader. Unlike the file, URL, stream and Reader forms, this
            // overload declares no IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(Node node) throws XmlException {
            // Parses from an existing DOM node instead of text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkOperation) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps xis so its events are checked against type as they pass through, without
            // building an instance; null options again mean defaults.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
