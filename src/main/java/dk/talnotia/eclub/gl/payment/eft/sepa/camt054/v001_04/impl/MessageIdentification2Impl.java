/*
 * XML Type:  MessageIdentification2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.MessageIdentification2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML MessageIdentification2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class MessageIdentification2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.MessageIdentification2
{
    /**
     * Pinned serialization version, so the JVM does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Created by the schema type system for the given type; the base class supplies the store that
     * both children live in.
     */
    public MessageIdentification2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the MsgNmId child; lookups need both namespace and local name to match.
     */
    private static final javax.xml.namespace.QName MSGNMID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "MsgNmId");
    /**
     * Qualified name of the MsgId child, in the same namespace.
     */
    private static final javax.xml.namespace.QName MSGID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "MsgId");
    
    
    /**
     * Gets the "MsgNmId" element
     */
    public java.lang.String getMsgNmId()
    {
        // The lock from monitor() spans the lookup and the read, so another thread cannot remove
        // the child in between.
        synchronized (monitor())
        {
            // Fails at once when this object has been detached from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first MsgNmId child; with none present the method returns null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGNMID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MsgNmId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetMsgNmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Returns the live typed child or null; MsgNmId and MsgId are both Max35Text, so this
            // and xgetMsgId return the same type.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(MSGNMID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "MsgNmId" element
     */
    public boolean isSetMsgNmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // 0 children gives false, any higher count gives true.
            return get_store().count_elements(MSGNMID$0) != 0;
        }
    }
    
    /**
     * Sets the "MsgNmId" element
     */
    public void setMsgNmId(java.lang.String msgNmId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGNMID$0, 0);
            if (target == null)
            {
                // Reached only on the first set: the child is appended, and later calls overwrite
                // index 0 instead of adding a second MsgNmId.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MSGNMID$0);
            }
            target.setStringValue(msgNmId);
        }
    }
    
    /**
     * Sets (as xml) the "MsgNmId" element
     */
    public void xsetMsgNmId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text msgNmId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(MSGNMID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(MSGNMID$0);
            }
            // Same find-or-add step as setMsgNmId, filled from a typed Max35Text instead of a
            // plain string.
            target.set(msgNmId);
        }
    }
    
    /**
     * Unsets the "MsgNmId" element
     */
    public void unsetMsgNmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MsgNmId only; MsgId is not affected, and nothing checks presence
            // before the call.
            get_store().remove_element(MSGNMID$0, 0);
        }
    }
    
    /**
     * Gets the "MsgId" element
     */
    public java.lang.String getMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // MsgId follows the same lookup: first child only, null when absent.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGID$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the stored text as a Java String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MsgId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Null when no MsgId child exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(MSGID$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "MsgId" element
     */
    public boolean isSetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count test on the MsgId name alone, so MsgNmId has no effect on the result.
            return get_store().count_elements(MSGID$2) != 0;
        }
    }
    
    /**
     * Sets the "MsgId" element
     */
    public void setMsgId(java.lang.String msgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add, so repeated calls overwrite the first MsgId rather than appending
            // another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MSGID$2);
            }
            // Each setter looks up its own name, so calling setMsgNmId and setMsgId in either
            // order puts each value in the right child.
            target.setStringValue(msgId);
        }
    }
    
    /**
     * Sets (as xml) the "MsgId" element
     */
    public void xsetMsgId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text msgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(MSGID$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(MSGID$2);
            }
            // Same find-or-add step, taking the value from the typed argument.
            target.set(msgId);
        }
    }
    
    /**
     * Unsets the "MsgId" element
     */
    public void unsetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MsgId child only, without checking isSetMsgId first.
            get_store().remove_element(MSGID$2, 0);
        }
    }
}
