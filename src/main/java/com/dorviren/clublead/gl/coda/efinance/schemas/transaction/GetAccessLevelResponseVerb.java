/*
 * Represents an XML response element that holds a repeated sequence of GetAccessLevelResponse
 * children, read and written through XmlBeans. The static type field ties the interface to its
 * schema type, and every Factory method passes that same type to the context type loader. Objects
 * created or parsed here are therefore typed against it. Callers either build an empty instance
 * with newInstance and fill it through the add, insert and set accessors, or parse existing XML
 * from one of several sources and read the children back through the list, array or indexed
 * getters.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GetAccessLevelResponseVerb extends ResponseVerb
{
    /**
     * Resolved once, when the interface is initialised: the named type system is loaded through
     * this interface's own class loader and one handle in it is resolved. Every Factory method
     * depends on this value, so both strings must match a type system that the class loader can
     * find.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GetAccessLevelResponseVerb.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getaccesslevelresponseverba03etype");
    
    /**
     * Both getters return the Response children in document order. In the XmlBeans accessor
     * convention the array is a snapshot, while the list is a view backed by the XML.
     */
    List<GetAccessLevelResponse> getResponseList();
    
    GetAccessLevelResponse[] getResponseArray();
    
    /**
     * Indexes are zero-based positions among the Response children, from 0 to
     * sizeOfResponseArray() minus 1, so read the size first when looping.
     */
    GetAccessLevelResponse getResponseArray(int index);
    
    int sizeOfResponseArray();
    
    /**
     * Replaces every existing Response child with the given array, so an empty array leaves the
     * element with none.
     */
    void setResponseArray(GetAccessLevelResponse[] responses);
    
    void setResponseArray(int index, GetAccessLevelResponse response);
    
    /**
     * Places a fresh empty child at index and shifts later ones up by one; for example, with three
     * children, insertNewResponse(1) moves the old index 1 to index 2. The new child is returned
     * so it can be filled in place.
     */
    GetAccessLevelResponse insertNewResponse(int index);
    
    /**
     * Appends a new empty child after the last one and returns it for filling.
     */
    GetAccessLevelResponse addNewResponse();
    
    /**
     * Later children shift down by one, so when removing several by index, go from the highest
     * index to the lowest.
     */
    void removeResponse(int index);
    
    /**
     * Holds the static entry points for creating and parsing instances. Overloads differ only in
     * their input source and in whether XmlOptions are passed; those without options pass null, so
     * the loader uses its defaults.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of the schema type, to be filled through the accessors above.
         */
        public static GetAccessLevelResponseVerb newInstance()
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().newInstance(GetAccessLevelResponseVerb.type, null);
        }
        
        public static GetAccessLevelResponseVerb newInstance(
                XmlOptions options)
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().newInstance(GetAccessLevelResponseVerb.type, options);
        }
        
        /**
         * Parses the whole string as XML and returns it cast to this interface; malformed XML
         * surfaces as XmlException.
         */
        public static GetAccessLevelResponseVerb parse(
                String xmlAsString)
                throws XmlException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, GetAccessLevelResponseVerb.type, null);
        }
        
        public static GetAccessLevelResponseVerb parse(
                String xmlAsString,
                XmlOptions options)
                throws XmlException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, GetAccessLevelResponseVerb.type, options);
        }
        
        /**
         * The File, URL, InputStream and Reader sources can also fail with IOException while
         * reading, besides XmlException for the content.
         */
        public static GetAccessLevelResponseVerb parse(
                File file)
                throws XmlException, IOException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(file, GetAccessLevelResponseVerb.type, null);
        }
        
        public static GetAccessLevelResponseVerb parse(
                File file,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(file, GetAccessLevelResponseVerb.type, options);
        }
        
        public static GetAccessLevelResponseVerb parse(
                URL u)
                throws XmlException, IOException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(u, GetAccessLevelResponseVerb.type, null);
        }
        
        public static GetAccessLevelResponseVerb parse(
                URL u,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(u, GetAccessLevelResponseVerb.type, options);
        }
        
        public static GetAccessLevelResponseVerb parse(
                InputStream is)
                throws XmlException, IOException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(is, GetAccessLevelResponseVerb.type, null);
        }
        
        public static GetAccessLevelResponseVerb parse(
                InputStream is,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(is, GetAccessLevelResponseVerb.type, options);
        }
        
        public static GetAccessLevelResponseVerb parse(
                Reader r)
                throws XmlException, IOException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(r, GetAccessLevelResponseVerb.type, null);
        }
        
        public static GetAccessLevelResponseVerb parse(
                Reader r,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(r, GetAccessLevelResponseVerb.type, options);
        }
        
        /**
         * Takes the XML from an already open StAX reader, so only XmlException is declared.
         */
        public static GetAccessLevelResponseVerb parse(
                XMLStreamReader sr)
                throws XmlException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(sr, GetAccessLevelResponseVerb.type, null);
        }
        
        public static GetAccessLevelResponseVerb parse(
                XMLStreamReader sr,
                XmlOptions options)
                throws XmlException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(sr, GetAccessLevelResponseVerb.type, options);
        }
        
        /**
         * Builds the typed object from an existing DOM node instead of text.
         */
        public static GetAccessLevelResponseVerb parse(
                Node node)
                throws XmlException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(node, GetAccessLevelResponseVerb.type, null);
        }
        
        public static GetAccessLevelResponseVerb parse(
                Node node,
                XmlOptions options)
                throws XmlException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(node, GetAccessLevelResponseVerb.type, options);
        }
        
        /**
         * Reads from the XmlBeans stream API, which can also raise its own XMLStreamException.
         */
        public static GetAccessLevelResponseVerb parse(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(xis, GetAccessLevelResponseVerb.type, null);
        }
        
        public static GetAccessLevelResponseVerb parse(
                XMLInputStream xis,
                XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (GetAccessLevelResponseVerb)
                    XmlBeans.getContextTypeLoader().parse(xis, GetAccessLevelResponseVerb.type, options);
        }
        
        /**
         * Returns a wrapping stream whose events are checked against this schema type as they are
         * read, instead of producing a typed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetAccessLevelResponseVerb.type,
                    null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis,
                XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    GetAccessLevelResponseVerb.type, options);
        }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory()
        {
        }
    }
}
