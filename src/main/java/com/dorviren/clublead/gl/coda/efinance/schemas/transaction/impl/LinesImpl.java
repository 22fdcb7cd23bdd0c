/*
 * XML Type:  Lines
 * Namespace: http://www.coda.com/efinance/schemas/transaction
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines
 *
 * Automatically generated - do not modify.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;
/**
 * An XML Lines(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class LinesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines
{
    private static final long serialVersionUID = 1L;
    
    public LinesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName LINE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Line");
    
    
    /**
     * Gets a List of "Line" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line> getLineList()
    {
        final class LineList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line get(int i)
                { return LinesImpl.this.getLineArray(i); }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line o)
            {
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line old = LinesImpl.this.getLineArray(i);
                LinesImpl.this.setLineArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line o)
                { LinesImpl.this.insertNewLine(i).set(o); }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line remove(int i)
            {
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line old = LinesImpl.this.getLineArray(i);
                LinesImpl.this.removeLine(i);
                return old;
            }
            
            @Override
            public int size()
                { return LinesImpl.this.sizeOfLineArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new LineList();
        }
    }
    
    /**
     * Gets array of all "Line" elements
     * @deprecated
     */
    @Deprecated
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line[] getLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line>();
            get_store().find_all_element_users(LINE$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Line" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line getLineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line)get_store().find_element_user(LINE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Line" element
     */
    public int sizeOfLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LINE$0);
        }
    }
    
    /**
     * Sets array of all "Line" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setLineArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line[] lineArray)
    {
        check_orphaned();
        arraySetterHelper(lineArray, LINE$0);
    }
    
    /**
     * Sets ith "Line" element
     */
    public void setLineArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line line)
    {
        generatedSetterHelperImpl(line, LINE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Line" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line insertNewLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line)get_store().insert_element_user(LINE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Line" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line addNewLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Line)get_store().add_element_user(LINE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Line" element
     */
    public void removeLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LINE$0, i);
        }
    }
}
