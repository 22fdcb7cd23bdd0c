/*
 * Reads and writes the single children of an XML complex type (Id, Parent, MetadataList and
 * TimeStamp) directly in the XmlBeans store, with no fields beyond the element names. Each
 * accessor takes the store's monitor lock and checks that the object is still attached before it
 * acts. Plain getters convert a simple value to a Java type, while x-prefixed getters return the
 * underlying XML object. Setters find the first matching child or create it before assigning, so
 * repeated set calls update one element instead of adding more. Parent can also be tested for and
 * removed.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemList;
import com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObject;
import com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;

/**
 * An XML RepositoryObject(@http://www.coda.com/common/schemas/repository).
 *
 * This is a complex type.
 */
public class RepositoryObjectImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RepositoryObject
{
    private static final long serialVersionUID = 1L;
    
    public RepositoryObjectImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the four children; every get, set, add and unset call finds its element by one of
     * these names, at index 0 where an index is passed.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/repository", "Id");
    private static final javax.xml.namespace.QName PARENT$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/repository", "Parent");
    private static final javax.xml.namespace.QName METADATALIST$4 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/repository", "MetadataList");
    private static final javax.xml.namespace.QName TIMESTAMP$6 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/repository", "TimeStamp");
    
    
    /**
     * Gets the "Id" element
     */
    @Override
    public java.math.BigDecimal getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null from the store means the Id element is absent; getId then returns null
            // instead of failing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    @Override
    public TypeDbGuid xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeDbGuid target = null;
            // Returns the Id element itself as a TypeDbGuid with no conversion, or null when it is
            // absent.
            target = (TypeDbGuid)get_store().find_element_user(ID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    @Override
    public void setId(java.math.BigDecimal id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an absent Id is appended first, so the value always lands in the
            // first Id child and repeated calls never add a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            target.setBigDecimalValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    @Override
    public void xsetId(TypeDbGuid id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeDbGuid target = null;
            // Same find-or-create as setId, but it assigns an XML value with set instead of
            // converting from a BigDecimal.
            target = (TypeDbGuid)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (TypeDbGuid)get_store().add_element_user(ID$0);
            }
            target.set(id);
        }
    }
    
    /**
     * Gets the "Parent" element
     */
    @Override
    public RepositoryObjectKey getParent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObjectKey target = null;
            // Returns the store's first Parent child itself, so changes made through it alter this
            // document; null when there is none.
            target = (RepositoryObjectKey)get_store().find_element_user(PARENT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Parent" element
     */
    @Override
    public boolean isSetParent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Parent child exists, whatever its content.
            return get_store().count_elements(PARENT$2) != 0;
        }
    }
    
    /**
     * Sets the "Parent" element
     */
    @Override
    public void setParent(RepositoryObjectKey parent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObjectKey target = null;
            // Find-or-create, so an existing Parent is overwritten with parent's value instead of
            // a second one being added.
            target = (RepositoryObjectKey)get_store().find_element_user(PARENT$2, 0);
            if (target == null)
            {
                target = (RepositoryObjectKey)get_store().add_element_user(PARENT$2);
            }
            target.set(parent);
        }
    }
    
    /**
     * Appends and returns a new empty "Parent" element
     */
    @Override
    public RepositoryObjectKey addNewParent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObjectKey target = null;
            // Appends without checking for an existing Parent, so calling this when one is present
            // leaves two; getParent, setParent and unsetParent act only on the first.
            target = (RepositoryObjectKey)get_store().add_element_user(PARENT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Parent" element
     */
    @Override
    public void unsetParent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Parent child.
            get_store().remove_element(PARENT$2, 0);
        }
    }
    
    /**
     * Gets the "MetadataList" element
     */
    @Override
    public MetadataItemList getMetadataList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataItemList target = null;
            // Null means there is no MetadataList child; addNewMetadataList or setMetadataList
            // will create one.
            target = (MetadataItemList)get_store().find_element_user(METADATALIST$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MetadataList" element
     */
    @Override
    public void setMetadataList(MetadataItemList metadataList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataItemList target = null;
            // Same find-or-create pattern as setParent; the existing or new MetadataList takes
            // metadataList's value through set.
            target = (MetadataItemList)get_store().find_element_user(METADATALIST$4, 0);
            if (target == null)
            {
                target = (MetadataItemList)get_store().add_element_user(METADATALIST$4);
            }
            target.set(metadataList);
        }
    }
    
    /**
     * Appends and returns a new empty "MetadataList" element
     */
    @Override
    public MetadataItemList addNewMetadataList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataItemList target = null;
            // Appends a new empty MetadataList without looking for an existing one.
            target = (MetadataItemList)get_store().add_element_user(METADATALIST$4);
            return target;
        }
    }
    
    /**
     * Gets the "TimeStamp" element
     */
    @Override
    public short getTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$6, 0);
            if (target == null)
            {
                // An absent TimeStamp reads as 0, so here a missing element and a stored 0 look
                // the same; xgetTimeStamp tells them apart by returning null.
                return (short)0;
            }
            return target.getShortValue();
        }
    }
    
    /**
     * Gets (as xml) the "TimeStamp" element
     */
    @Override
    public org.apache.xmlbeans.XmlShort xgetTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(TIMESTAMP$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "TimeStamp" element
     */
    @Override
    public void setTimeStamp(short timeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so the short is written into the first TimeStamp child, which is
            // created if needed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMESTAMP$6);
            }
            target.setShortValue(timeStamp);
        }
    }
    
    /**
     * Sets (as xml) the "TimeStamp" element
     */
    @Override
    public void xsetTimeStamp(org.apache.xmlbeans.XmlShort timeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            // XML-typed form of setTimeStamp: it finds or creates the element the same way, then
            // assigns timeStamp with set.
            target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(TIMESTAMP$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlShort)get_store().add_element_user(TIMESTAMP$6);
            }
            target.set(timeStamp);
        }
    }
}
