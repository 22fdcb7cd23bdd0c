/*
 * Provides the XML-bound view of a list whose repeating child is MetadataItem. It has the same
 * shape as the key list beside it but is bound to a different schema handle. RepositoryObject uses
 * this type for its metadata list, and items are added to a list obtained from addNewMetadataList.
 * A nested Factory creates empty lists or parses them from several input sources, always passing
 * this interface's type field to the context type loader and casting the result.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface MetadataItemList
  extends XmlObject
{
  /**
   * Looked up once at interface initialisation from the type system reached through this
   * interface's class loader. It is a different handle from the key list's, so instances of the
   * two list types are not interchangeable.
   */
  SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(MetadataItemList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("metadataitemlistc84atype");
  
  /**
   * Gives the MetadataItem children as a List; the array forms below work on the same repeating
   * element.
   */
  List<MetadataItem> getMetadataItemList();
  
  MetadataItem[] getMetadataItemArray();
  
  /**
   * Reads the child at one position, where valid positions are counted by sizeOfMetadataItemArray.
   */
  MetadataItem getMetadataItemArray(int index);
  
  int sizeOfMetadataItemArray();
  
  void setMetadataItemArray(MetadataItem[] metadataItems);
  
  /**
   * Puts the given item at an existing position, unlike insertNewMetadataItem, which makes room
   * for a new empty child.
   */
  void setMetadataItemArray(int index, MetadataItem metadataItem);
  
  MetadataItem insertNewMetadataItem(int index);
  
  /**
   * Appends a new empty child and returns it, so the caller sets its content on the returned
   * object instead of building one separately.
   */
  MetadataItem addNewMetadataItem();
  
  /**
   * Removing a child shifts each later child down one position. For example, with three children,
   * removing index 0 leaves the former index 2 at index 1.
   */
  void removeMetadataItem(int index);
  
  /**
   * Only static creation and parsing helpers live here; the private constructor keeps it from
   * being instantiated.
   */
  public static final class Factory
  {
    public static MetadataItemList newInstance()
    {
      // Starts from an empty instance of this type; a null options argument means XmlBeans
      // defaults.
      return (MetadataItemList)XmlBeans.getContextTypeLoader().newInstance(MetadataItemList.type, null);
    }
    
    public static MetadataItemList newInstance(XmlOptions options)
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().newInstance(MetadataItemList.type, options);
    }
    
    /**
     * Each parse overload hands its source and this type to the same loader and casts the result,
     * so a result of another type fails the cast with ClassCastException.
     */
    public static MetadataItemList parse(String xmlAsString)
      throws XmlException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(xmlAsString, MetadataItemList.type, null);
    }
    
    public static MetadataItemList parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(xmlAsString, MetadataItemList.type, options);
    }
    
    public static MetadataItemList parse(File file)
      throws XmlException, IOException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(file, MetadataItemList.type, null);
    }
    
    public static MetadataItemList parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(file, MetadataItemList.type, options);
    }
    
    public static MetadataItemList parse(URL u)
      throws XmlException, IOException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(u, MetadataItemList.type, null);
    }
    
    public static MetadataItemList parse(URL u, XmlOptions options)
      throws XmlException, IOException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(u, MetadataItemList.type, options);
    }
    
    public static MetadataItemList parse(InputStream is)
      throws XmlException, IOException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(is, MetadataItemList.type, null);
    }
    
    public static MetadataItemList parse(InputStream is, XmlOptions options)
      throws XmlException, IOException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(is, MetadataItemList.type, options);
    }
    
    public static MetadataItemList parse(Reader r)
      throws XmlException, IOException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(r, MetadataItemList.type, null);
    }
    
    public static MetadataItemList parse(Reader r, XmlOptions options)
      throws XmlException, IOException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(r, MetadataItemList.type, options);
    }
    
    public static MetadataItemList parse(XMLStreamReader sr)
      throws XmlException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(sr, MetadataItemList.type, null);
    }
    
    public static MetadataItemList parse(XMLStreamReader sr, XmlOptions options)
      throws XmlException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(sr, MetadataItemList.type, options);
    }
    
    public static MetadataItemList parse(Node node)
      throws XmlException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(node, MetadataItemList.type, null);
    }
    
    public static MetadataItemList parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(node, MetadataItemList.type, options);
    }
    
    public static MetadataItemList parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(xis, MetadataItemList.type, null);
    }
    
    public static MetadataItemList parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (MetadataItemList)XmlBeans.getContextTypeLoader().parse(xis, MetadataItemList.type, options);
    }
    
    /**
     * Wraps the stream so its events are checked against the MetadataItemList type while being
     * read, without producing an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MetadataItemList.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MetadataItemList.type, options);
    }
    
    private Factory() {}
  }
}
