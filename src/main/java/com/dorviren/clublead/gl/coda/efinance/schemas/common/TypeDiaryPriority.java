/*
 * Models a schema enumeration with three string values, low_priority, medium_priority and
 * high_priority, each paired with an int code from 1 to 3. The nested Enum class builds the only
 * instances into a lookup table. The interface constants expose those instances and their codes,
 * so callers can compare by identity or switch on ints. The type handle is resolved once from the
 * named type system. Every Factory method passes it to XMLBeans, so created or parsed objects are
 * typed as this enumeration.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * <p>
 * An XML schema type.
 * </p>
 */
public interface TypeDiaryPriority extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
    
    /**
     * Loads the type system through the class loader that loaded this interface, then resolves the
     * schema type by handle. This runs once, when the interface is first initialized, and every
     * Factory method below depends on the result.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typediarypriorityea7ctype");
    
    /**
     * Copies the package-private codes of Enum into public constants, so code outside the package
     * can switch on enumValue().intValue(). These are compile-time constants, so they are inlined
     * into callers.
     */
    int INT_LOW_PRIORITY = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority.Enum.INT_LOW_PRIORITY;
    int INT_MEDIUM_PRIORITY = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority.Enum.INT_MEDIUM_PRIORITY;
    int INT_HIGH_PRIORITY = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority.Enum.INT_HIGH_PRIORITY;
    
    /**
     * Fetching by string forces Enum to initialize and build its table first. The object stored
     * here is the same one forInt(1) returns, so == comparison between them holds.
     */
    Enum LOW_PRIORITY = Enum.forString("low_priority");
    Enum MEDIUM_PRIORITY = Enum.forString("medium_priority");
    Enum HIGH_PRIORITY = Enum.forString("high_priority");
    
    
    /**
     * Value of the enumeration
     * 
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Set the value of the enumeration
     * 
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * <p>
     * An XML enumeration value.
     * </p>
     */
    public final class Enum extends StringEnumAbstractBase {
        /**
         * Looks up the table entry whose string matches s exactly. For example,
         * forString("high_priority") gives the instance whose intValue() is 3; only the three
         * strings in the table are known.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }
        
        /**
         * The reverse lookup of forString, keyed by int code. For example, forInt(2) returns the
         * instance whose string is medium_priority.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }
        
        /**
         * Private, so the three entries built into the table are the only instances of this class;
         * identity comparison and readResolve rely on that.
         */
        private Enum(String s, int i) {
            super(s, i);
        }
        
        /**
         * The table keys instances by these codes, so each must stay distinct. forInt and the
         * public INT_ constants of the interface depend on these exact values.
         */
        static final int INT_LOW_PRIORITY = 1;
        static final int INT_MEDIUM_PRIORITY = 2;
        static final int INT_HIGH_PRIORITY = 3;
        
        /**
         * Maps string to instance and int to instance in both directions. Each entry's string must
         * match a literal used by the interface constants above, or that constant would not
         * receive its instance.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{
            new Enum("low_priority", INT_LOW_PRIORITY),
            new Enum("medium_priority", INT_MEDIUM_PRIORITY),
            new Enum("high_priority", INT_HIGH_PRIORITY),
        });

		/**
		 * A fixed serial version, so serialized values keep their stream identity across
		 * compatible class changes.
		 */
		private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading a value. Returning the table entry with the
         * same int code replaces the freshly read copy, so a deserialized value still compares ==
         * to LOW_PRIORITY, MEDIUM_PRIORITY or HIGH_PRIORITY.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
    
    
    /**
     * <p>
     * A factory for creating instances.
     * </p>
     */
    public static final class Factory {
        /**
         * Converts obj into a value of this schema type through the resolved handle, then casts
         * the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) type.newValue(obj);
        }
        
        /**
         * Creates an empty instance through the thread's context type loader; null options mean
         * library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Parses XML text as this type. Every parse overload follows this pattern: the
         * one-argument form passes null options, and malformed or non-matching input surfaces as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.lang.String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * File reading can also fail with IOException, which stays separate from XML errors.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.io.File file) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * Takes raw bytes, so the XML parser works out the character encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * Takes already decoded characters, so no byte encoding detection applies.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Builds the typed value from an existing DOM node, not from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(org.w3c.dom.Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDiaryPriority) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps the stream so its events are checked against this schema type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
}
