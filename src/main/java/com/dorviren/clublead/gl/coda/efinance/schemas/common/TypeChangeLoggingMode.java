/*
 * Models one XML Schema string enumeration with three allowed values as an XMLBeans type whose
 * codes 1 to 3 can drive a switch. The interface constant type is resolved once, when the
 * interface is initialised. Every Factory method passes that type to the context type loader, so
 * each created, parsed or validated value is bound to this schema type. The nested Enum owns a
 * table holding its only three instances. The interface constants fetch those instances by string,
 * so they are the same objects forString and forInt return.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeChangeLoggingMode extends TypeBaseEnum {
    /**
     * Looks up the schema type system through this interface's own class loader and resolves the
     * handle once, at interface initialisation. If the system or handle cannot be found, the
     * failure happens here, before any Factory method can run.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeChangeLoggingMode.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typechangeloggingmode58c7type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Hands the object to the schema type, which builds an instance holding that value; the
         * cast assumes the resulting instance implements this interface.
         */
        public static TypeChangeLoggingMode newValue(final Object obj) {
            return (TypeChangeLoggingMode) type.newValue(obj);
        }
        
        /**
         * Creates an empty instance with default options, because null is passed where the
         * overload below takes caller options.
         */
        public static TypeChangeLoggingMode newInstance() {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader()
                    .newInstance(TypeChangeLoggingMode.type, null);
        }
        
        public static TypeChangeLoggingMode newInstance(final XmlOptions options) {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader()
                    .newInstance(TypeChangeLoggingMode.type, options);
        }
        
        /**
         * Each parse overload passes this type as the expected type, and null options in the
         * one-argument forms. A String argument is parsed as XML text, not as the bare enumeration
         * value.
         */
        public static TypeChangeLoggingMode parse(final String xmlAsString) throws XmlException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, TypeChangeLoggingMode.type, null);
        }
        
        public static TypeChangeLoggingMode parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, TypeChangeLoggingMode.type, options);
        }
        
        /**
         * The File and URL forms open and read the source themselves, which is why they also
         * declare IOException.
         */
        public static TypeChangeLoggingMode parse(final File file) throws XmlException, IOException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(file, TypeChangeLoggingMode.type, null);
        }
        
        public static TypeChangeLoggingMode parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(file, TypeChangeLoggingMode.type, options);
        }
        
        public static TypeChangeLoggingMode parse(final URL u) throws XmlException, IOException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(u, TypeChangeLoggingMode.type, null);
        }
        
        public static TypeChangeLoggingMode parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(u, TypeChangeLoggingMode.type, options);
        }
        
        /**
         * The InputStream and Reader forms read the given source; none of these methods closes it
         * here.
         */
        public static TypeChangeLoggingMode parse(final InputStream is) throws XmlException, IOException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(is, TypeChangeLoggingMode.type, null);
        }
        
        public static TypeChangeLoggingMode parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(is, TypeChangeLoggingMode.type, options);
        }
        
        public static TypeChangeLoggingMode parse(final Reader r) throws XmlException, IOException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(r, TypeChangeLoggingMode.type, null);
        }
        
        public static TypeChangeLoggingMode parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(r, TypeChangeLoggingMode.type, options);
        }
        
        /**
         * Takes the standard javax.xml.stream reader, unlike the XMLInputStream overloads further
         * down, which use the XMLBeans stream types.
         */
        public static TypeChangeLoggingMode parse(final XMLStreamReader sr) throws XmlException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(sr, TypeChangeLoggingMode.type, null);
        }
        
        public static TypeChangeLoggingMode parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader()
                    .parse(sr, TypeChangeLoggingMode.type, options);
        }
        
        public static TypeChangeLoggingMode parse(final Node node) throws XmlException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(node, TypeChangeLoggingMode.type, null);
        }
        
        public static TypeChangeLoggingMode parse(final Node node, final XmlOptions options) throws XmlException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader()
                    .parse(node, TypeChangeLoggingMode.type, options);
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream, which is a different type from the javax
         * XMLStreamReader used above.
         */
        public static TypeChangeLoggingMode parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader().parse(xis, TypeChangeLoggingMode.type, null);
        }
        
        public static TypeChangeLoggingMode parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeChangeLoggingMode) XmlBeans.getContextTypeLoader()
                    .parse(xis, TypeChangeLoggingMode.type, options);
        }
        
        /**
         * Returns a wrapping stream that checks events against this type while they are read,
         * instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeChangeLoggingMode.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeChangeLoggingMode.type, options);
        }
        
        /**
         * The private constructor leaves the static methods as the only way to use Factory.
         */
        private Factory() { // No instance of this class allowed
        }
    }
    
    /**
     * Gives back the held value as the base enum type. Because each value is a singleton, it can
     * be compared with == against the constants below, or cast to Enum.
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Replaces the held value; pass one of the constants below.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Each lookup resolves to the matching singleton already in the Enum table, so these fields
     * refer to table entries and never to copies.
     */
    public static final Enum COM_CLT_EVENT = Enum.forString("com_clt_event");
    public static final Enum COM_CLT_AUDIT = Enum.forString("com_clt_audit");
    public static final Enum COM_CLT_SNAPSHOT = Enum.forString("com_clt_snapshot");
    
    /**
     * Mirrors the Enum codes so a switch on intValue() can name cases from the interface; for
     * example, a held com_clt_audit value yields 2, which matches INT_COM_CLT_AUDIT.
     */
    static final int INT_COM_CLT_EVENT = Enum.INT_COM_CLT_EVENT;
    static final int INT_COM_CLT_AUDIT = Enum.INT_COM_CLT_AUDIT;
    static final int INT_COM_CLT_SNAPSHOT = Enum.INT_COM_CLT_SNAPSHOT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingMode.
     * These enum values can be used as follows:
     *
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COM_CLT_EVENT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     *
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for their values.
     */
    public static final class Enum extends StringEnumAbstractBase {
        
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(final String s) {
            // Matches the exact string against the table entries; "com_clt_snapshot" gives the
            // third instance.
            return (Enum) table.forString(s);
        }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(final int i) {
            // Looks up by code; forInt(3) gives the com_clt_snapshot instance, and any code other
            // than 1, 2 or 3 finds no entry.
            return (Enum) table.forInt(i);
        }
        
        /**
         * Only the table initialiser calls this, so the three table entries are the only instances
         * ever constructed.
         */
        private Enum(final String s, final int i) {
            super(s, i);
        }
        
        /**
         * The codes must stay distinct and line up with the interface mirrors above.
         */
        static final int INT_COM_CLT_EVENT = 1;
        static final int INT_COM_CLT_AUDIT = 2;
        static final int INT_COM_CLT_SNAPSHOT = 3;
        
        /**
         * Both forString and forInt search this table, and it decides which strings are valid for
         * this enumeration.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("com_clt_event", INT_COM_CLT_EVENT), new Enum("com_clt_audit", INT_COM_CLT_AUDIT),
                new Enum("com_clt_snapshot", INT_COM_CLT_SNAPSHOT), });
        
        /**
         * Keeps the serialised form matching across recompiles of this class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Deserialisation creates a fresh object, so this hands back the table instance with the
         * same code instead; == comparisons against the constants keep working on deserialised
         * values.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
