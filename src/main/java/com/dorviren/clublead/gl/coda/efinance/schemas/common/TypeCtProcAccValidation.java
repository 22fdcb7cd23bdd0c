/*
 * Binds an XMLBeans schema string enumeration with two permitted values, none and
 * on_document_submission, to Java. The static type field resolves the schema type from the
 * compiled type system reached through this interface's class loader. The nested Enum keeps one
 * shared object per value in a table that looks values up both by string and by int code. The
 * nested Factory sends every create and parse call through the context type loader with that type.
 * Reading the interface constants triggers Enum's initialisation, so the table is built before the
 * first lookup runs.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extends TypeBaseEnum, so an instance can be passed anywhere that base enumeration value type is
 * expected.
 */
public interface TypeCtProcAccValidation extends TypeBaseEnum
{
    /**
     * Schema type handle shared by every Factory method. It is resolved once, when the interface
     * initialises, by looking up a named handle in the type system visible to this interface's
     * class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtProcAccValidation.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectprocaccvalidation1be8type");
    
    /**
     * Returns the value the instance currently holds. Callers compare it by identity against the
     * constants below, or switch on its intValue() using the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the held value. Passing one of this interface's constants keeps the stored value
     * within the two permitted strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Canonical objects fetched from the table by exact string, so NONE == Enum.forInt(1) holds,
     * and every forString("none") call returns this same object.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum ON_DOCUMENT_SUBMISSION = Enum.forString("on_document_submission");

    /**
     * Compile-time int copies of Enum's codes, usable as case labels. For example, a value whose
     * intValue() is 2 matches INT_ON_DOCUMENT_SUBMISSION.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_ON_DOCUMENT_SUBMISSION = Enum.INT_ON_DOCUMENT_SUBMISSION;
    
    /**
     * Enumeration value class for TypeCtProcAccValidation.
     * These enum values can be used as follows:
     * 
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NONE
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
            // Looks the text up in the shared table by exact match.
            // forString("on_document_submission") returns the constant with code 2, while an
            // unknown or differently cased string yields null, so callers must check for null.
            return (Enum)table.forString(s);
        }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // Maps an int code back to its object. forInt(1) gives NONE, while 0 or 3 match no
            // entry and give null.
            return (Enum)table.forInt(i);
        }
        
        /**
         * Private so that the two table entries remain the only instances, which is what makes ==
         * comparison valid.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }
        
        /**
         * Codes run consecutively from 1. A new value needs the next free code and a matching
         * table entry, or neither lookup will find it.
         */
        static final int INT_NONE = 1;
        static final int INT_ON_DOCUMENT_SUBMISSION = 2;
        
        /**
         * Built once when Enum initialises, before the interface constants read from it. It backs
         * forString, forInt and readResolve alike.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                    new Enum("none", INT_NONE),
                    new Enum("on_document_submission", INT_ON_DOCUMENT_SUBMISSION)});
        /**
         * Fixed serial version, so serialized values stay readable while the class shape stays the
         * same.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Java deserialization calls this to swap the freshly read copy for the table's canonical
         * object with the same code, so == identity survives a serialization round trip.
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
         * Converts an arbitrary Java object into a value of this schema type through the type's
         * own newValue, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation newValue(
                java.lang.Object obj)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) type.newValue(
                    obj);
        }
        
        /**
         * Creates an empty instance through the thread's context type loader with default options.
         * The caller then stores a value with set.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }
        
        /**
         * Same as the no-argument form, but hands the caller's options to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation newInstance(
                org.apache.xmlbeans.XmlOptions options)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * Every parse overload passes its source, the shared type and either null or the caller's
         * options to the context type loader. Parse failures surface as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }
        
        /**
         * Reads the XML from a file on disk. Problems opening or reading it raise IOException,
         * kept separate from XML errors.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }
        
        /**
         * Reads the XML from the URL's content, so access or transfer failures appear as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    u, type, options);
        }
        
        /**
         * Reads raw bytes and leaves working out the character encoding to the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    is, type, options);
        }
        
        /**
         * Reads characters that have already been decoded by the supplied reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    r, type, options);
        }
        
        /**
         * Builds the value from events pulled from a StAX stream reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }
        
        /**
         * Builds the value from an existing DOM node instead of serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }
        
        /**
         * Pulls from an XMLBeans input stream. Stream failures raise XMLStreamException alongside
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtProcAccValidation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }
        
        /**
         * Wraps the stream so that events passing through it are checked against this type,
         * instead of building an instance. The overload below differs only in taking options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
