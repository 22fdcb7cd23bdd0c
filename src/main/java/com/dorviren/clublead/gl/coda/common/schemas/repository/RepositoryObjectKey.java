/*
 * Provides the XML-bound view of a key that refers to a repository object by id, with a Factory
 * that creates or parses instances of this schema type. RepositoryObject uses this type for its
 * optional parent, created through addNewParent. Unlike RepositoryObject's id, the id here has
 * isSetId and unsetId, so a key can exist without an id, and callers check isSetId before reading
 * it.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface RepositoryObjectKey
  extends XmlObject
{
  /**
   * Looked up once when the interface is initialised, through its own class loader, and passed by
   * every Factory method so results are bound to this type.
   */
  SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(RepositoryObjectKey.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("repositoryobjectkey376etype");
  
  /**
   * getId and setId carry the id as a BigDecimal; xgetId and xsetId carry the same value as a
   * TypeDbGuid.
   */
  BigDecimal getId();
  
  TypeDbGuid xgetId();
  
  /**
   * Reports whether an id is present. After unsetId, it reports false until setId or xsetId
   * supplies a value again.
   */
  boolean isSetId();
  
  void setId(BigDecimal id);
  
  void xsetId(TypeDbGuid id);
  
  void unsetId();
  
  /**
   * Holds static helpers only; its private constructor prevents instances. Overloads without
   * options pass null, meaning XmlBeans defaults.
   */
  public static final class Factory
  {
    public static RepositoryObjectKey newInstance()
    {
      // Returns an empty key, whose id is not yet set until setId or xsetId is called.
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().newInstance(RepositoryObjectKey.type, null);
    }
    
    public static RepositoryObjectKey newInstance(XmlOptions options)
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().newInstance(RepositoryObjectKey.type, options);
    }
    
    /**
     * Each parse overload passes its source and this type to the context type loader and casts the
     * result, so an object of another type fails with ClassCastException. The File, URL,
     * InputStream and Reader forms also declare IOException.
     */
    public static RepositoryObjectKey parse(String xmlAsString)
      throws XmlException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(xmlAsString, RepositoryObjectKey.type, null);
    }
    
    public static RepositoryObjectKey parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(xmlAsString, RepositoryObjectKey.type, options);
    }
    
    public static RepositoryObjectKey parse(File file)
      throws XmlException, IOException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(file, RepositoryObjectKey.type, null);
    }
    
    public static RepositoryObjectKey parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(file, RepositoryObjectKey.type, options);
    }
    
    public static RepositoryObjectKey parse(URL u)
      throws XmlException, IOException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(u, RepositoryObjectKey.type, null);
    }
    
    public static RepositoryObjectKey parse(URL u, XmlOptions options)
      throws XmlException, IOException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(u, RepositoryObjectKey.type, options);
    }
    
    public static RepositoryObjectKey parse(InputStream is)
      throws XmlException, IOException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(is, RepositoryObjectKey.type, null);
    }
    
    public static RepositoryObjectKey parse(InputStream is, XmlOptions options)
      throws XmlException, IOException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(is, RepositoryObjectKey.type, options);
    }
    
    public static RepositoryObjectKey parse(Reader r)
      throws XmlException, IOException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(r, RepositoryObjectKey.type, null);
    }
    
    public static RepositoryObjectKey parse(Reader r, XmlOptions options)
      throws XmlException, IOException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(r, RepositoryObjectKey.type, options);
    }
    
    public static RepositoryObjectKey parse(XMLStreamReader sr)
      throws XmlException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(sr, RepositoryObjectKey.type, null);
    }
    
    public static RepositoryObjectKey parse(XMLStreamReader sr, XmlOptions options)
      throws XmlException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(sr, RepositoryObjectKey.type, options);
    }
    
    public static RepositoryObjectKey parse(Node node)
      throws XmlException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(node, RepositoryObjectKey.type, null);
    }
    
    public static RepositoryObjectKey parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(node, RepositoryObjectKey.type, options);
    }
    
    /**
     * These overloads also declare XMLStreamException, which the XMLInputStream source can raise.
     */
    public static RepositoryObjectKey parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(xis, RepositoryObjectKey.type, null);
    }
    
    public static RepositoryObjectKey parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (RepositoryObjectKey)XmlBeans.getContextTypeLoader().parse(xis, RepositoryObjectKey.type, options);
    }
    
    /**
     * Returns a wrapping stream whose events are checked against the RepositoryObjectKey type
     * while read, instead of a parsed key.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RepositoryObjectKey.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RepositoryObjectKey.type, options);
    }
    
    private Factory() {}
  }
}
