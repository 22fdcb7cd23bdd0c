/*
 * Provides the XML-bound view of a list element whose content is a repeating MetadataItemKey
 * child, together with a nested Factory that creates or reads such lists. The static type field
 * links the interface to one schema type. Every Factory method passes that type to the context
 * type loader and casts the result back to this interface. Callers get an instance from
 * newInstance or a parse overload, then read and edit the children through the accessors, where an
 * index is a position among the sizeOfMetadataItemArray() children.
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

public abstract interface MetadataItemKeyList
  extends XmlObject
{
  /**
   * Resolved once, when the interface is first initialised. It loads the schema type system
   * through this interface's own class loader and then looks up the named handle. Every Factory
   * method below passes this value to the loader, so all instances it makes or parses are bound to
   * this one type.
   */
  SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(MetadataItemKeyList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("metadataitemkeylistc693type");
  
  /**
   * Offers the children as a List, alongside the array and indexed accessors below that address
   * the same repeating element.
   */
  List<MetadataItemKey> getMetadataItemList();
  
  MetadataItemKey[] getMetadataItemArray();
  
  MetadataItemKey getMetadataItemArray(int index);
  
  int sizeOfMetadataItemArray();
  
  /**
   * Replaces the whole sequence of children in one call, whereas the overload below replaces only
   * the child at one position.
   */
  void setMetadataItemArray(MetadataItemKey[] metadataItems);
  
  void setMetadataItemArray(int index, MetadataItemKey metadataItem);
  
  /**
   * Creates an empty child at the given position and returns it so its content can be filled in
   * through the returned object; addNewMetadataItem does the same but appends after the last
   * child.
   */
  MetadataItemKey insertNewMetadataItem(int index);
  
  MetadataItemKey addNewMetadataItem();
  
  void removeMetadataItem(int index);
  
  /**
   * Holds only static helpers, and the private constructor at its end prevents any instance.
   * Overloads without an options argument pass null, which XmlBeans treats as default options.
   */
  public static final class Factory
  {
    public static MetadataItemKeyList newInstance()
    {
      // The cast is checked at run time, so a loader result that does not implement this interface
      // would throw ClassCastException here rather than later.
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().newInstance(MetadataItemKeyList.type, null);
    }
    
    public static MetadataItemKeyList newInstance(XmlOptions options)
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().newInstance(MetadataItemKeyList.type, options);
    }
    
    /**
     * The parse overloads differ only in input source. The String, XMLStreamReader and Node forms
     * declare only XmlException, while the File, URL, InputStream and Reader forms also declare
     * IOException for failures while reading.
     */
    public static MetadataItemKeyList parse(String xmlAsString)
      throws XmlException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(xmlAsString, MetadataItemKeyList.type, null);
    }
    
    public static MetadataItemKeyList parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(xmlAsString, MetadataItemKeyList.type, options);
    }
    
    public static MetadataItemKeyList parse(File file)
      throws XmlException, IOException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(file, MetadataItemKeyList.type, null);
    }
    
    public static MetadataItemKeyList parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(file, MetadataItemKeyList.type, options);
    }
    
    public static MetadataItemKeyList parse(URL u)
      throws XmlException, IOException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(u, MetadataItemKeyList.type, null);
    }
    
    public static MetadataItemKeyList parse(URL u, XmlOptions options)
      throws XmlException, IOException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(u, MetadataItemKeyList.type, options);
    }
    
    public static MetadataItemKeyList parse(InputStream is)
      throws XmlException, IOException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(is, MetadataItemKeyList.type, null);
    }
    
    public static MetadataItemKeyList parse(InputStream is, XmlOptions options)
      throws XmlException, IOException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(is, MetadataItemKeyList.type, options);
    }
    
    public static MetadataItemKeyList parse(Reader r)
      throws XmlException, IOException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(r, MetadataItemKeyList.type, null);
    }
    
    public static MetadataItemKeyList parse(Reader r, XmlOptions options)
      throws XmlException, IOException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(r, MetadataItemKeyList.type, options);
    }
    
    public static MetadataItemKeyList parse(XMLStreamReader sr)
      throws XmlException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(sr, MetadataItemKeyList.type, null);
    }
    
    public static MetadataItemKeyList parse(XMLStreamReader sr, XmlOptions options)
      throws XmlException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(sr, MetadataItemKeyList.type, options);
    }
    
    public static MetadataItemKeyList parse(Node node)
      throws XmlException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(node, MetadataItemKeyList.type, null);
    }
    
    public static MetadataItemKeyList parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(node, MetadataItemKeyList.type, options);
    }
    
    /**
     * Besides XmlException, these overloads declare XMLStreamException, which the XMLInputStream
     * source itself can raise.
     */
    public static MetadataItemKeyList parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(xis, MetadataItemKeyList.type, null);
    }
    
    public static MetadataItemKeyList parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (MetadataItemKeyList)XmlBeans.getContextTypeLoader().parse(xis, MetadataItemKeyList.type, options);
    }
    
    /**
     * Returns a wrapped stream rather than a parsed object, so events read through it are checked
     * against this list's schema type as they pass.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MetadataItemKeyList.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MetadataItemKeyList.type, options);
    }
    
    private Factory() {}
  }
}
