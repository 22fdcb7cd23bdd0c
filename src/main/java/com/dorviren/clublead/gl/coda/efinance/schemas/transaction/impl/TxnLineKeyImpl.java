/*
 * Binds one TxnLineKey XML element to Java accessors for its four child elements: CmpCode, Code,
 * Number and LineNumber. The store finds each child by a namespace-qualified name held in a static
 * QName. Every accessor first takes the document-wide lock from monitor(), then calls
 * check_orphaned() so that an object detached from its document fails before the store is touched.
 * After that it works only on the first matching child. Plain getters and setters convert the
 * child's text to and from String or int, while the x-accessors read or replace the typed XmlBeans
 * child itself. Setters create the child the first time and overwrite it afterwards, so getters
 * and setters can be called in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML TxnLineKey(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class TxnLineKeyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnLineKey
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to XmlComplexContentImpl, which ties this instance to its definition;
     * no child elements exist until a setter runs or a parsed document supplies them.
     */
    public TxnLineKeyImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All four names share the transaction namespace; the store matches namespace and local name
     * together, so a CmpCode element in any other namespace is not found by these accessors.
     */
    private static final javax.xml.namespace.QName CMP_CODE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CmpCode");
    private static final javax.xml.namespace.QName CODE$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Code");
    private static final javax.xml.namespace.QName NUMBER$4 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Number");
    private static final javax.xml.namespace.QName LINE_NUMBER$6 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "LineNumber");
    
    
    /**
     * Gets the "CmpCode" element
     */
    public java.lang.String getCmpCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first CmpCode child; if the document holds more than one, this
            // getter ignores the rest.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CMP_CODE$0, 0);
            if (target == null)
            {
                // A missing element yields null rather than an empty string, so callers can tell
                // "not present" apart from an empty value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CmpCode" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCmpCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // No null check is needed here because casting null is allowed, so an absent CmpCode
            // comes back as null. A present one is returned as the live child, and changes made to
            // it write into this document.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(CMP_CODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CmpCode" element
     */
    public void setCmpCode(java.lang.String cmpCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CMP_CODE$0, 0);
            // Creating the element only when it is missing keeps this setter from adding
            // duplicates; calling setCmpCode twice overwrites the first value instead of appending
            // a second CmpCode.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CMP_CODE$0);
            }
            target.setStringValue(cmpCode);
        }
    }
    
    /**
     * Sets (as xml) the "CmpCode" element
     */
    public void xsetCmpCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode cmpCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(CMP_CODE$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(CMP_CODE$0);
            }
            // set replaces the content of the existing child with that of the argument, so the
            // child object already held by the document stays the same and earlier xgetCmpCode
            // results see the new value.
            target.set(cmpCode);
        }
    }
    
    /**
     * Gets the "Code" element
     */
    public java.lang.String getCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-occurrence rule as CmpCode: only the first Code child is read, and
            // absence is reported as null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Code" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Returns the live TypeGeneralCode child, or null when there is no Code element yet;
            // callers must null-check before use.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(CODE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Code" element
     */
    public void setCode(java.lang.String code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODE$2, 0);
            // The lookup-then-add order matters: adding without looking first would append a
            // second Code element on every call.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CODE$2);
            }
            target.setStringValue(code);
        }
    }
    
    /**
     * Sets (as xml) the "Code" element
     */
    public void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(CODE$2, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(CODE$2);
            }
            // Overwrites only the first Code child; if the document already held several, the
            // others keep their old content.
            target.set(code);
        }
    }
    
    /**
     * Gets the "Number" element
     */
    public java.lang.String getNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Number is read as plain text even though its schema type is TypeDocNumAlphaB, so
            // leading zeros or letters in it survive unchanged in the returned String.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NUMBER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Number" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB xgetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB target = null;
            // The typed accessor for Number uses TypeDocNumAlphaB, not TypeGeneralCode as for the
            // two codes, so callers of xgetNumber and xsetNumber must work with that type.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB)get_store().find_element_user(NUMBER$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Number" element
     */
    public void setNumber(java.lang.String number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NUMBER$4, 0);
            if (target == null)
            {
                // The element is created empty and then given its text below; if setStringValue
                // throws, the new empty Number element remains in the document.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NUMBER$4);
            }
            target.setStringValue(number);
        }
    }
    
    /**
     * Sets (as xml) the "Number" element
     */
    public void xsetNumber(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB)get_store().find_element_user(NUMBER$4, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB)get_store().add_element_user(NUMBER$4);
            }
            // Replaces the content of the first Number child with that of the argument, keeping
            // that child in its current position.
            target.set(number);
        }
    }
    
    /**
     * Gets the "LineNumber" element
     */
    public int getLineNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first LineNumber child is read; its text is converted to an int by
            // getIntValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LINE_NUMBER$6, 0);
            if (target == null)
            {
                // A missing LineNumber reads as 0, the same as a stored 0; xgetLineNumber returns
                // null when the element is absent, so use it to tell the two cases apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "LineNumber" element
     */
    public org.apache.xmlbeans.XmlInt xgetLineNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns the typed XmlInt child, which is the one way through this class to see
            // whether LineNumber exists at all.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(LINE_NUMBER$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "LineNumber" element
     */
    public void setLineNumber(int lineNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LINE_NUMBER$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LINE_NUMBER$6);
            }
            // setIntValue writes the number as decimal text, so 12 is stored as "12" and -3 as
            // "-3".
            target.setIntValue(lineNumber);
        }
    }
    
    /**
     * Sets (as xml) the "LineNumber" element
     */
    public void xsetLineNumber(org.apache.xmlbeans.XmlInt lineNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(LINE_NUMBER$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(LINE_NUMBER$6);
            }
            // Replaces the first LineNumber child's content with the given XmlInt's value,
            // creating the child first if it was missing.
            target.set(lineNumber);
        }
    }
}
