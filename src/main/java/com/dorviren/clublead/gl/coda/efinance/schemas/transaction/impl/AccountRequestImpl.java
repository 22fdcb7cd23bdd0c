/*
 * Maps an account request onto an XMLBeans store through nine optional child elements of the
 * transaction namespace. Each child is keyed by a fixed qualified name and reached through the
 * same five accessors: get, isSet, set, addNew and unset. Every accessor first takes the store's
 * monitor and checks that this object is still attached, then reads or edits children by that
 * name. Set writes into the first existing child or adds one, addNew always adds, and get and
 * unset act only on the first child. Mixing addNew with the others can therefore leave extra
 * children that only isSet still sees. get_store, monitor and check_orphaned come from the service
 * request base class.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML AccountRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class AccountRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ServiceRequestImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the base class unchanged, and this class has no instance fields, so
     * all element content lives in the store rather than in this object.
     */
    public AccountRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names that select each child element in the store. Namespace and local part must
     * match the schema exactly: lookups compare by name, so a mismatch makes get return null and
     * isSet return false, and set would add a differently named element.
     */
    private static final javax.xml.namespace.QName CHECKCODE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CheckCode");
    private static final javax.xml.namespace.QName GETDESTCMP$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "GetDestCmp");
    private static final javax.xml.namespace.QName GETACCESSLEVEL$4 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "GetAccessLevel");
    private static final javax.xml.namespace.QName GETRESPONSIBLEUSERS$6 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "GetResponsibleUsers");
    private static final javax.xml.namespace.QName GETRESPONSIBLEUSERSWITHTOLERANCE$8 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "GetResponsibleUsersWithTolerance");
    private static final javax.xml.namespace.QName GETRESPONSIBLEUSERSWITHREASON$10 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "GetResponsibleUsersWithReason");
    private static final javax.xml.namespace.QName CHECKELEMENTRESPONSIBILITYACCOUNTACCESS$12 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CheckElementResponsibilityAccountAccess");
    private static final javax.xml.namespace.QName SUBSTITUTEACCOUNT$14 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "SubstituteAccount");
    private static final javax.xml.namespace.QName GETDEFAULTTAXCODE$16 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "GetDefaultTaxCode");
    
    
    /**
     * Gets the "CheckCode" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb getCheckCode()
    {
        // Holding the store's monitor keeps the lookup consistent with edits made by other threads
        // that take the same monitor; every accessor in this class locks it the same way.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, so a stale
            // reference fails here instead of acting on a store it no longer belongs to.
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb target = null;
            // Index 0 selects the first CheckCode child; if addNewCheckCode was called twice, the
            // second child is never returned by this getter.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb)get_store().find_element_user(CHECKCODE$0, 0);
            // A missing CheckCode yields null rather than creating one, so reading never alters
            // the document; callers must test isSetCheckCode or handle null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CheckCode" element
     */
    public boolean isSetCheckCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every CheckCode child, not just the first, so this stays true after one
            // unsetCheckCode when addNewCheckCode had produced two.
            return get_store().count_elements(CHECKCODE$0) != 0;
        }
    }
    
    /**
     * Sets the "CheckCode" element
     */
    public void setCheckCode(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb checkCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb target = null;
            // Looking up the first child before adding one keeps repeated calls from multiplying
            // elements: on a request with no CheckCode, two calls to setCheckCode leave one child
            // holding the second value.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb)get_store().find_element_user(CHECKCODE$0, 0);
            if (target == null)
            {
                // Only reached when no CheckCode exists yet, so the store creates a new child with
                // this name and the following set fills it.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb)get_store().add_element_user(CHECKCODE$0);
            }
            // XmlObject.set copies the argument's content into the child held by the store, so the
            // caller's object is not attached itself and later edits to it do not show in this
            // request.
            target.set(checkCode);
        }
    }
    
    /**
     * Appends and returns a new empty "CheckCode" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb addNewCheckCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb target = null;
            // Adds unconditionally, unlike setCheckCode. Calling this when a CheckCode already
            // exists gives two children, of which get, set and unset only ever touch the first.
            // The returned object is the live child, so filling it in edits the request directly.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb)get_store().add_element_user(CHECKCODE$0);
            return target;
        }
    }
    
    /**
     * Unsets the "CheckCode" element
     */
    public void unsetCheckCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; with two CheckCode children one remains, and
            // isSetCheckCode still reports true.
            get_store().remove_element(CHECKCODE$0, 0);
        }
    }
    
    /**
     * Gets the "GetDestCmp" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb getGetDestCmp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb target = null;
            // The result is the child as the store holds it, so changes made through the returned
            // verb alter this request.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb)get_store().find_element_user(GETDESTCMP$2, 0);
            if (target == null)
            {
                // Null here means no GetDestCmp child exists at all; an empty element is still
                // returned as an object.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "GetDestCmp" element
     */
    public boolean isSetGetDestCmp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A non-zero count is the only test, so an empty GetDestCmp element still counts as
            // set.
            return get_store().count_elements(GETDESTCMP$2) != 0;
        }
    }
    
    /**
     * Sets the "GetDestCmp" element
     */
    public void setGetDestCmp(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb getDestCmp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb target = null;
            // The find-then-add pair is what makes this an overwrite: an existing first GetDestCmp
            // is reused and refilled, and a new one is added only when none exists.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb)get_store().find_element_user(GETDESTCMP$2, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb)get_store().add_element_user(GETDESTCMP$2);
            }
            // The argument's content replaces what the first GetDestCmp held before; nothing from
            // the earlier value is merged in.
            target.set(getDestCmp);
        }
    }
    
    /**
     * Appends and returns a new empty "GetDestCmp" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb addNewGetDestCmp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb target = null;
            // Does not check what is already present; use setGetDestCmp when at most one
            // GetDestCmp is wanted, since a second child here is invisible to the getter.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb)get_store().add_element_user(GETDESTCMP$2);
            return target;
        }
    }
    
    /**
     * Unsets the "GetDestCmp" element
     */
    public void unsetGetDestCmp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first GetDestCmp only; check isSetGetDestCmp afterwards if
            // addNewGetDestCmp may have added more than one.
            get_store().remove_element(GETDESTCMP$2, 0);
        }
    }
    
    /**
     * Gets the "GetAccessLevel" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb getGetAccessLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb target = null;
            // The cast relies on the store building this child with the verb type bound to the
            // GetAccessLevel name, so callers receive the typed object directly.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb)get_store().find_element_user(GETACCESSLEVEL$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "GetAccessLevel" element
     */
    public boolean isSetGetAccessLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Like the other isSet methods this counts children by name; two GetAccessLevel
            // children from repeated addNew calls give a count of 2 and still just true.
            return get_store().count_elements(GETACCESSLEVEL$4) != 0;
        }
    }
    
    /**
     * Sets the "GetAccessLevel" element
     */
    public void setGetAccessLevel(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb getAccessLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb target = null;
            // Reuses the first GetAccessLevel when present, so the element keeps its place among
            // the request's children and only its content changes.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb)get_store().find_element_user(GETACCESSLEVEL$4, 0);
            if (target == null)
            {
                // Reached only when the request has no GetAccessLevel yet; on an empty request one
                // call adds a single child and isSetGetAccessLevel turns true.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb)get_store().add_element_user(GETACCESSLEVEL$4);
            }
            // Copies the given verb's content into the stored child rather than attaching the
            // argument itself.
            target.set(getAccessLevel);
        }
    }
    
    /**
     * Appends and returns a new empty "GetAccessLevel" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb addNewGetAccessLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb target = null;
            // Returns the new live child for the caller to fill; an existing GetAccessLevel is
            // left untouched, and getGetAccessLevel keeps returning that earlier one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb)get_store().add_element_user(GETACCESSLEVEL$4);
            return target;
        }
    }
    
    /**
     * Unsets the "GetAccessLevel" element
     */
    public void unsetGetAccessLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removal, matching the getter and setter, which also work on the first
            // GetAccessLevel only.
            get_store().remove_element(GETACCESSLEVEL$4, 0);
        }
    }
    
    /**
     * Gets the "GetResponsibleUsers" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb getGetResponsibleUsers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb target = null;
            // Returns the first GetResponsibleUsers child or null; the read happens under the
            // monitor so a concurrent set cannot be half seen.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb)get_store().find_element_user(GETRESPONSIBLEUSERS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "GetResponsibleUsers" element
     */
    public boolean isSetGetResponsibleUsers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one GetResponsibleUsers child is present, regardless of
            // whether it holds any content.
            return get_store().count_elements(GETRESPONSIBLEUSERS$6) != 0;
        }
    }
    
    /**
     * Sets the "GetResponsibleUsers" element
     */
    public void setGetResponsibleUsers(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb getResponsibleUsers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb target = null;
            // First look for an existing GetResponsibleUsers so that setting never leaves two of
            // them behind.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb)get_store().find_element_user(GETRESPONSIBLEUSERS$6, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb)get_store().add_element_user(GETRESPONSIBLEUSERS$6);
            }
            // After this copy the request and the argument are independent; editing the argument
            // later does not change what is stored.
            target.set(getResponsibleUsers);
        }
    }
    
    /**
     * Appends and returns a new empty "GetResponsibleUsers" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb addNewGetResponsibleUsers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb target = null;
            // Always adds another GetResponsibleUsers child, even when one exists; get, set and
            // unset ignore any child after the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb)get_store().add_element_user(GETRESPONSIBLEUSERS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "GetResponsibleUsers" element
     */
    public void unsetGetResponsibleUsers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Takes away the first GetResponsibleUsers child only, leaving any later ones in
            // place.
            get_store().remove_element(GETRESPONSIBLEUSERS$6, 0);
        }
    }
    
    /**
     * Gets the "GetResponsibleUsersWithTolerance" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb getGetResponsibleUsersWithTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb target = null;
            // The tolerance variant is looked up under its own name, so it is independent of the
            // plain GetResponsibleUsers child and both can be present at once.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb)get_store().find_element_user(GETRESPONSIBLEUSERSWITHTOLERANCE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "GetResponsibleUsersWithTolerance" element
     */
    public boolean isSetGetResponsibleUsersWithTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children named GetResponsibleUsersWithTolerance; the plain and reason
            // variants are counted by their own isSet methods.
            return get_store().count_elements(GETRESPONSIBLEUSERSWITHTOLERANCE$8) != 0;
        }
    }
    
    /**
     * Sets the "GetResponsibleUsersWithTolerance" element
     */
    public void setGetResponsibleUsersWithTolerance(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb getResponsibleUsersWithTolerance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb target = null;
            // Reusing the first child makes this idempotent in element count: any number of calls
            // leaves the same number of GetResponsibleUsersWithTolerance children as after the
            // first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb)get_store().find_element_user(GETRESPONSIBLEUSERSWITHTOLERANCE$8, 0);
            if (target == null)
            {
                // A new GetResponsibleUsersWithTolerance child is created only here, when the
                // lookup above found none.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb)get_store().add_element_user(GETRESPONSIBLEUSERSWITHTOLERANCE$8);
            }
            target.set(getResponsibleUsersWithTolerance);
        }
    }
    
    /**
     * Appends and returns a new empty "GetResponsibleUsersWithTolerance" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb addNewGetResponsibleUsersWithTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb target = null;
            // Returns the freshly added child for the caller to populate; an earlier
            // GetResponsibleUsersWithTolerance remains first and is what the getter still returns.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb)get_store().add_element_user(GETRESPONSIBLEUSERSWITHTOLERANCE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "GetResponsibleUsersWithTolerance" element
     */
    public void unsetGetResponsibleUsersWithTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first GetResponsibleUsersWithTolerance by index, leaving other elements
            // of the request unchanged.
            get_store().remove_element(GETRESPONSIBLEUSERSWITHTOLERANCE$8, 0);
        }
    }
    
    /**
     * Gets the "GetResponsibleUsersWithReason" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb getGetResponsibleUsersWithReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb target = null;
            // Null means the request carries no GetResponsibleUsersWithReason; reading it does not
            // add one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb)get_store().find_element_user(GETRESPONSIBLEUSERSWITHREASON$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "GetResponsibleUsersWithReason" element
     */
    public boolean isSetGetResponsibleUsersWithReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; an empty GetResponsibleUsersWithReason element made by
            // addNew already makes this true.
            return get_store().count_elements(GETRESPONSIBLEUSERSWITHREASON$10) != 0;
        }
    }
    
    /**
     * Sets the "GetResponsibleUsersWithReason" element
     */
    public void setGetResponsibleUsersWithReason(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb getResponsibleUsersWithReason)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb target = null;
            // The same find-or-add step as the other setters keeps at most the existing number of
            // GetResponsibleUsersWithReason children.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb)get_store().find_element_user(GETRESPONSIBLEUSERSWITHREASON$10, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb)get_store().add_element_user(GETRESPONSIBLEUSERSWITHREASON$10);
            }
            // Replaces the first child's content with a copy of the argument.
            target.set(getResponsibleUsersWithReason);
        }
    }
    
    /**
     * Appends and returns a new empty "GetResponsibleUsersWithReason" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb addNewGetResponsibleUsersWithReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb target = null;
            // Unlike setGetResponsibleUsersWithReason this never looks for an existing child, so
            // two calls give two elements.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb)get_store().add_element_user(GETRESPONSIBLEUSERSWITHREASON$10);
            return target;
        }
    }
    
    /**
     * Unsets the "GetResponsibleUsersWithReason" element
     */
    public void unsetGetResponsibleUsersWithReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Affects only the child at index 0; repeat the call, checking
            // isSetGetResponsibleUsersWithReason, to clear every copy.
            get_store().remove_element(GETRESPONSIBLEUSERSWITHREASON$10, 0);
        }
    }
    
    /**
     * Gets the "CheckElementResponsibilityAccountAccess" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb getCheckElementResponsibilityAccountAccess()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb target = null;
            // Returns the live first CheckElementResponsibilityAccountAccess child, so edits
            // through it change the request without a further set call.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb)get_store().find_element_user(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CheckElementResponsibilityAccountAccess" element
     */
    public boolean isSetCheckElementResponsibilityAccountAccess()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any number of CheckElementResponsibilityAccountAccess children above zero reports
            // true.
            return get_store().count_elements(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS$12) != 0;
        }
    }
    
    /**
     * Sets the "CheckElementResponsibilityAccountAccess" element
     */
    public void setCheckElementResponsibilityAccountAccess(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb checkElementResponsibilityAccountAccess)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb target = null;
            // Found child is reused; only an absent element leads to the add below.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb)get_store().find_element_user(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS$12, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb)get_store().add_element_user(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS$12);
            }
            // Copies the argument's content into the stored child, replacing whatever it held.
            target.set(checkElementResponsibilityAccountAccess);
        }
    }
    
    /**
     * Appends and returns a new empty "CheckElementResponsibilityAccountAccess" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb addNewCheckElementResponsibilityAccountAccess()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb target = null;
            // Adds a new empty CheckElementResponsibilityAccountAccess and returns it; a second
            // call adds yet another rather than returning the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb)get_store().add_element_user(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS$12);
            return target;
        }
    }
    
    /**
     * Unsets the "CheckElementResponsibilityAccountAccess" element
     */
    public void unsetCheckElementResponsibilityAccountAccess()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first CheckElementResponsibilityAccountAccess, the same one the
            // getter would have returned.
            get_store().remove_element(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS$12, 0);
        }
    }
    
    /**
     * Gets the "SubstituteAccount" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb getSubstituteAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb target = null;
            // Looks up the first SubstituteAccount by its qualified name and returns it as stored,
            // or null when absent.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb)get_store().find_element_user(SUBSTITUTEACCOUNT$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubstituteAccount" element
     */
    public boolean isSetSubstituteAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts SubstituteAccount children; after one addNew and one unset the count is back
            // to 0 and this is false.
            return get_store().count_elements(SUBSTITUTEACCOUNT$14) != 0;
        }
    }
    
    /**
     * Sets the "SubstituteAccount" element
     */
    public void setSubstituteAccount(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb substituteAccount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb target = null;
            // Reuses the first SubstituteAccount when present so that repeated sets do not add
            // elements.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb)get_store().find_element_user(SUBSTITUTEACCOUNT$14, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb)get_store().add_element_user(SUBSTITUTEACCOUNT$14);
            }
            // The stored child receives a copy of the argument's content; the argument itself
            // stays separate from the request.
            target.set(substituteAccount);
        }
    }
    
    /**
     * Appends and returns a new empty "SubstituteAccount" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb addNewSubstituteAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb target = null;
            // Always adds a SubstituteAccount child; the getter keeps returning whichever one was
            // present first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb)get_store().add_element_user(SUBSTITUTEACCOUNT$14);
            return target;
        }
    }
    
    /**
     * Unsets the "SubstituteAccount" element
     */
    public void unsetSubstituteAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removal of SubstituteAccount, consistent with the other accessors' use of
            // the first child.
            get_store().remove_element(SUBSTITUTEACCOUNT$14, 0);
        }
    }
    
    /**
     * Gets the "GetDefaultTaxCode" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb getGetDefaultTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb target = null;
            // First GetDefaultTaxCode child or null; nothing is created by reading.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb)get_store().find_element_user(GETDEFAULTTAXCODE$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "GetDefaultTaxCode" element
     */
    public boolean isSetGetDefaultTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any GetDefaultTaxCode child exists, including an empty one just added by
            // addNewGetDefaultTaxCode.
            return get_store().count_elements(GETDEFAULTTAXCODE$16) != 0;
        }
    }
    
    /**
     * Sets the "GetDefaultTaxCode" element
     */
    public void setGetDefaultTaxCode(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb getDefaultTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb target = null;
            // Find before add, so an existing GetDefaultTaxCode is overwritten rather than
            // duplicated.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb)get_store().find_element_user(GETDEFAULTTAXCODE$16, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb)get_store().add_element_user(GETDEFAULTTAXCODE$16);
            }
            // Copies the given verb into the stored child, replacing its previous content.
            target.set(getDefaultTaxCode);
        }
    }
    
    /**
     * Appends and returns a new empty "GetDefaultTaxCode" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb addNewGetDefaultTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb target = null;
            // Adds a GetDefaultTaxCode without checking for one already present; callers wanting a
            // single element should use the setter instead.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb)get_store().add_element_user(GETDEFAULTTAXCODE$16);
            return target;
        }
    }
    
    /**
     * Unsets the "GetDefaultTaxCode" element
     */
    public void unsetGetDefaultTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first GetDefaultTaxCode only; later copies from repeated addNew calls
            // stay in the request.
            get_store().remove_element(GETDEFAULTTAXCODE$16, 0);
        }
    }
}
