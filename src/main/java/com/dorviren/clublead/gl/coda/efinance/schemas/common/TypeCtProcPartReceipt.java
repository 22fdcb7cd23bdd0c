/*
 * Binds an XMLBeans schema string enumeration with two permitted values, auto_allocate and
 * user_entry, to Java. The interface's type field is resolved once from the compiled type system
 * visible to its class loader. The nested Enum holds exactly one object per value, reachable by
 * string or by int code through a shared table. The nested Factory builds, converts, parses and
 * validates values by passing that type to the context type loader. Using an interface constant
 * first initialises Enum, and that step builds the table before any lookup is made.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending TypeBaseEnum lets these values be used wherever that base enumeration value type is
 * accepted.
 */
public interface TypeCtProcPartReceipt extends TypeBaseEnum
{
    /**
     * Resolved at interface initialisation by looking up a named handle in the type system found
     * through this interface's class loader. Every Factory method relies on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtProcPartReceipt.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectprocpartreceipt8bd3type");
    
    /**
     * Gives back the held enumeration object. Compare it with == against AUTO_ALLOCATE or
     * USER_ENTRY, or switch on intValue() with the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores a new enumeration object in the instance. Using the constants below keeps the value
     * within the two permitted strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up from the table by exact text, so each constant is the same object that forString
     * and forInt return for its value.
     */
    static final Enum AUTO_ALLOCATE = Enum.forString("auto_allocate");
    static final Enum USER_ENTRY = Enum.forString("user_entry");

    /**
     * Compile-time constants copied from Enum so they can appear as switch case labels. A value
     * with intValue() 1 matches INT_AUTO_ALLOCATE.
     */
    static final int INT_AUTO_ALLOCATE = Enum.INT_AUTO_ALLOCATE;
    static final int INT_USER_ENTRY = Enum.INT_USER_ENTRY;
    
    /**
     * Enumeration value class for TypeCtProcPartReceipt.
     * These enum values can be used as follows:
     * 
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AUTO_ALLOCATE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * 
     * Enumeration objects are immutable singleton objects that can be compared using == object
     * equality. They have no public constructor. See the constant definitions within this class for
     * all valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
        {
            // Matches the exact string against the table. "user_entry" returns USER_ENTRY with
            // code 2, while "User_Entry" or an empty string finds no entry and returns null.
            return (Enum)table.forString(s);
        }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // Reverse lookup by code. forInt(2) returns USER_ENTRY, and codes such as 0 or 3 that
            // no entry uses return null.
            return (Enum)table.forInt(i);
        }
        
        /**
         * Only this class can construct values, which keeps the two table entries as the sole
         * instances.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }
        
        /**
         * Consecutive codes starting at 1. Adding a value means taking code 3 and adding a table
         * entry with it.
         */
        static final int INT_AUTO_ALLOCATE = 1;
        static final int INT_USER_ENTRY = 2;
        
        /**
         * Created once during Enum's initialisation, and it owns both the string and the int
         * mappings. The interface constants depend on it being built before they are read.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                    new Enum("auto_allocate", INT_AUTO_ALLOCATE),
                    new Enum("user_entry", INT_USER_ENTRY)});
        /**
         * Serial version pinned so serialized values remain compatible while the class is
         * unchanged.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Deserialization hook that returns the canonical table object for the restored code, so a
         * deserialized USER_ENTRY is still == USER_ENTRY.
         */
        private Object readResolve()
        {
            return forInt(intValue());
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a plain Java object into a value of this type through the schema type's newValue,
         * then casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt newValue(
                java.lang.Object obj)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) type.newValue(
                    obj);
        }
        
        /**
         * Makes an empty instance with default options through the thread's context type loader,
         * ready for a value to be stored with set.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }
        
        /**
         * Like the form above, but the caller's options govern how the instance is created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt newInstance(
                org.apache.xmlbeans.XmlOptions options)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * All parse overloads pair their source with the shared type, plus null or the caller's
         * options, and delegate to the context type loader. Invalid input surfaces as
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }
        
        /**
         * Reads from a file, so missing or unreadable files raise IOException rather than
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }
        
        /**
         * Fetches the document from the URL, which can fail with IOException before any parsing
         * starts.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }
        
        /**
         * Consumes raw bytes, with the parser deciding the character encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }
        
        /**
         * Consumes characters already decoded by the reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }
        
        /**
         * Draws events from a StAX reader rather than parsing text itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }
        
        /**
         * Converts an existing DOM node into this type without re-serializing it first.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }
        
        /**
         * Reads from an XMLBeans input stream, which may also throw XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcPartReceipt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }
        
        /**
         * Returns a wrapped stream that checks passing events against this type, instead of
         * producing an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /**
         * Options-taking variant of the validating wrapper above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
