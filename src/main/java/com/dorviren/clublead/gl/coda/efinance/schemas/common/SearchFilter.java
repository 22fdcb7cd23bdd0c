/*
 * Gives a typed XML view of a search filter carried in three attributes: an optional integer
 * maxKeys and two string attributes, CmpCode and CodeOrShortName. Each attribute can be read and
 * written as a plain Java value or as its XML-typed counterpart. Only maxKeys has isSet and unset
 * calls; the two string attributes have no such methods here. The static type field resolves one
 * SchemaType through this interface's class loader. The nested Factory passes it to the calling
 * thread's context type loader for every create, parse and validating-stream call, casting the
 * created or parsed object back to SearchFilter.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * Built on XmlObject, so instances also support the generic XMLBeans operations such as
 * validation, copying, cursor navigation and saving as text. getMaxKeys returns a primitive int,
 * which cannot signal absence. Callers should check isSetMaxKeys first to tell a missing attribute
 * from a stored value such as 0. The xget and xset methods work with the XML-typed values (XmlInt,
 * TypeGeneralCode, TypeShortNameB) instead of plain int or String.
 */
public interface SearchFilter extends XmlObject
{
    /**
     * Names the same type system that ResponseVerb uses, so both interfaces resolve within that
     * one type system. The handle string selects the search-filter type from it. This runs once,
     * when the interface is initialized, and every Factory method below reads the result.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SearchFilter.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("searchfilterdd21type");
    
    /**
     * Gets the "maxKeys" attribute
     */
    int getMaxKeys();
    
    /**
     * Gets (as xml) the "maxKeys" attribute
     */
    org.apache.xmlbeans.XmlInt xgetMaxKeys();
    
    /**
     * True if has "maxKeys" attribute
     */
    boolean isSetMaxKeys();
    
    /**
     * Sets the "maxKeys" attribute
     */
    void setMaxKeys(int maxKeys);
    
    /**
     * Sets (as xml) the "maxKeys" attribute
     */
    void xsetMaxKeys(org.apache.xmlbeans.XmlInt maxKeys);
    
    /**
     * Unsets the "maxKeys" attribute
     */
    void unsetMaxKeys();
    
    /**
     * Gets the "CmpCode" attribute
     */
    java.lang.String getCmpCode();
    
    /**
     * Gets (as xml) the "CmpCode" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCmpCode();
    
    /**
     * Sets the "CmpCode" attribute
     */
    void setCmpCode(java.lang.String cmpCode);
    
    /**
     * Sets (as xml) the "CmpCode" attribute
     */
    void xsetCmpCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode cmpCode);
    
    /**
     * Gets the "CodeOrShortName" attribute
     */
    java.lang.String getCodeOrShortName();
    
    /**
     * Gets (as xml) the "CodeOrShortName" attribute
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB xgetCodeOrShortName();
    
    /**
     * Sets the "CodeOrShortName" attribute
     */
    void setCodeOrShortName(java.lang.String codeOrShortName);
    
    /**
     * Sets (as xml) the "CodeOrShortName" attribute
     */
    void xsetCodeOrShortName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB codeOrShortName);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty filter. isSetMaxKeys is false, and CmpCode and CodeOrShortName stay
         * absent until their setters are called.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter newInstance() {
            // Instances come from the context class loader of the calling thread, while the type
            // field came from SearchFilter's own class loader. Both loaders therefore need to see
            // this type system for creation and parsing to work. A null options argument means no
            // extra options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        /**
         * Identical to the no-argument form except that the caller's XmlOptions reach the loader;
         * null here matches the overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // Because the loader is given this type, the result can be cast to SearchFilter. Text
            // that is not well-formed XML is reported as XmlException, and nothing is returned in
            // that case.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // String parse with caller options passed straight through.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader opens and reads the file itself. Read failures come back as IOException
            // and unparsable content as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File parse with caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The document is fetched from the URL first. Network or stream errors therefore
            // appear as IOException, apart from XmlException for bad content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // URL parse with caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Raw bytes go to the loader, which decodes them itself. In the Reader form below, the
            // decoding is already done by the caller's Reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // InputStream parse with caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Works on characters the Reader has already decoded, so the text's original byte
            // encoding plays no part at this point.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reader parse with caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Reads events from a StAX reader supplied by the caller. Only XmlException is
            // declared, unlike the overloads that read files, URLs, streams or Readers, which also
            // declare IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // StAX parse with caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            // Starts from an existing DOM node rather than text, so no IOException is declared and
            // only XmlException can be thrown.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // DOM parse with caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Takes the XMLBeans XMLInputStream type, which is why that package's
            // XMLStreamException is declared next to XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // XMLInputStream parse with caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter)
                    XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        /**
         * Does not build a SearchFilter. It wraps the given stream so that its events are
         * validated against the type field as they are read, with failures reported through the
         * declared exceptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, null );
        }
        
        /**
         * Validating wrapper with caller options; the overload above passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.SearchFilter.type, options );
        }
        
        /**
         * All Factory members are static, so the class is used only as SearchFilter.Factory
         * followed by a method name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
