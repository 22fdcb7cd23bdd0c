/*
 * Provides the XML-bound view of a repository object: a numeric id, an optional parent key, a
 * metadata list of MetadataItemList type, and a short time stamp. A Factory creates or parses
 * instances of this schema type. The plain getters and setters for the id and time stamp have
 * x-prefixed twins that read or write the same value as an XmlBeans typed object, TypeDbGuid or
 * XmlShort, instead of a Java value. The parent is the only member with isSet and unset methods;
 * the id, metadata list and time stamp have none.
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
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface RepositoryObject
  extends XmlObject
{
  /**
   * Resolved once, when the interface is initialised, from the type system reached through its own
   * class loader. Each Factory method relies on this value to say which type to create or parse.
   */
  SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(RepositoryObject.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("repositoryobject6d13type");
  
  /**
   * getId returns the id as a BigDecimal. xgetId returns it as a TypeDbGuid, the form to use when
   * the schema-typed object is needed, for example to pass to xsetId on another object.
   */
  BigDecimal getId();
  
  TypeDbGuid xgetId();
  
  void setId(BigDecimal id);
  
  void xsetId(TypeDbGuid id);
  
  /**
   * The parent is optional, so check isSetParent before relying on getParent. addNewParent creates
   * an empty RepositoryObjectKey in place for the caller to fill, and unsetParent takes it away
   * again.
   */
  RepositoryObjectKey getParent();
  
  boolean isSetParent();
  
  void setParent(RepositoryObjectKey parent);
  
  RepositoryObjectKey addNewParent();
  
  void unsetParent();
  
  /**
   * The metadata list has no unset method. addNewMetadataList creates a fresh, empty
   * MetadataItemList in this position and returns it, and items are then added through that list's
   * own methods.
   */
  MetadataItemList getMetadataList();
  
  void setMetadataList(MetadataItemList metadataList);
  
  MetadataItemList addNewMetadataList();
  
  /**
   * Held as a Java short, so values run from -32768 to 32767. xgetTimeStamp and xsetTimeStamp work
   * with the XmlShort form of the same element.
   */
  short getTimeStamp();
  
  XmlShort xgetTimeStamp();
  
  void setTimeStamp(short timeStamp);
  
  void xsetTimeStamp(XmlShort timeStamp);
  
  /**
   * Static helpers only; the private constructor stops instances. Forms without options pass null
   * for XmlBeans defaults.
   */
  public static final class Factory
  {
    public static RepositoryObject newInstance()
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().newInstance(RepositoryObject.type, null);
    }
    
    public static RepositoryObject newInstance(XmlOptions options)
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().newInstance(RepositoryObject.type, options);
    }
    
    /**
     * All parse overloads share one pattern: source and type go to the context type loader, and
     * the result is cast. File, URL, InputStream and Reader sources also declare IOException, and
     * XMLInputStream sources also declare XMLStreamException.
     */
    public static RepositoryObject parse(String xmlAsString)
      throws XmlException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(xmlAsString, RepositoryObject.type, null);
    }
    
    public static RepositoryObject parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(xmlAsString, RepositoryObject.type, options);
    }
    
    public static RepositoryObject parse(File file)
      throws XmlException, IOException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(file, RepositoryObject.type, null);
    }
    
    public static RepositoryObject parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(file, RepositoryObject.type, options);
    }
    
    public static RepositoryObject parse(URL u)
      throws XmlException, IOException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(u, RepositoryObject.type, null);
    }
    
    public static RepositoryObject parse(URL u, XmlOptions options)
      throws XmlException, IOException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(u, RepositoryObject.type, options);
    }
    
    public static RepositoryObject parse(InputStream is)
      throws XmlException, IOException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(is, RepositoryObject.type, null);
    }
    
    public static RepositoryObject parse(InputStream is, XmlOptions options)
      throws XmlException, IOException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(is, RepositoryObject.type, options);
    }
    
    public static RepositoryObject parse(Reader r)
      throws XmlException, IOException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(r, RepositoryObject.type, null);
    }
    
    public static RepositoryObject parse(Reader r, XmlOptions options)
      throws XmlException, IOException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(r, RepositoryObject.type, options);
    }
    
    public static RepositoryObject parse(XMLStreamReader sr)
      throws XmlException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(sr, RepositoryObject.type, null);
    }
    
    public static RepositoryObject parse(XMLStreamReader sr, XmlOptions options)
      throws XmlException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(sr, RepositoryObject.type, options);
    }
    
    public static RepositoryObject parse(Node node)
      throws XmlException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(node, RepositoryObject.type, null);
    }
    
    public static RepositoryObject parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(node, RepositoryObject.type, options);
    }
    
    public static RepositoryObject parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(xis, RepositoryObject.type, null);
    }
    
    public static RepositoryObject parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (RepositoryObject)XmlBeans.getContextTypeLoader().parse(xis, RepositoryObject.type, options);
    }
    
    /**
     * Yields a stream that checks events against the RepositoryObject type as they are read,
     * rather than a parsed object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RepositoryObject.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RepositoryObject.type, options);
    }
    
    private Factory() {}
  }
}
