/*
 * Models a narrower XML Schema string enumeration with only two allowed values, the event and
 * audit strings, as an XMLBeans type. The constant type is resolved once, and every Factory method
 * passes it to the context type loader for creation, parsing or validating reads. The nested
 * Enum's table holds the only two instances, and the interface constants are looked up from it by
 * string. Although the strings and codes 1 and 2 match those of TypeChangeLoggingMode, this is a
 * separate Enum class. Its instances are therefore never == to that type's values, so convert
 * between the two through strings or codes.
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

public interface TypeChangeLoggingModeEvent extends TypeBaseEnum {
    /**
     * Loads the type system through this interface's class loader and resolves this type's own
     * handle. It uses the same system name as TypeChangeLoggingMode but a different handle, so the
     * two types are distinct.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeChangeLoggingModeEvent.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typechangeloggingmodeevent44c3type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Delegates to the schema type, then casts the new instance to this interface.
         */
        public static TypeChangeLoggingModeEvent newValue(final Object obj) {
            return (TypeChangeLoggingModeEvent) type.newValue(obj);
        }
        
        /**
         * Builds an empty value with default options (null); the next overload accepts
         * caller-supplied options instead.
         */
        public static TypeChangeLoggingModeEvent newInstance() {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .newInstance(TypeChangeLoggingModeEvent.type, null);
        }
        
        public static TypeChangeLoggingModeEvent newInstance(final XmlOptions options) {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .newInstance(TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Treats the String as XML text to parse into this type, with null standing for default
         * options.
         */
        public static TypeChangeLoggingModeEvent parse(final String xmlAsString) throws XmlException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, TypeChangeLoggingModeEvent.type, null);
        }
        
        public static TypeChangeLoggingModeEvent parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Reads the file itself, which is why IOException appears alongside XmlException.
         */
        public static TypeChangeLoggingModeEvent parse(final File file) throws XmlException, IOException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(file, TypeChangeLoggingModeEvent.type, null);
        }
        
        public static TypeChangeLoggingModeEvent parse(final File file, final XmlOptions options) throws XmlException,
                IOException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(file, TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Fetches and parses the resource at the URL in the same way as the File form.
         */
        public static TypeChangeLoggingModeEvent parse(final URL u) throws XmlException, IOException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(u, TypeChangeLoggingModeEvent.type, null);
        }
        
        public static TypeChangeLoggingModeEvent parse(final URL u, final XmlOptions options) throws XmlException,
                IOException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(u, TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Reads from the caller's stream; the stream is not closed by this method.
         */
        public static TypeChangeLoggingModeEvent parse(final InputStream is) throws XmlException, IOException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(is, TypeChangeLoggingModeEvent.type, null);
        }
        
        public static TypeChangeLoggingModeEvent parse(final InputStream is, final XmlOptions options) throws XmlException,
                IOException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(is, TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Character-based counterpart of the InputStream form, so no byte encoding has to be
         * detected.
         */
        public static TypeChangeLoggingModeEvent parse(final Reader r) throws XmlException, IOException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(r, TypeChangeLoggingModeEvent.type, null);
        }
        
        public static TypeChangeLoggingModeEvent parse(final Reader r, final XmlOptions options) throws XmlException,
                IOException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(r, TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Consumes the standard javax.xml.stream reader, without IOException because reading
         * errors surface through that API.
         */
        public static TypeChangeLoggingModeEvent parse(final XMLStreamReader sr) throws XmlException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(sr, TypeChangeLoggingModeEvent.type, null);
        }
        
        public static TypeChangeLoggingModeEvent parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader()
                    .parse(sr, TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Parses from a DOM node that is already in memory, so no I/O exception is declared.
         */
        public static TypeChangeLoggingModeEvent parse(final Node node) throws XmlException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader().parse(node,
                    TypeChangeLoggingModeEvent.type, null);
        }
        
        public static TypeChangeLoggingModeEvent parse(final Node node, final XmlOptions options) throws XmlException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader().parse(node,
                    TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Uses the XMLBeans stream type, which is why XMLStreamException is declared here.
         */
        public static TypeChangeLoggingModeEvent parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader().parse(xis,
                    TypeChangeLoggingModeEvent.type, null);
        }
        
        public static TypeChangeLoggingModeEvent parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeChangeLoggingModeEvent) XmlBeans.getContextTypeLoader().parse(xis,
                    TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Wraps the stream so that events are checked against this type while they are read; no
         * instance is produced.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, TypeChangeLoggingModeEvent.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeChangeLoggingModeEvent.type, options);
        }
        
        /**
         * Factory is never instantiated; only its static methods are used.
         */
        private Factory() { // No instance of this class allowed
        }
    }
    
    /**
     * Returns the held value as the base type; compare it with == against COM_CLT_EVENT or
     * COM_CLT_AUDIT.
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Stores a new value; use one of the two constants of this type.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * There is no snapshot constant here, so forString("com_clt_snapshot") on this Enum finds no
     * entry.
     */
    public static final Enum COM_CLT_EVENT = Enum.forString("com_clt_event");
    public static final Enum COM_CLT_AUDIT = Enum.forString("com_clt_audit");
    
    /**
     * Mirrors the Enum codes for use as switch labels; a held com_clt_event value yields 1.
     */
    static final int INT_COM_CLT_EVENT = Enum.INT_COM_CLT_EVENT;
    static final int INT_COM_CLT_AUDIT = Enum.INT_COM_CLT_AUDIT;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingModeEvent.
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
            // Exact-string lookup in the two-entry table; "com_clt_audit" returns the second
            // instance.
            return (Enum) table.forString(s);
        }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(final int i) {
            // Code lookup: forInt(1) gives com_clt_event and forInt(2) gives com_clt_audit. Code 3
            // is absent here even though it exists in TypeChangeLoggingMode.
            return (Enum) table.forInt(i);
        }
        
        /**
         * Private, so the two entries created by the table initialiser are the only instances.
         */
        private Enum(final String s, final int i) {
            super(s, i);
        }
        
        /**
         * These codes must stay distinct and in step with the interface mirrors.
         */
        static final int INT_COM_CLT_EVENT = 1;
        static final int INT_COM_CLT_AUDIT = 2;
        
        /**
         * Defines the complete set of strings and codes valid for this type; both lookups read
         * from it.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("com_clt_event", INT_COM_CLT_EVENT), new Enum("com_clt_audit", INT_COM_CLT_AUDIT), });
        
        /**
         * A fixed value keeps serialised values readable after recompilation.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Replaces each deserialised copy with the table instance for the same code, so identity
         * comparisons still hold.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
