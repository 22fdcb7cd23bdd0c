/*
 * Maps the GSL mode schema enumeration onto Java objects: four strings, from gsl_mode_disallow to
 * gsl_mode_forced_prompt, with integer codes 1 to 4. The nested Enum class owns a fixed table of
 * the instances; the interface constants fetch from it by string, and deserialization routes back
 * into it by code. Factory converts XML from many sources, or a plain object, into this type by
 * delegating to XmlBeans with the schema type held in the type field. enumValue and set expose the
 * held value.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type holding a GSL mode value.
 */
public interface TypeCtGslMode extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Looked up once, when the interface is initialized, from a type system located through this
     * interface's class loader. Factory never resolves a type of its own, so every parse and
     * creation below depends on this handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtGslMode.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                                        .resolveHandle("typectgslmodee707type");
    /**
     * Taken from Enum.table when the interface is initialized, so each constant is the identical
     * object that a lookup of that string produces. Test with == or switch on intValue().
     */
    Enum GSL_MODE_DISALLOW      = Enum.forString("gsl_mode_disallow");
    Enum GSL_MODE_ALLOW         = Enum.forString("gsl_mode_allow");
    Enum GSL_MODE_PROMPT        = Enum.forString("gsl_mode_prompt");
    Enum GSL_MODE_FORCED_PROMPT = Enum.forString("gsl_mode_forced_prompt");

    /**
     * Copies of the codes declared inside Enum. For a switch on intValue() to route
     * gsl_mode_prompt correctly, its table code 3 must equal INT_GSL_MODE_PROMPT here.
     */
    int INT_GSL_MODE_DISALLOW      = 1;
    int INT_GSL_MODE_ALLOW         = 2;
    int INT_GSL_MODE_PROMPT        = 3;
    int INT_GSL_MODE_FORCED_PROMPT = 4;

    /**
     * Gets and sets the enumeration value.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given instance as the held value; the four constants above are the instances this
     * type defines.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase value);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Goes through type.newValue rather than the context type loader, so no XML parsing is
         * involved; obj supplies the value directly.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode newValue(final java.lang.Object obj)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) type.newValue(obj);
        } 
        
        /**
         * Asks the context type loader, which works from the thread's context class loader, for a
         * fresh instance with null (default) options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode newInstance()
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode newInstance(final org.apache.xmlbeans.XmlOptions options)
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as an XML document of this type with default options. A syntax
            // error is reported as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                                                                                                                                                null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.lang.String xmlAsString,
                                                                                             final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                                                                                                                                                options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads from disk, so in addition to XmlException, a missing or unreadable file raises
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.io.File file,
                                                                                              final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetches the document from the URL; failures in opening or reading it arrive as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.net.URL u,
                                                                                              final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /** @param is the inputstream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Raw bytes let the XML parser detect the character encoding from the document, while
            // the Reader forms expect characters that are already decoded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        /** @param is the inputstream to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.io.InputStream is,
                                                                                              final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /** @param r a reader to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        /** @param r a reader to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final java.io.Reader r,
                                                                                              final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /** @param sr an XMLStreamReader to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            // The StAX and DOM forms declare only XmlException, so callers need no IOException
            // handling around them.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        /** @param sr an XMLStreamReader to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final javax.xml.stream.XMLStreamReader sr,
                                                                                              final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /** @param node the Node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        /** @param node the Node to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final org.w3c.dom.Node node,
                                                                                              final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Takes XmlBeans' own XMLInputStream, which is distinct from the javax.xml.stream reader,
         * and can also raise that package's XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                              final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtGslMode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps xis so that its events are checked against this type while they are read,
         * returning a stream rather than an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory()
        {
        } // No instance of this class allowed
    }

    /** Enumeration class holding the GSL mode values */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * These, not the interface copies, are what the table records, because a simple name
         * inside Enum resolves to Enum's own field first. Keep both lists equal.
         */
        static final int INT_GSL_MODE_DISALLOW      = 1;
        static final int INT_GSL_MODE_ALLOW         = 2;
        static final int INT_GSL_MODE_PROMPT        = 3;
        static final int INT_GSL_MODE_FORCED_PROMPT = 4;

        /**
         * Exact-string lookup; for example, "gsl_mode_allow" yields the entry coded 2.
         */
        public static Enum forString(final String s)
        {
            return (Enum) table.forString(s);
        } 
        
        /**
         * Lookup by code; for example, 4 yields the gsl_mode_forced_prompt entry. readResolve uses
         * this to restore the shared instance.
         */
        public static Enum forInt(final int i)
        {
            return (Enum) table.forInt(i);
        }
        
        /**
         * Private, so new values come from the table entries rather than from callers.
         */
        private Enum(final String s, final int i)
        {
            super(s, i);
        }
        
        /**
         * Filled during Enum's class initialization, which completes before the first forString
         * call from the interface constants returns. Adding a mode means an entry here, matching
         * codes in both int lists and a constant in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                new Enum("gsl_mode_disallow", INT_GSL_MODE_DISALLOW),
                new Enum("gsl_mode_allow", INT_GSL_MODE_ALLOW),
                new Enum("gsl_mode_prompt", INT_GSL_MODE_PROMPT),
                new Enum("gsl_mode_forced_prompt", INT_GSL_MODE_FORCED_PROMPT),});
        /**
         * Pinned so that a serialized mode can still be read back after this class is recompiled.
         */
        private static final long serialVersionUID = 1L;
        private Object readResolve()
        {
            // A deserialized copy is replaced with the table instance that has the same code; for
            // example, code 1 maps back to GSL_MODE_DISALLOW, so == comparison keeps working.
            return forInt(intValue());
        } 
    }
}
