/*
 * Reads and writes up to nine optional child elements of a service response, each holding the
 * result of one operation and identified by a qualified name in a single transaction namespace.
 * Every child gets the same five accessors. Get returns the first matching element or null, isSet
 * counts matches, set overwrites the first match or creates it, addNew always appends, and unset
 * removes the first match. Each accessor locks on monitor() and calls check_orphaned() before it
 * touches the XmlBeans store from get_store(), so each runs under the object's lock and a detached
 * object fails before the tree is read.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ServiceResponseImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountResponseVerb;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class AccountResponseImpl extends ServiceResponseImpl implements AccountResponse {
  private static final long serialVersionUID = 1L;
  /**
   * Only passes the schema type up to the superclass constructor; no child elements exist until a
   * set or addNew call creates them.
   */
  public AccountResponseImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * The store matches elements by both the namespace and the local name, so changing either string
   * makes every accessor for that child find nothing, and set or addNew would then write an
   * element the schema does not expect.
   */
  private static final QName CHECKCODE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "CheckCode");
  /**
   * The element is named GetDestCmp while its content type is GetDestResponseVerb, so the accessor
   * names follow the element name and the casts follow the type.
   */
  private static final QName GETDESTCMP_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "GetDestCmp");
  private static final QName GETACCESSLEVEL_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "GetAccessLevel");
  private static final QName GETRESPONSIBLEUSERS_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "GetResponsibleUsers");
  private static final QName GETRESPONSIBLEUSERSWITHTOLERANCE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "GetResponsibleUsersWithTolerance");
  private static final QName GETRESPONSIBLEUSERSWITHREASON_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "GetResponsibleUsersWithReason");
  private static final QName CHECKELEMENTRESPONSIBILITYACCOUNTACCESS_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "CheckElementResponsibilityAccountAccess");
  private static final QName SUBSTITUTEACCOUNT_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "SubstituteAccount");
  private static final QName GETDEFAULTTAXCODE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "GetDefaultTaxCode");

  /**
   * Looks only at index 0, so when addNewCheckCode has created more than one CheckCode child, the
   * later ones are never returned here.
   */
  @Override
  public CheckCodeResponseVerb getCheckCode() {
    // The shared monitor makes the find and the cast one step relative to writers on the same
    // document, so a concurrent unset cannot remove the element halfway through.
    synchronized (monitor()) {
      // check_orphaned throws if this object has been disconnected from its document, so it has to
      // run before get_store is used.
      check_orphaned();
      CheckCodeResponseVerb target = null;
      target = (CheckCodeResponseVerb)get_store().find_element_user(CHECKCODE_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * True when one or more CheckCode children exist; with two appended children it is still true,
   * and a single unset leaves it true.
   */
  @Override
  public boolean isSetCheckCode() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CHECKCODE_QNAME) != 0;
    }
  }

  /**
   * Find-or-create keeps repeated calls at one element: the first call adds CheckCode, and later
   * calls overwrite that same element instead of appending.
   */
  @Override
  public void setCheckCode(CheckCodeResponseVerb checkCode) {
    synchronized (monitor()) {
      check_orphaned();
      CheckCodeResponseVerb target = null;
      target = (CheckCodeResponseVerb)get_store().find_element_user(CHECKCODE_QNAME, 0);
      if (target == null) {
        target = (CheckCodeResponseVerb)get_store().add_element_user(CHECKCODE_QNAME);
      }
      // XmlObject.set copies the argument's content into the stored element, so the caller's
      // object does not become part of this document.
      target.set(checkCode);
    }
  }

  /**
   * Always appends, even when a CheckCode child already exists, so the count goes from 1 to 2 and
   * getCheckCode keeps returning the older element; the returned object is the live child to fill
   * in.
   */
  @Override
  public CheckCodeResponseVerb addNewCheckCode() {
    synchronized (monitor()) {
      check_orphaned();
      CheckCodeResponseVerb target = null;
      target = (CheckCodeResponseVerb)get_store().add_element_user(CHECKCODE_QNAME);
      return target;
    }
  }

  /**
   * Removes only index 0; after two addNewCheckCode calls one CheckCode child remains and
   * isSetCheckCode stays true.
   */
  @Override
  public void unsetCheckCode() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CHECKCODE_QNAME, 0);
    }
  }

  /**
   * Returns the first GetDestCmp element, viewed as a GetDestResponseVerb, or null when the
   * response has none.
   */
  @Override
  public GetDestResponseVerb getGetDestCmp() {
    synchronized (monitor()) {
      check_orphaned();
      GetDestResponseVerb target = null;
      target = (GetDestResponseVerb)get_store().find_element_user(GETDESTCMP_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Counts elements instead of calling the getter, so it answers without any cast; zero means the
   * child is absent.
   */
  @Override
  public boolean isSetGetDestCmp() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(GETDESTCMP_QNAME) != 0;
    }
  }

  /**
   * The find has to come before the add; calling add_element_user alone would append another
   * GetDestCmp element on every call.
   */
  @Override
  public void setGetDestCmp(GetDestResponseVerb getDestCmp) {
    synchronized (monitor()) {
      check_orphaned();
      GetDestResponseVerb target = null;
      target = (GetDestResponseVerb)get_store().find_element_user(GETDESTCMP_QNAME, 0);
      if (target == null) {
        target = (GetDestResponseVerb)get_store().add_element_user(GETDESTCMP_QNAME);
      }
      target.set(getDestCmp);
    }
  }

  /**
   * Building the element in place through this return value changes the document directly, unlike
   * setGetDestCmp, which copies from a separate object.
   */
  @Override
  public GetDestResponseVerb addNewGetDestCmp() {
    synchronized (monitor()) {
      check_orphaned();
      GetDestResponseVerb target = null;
      target = (GetDestResponseVerb)get_store().add_element_user(GETDESTCMP_QNAME);
      return target;
    }
  }

  @Override
  public void unsetGetDestCmp() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(GETDESTCMP_QNAME, 0);
    }
  }

  /**
   * Same index-0 lookup as the other getters; a null result means no GetAccessLevel element exists
   * under this response.
   */
  @Override
  public GetAccessLevelResponseVerb getGetAccessLevel() {
    synchronized (monitor()) {
      check_orphaned();
      GetAccessLevelResponseVerb target = null;
      target = (GetAccessLevelResponseVerb)get_store().find_element_user(GETACCESSLEVEL_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetGetAccessLevel() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(GETACCESSLEVEL_QNAME) != 0;
    }
  }

  /**
   * Traced: with no GetAccessLevel child, the find returns null, one is added and then filled from
   * the argument; with one present, that element is overwritten in place.
   */
  @Override
  public void setGetAccessLevel(GetAccessLevelResponseVerb getAccessLevel) {
    synchronized (monitor()) {
      check_orphaned();
      GetAccessLevelResponseVerb target = null;
      target = (GetAccessLevelResponseVerb)get_store().find_element_user(GETACCESSLEVEL_QNAME, 0);
      if (target == null) {
        target = (GetAccessLevelResponseVerb)get_store().add_element_user(GETACCESSLEVEL_QNAME);
      }
      target.set(getAccessLevel);
    }
  }

  @Override
  public GetAccessLevelResponseVerb addNewGetAccessLevel() {
    synchronized (monitor()) {
      check_orphaned();
      GetAccessLevelResponseVerb target = null;
      target = (GetAccessLevelResponseVerb)get_store().add_element_user(GETACCESSLEVEL_QNAME);
      return target;
    }
  }

  /**
   * Runs under the same lock as the getters, so another thread sees GetAccessLevel either still
   * present or already gone, never half-removed.
   */
  @Override
  public void unsetGetAccessLevel() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(GETACCESSLEVEL_QNAME, 0);
    }
  }

  /**
   * The plain, tolerance and reason forms of responsible users are separate elements with their
   * own names, so setting one leaves the others untouched and a response can carry all three.
   */
  @Override
  public GetResponsibleUsersResponseVerb getGetResponsibleUsers() {
    synchronized (monitor()) {
      check_orphaned();
      GetResponsibleUsersResponseVerb target = null;
      target = (GetResponsibleUsersResponseVerb)get_store().find_element_user(GETRESPONSIBLEUSERS_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetGetResponsibleUsers() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(GETRESPONSIBLEUSERS_QNAME) != 0;
    }
  }

  /**
   * Overwrites only the plain GetResponsibleUsers element; a WithTolerance or WithReason element
   * already in the response stays as it was.
   */
  @Override
  public void setGetResponsibleUsers(GetResponsibleUsersResponseVerb getResponsibleUsers) {
    synchronized (monitor()) {
      check_orphaned();
      GetResponsibleUsersResponseVerb target = null;
      target = (GetResponsibleUsersResponseVerb)get_store().find_element_user(GETRESPONSIBLEUSERS_QNAME, 0);
      if (target == null) {
        target = (GetResponsibleUsersResponseVerb)get_store().add_element_user(GETRESPONSIBLEUSERS_QNAME);
      }
      target.set(getResponsibleUsers);
    }
  }

  /**
   * Appends a GetResponsibleUsers element after any that already exist; only the first of them is
   * visible to getGetResponsibleUsers and to unset.
   */
  @Override
  public GetResponsibleUsersResponseVerb addNewGetResponsibleUsers() {
    synchronized (monitor()) {
      check_orphaned();
      GetResponsibleUsersResponseVerb target = null;
      target = (GetResponsibleUsersResponseVerb)get_store().add_element_user(GETRESPONSIBLEUSERS_QNAME);
      return target;
    }
  }

  @Override
  public void unsetGetResponsibleUsers() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(GETRESPONSIBLEUSERS_QNAME, 0);
    }
  }

  /**
   * Looks up the WithTolerance element by its own name and never falls back to the plain
   * GetResponsibleUsers element when this one is absent.
   */
  @Override
  public GetResponsibleUsersWithToleranceResponseVerb getGetResponsibleUsersWithTolerance() {
    synchronized (monitor()) {
      check_orphaned();
      GetResponsibleUsersWithToleranceResponseVerb target = null;
      target = (GetResponsibleUsersWithToleranceResponseVerb)get_store().find_element_user(GETRESPONSIBLEUSERSWITHTOLERANCE_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetGetResponsibleUsersWithTolerance() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(GETRESPONSIBLEUSERSWITHTOLERANCE_QNAME) != 0;
    }
  }

  /**
   * Find-or-create on the WithTolerance name alone, so calling it twice still leaves one element
   * that holds the second argument's content.
   */
  @Override
  public void setGetResponsibleUsersWithTolerance(GetResponsibleUsersWithToleranceResponseVerb getResponsibleUsersWithTolerance) {
    synchronized (monitor()) {
      check_orphaned();
      GetResponsibleUsersWithToleranceResponseVerb target = null;
      target = (GetResponsibleUsersWithToleranceResponseVerb)get_store().find_element_user(GETRESPONSIBLEUSERSWITHTOLERANCE_QNAME, 0);
      if (target == null) {
        target = (GetResponsibleUsersWithToleranceResponseVerb)get_store().add_element_user(GETRESPONSIBLEUSERSWITHTOLERANCE_QNAME);
      }
      target.set(getResponsibleUsersWithTolerance);
    }
  }

  @Override
  public GetResponsibleUsersWithToleranceResponseVerb addNewGetResponsibleUsersWithTolerance() {
    synchronized (monitor()) {
      check_orphaned();
      GetResponsibleUsersWithToleranceResponseVerb target = null;
      target = (GetResponsibleUsersWithToleranceResponseVerb)get_store().add_element_user(GETRESPONSIBLEUSERSWITHTOLERANCE_QNAME);
      return target;
    }
  }

  /**
   * Clears only the first WithTolerance element; the plain and WithReason forms stay in place.
   */
  @Override
  public void unsetGetResponsibleUsersWithTolerance() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(GETRESPONSIBLEUSERSWITHTOLERANCE_QNAME, 0);
    }
  }

  /**
   * Returns null when the reason form is absent, even if the plain or tolerance form is present.
   */
  @Override
  public GetResponsibleUsersWithReasonResponseVerb getGetResponsibleUsersWithReason() {
    synchronized (monitor()) {
      check_orphaned();
      GetResponsibleUsersWithReasonResponseVerb target = null;
      target = (GetResponsibleUsersWithReasonResponseVerb)get_store().find_element_user(GETRESPONSIBLEUSERSWITHREASON_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetGetResponsibleUsersWithReason() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(GETRESPONSIBLEUSERSWITHREASON_QNAME) != 0;
    }
  }

  /**
   * Copies the argument into the first WithReason element, adding that element first when none
   * exists.
   */
  @Override
  public void setGetResponsibleUsersWithReason(GetResponsibleUsersWithReasonResponseVerb getResponsibleUsersWithReason) {
    synchronized (monitor()) {
      check_orphaned();
      GetResponsibleUsersWithReasonResponseVerb target = null;
      target = (GetResponsibleUsersWithReasonResponseVerb)get_store().find_element_user(GETRESPONSIBLEUSERSWITHREASON_QNAME, 0);
      if (target == null) {
        target = (GetResponsibleUsersWithReasonResponseVerb)get_store().add_element_user(GETRESPONSIBLEUSERSWITHREASON_QNAME);
      }
      target.set(getResponsibleUsersWithReason);
    }
  }

  @Override
  public GetResponsibleUsersWithReasonResponseVerb addNewGetResponsibleUsersWithReason() {
    synchronized (monitor()) {
      check_orphaned();
      GetResponsibleUsersWithReasonResponseVerb target = null;
      target = (GetResponsibleUsersWithReasonResponseVerb)get_store().add_element_user(GETRESPONSIBLEUSERSWITHREASON_QNAME);
      return target;
    }
  }

  @Override
  public void unsetGetResponsibleUsersWithReason() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(GETRESPONSIBLEUSERSWITHREASON_QNAME, 0);
    }
  }

  /**
   * Reads the first CheckElementResponsibilityAccountAccess element or returns null; no other
   * child is consulted.
   */
  @Override
  public CheckElementResponsibilityAccountAccessResponseVerb getCheckElementResponsibilityAccountAccess() {
    synchronized (monitor()) {
      check_orphaned();
      CheckElementResponsibilityAccountAccessResponseVerb target = null;
      target = (CheckElementResponsibilityAccountAccessResponseVerb)get_store().find_element_user(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetCheckElementResponsibilityAccountAccess() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS_QNAME) != 0;
    }
  }

  /**
   * Same find-then-add order as the other setters, so repeated calls keep one
   * CheckElementResponsibilityAccountAccess element.
   */
  @Override
  public void setCheckElementResponsibilityAccountAccess(CheckElementResponsibilityAccountAccessResponseVerb checkElementResponsibilityAccountAccess) {
    synchronized (monitor()) {
      check_orphaned();
      CheckElementResponsibilityAccountAccessResponseVerb target = null;
      target = (CheckElementResponsibilityAccountAccessResponseVerb)get_store().find_element_user(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS_QNAME, 0);
      if (target == null) {
        target = (CheckElementResponsibilityAccountAccessResponseVerb)get_store().add_element_user(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS_QNAME);
      }
      target.set(checkElementResponsibilityAccountAccess);
    }
  }

  /**
   * Each call adds another CheckElementResponsibilityAccountAccess element; call it once and fill
   * the result when a single element is wanted.
   */
  @Override
  public CheckElementResponsibilityAccountAccessResponseVerb addNewCheckElementResponsibilityAccountAccess() {
    synchronized (monitor()) {
      check_orphaned();
      CheckElementResponsibilityAccountAccessResponseVerb target = null;
      target = (CheckElementResponsibilityAccountAccessResponseVerb)get_store().add_element_user(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS_QNAME);
      return target;
    }
  }

  @Override
  public void unsetCheckElementResponsibilityAccountAccess() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CHECKELEMENTRESPONSIBILITYACCOUNTACCESS_QNAME, 0);
    }
  }

  /**
   * Returns the first SubstituteAccount element under the lock, or null when none was set or
   * added.
   */
  @Override
  public SubstituteAccountResponseVerb getSubstituteAccount() {
    synchronized (monitor()) {
      check_orphaned();
      SubstituteAccountResponseVerb target = null;
      target = (SubstituteAccountResponseVerb)get_store().find_element_user(SUBSTITUTEACCOUNT_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetSubstituteAccount() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SUBSTITUTEACCOUNT_QNAME) != 0;
    }
  }

  /**
   * The argument's content is copied into the stored element, so the caller can reuse or discard
   * the argument afterwards.
   */
  @Override
  public void setSubstituteAccount(SubstituteAccountResponseVerb substituteAccount) {
    synchronized (monitor()) {
      check_orphaned();
      SubstituteAccountResponseVerb target = null;
      target = (SubstituteAccountResponseVerb)get_store().find_element_user(SUBSTITUTEACCOUNT_QNAME, 0);
      if (target == null) {
        target = (SubstituteAccountResponseVerb)get_store().add_element_user(SUBSTITUTEACCOUNT_QNAME);
      }
      target.set(substituteAccount);
    }
  }

  /**
   * Returns the new, empty SubstituteAccount child; until it is filled it still counts for
   * isSetSubstituteAccount.
   */
  @Override
  public SubstituteAccountResponseVerb addNewSubstituteAccount() {
    synchronized (monitor()) {
      check_orphaned();
      SubstituteAccountResponseVerb target = null;
      target = (SubstituteAccountResponseVerb)get_store().add_element_user(SUBSTITUTEACCOUNT_QNAME);
      return target;
    }
  }

  @Override
  public void unsetSubstituteAccount() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SUBSTITUTEACCOUNT_QNAME, 0);
    }
  }

  /**
   * Returns the first GetDefaultTaxCode element, or null when it is absent.
   */
  @Override
  public GetDefaultTaxCodeResponseVerb getGetDefaultTaxCode() {
    synchronized (monitor()) {
      check_orphaned();
      GetDefaultTaxCodeResponseVerb target = null;
      target = (GetDefaultTaxCodeResponseVerb)get_store().find_element_user(GETDEFAULTTAXCODE_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean isSetGetDefaultTaxCode() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(GETDEFAULTTAXCODE_QNAME) != 0;
    }
  }

  /**
   * Creates the GetDefaultTaxCode element on first use, then overwrites it on each later call.
   */
  @Override
  public void setGetDefaultTaxCode(GetDefaultTaxCodeResponseVerb getDefaultTaxCode) {
    synchronized (monitor()) {
      check_orphaned();
      GetDefaultTaxCodeResponseVerb target = null;
      target = (GetDefaultTaxCodeResponseVerb)get_store().find_element_user(GETDEFAULTTAXCODE_QNAME, 0);
      if (target == null) {
        target = (GetDefaultTaxCodeResponseVerb)get_store().add_element_user(GETDEFAULTTAXCODE_QNAME);
      }
      target.set(getDefaultTaxCode);
    }
  }

  @Override
  public GetDefaultTaxCodeResponseVerb addNewGetDefaultTaxCode() {
    synchronized (monitor()) {
      check_orphaned();
      GetDefaultTaxCodeResponseVerb target = null;
      target = (GetDefaultTaxCodeResponseVerb)get_store().add_element_user(GETDEFAULTTAXCODE_QNAME);
      return target;
    }
  }

  /**
   * Once the only GetDefaultTaxCode element is removed, isSetGetDefaultTaxCode returns false and
   * getGetDefaultTaxCode returns null.
   */
  @Override
  public void unsetGetDefaultTaxCode() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(GETDEFAULTTAXCODE_QNAME, 0);
    }
  }
}
