/*
 * XML Type:  ReturnedItemType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * An XML ReturnedItemType(@).
 *
 * This is a complex type.
 */
public class ReturnedItemTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType
{
    /**
     * Fixed serialization version, keeping serialized instances compatible while this class's
     * shape stays the same.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type the instance is bound to; the base class keeps it along with the store
     * that all the accessors below reach through get_store().
     */
    public ReturnedItemTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * PayerAccount and ReceiverAccount are child elements, found by index, while the keys from ref
     * onwards are attributes, found by name only; all are in the empty namespace, and the mixed
     * capitalization must match the document exactly, or the lookups find nothing.
     */
    private static final javax.xml.namespace.QName PAYERACCOUNT$0 = 
        new javax.xml.namespace.QName("", "PayerAccount");
    private static final javax.xml.namespace.QName RECEIVERACCOUNT$2 = 
        new javax.xml.namespace.QName("", "ReceiverAccount");
    private static final javax.xml.namespace.QName REF$4 = 
        new javax.xml.namespace.QName("", "ref");
    private static final javax.xml.namespace.QName TRANSCODE$6 = 
        new javax.xml.namespace.QName("", "transCode");
    private static final javax.xml.namespace.QName RETURNCODE$8 = 
        new javax.xml.namespace.QName("", "returnCode");
    private static final javax.xml.namespace.QName RETURNDESCRIPTION$10 = 
        new javax.xml.namespace.QName("", "returnDescription");
    private static final javax.xml.namespace.QName ORIGINALPROCESSINGDATE$12 = 
        new javax.xml.namespace.QName("", "originalProcessingDate");
    private static final javax.xml.namespace.QName VALUEOF$14 = 
        new javax.xml.namespace.QName("", "valueOf");
    private static final javax.xml.namespace.QName CURRENCY$16 = 
        new javax.xml.namespace.QName("", "currency");
    
    
    /**
     * Gets the "PayerAccount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType getPayerAccount()
    {
        // Locks the shared monitor so the lookup sees a consistent tree while other objects of the
        // same document may be changing it.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before any store access.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType target = null;
            // find_element_user with index 0 returns the first PayerAccount child, or null when
            // there is none; the returned AccountType is the child in this document, so changes
            // made through it change this document.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType)get_store().find_element_user(PAYERACCOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PayerAccount" element
     */
    public boolean isSetPayerAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children rather than looking one up; any nonzero count, e.g. one
            // PayerAccount child, means set.
            return get_store().count_elements(PAYERACCOUNT$0) != 0;
        }
    }
    
    /**
     * Sets the "PayerAccount" element
     */
    public void setPayerAccount(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType payerAccount)
    {
        // Hands off to the base-class setter helper with the singleton kind and index 0, which
        // puts the given account in place of the first PayerAccount child or adds one when there
        // is none; this method takes no lock of its own.
        generatedSetterHelperImpl(payerAccount, PAYERACCOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PayerAccount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType addNewPayerAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType target = null;
            // add_element_user appends a new empty AccountType child and returns it for the caller
            // to fill in; unlike setPayerAccount there is no lookup first, so the child is added
            // whether or not a PayerAccount already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType)get_store().add_element_user(PAYERACCOUNT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "PayerAccount" element
     */
    public void unsetPayerAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0, the same one getPayerAccount returns.
            get_store().remove_element(PAYERACCOUNT$0, 0);
        }
    }
    
    /**
     * Gets the "ReceiverAccount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType getReceiverAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType target = null;
            // Same index-0 lookup as for PayerAccount, using the ReceiverAccount key; null when
            // the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType)get_store().find_element_user(RECEIVERACCOUNT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ReceiverAccount" element
     */
    public boolean isSetReceiverAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Set when at least one ReceiverAccount child exists.
            return get_store().count_elements(RECEIVERACCOUNT$2) != 0;
        }
    }
    
    /**
     * Sets the "ReceiverAccount" element
     */
    public void setReceiverAccount(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType receiverAccount)
    {
        // Same singleton helper call as setPayerAccount: the first ReceiverAccount child takes the
        // given value, or one is added when none exists.
        generatedSetterHelperImpl(receiverAccount, RECEIVERACCOUNT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ReceiverAccount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType addNewReceiverAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType target = null;
            // Appends a new empty ReceiverAccount child without checking for an existing one, and
            // returns it so the caller can fill in its fields.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType)get_store().add_element_user(RECEIVERACCOUNT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "ReceiverAccount" element
     */
    public void unsetReceiverAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ReceiverAccount child, the one getReceiverAccount returns.
            get_store().remove_element(RECEIVERACCOUNT$2, 0);
        }
    }
    
    /**
     * Gets the "ref" attribute
     */
    public java.lang.String getRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The ref attribute is absent when find_attribute_user returns null, and the getter
            // then returns null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REF$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ref" attribute
     */
    public org.apache.xmlbeans.XmlString xgetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed XmlString for ref, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REF$4);
            return target;
        }
    }
    
    /**
     * True if has "ref" attribute
     */
    public boolean isSetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; an empty ref value still counts as set.
            return get_store().find_attribute_user(REF$4) != null;
        }
    }
    
    /**
     * Sets the "ref" attribute
     */
    public void setRef(java.lang.String ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before creating keeps a single ref attribute, so repeated calls replace
            // the value instead of adding the attribute again.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REF$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REF$4);
            }
            target.setStringValue(ref);
        }
    }
    
    /**
     * Sets (as xml) the "ref" attribute
     */
    public void xsetRef(org.apache.xmlbeans.XmlString ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REF$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REF$4);
            }
            // Takes the value of the given XmlString into the ref attribute, which is created
            // first when missing.
            target.set(ref);
        }
    }
    
    /**
     * Unsets the "ref" attribute
     */
    public void unsetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getRef and xgetRef return null and isSetRef returns false until a
            // setter recreates the attribute.
            get_store().remove_attribute(REF$4);
        }
    }
    
    /**
     * Gets the "transCode" attribute
     */
    public java.lang.String getTransCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSCODE$6);
            if (target == null)
            {
                return null;
            }
            // transCode is kept and returned as text, so a code written with leading zeros keeps
            // them.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "transCode" attribute
     */
    public org.apache.xmlbeans.XmlString xgetTransCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when transCode is absent, so callers must check before using the typed value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TRANSCODE$6);
            return target;
        }
    }
    
    /**
     * True if has "transCode" attribute
     */
    public boolean isSetTransCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TRANSCODE$6) != null;
        }
    }
    
    /**
     * Sets the "transCode" attribute
     */
    public void setTransCode(java.lang.String transCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-create, as for the other attributes: at most one transCode attribute
            // exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSCODE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TRANSCODE$6);
            }
            target.setStringValue(transCode);
        }
    }
    
    /**
     * Sets (as xml) the "transCode" attribute
     */
    public void xsetTransCode(org.apache.xmlbeans.XmlString transCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TRANSCODE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TRANSCODE$6);
            }
            // Takes the given XmlString's value into the transCode attribute, creating it first if
            // needed.
            target.set(transCode);
        }
    }
    
    /**
     * Unsets the "transCode" attribute
     */
    public void unsetTransCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes transCode, so getTransCode returns null afterwards.
            get_store().remove_attribute(TRANSCODE$6);
        }
    }
    
    /**
     * Gets the "returnCode" attribute
     */
    public java.lang.String getReturnCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RETURNCODE$8);
            if (target == null)
            {
                return null;
            }
            // returnCode is returned as stored text, with no conversion to a number.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "returnCode" attribute
     */
    public org.apache.xmlbeans.XmlString xgetReturnCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed returnCode value, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RETURNCODE$8);
            return target;
        }
    }
    
    /**
     * True if has "returnCode" attribute
     */
    public boolean isSetReturnCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only while the returnCode attribute exists in this element.
            return get_store().find_attribute_user(RETURNCODE$8) != null;
        }
    }
    
    /**
     * Sets the "returnCode" attribute
     */
    public void setReturnCode(java.lang.String returnCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup before add_attribute_user keeps a single returnCode attribute on this
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RETURNCODE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RETURNCODE$8);
            }
            target.setStringValue(returnCode);
        }
    }
    
    /**
     * Sets (as xml) the "returnCode" attribute
     */
    public void xsetReturnCode(org.apache.xmlbeans.XmlString returnCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RETURNCODE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RETURNCODE$8);
            }
            // Takes the value of the given XmlString into returnCode, creating the attribute when
            // it is missing.
            target.set(returnCode);
        }
    }
    
    /**
     * Unsets the "returnCode" attribute
     */
    public void unsetReturnCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getReturnCode returns null until a setter creates the attribute again.
            get_store().remove_attribute(RETURNCODE$8);
        }
    }
    
    /**
     * Gets the "returnDescription" attribute
     */
    public java.lang.String getReturnDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RETURNDESCRIPTION$10);
            if (target == null)
            {
                return null;
            }
            // Free text returned as stored, with no trimming or conversion.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "returnDescription" attribute
     */
    public org.apache.xmlbeans.XmlString xgetReturnDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed returnDescription value, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RETURNDESCRIPTION$10);
            return target;
        }
    }
    
    /**
     * True if has "returnDescription" attribute
     */
    public boolean isSetReturnDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(RETURNDESCRIPTION$10) != null;
        }
    }
    
    /**
     * Sets the "returnDescription" attribute
     */
    public void setReturnDescription(java.lang.String returnDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-then-create order, so setting twice leaves one returnDescription attribute
            // holding the second value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RETURNDESCRIPTION$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RETURNDESCRIPTION$10);
            }
            target.setStringValue(returnDescription);
        }
    }
    
    /**
     * Sets (as xml) the "returnDescription" attribute
     */
    public void xsetReturnDescription(org.apache.xmlbeans.XmlString returnDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RETURNDESCRIPTION$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RETURNDESCRIPTION$10);
            }
            // Takes the value of the given XmlString into returnDescription, creating it first if
            // needed.
            target.set(returnDescription);
        }
    }
    
    /**
     * Unsets the "returnDescription" attribute
     */
    public void unsetReturnDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes returnDescription, after which isSetReturnDescription returns false.
            get_store().remove_attribute(RETURNDESCRIPTION$10);
        }
    }
    
    /**
     * Gets the "originalProcessingDate" attribute
     */
    public java.util.Calendar getOriginalProcessingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIGINALPROCESSINGDATE$12);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue parses the attribute's date text into a Calendar; the typed form is
            // XmlDate, as xgetOriginalProcessingDate shows.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "originalProcessingDate" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetOriginalProcessingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Cast to XmlDate because this attribute is date-typed; null when absent.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(ORIGINALPROCESSINGDATE$12);
            return target;
        }
    }
    
    /**
     * True if has "originalProcessingDate" attribute
     */
    public boolean isSetOriginalProcessingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only, not whether the stored text is a valid date.
            return get_store().find_attribute_user(ORIGINALPROCESSINGDATE$12) != null;
        }
    }
    
    /**
     * Sets the "originalProcessingDate" attribute
     */
    public void setOriginalProcessingDate(java.util.Calendar originalProcessingDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIGINALPROCESSINGDATE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORIGINALPROCESSINGDATE$12);
            }
            // Writes the Calendar as the attribute's date text once the attribute has been found
            // or created.
            target.setCalendarValue(originalProcessingDate);
        }
    }
    
    /**
     * Sets (as xml) the "originalProcessingDate" attribute
     */
    public void xsetOriginalProcessingDate(org.apache.xmlbeans.XmlDate originalProcessingDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(ORIGINALPROCESSINGDATE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(ORIGINALPROCESSINGDATE$12);
            }
            // Takes the value of the given XmlDate into originalProcessingDate, creating the
            // attribute when it is missing.
            target.set(originalProcessingDate);
        }
    }
    
    /**
     * Unsets the "originalProcessingDate" attribute
     */
    public void unsetOriginalProcessingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getOriginalProcessingDate returns null rather than a default date.
            get_store().remove_attribute(ORIGINALPROCESSINGDATE$12);
        }
    }
    
    /**
     * Gets the "valueOf" attribute
     */
    public java.math.BigDecimal getValueOf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUEOF$14);
            if (target == null)
            {
                return null;
            }
            // Returned as a BigDecimal rather than a double, so an amount such as 12.50 is held
            // exactly, without binary floating-point rounding.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "valueOf" attribute
     */
    public org.apache.xmlbeans.XmlDecimal xgetValueOf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDecimal target = null;
            // Cast to XmlDecimal because valueOf is a decimal-typed attribute; null when absent.
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_attribute_user(VALUEOF$14);
            return target;
        }
    }
    
    /**
     * True if has "valueOf" attribute
     */
    public boolean isSetValueOf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test; a valueOf of zero still counts as set.
            return get_store().find_attribute_user(VALUEOF$14) != null;
        }
    }
    
    /**
     * Sets the "valueOf" attribute
     */
    public void setValueOf(java.math.BigDecimal valueOf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUEOF$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUEOF$14);
            }
            // Writes the BigDecimal as the attribute's decimal text after the attribute has been
            // found or created.
            target.setBigDecimalValue(valueOf);
        }
    }
    
    /**
     * Sets (as xml) the "valueOf" attribute
     */
    public void xsetValueOf(org.apache.xmlbeans.XmlDecimal valueOf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDecimal target = null;
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_attribute_user(VALUEOF$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDecimal)get_store().add_attribute_user(VALUEOF$14);
            }
            // Takes the value of the given XmlDecimal into valueOf, creating the attribute first
            // if needed.
            target.set(valueOf);
        }
    }
    
    /**
     * Unsets the "valueOf" attribute
     */
    public void unsetValueOf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing valueOf makes getValueOf return null, not zero, so callers can tell a
            // missing amount from a zero one.
            get_store().remove_attribute(VALUEOF$14);
        }
    }
    
    /**
     * Gets the "currency" attribute
     */
    public java.lang.String getCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CURRENCY$16);
            if (target == null)
            {
                return null;
            }
            // currency is returned as the stored text, with no validation against any list of
            // codes.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "currency" attribute
     */
    public org.apache.xmlbeans.XmlString xgetCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed currency value, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CURRENCY$16);
            return target;
        }
    }
    
    /**
     * True if has "currency" attribute
     */
    public boolean isSetCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(CURRENCY$16) != null;
        }
    }
    
    /**
     * Sets the "currency" attribute
     */
    public void setCurrency(java.lang.String currency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-create keeps a single currency attribute on this element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CURRENCY$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CURRENCY$16);
            }
            target.setStringValue(currency);
        }
    }
    
    /**
     * Sets (as xml) the "currency" attribute
     */
    public void xsetCurrency(org.apache.xmlbeans.XmlString currency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CURRENCY$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CURRENCY$16);
            }
            // Takes the value of the given XmlString into currency, creating the attribute when it
            // is missing.
            target.set(currency);
        }
    }
    
    /**
     * Unsets the "currency" attribute
     */
    public void unsetCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getCurrency returns null and isSetCurrency returns false until a
            // setter recreates the attribute.
            get_store().remove_attribute(CURRENCY$16);
        }
    }
}
