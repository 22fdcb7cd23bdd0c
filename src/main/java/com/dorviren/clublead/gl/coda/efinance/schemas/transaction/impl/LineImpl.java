/*
 * XML Type:  Line
 * Namespace: http://www.coda.com/efinance/schemas/transaction
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line
 *
 * Automatically generated - do not modify.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;
/**
 * An XML Line(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class LineImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl.BasicLineImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line
{
    private static final long serialVersionUID = 1L;
    
    public LineImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName COMMENTS$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Comments");
    
    
    /**
     * Gets the "Comments" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments getComments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments)get_store().find_element_user(COMMENTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Comments" element
     */
    public boolean isSetComments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMMENTS$0) != 0;
        }
    }
    
    /**
     * Sets the "Comments" element
     */
    public void setComments(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments comments)
    {
        generatedSetterHelperImpl(comments, COMMENTS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Comments" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments addNewComments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments)get_store().add_element_user(COMMENTS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Comments" element
     */
    public void unsetComments()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COMMENTS$0, 0);
        }
    }
}
