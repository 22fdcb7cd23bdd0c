/*
 * Holds the single optional Answer child of a check-code response in the XMLBeans store, with
 * methods to read, test, set, add and remove it; each accessor takes the object's monitor and
 * calls check_orphaned before touching the store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * XMLBeans implementation of CheckCodeResponse(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class CheckCodeResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse
{
    private static final long serialVersionUID = 1L;
    
    public CheckCodeResponseImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that selects the Answer child in every store call here.
     */
    private static final javax.xml.namespace.QName ANSWER$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Answer");
    
    
    /**
     * Gets the "Answer" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer getAnswer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer target = null;
            // Only the first Answer child is looked at; when none exists the lookup is null and
            // null is returned.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer)get_store().find_element_user(ANSWER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Answer" element
     */
    public boolean isSetAnswer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one Answer child exists.
            return get_store().count_elements(ANSWER$0) != 0;
        }
    }
    
    /**
     * Sets the "Answer" element
     */
    public void setAnswer(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer answer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer target = null;
            // Reuses the first Answer child when present and adds one only when absent, so
            // repeated calls leave a single element whose content is overwritten from answer.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer)get_store().find_element_user(ANSWER$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer)get_store().add_element_user(ANSWER$0);
            }
            target.set(answer);
        }
    }
    
    /**
     * Appends and returns a new empty "Answer" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer addNewAnswer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer target = null;
            // Appends without looking for an existing Answer, unlike setAnswer, which reuses index
            // 0.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeAnswer)get_store().add_element_user(ANSWER$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Answer" element
     */
    public void unsetAnswer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0.
            get_store().remove_element(ANSWER$0, 0);
        }
    }
}
