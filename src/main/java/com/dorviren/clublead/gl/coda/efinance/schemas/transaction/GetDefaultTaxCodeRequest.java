/*
 * Models a request element that carries a company code, an optional destination code and an
 * account code, built or read through XmlBeans. Each code can be handled as a plain String or as
 * its schema simple-type object. Only the destination code can be tested for presence and removed.
 * The static type field links the interface to its schema type, and Factory hands that type to the
 * context type loader for every create or parse call. Instances are typically obtained from
 * GetDefaultTaxCodeRequestVerb.addNewRequest and then filled through the setters here.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeB;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GetDefaultTaxCodeRequest extends Request
{
    /**
     * Looked up once, at interface initialisation, from a type system loaded with this interface's
     * class loader; creation and parsing in Factory fail to produce this type unless both names
     * resolve.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GetDefaultTaxCodeRequest.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getdefaulttaxcoderequest3846type");
    
    /**
     * Returns the CompanyCode text. In the XmlBeans convention this is null when the element is
     * absent.
     */
    String getCompanyCode();
    
    /**
     * Returns the value as its schema simple type, TypeCode, rather than a String, so it can be
     * validated or copied together with its type.
     */
    TypeCode xgetCompanyCode();
    
    /**
     * Writes the text as given; the setter does not check it against TypeCode, so a value that
     * breaks the schema surfaces only when the document is validated.
     */
    void setCompanyCode(String companyCode);
    
    /**
     * Copies the value from an existing TypeCode object; this is the way to move a code between
     * documents while keeping its type.
     */
    void xsetCompanyCode(TypeCode companyCode);
    
    String getDestinationCode();
    
    TypeCodeB xgetDestinationCode();
    
    /**
     * Distinguishes an absent DestinationCode element from one that is present but empty;
     * getDestinationCode alone cannot tell these apart once it returns null or an empty string.
     */
    boolean isSetDestinationCode();
    
    /**
     * Creates the DestinationCode element if it is missing, so isSetDestinationCode becomes true
     * after this call.
     */
    void setDestinationCode(String destinationCode);
    
    /**
     * Typed counterpart of setDestinationCode, taking the value from a TypeCodeB object.
     */
    void xsetDestinationCode(TypeCodeB destinationCode);
    
    /**
     * Removes the element entirely, which differs from setting an empty string; an empty string
     * still writes an empty element. CompanyCode and AccountCode have no isSet or unset pair, so
     * this is the only code that can be removed through this interface.
     */
    void unsetDestinationCode();
    
    /**
     * Plain-text access to AccountCode; its typed form is TypeAcCode, a different simple type from
     * the other two codes.
     */
    String getAccountCode();
    
    TypeAcCode xgetAccountCode();
    
    void setAccountCode(String accountCode);
    
    void xsetAccountCode(TypeAcCode accountCode);
    
    /**
     * Holds the static creation and parsing methods, all bound to GetDefaultTaxCodeRequest.type.
     * Overloads without XmlOptions pass null, so loader defaults apply.
     */
    public static final class Factory
    {
        /**
         * Returns an empty request with none of the codes set yet.
         */
        public static GetDefaultTaxCodeRequest newInstance()
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().newInstance(GetDefaultTaxCodeRequest.type, null);
        }
        
        public static GetDefaultTaxCodeRequest newInstance(
                XmlOptions options)
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().newInstance(GetDefaultTaxCodeRequest.type, options);
        }
        
        /**
         * Parses XML text into a typed request; malformed input raises XmlException.
         */
        public static GetDefaultTaxCodeRequest parse(
                String xmlAsString)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, GetDefaultTaxCodeRequest.type, null);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                String xmlAsString,
                XmlOptions options)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, GetDefaultTaxCodeRequest.type, options);
        }
        
        /**
         * Sources read here, such as a file, URL, byte stream or character reader, add IOException
         * for read failures.
         */
        public static GetDefaultTaxCodeRequest parse(
                File file)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(file, GetDefaultTaxCodeRequest.type, null);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                File file,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(file, GetDefaultTaxCodeRequest.type, options);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                URL u)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(u, GetDefaultTaxCodeRequest.type, null);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                URL u,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(u, GetDefaultTaxCodeRequest.type, options);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                InputStream is)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(is, GetDefaultTaxCodeRequest.type, null);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                InputStream is,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(is, GetDefaultTaxCodeRequest.type, options);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                Reader r)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(r, GetDefaultTaxCodeRequest.type, null);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                Reader r,
                XmlOptions options)
                throws XmlException, IOException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(r, GetDefaultTaxCodeRequest.type, options);
        }
        
        /**
         * Consumes events from an open StAX reader, so only XmlException is declared.
         */
        public static GetDefaultTaxCodeRequest parse(
                XMLStreamReader sr)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(sr, GetDefaultTaxCodeRequest.type, null);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                XMLStreamReader sr,
                XmlOptions options)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(sr, GetDefaultTaxCodeRequest.type, options);
        }
        
        /**
         * Wraps or copies an existing DOM node as a typed request, without re-reading text.
         */
        public static GetDefaultTaxCodeRequest parse(
                Node node)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(node, GetDefaultTaxCodeRequest.type, null);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                Node node,
                XmlOptions options)
                throws XmlException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(node, GetDefaultTaxCodeRequest.type, options);
        }
        
        /**
         * XmlBeans stream input; errors in the stream itself arrive as XMLStreamException.
         */
        public static GetDefaultTaxCodeRequest parse(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(xis, GetDefaultTaxCodeRequest.type, null);
        }
        
        public static GetDefaultTaxCodeRequest parse(
                XMLInputStream xis,
                XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (GetDefaultTaxCodeRequest)
                    XmlBeans.getContextTypeLoader().parse(xis, GetDefaultTaxCodeRequest.type, options);
        }
        
        /**
         * Does not build an object; it returns a stream that checks each event against the
         * request's schema type as it is read.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetDefaultTaxCodeRequest.type,
                    null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis,
                XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    GetDefaultTaxCodeRequest.type, options);
        }
        
        /**
         * Private constructor, so Factory is never instantiated.
         */
        private Factory()
        {
        }
    }
}
