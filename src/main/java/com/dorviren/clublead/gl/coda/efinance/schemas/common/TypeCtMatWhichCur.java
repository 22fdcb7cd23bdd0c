/*
 * Represents an XML simple type whose value must be one of thirteen strings, from "curr_matching"
 * through "curr_parent", each paired with a code from 1 to 13. The nested Enum class creates one
 * object per string and stores them all in a single table. The interface constants, forString,
 * forInt and deserialization all return objects from that table, so values can be compared with
 * ==. The type field links the interface to its schema definition, and each Factory method passes
 * it to the XMLBeans context type loader to create, parse or validate instances. The value is read
 * through enumValue and written through set.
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
public interface TypeCtMatWhichCur extends TypeBaseEnum {
    /**
     * Resolved at interface initialization by loading the named type system through this
     * interface's class loader, then resolving this type's handle within it. The Factory methods
     * cannot work unless both names match the schema resources on the class path.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtMatWhichCur.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectmatwhichcurfaa7type");
    
    /**
     * Returns one of the thirteen Enum objects below; its intValue() can drive a switch over the
     * INT_CURR_ codes.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Expects one of the Enum constants below, so the stored string stays within the thirteen the
     * schema permits.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Each call to Enum.forString first initializes Enum, which builds its table, so none of these
     * constants ends up null.
     */
    static final Enum CURR_MATCHING = Enum.forString("curr_matching");
    static final Enum CURR_DOC = Enum.forString("curr_doc");
    static final Enum CURR_HOME = Enum.forString("curr_home");
    static final Enum CURR_DUAL = Enum.forString("curr_dual");
    /**
     * Constant names put an underscore before the digit, but the strings do not. CURR_EL_1 holds
     * "curr_el1", so lookups must use the string without the underscore.
     */
    static final Enum CURR_EL_1 = Enum.forString("curr_el1");
    static final Enum CURR_EL_2 = Enum.forString("curr_el2");
    static final Enum CURR_EL_3 = Enum.forString("curr_el3");
    static final Enum CURR_EL_4 = Enum.forString("curr_el4");
    static final Enum CURR_EL_5 = Enum.forString("curr_el5");
    static final Enum CURR_EL_6 = Enum.forString("curr_el6");
    static final Enum CURR_EL_7 = Enum.forString("curr_el7");
    static final Enum CURR_EL_8 = Enum.forString("curr_el8");
    /**
     * Last entry, code 13; forInt(13) returns this constant.
     */
    static final Enum CURR_PARENT = Enum.forString("curr_parent");

    /**
     * Compile-time constants copied from Enum, usable directly as switch labels.
     */
    static final int INT_CURR_MATCHING = Enum.INT_CURR_MATCHING;
    static final int INT_CURR_DOC = Enum.INT_CURR_DOC;
    static final int INT_CURR_HOME = Enum.INT_CURR_HOME;
    static final int INT_CURR_DUAL = Enum.INT_CURR_DUAL;
    /**
     * The curr_el codes follow in sequence after INT_CURR_DUAL (4): INT_CURR_EL_1 is 5 and
     * INT_CURR_EL_8 is 12.
     */
    static final int INT_CURR_EL_1 = Enum.INT_CURR_EL_1;
    static final int INT_CURR_EL_2 = Enum.INT_CURR_EL_2;
    static final int INT_CURR_EL_3 = Enum.INT_CURR_EL_3;
    static final int INT_CURR_EL_4 = Enum.INT_CURR_EL_4;
    static final int INT_CURR_EL_5 = Enum.INT_CURR_EL_5;
    static final int INT_CURR_EL_6 = Enum.INT_CURR_EL_6;
    static final int INT_CURR_EL_7 = Enum.INT_CURR_EL_7;
    static final int INT_CURR_EL_8 = Enum.INT_CURR_EL_8;
    static final int INT_CURR_PARENT = Enum.INT_CURR_PARENT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CURR_MATCHING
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
            // Reads the table's string index and casts the result. The cast cannot fail because
            // the table contains only Enum objects. Tracing forString("curr_el3"): the entry added
            // with INT_CURR_EL_3 is returned, and its intValue() is 7.
            return (Enum)table.forString(s);
        }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Looks up by code in the same table: forInt(4) returns CURR_DUAL and forInt(13)
            // returns CURR_PARENT. Codes outside 1 to 13 match no entry.
            return (Enum)table.forInt(i);
        }
        
        /**
         * Private, so the thirteen objects built for table are the only ones handed out, which is
         * what makes == and readResolve reliable.
         */
        private Enum(String s, int i) {
            super(s, i);
        }
        
        /**
         * Codes run from 1 to 13 without gaps and must stay unique, since forInt and readResolve
         * find a value by its number alone. A new value needs a code here, a table entry, and the
         * two interface constants.
         */
        static final int INT_CURR_MATCHING = 1;
        static final int INT_CURR_DOC = 2;
        static final int INT_CURR_HOME = 3;
        static final int INT_CURR_DUAL = 4;
        static final int INT_CURR_EL_1 = 5;
        static final int INT_CURR_EL_2 = 6;
        static final int INT_CURR_EL_3 = 7;
        static final int INT_CURR_EL_4 = 8;
        static final int INT_CURR_EL_5 = 9;
        static final int INT_CURR_EL_6 = 10;
        static final int INT_CURR_EL_7 = 11;
        static final int INT_CURR_EL_8 = 12;
        static final int INT_CURR_PARENT = 13;
        
        /**
         * The one registry of values, indexed by both string and code. Each entry carries its own
         * code, so reordering the entries would not change any code.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
        new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
        new Enum("curr_matching", INT_CURR_MATCHING),
        new Enum("curr_doc", INT_CURR_DOC),
        new Enum("curr_home", INT_CURR_HOME),
        new Enum("curr_dual", INT_CURR_DUAL),
        new Enum("curr_el1", INT_CURR_EL_1),
        new Enum("curr_el2", INT_CURR_EL_2),
        new Enum("curr_el3", INT_CURR_EL_3),
        new Enum("curr_el4", INT_CURR_EL_4),
        new Enum("curr_el5", INT_CURR_EL_5),
        new Enum("curr_el6", INT_CURR_EL_6),
        new Enum("curr_el7", INT_CURR_EL_7),
        new Enum("curr_el8", INT_CURR_EL_8),
        new Enum("curr_parent", INT_CURR_PARENT),
    });
    /**
     * Held constant so serialized values still read back after this class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Swaps a deserialized copy for the table object that shares its code. A stream carrying code
     * 5 comes back as CURR_EL_1, which preserves identity.
     */
    private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur newValue(Object obj) {
            // Converts a Java object through the schema type itself, not the context loader, so no
            // options are accepted.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur newInstance() {
            // Creates an empty instance through the thread's context type loader; null options
            // mean the loader's defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur newInstance(XmlOptions options) {
            // As above, but the caller's options shape the new instance.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.lang.String xmlAsString) throws XmlException {
            // All parse overloads share this shape: the context type loader reads the source as
            // this type, using null options in the one-argument forms, and the result is cast to
            // this interface.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.io.File file) throws XmlException, IOException {
            // File input: I/O problems are reported as IOException and malformed XML as
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.net.URL u) throws XmlException, IOException {
            // The document is read from the URL, so fetching can fail with IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.io.InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.io.Reader r) throws XmlException, IOException {
            // Takes characters rather than bytes, unlike the InputStream forms above.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(XMLStreamReader sr) throws XmlException {
            // Pulls events from a StAX reader and declares only XmlException, with no IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(Node node) throws XmlException {
            // Builds the instance from an existing DOM node rather than serialized text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads from an XMLInputStream, which adds XMLStreamException to the declared
            // failures.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMatWhichCur) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps xis in a stream that checks its events against type as they are read, instead
            // of building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same wrapper, using the caller's options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
