/*
 * Binds an XMLBeans schema string enumeration with six permitted values, covering running,
 * finished, aborted, paused and starting states, to Java. The type field is resolved once from the
 * compiled type system found through this interface's class loader. The nested Enum keeps exactly
 * one object per value in a table searchable by string or by int code. The nested Factory hands
 * that type to the context type loader for every create, convert, parse and validating-stream
 * call. Touching any interface constant initialises Enum first, so the table exists before the
 * constants look themselves up.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As a TypeBaseEnum subtype, these values can be handled through that base enumeration value type.
 */
public interface TypeCtProgressStatus extends TypeBaseEnum
{
    /**
     * Shared schema type handle, resolved at interface initialisation from a named handle in the
     * type system visible to this interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtProgressStatus.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectprogressstatusd06btype");
    
    /**
     * Returns the current enumeration object. Identify it with == against the six constants, or
     * switch on intValue() using the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the held status. Passing one of the constants below keeps it within the six
     * permitted strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is the table's own object for its string, so IN_PROGRESS == Enum.forInt(1) and
     * COMPLETED_ERRORS == Enum.forString("completed_errors").
     */
    static final Enum IN_PROGRESS = Enum.forString("in_progress");
    static final Enum COMPLETED_OK = Enum.forString("completed_ok");
    static final Enum COMPLETED_ERRORS = Enum.forString("completed_errors");
    static final Enum ABORTED = Enum.forString("aborted");
    static final Enum PAUSED = Enum.forString("paused");
    static final Enum STARTING = Enum.forString("starting");

    /**
     * Compile-time codes mirrored from Enum for use as case labels. A value whose intValue() is 4
     * matches INT_ABORTED, and 6 matches INT_STARTING.
     */
    static final int INT_IN_PROGRESS = Enum.INT_IN_PROGRESS;
    static final int INT_COMPLETED_OK = Enum.INT_COMPLETED_OK;
    static final int INT_COMPLETED_ERRORS = Enum.INT_COMPLETED_ERRORS;
    static final int INT_ABORTED = Enum.INT_ABORTED;
    static final int INT_PAUSED = Enum.INT_PAUSED;
    static final int INT_STARTING = Enum.INT_STARTING;
    
    /**
     * Enumeration value class for TypeCtProgressStatus.
     * These enum values can be used as follows:
     * 
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_IN_PROGRESS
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
            // Exact string lookup. forString("paused") returns PAUSED with code 5, while "Paused",
            // "done" or an empty string returns null, so callers must handle a missing match.
            return (Enum)table.forString(s);
        }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // Reverse lookup by code. forInt(3) gives COMPLETED_ERRORS, while 0, 7 or a negative
            // number matches no entry and gives null.
            return (Enum)table.forInt(i);
        }
        
        /**
         * Private construction keeps the six table entries as the only instances, which is what
         * makes identity comparison reliable.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }
        
        /**
         * Codes are assigned 1 to 6 in the order the values are listed, and nothing here attaches
         * meaning to their relative size. Comparing codes with < or > therefore defines no
         * ordering of states.
         */
        static final int INT_IN_PROGRESS = 1;
        static final int INT_COMPLETED_OK = 2;
        static final int INT_COMPLETED_ERRORS = 3;
        static final int INT_ABORTED = 4;
        static final int INT_PAUSED = 5;
        static final int INT_STARTING = 6;
        
        /**
         * Built once when Enum initialises, with both lookups filled from this array. Each entry's
         * code must equal its INT_ constant for forInt and readResolve to return the right object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                    new Enum("in_progress", INT_IN_PROGRESS),
                    new Enum("completed_ok", INT_COMPLETED_OK),
                    new Enum("completed_errors", INT_COMPLETED_ERRORS),
                    new Enum("aborted", INT_ABORTED),
                    new Enum("paused", INT_PAUSED),
                    new Enum("starting", INT_STARTING)});
        /**
         * Pinned serial version, so serialized statuses stay readable while this class keeps its
         * shape.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Used by Java deserialization to return the canonical object for the restored code. For
         * example, a deserialized COMPLETED_OK resolves to the same object as the constant.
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
         * Converts an arbitrary Java object into this schema type through the type's newValue,
         * then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus newValue(
                java.lang.Object obj)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) type.newValue(
                    obj);
        }
        
        /**
         * Creates an empty status instance with default options through the thread's context type
         * loader. Call set afterwards to give it a value.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }
        
        /**
         * Variant whose creation follows the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus newInstance(
                org.apache.xmlbeans.XmlOptions options)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * Each parse overload passes its source, the shared type and either null or the caller's
         * options to the context type loader. Any parse failure surfaces as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }
        
        /**
         * Reads from a file, where open or read failures raise IOException separately from XML
         * problems.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }
        
        /**
         * Loads the content behind the URL, so retrieval failures surface as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }
        
        /**
         * Takes raw bytes and leaves decoding them to the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }
        
        /**
         * Takes characters the reader has already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }
        
        /**
         * Builds the value from events pulled off a StAX stream reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }
        
        /**
         * Builds the value straight from an existing DOM node.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }
        
        /**
         * Reads an XMLBeans input stream, which adds XMLStreamException to the possible failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }
        
        /**
         * Wraps the stream so that events flowing through are checked against this status type,
         * rather than building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        /**
         * Same validating wrapper, with the caller's options applied.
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
