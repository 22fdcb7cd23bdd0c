/*
 * Represents a request element that holds a repeated sequence of GetDefaultTaxCodeRequest
 * children, each with its own company, destination and account codes, handled through XmlBeans. A
 * caller builds one with Factory.newInstance, appends or inserts request children and fills each
 * returned child, or parses existing XML and walks the children by index or as a list. The static
 * type field is the schema type that every Factory call passes to the context type loader, so all
 * instances share it. It extends RequestVerb, so instances can also be passed where that common
 * type is expected.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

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

public interface GetDefaultTaxCodeRequestVerb extends RequestVerb
{
    /**
     * Resolves this interface's schema type on first use, from a type system found through the
     * interface's own class loader; all Factory methods rely on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GetDefaultTaxCodeRequestVerb.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getdefaulttaxcoderequestverbb667type");
    
    /**
     * Gives the Request children in document order. In the XmlBeans convention the list reflects
     * the XML, while getRequestArray returns a copy, so changes to that array do not reach the
     * document until passed to setRequestArray.
     */
    List<GetDefaultTaxCodeRequest> getRequestList();
    
    GetDefaultTaxCodeRequest[] getRequestArray();
    
    /**
     * Zero-based; valid indexes run from 0 to sizeOfRequestArray() minus 1. For example, with two
     * requests, the indexes are 0 and 1.
     */
    GetDefaultTaxCodeRequest getRequestArray(int index);
    
    /**
     * Use this as the loop bound when reading children by index.
     */
    int sizeOfRequestArray();
    
    /**
     * Replaces all current Request children with the array contents; an empty array clears them.
     */
    void setRequestArray(GetDefaultTaxCodeRequest[] requests);
    
    /**
     * Replaces the child at an existing index and leaves the count unchanged.
     */
    void setRequestArray(int index, GetDefaultTaxCodeRequest request);
    
    /**
     * Inserts a new empty child at index and moves the child that was there, and all after it, up
     * one place. The new child is returned for filling.
     */
    GetDefaultTaxCodeRequest insertNewRequest(int index);
    
    /**
     * Appends an empty child at the end and returns it; set its company and account codes before
     * sending, as GetDefaultTaxCodeRequest gives no way to unset them once written.
     */
    GetDefaultTaxCodeRequest addNewRequest();
    
    /**
     * Shifts later children down by one; removing in descending index order keeps the remaining
     * indexes valid.
     */
    void removeRequest(int index);
    
    /**
     * Holds the static creation and parsing methods for the request verb. Each overload differs
     * only by input source and optional XmlOptions, and null options mean loader defaults.
     */
    public static final class Factory
    {
        /**
         * Starts an empty verb with no Request children, ready for addNewRequest.
         */
        public static GetDefaultTaxCodeRequestVerb newInstance()
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().newInstance(GetDefaultTaxCodeRequestVerb.type, null);
        }
        
        public static GetDefaultTaxCodeRequestVerb newInstance(
                XmlOptions options)
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().newInstance(GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        /**
         * Reads the verb from XML text; malformed XML raises XmlException.
         */
        public static GetDefaultTaxCodeRequestVerb parse(
                String xmlAsString)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, GetDefaultTaxCodeRequestVerb.type, null);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                String xmlAsString,
                XmlOptions options)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        /**
         * Sources that are opened and read here, such as a file, URL, byte stream or character
         * reader, can also throw IOException.
         */
        public static GetDefaultTaxCodeRequestVerb parse(
                File file)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(file, GetDefaultTaxCodeRequestVerb.type, null);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                File file,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(file, GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                URL u)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(u, GetDefaultTaxCodeRequestVerb.type, null);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                URL u,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(u, GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                InputStream is)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(is, GetDefaultTaxCodeRequestVerb.type, null);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                InputStream is,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(is, GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                Reader r)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(r, GetDefaultTaxCodeRequestVerb.type, null);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                Reader r,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(r, GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        /**
         * Builds from an already positioned StAX reader, so only XmlException can arise.
         */
        public static GetDefaultTaxCodeRequestVerb parse(
                XMLStreamReader sr)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(sr, GetDefaultTaxCodeRequestVerb.type, null);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                XMLStreamReader sr,
                XmlOptions options)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(sr, GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        /**
         * Builds from a DOM node that already holds the XML.
         */
        public static GetDefaultTaxCodeRequestVerb parse(
                Node node)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(node, GetDefaultTaxCodeRequestVerb.type, null);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                Node node,
                XmlOptions options)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(node, GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        /**
         * XmlBeans stream input, which can also fail with XMLStreamException.
         */
        public static GetDefaultTaxCodeRequestVerb parse(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(xis, GetDefaultTaxCodeRequestVerb.type, null);
        }
        
        public static GetDefaultTaxCodeRequestVerb parse(
                XMLInputStream xis,
                XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (GetDefaultTaxCodeRequestVerb)
                    XmlBeans.getContextTypeLoader().parse(xis, GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        /**
         * Returns a stream that validates events against the verb's schema type while they are
         * read, without building a typed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetDefaultTaxCodeRequestVerb.type,
                    null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis,
                XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    GetDefaultTaxCodeRequestVerb.type, options);
        }
        
        /**
         * Private constructor, so the class serves only its static methods.
         */
        private Factory()
        {
        }
    }
}
