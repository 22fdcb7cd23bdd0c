/*
 * Represents an XML simple type restricted to the strings "passed", "failed" and "not", paired
 * with the codes 1, 2 and 3. The nested Enum class builds one table of these three objects when it
 * is initialized. The interface constants, the lookup methods and deserialization all return
 * entries from that table, so identity comparison with == holds. The type field ties the interface
 * to its schema definition, and the Factory methods pass it to the XMLBeans context type loader to
 * create, parse or validate instances, with optional XmlOptions. A value is read with enumValue
 * and changed with set.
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
public interface TypeCtMasLinkStatus extends TypeBaseEnum {
    /**
     * Resolved when the interface initializes, through this interface's own class loader. The type
     * system name and the handle must match compiled schema resources on the class path, and each
     * Factory method depends on the result.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtMasLinkStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectmaslinkstatus9a8ftype");
    
    /**
     * Gives back one of PASSED, FAILED or NOT; call intValue() on it to switch on the INT_ codes.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Only the three Enum values below keep the stored string within the schema's allowed set.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Referencing Enum.forString here forces Enum's static table to be built first, so each
     * constant is the table's instance, not null.
     */
    static final Enum PASSED = Enum.forString("passed");
    static final Enum FAILED = Enum.forString("failed");
    static final Enum NOT = Enum.forString("not");

    /**
     * Constant copies of the codes that a switch statement can use directly, for example case
     * INT_FAILED for code 2.
     */
    static final int INT_PASSED = Enum.INT_PASSED;
    static final int INT_FAILED = Enum.INT_FAILED;
    static final int INT_NOT = Enum.INT_NOT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PASSED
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
            // Delegates to the table's string index. The cast cannot fail, since only Enum objects
            // were put into the table. For example, forString("failed") gives FAILED.
            return (Enum)table.forString(s);
        }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Code lookup in the same table: 1, 2 and 3 map to PASSED, FAILED and NOT, while 0 or
            // 4 match no entry.
            return (Enum)table.forInt(i);
        }
        
        /**
         * Only called while building table, which keeps the table's three objects as the only ones
         * handed out.
         */
        private Enum(String s, int i) {
            super(s, i);
        }
        
        /**
         * Numbered from 1 in table order. Each code must stay unique because forInt and
         * readResolve identify a value by its code alone.
         */
        static final int INT_PASSED = 1;
        static final int INT_FAILED = 2;
        static final int INT_NOT = 3;
        
        /**
         * The only source of instances for this type: it indexes each object by string and by
         * code. A new value needs an entry here plus matching constants above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
        new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
        new Enum("passed", INT_PASSED),
        new Enum("failed", INT_FAILED),
        new Enum("not", INT_NOT),
    });
    /**
     * A fixed identifier, so a serialized value remains readable after this class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Replaces a deserialized copy with the table object for its code. A stream carrying code 3
     * comes back as NOT, which keeps == comparisons valid.
     */
    private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus newValue(Object obj) {
            // Builds an instance from a Java object through the schema type directly instead of
            // the context loader, so there is no options parameter.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus newInstance() {
            // Creates an empty instance through the thread's context type loader; passing null
            // options selects its default behaviour.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.lang.String xmlAsString) throws XmlException {
            // Each parse overload hands its source, this type and the options (null in the
            // one-argument form) to the context type loader, then casts the result to this
            // interface.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.io.File file) throws XmlException, IOException {
            // Reads from a file, so I/O failures arise as IOException and malformed XML as
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.net.URL u) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.io.InputStream is) throws XmlException, IOException {
            // Takes byte stream input; the Reader overload below takes characters instead.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.io.Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(XMLStreamReader sr) throws XmlException {
            // Consumes events from a StAX reader. This form declares no IOException, unlike the
            // file, URL, stream and Reader forms.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(Node node) throws XmlException {
            // Parses an existing DOM node rather than serialized text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtMasLinkStatus) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapper around xis that checks passing events against type, rather than
            // producing an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same wrapper, with caller-supplied options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
