/*
 * Builds and wires the relations screen for one person: a top row with referred-by and counsellor
 * person searches plus a read-only family or friend relation field, and a tab folder with person
 * relations, an optional family profile table, company and company agreement contacts, and
 * transferred or duplicate persons. Field initializers build condition objects over model fields,
 * and actions whose run methods delegate to the controller; the conditions decide when each button
 * is enabled and visible. create must run before initListeners, bindModel and bindConditions,
 * since those read the widget fields it assigns. Several initializers call
 * getModel().person.get(), so the model must already hold a person when the view is constructed.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.FieldObservableValue;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.ISearchOpenHandler;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.AbstractMaskableColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LambdaColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LongToDateAndTimeColumnFormatter;
import com.dorviren.clublead.client.person.wizard.AddChildAction;
import com.dorviren.clublead.client.person.wizard.AddChildEndListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.person.CompanyAgreementContactDTO;
import com.dorviren.clublead.server.person.CompanyContactDTO;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.RelationTargetType;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/**
 * Relies on BaseView for the model, the controller and the create, listener and binding hooks
 * overridden below. The shortcut interface methods at the end report the view as alive until it is
 * disposed, and as listening for shortcuts.
 */
public final class RelationsView extends BaseView<RelationsModel, RelationsController> implements ShortcutListener {

  /**
   * Holds when the person is of FAMILY type with a family member key, or of FRIEND type with a
   * friend key; any other type fails. It shows or hides the relation label and text in
   * bindConditions and controls actionViewRelation. It is also the gate placed in front of
   * condCanViewRelation, whose key lookup needs the key this check requires.
   */
  private final ICondition condHasRelation = new BaseFieldCondition<PersonDTO>(getModel().person, "") {

    @Override
    protected boolean isValid(final PersonDTO value) {
      return ((value.getPersonType() == PersonType.FAMILY) && (value.getFamilyMemberKey() != null)) ||
          ((value.getPersonType() == PersonType.FRIEND) && (value.getFriendKey() != null));
    }
  };
  /**
   * Child profile type check, combined with the child-care license inside condEditParent.
   */
  private final ICondition condIsChildProfile = new BaseFieldCondition<PersonDTO>(getModel().person, "") {
    @Override
    protected boolean isValid(final PersonDTO value) {
      return value.getPersonType() == PersonType.CHILD;
    }
  };

  /**
   * Always passes for persons that are not children, and reads the type from the model's current
   * person rather than from the checked collection. For a child, a null relation collection fails;
   * otherwise the MY_PARENT entries are counted and at least two are needed. Example: a child with
   * one parent and one buddy gives a count of 1, so the check fails and actionRemoveParent stays
   * disabled; with two parents it passes.
   */
  private final ICondition condOneParentMinimum = new BaseFieldCondition<Collection<SingleRelationDTO>>(getModel().personRelations,
      getCustomText("condOneParentMinimum")) {
    @Override
    protected boolean isValid(final Collection<SingleRelationDTO> singleRelationDTOs) {
      if (getModel().person.get().getPersonType() != PersonType.CHILD) {
        return true;
      }

      if (null == singleRelationDTOs) {
        return false;
      }

      int parentsCount = 0;
      for (SingleRelationDTO relationDTO : singleRelationDTOs) {
        if (relationDTO.getTarget() == SingleRelationTarget.MY_PARENT) {
          parentsCount++;
        }
      }

      if (2 <= parentsCount) {
        return true;
      }

      return false;
    }
  };

  /**
   * Permission to edit the person's info, checked in the center that owns the person key; the
   * lambda turns the person into a one-element set holding that center. It enables both person
   * searches, the add parent, add buddy and family relative actions, and the allow-friends-to-book
   * check box.
   */
  private final ICondition condCanEditPersonInfo = new FieldSecurityCondition<>(getModel().person, Actions.EDIT_PERSON_INFO, (final PersonDTO person) -> {
    return Collections.singleton(ScopeProvider.getGlobal().getCenter(person.getPersonKey()));
  });

  /**
   * Only the referred-by search is bound to this. That search therefore needs this right as well
   * as condCanEditPersonInfo, while the counsellor search needs only the latter.
   */
  private final ICondition condCanEditReferredBy = new FieldSecurityCondition<>(getModel().person, Actions.EDIT_REFERRED_BY, (final PersonDTO person) -> {
    return Collections.singleton(ScopeProvider.getGlobal().getCenter(person.getPersonKey()));
  });

  /**
   * Non-null selection in the person relations table. It is the gate for the relation kind checks
   * below and the first enablement condition of the edit and remove-parent actions.
   */
  private final ICondition condPersonRelationSelected = new FieldNotNullCondition(getModel().selectedPersonRelation,
      getCustomText("condPersonRelationSelected"));
  /**
   * Splits the selected relation by the other party's type: PERSON here, and anything else in
   * condIsCompanyRelation. The inner check calls getOtherType without a null test, so it is placed
   * behind the selection gate rather than used on its own.
   */
  private final ICondition condIsPersonRelation = new GateCondition(this.condPersonRelationSelected,
      new BaseFieldCondition<SingleRelationDTO>(getModel().selectedPersonRelation, "") {
    @Override
    protected boolean isValid(final SingleRelationDTO value) {
      return value.getOtherType() == RelationTargetType.PERSON;
    }
  });
  private final ICondition condIsCompanyRelation = new GateCondition(this.condPersonRelationSelected,
      new BaseFieldCondition<SingleRelationDTO>(getModel().selectedPersonRelation, "") {
        @Override
        protected boolean isValid(final SingleRelationDTO value) {
          return value.getOtherType() != RelationTargetType.PERSON;
        }
      });

  /**
   * View and edit rights for a person relation are checked in the center of the other party's key,
   * not in the current person's center. Both sit behind condIsPersonRelation, while the company
   * pair below sits behind condIsCompanyRelation.
   */
  private final ICondition condCanViewPersonRelation = new GateCondition(this.condIsPersonRelation, new FieldSecurityCondition<>(
      getModel().selectedPersonRelation, Actions.VIEW_PERSON_INFO, (final SingleRelationDTO relation) -> {
        return Collections.singleton(ScopeProvider.getGlobal().getCenter(relation.getOtherKey()));
      }));
  private final ICondition condCanEditPersonRelation = new GateCondition(this.condIsPersonRelation, new FieldSecurityCondition<>(
      getModel().selectedPersonRelation, Actions.EDIT_PERSON_INFO, (final SingleRelationDTO relation) -> {
        return Collections.singleton(ScopeProvider.getGlobal().getCenter(relation.getOtherKey()));
      }));

  /**
   * Adding friends is checked in the current person's center. Removing them (next) is checked in
   * the selected relation's other party's center and has no selection gate; actionRemoveBuddy
   * pairs it with condBuddySelected, which tests for null itself.
   */
  private final ICondition condCanAddFriends = new FieldSecurityCondition<>(getModel().person, Actions.ADD_FRIENDS, (final PersonDTO person) -> {
    return Collections.singleton(ScopeProvider.getGlobal().getCenter(person.getPersonKey()));
  });
  private final ICondition condCanRemoveFriends = new FieldSecurityCondition<>(getModel().selectedPersonRelation, Actions.REMOVE_FRIENDS,
      (final SingleRelationDTO relation) -> {
        return Collections.singleton(ScopeProvider.getGlobal().getCenter(relation.getOtherKey()));
      });
  /**
   * Company relation rights use VIEW_COMPANY and EDIT_COMPANY in the center of the other key, the
   * same lookup as for person relations.
   */
  private final ICondition condCanViewCompanyRelation = new GateCondition(this.condIsCompanyRelation, new FieldSecurityCondition<>(
      getModel().selectedPersonRelation, Actions.VIEW_COMPANY, (final SingleRelationDTO relation) -> {
        return Collections.singleton(ScopeProvider.getGlobal().getCenter(relation.getOtherKey()));
      }));
  private final ICondition condCanEditCompanyRelation = new GateCondition(this.condIsCompanyRelation, new FieldSecurityCondition<>(
      getModel().selectedPersonRelation, Actions.EDIT_COMPANY, (final SingleRelationDTO relation) -> {
        return Collections.singleton(ScopeProvider.getGlobal().getCenter(relation.getOtherKey()));
      }));

  /**
   * Checked against the referred-by person held in the model. Only the open handler of the
   * referred-by search uses it, and condCanViewCounsellor does the same for the counsellor search.
   */
  private final ICondition condCanViewReferredBy = new FieldSecurityCondition<>(getModel().referredBy, Actions.VIEW_PERSON_INFO,
      (final PersonDTO person) -> {
        return Collections.singleton(ScopeProvider.getGlobal().getCenter(person.getPersonKey()));
      });
  private final ICondition condCanViewCounsellor = new FieldSecurityCondition<>(getModel().counsellor, Actions.VIEW_PERSON_INFO,
      (final PersonDTO person) -> {
        return Collections.singleton(ScopeProvider.getGlobal().getCenter(person.getPersonKey()));
      });

  /**
   * Non-empty person relations list; it enables creating a working list and removing all
   * relations.
   */
  private final ICondition condPersonRelations = new FieldCollectionNotEmptyCondition(getModel().personRelations,
      getCustomText("condPersonRelations"));

  /**
   * Needs at least one selected company contact. The single-row edit and the mass change action
   * both start with it.
   */
  private final ICondition condCompanyContactSelected = new FieldListNotEmptyCondition(getModel().selectedCompanyContacts,
      getCustomText("condCompanyContactSelected"));
  /**
   * Accepts a null or empty list and any single entry, so together with condCompanyContactSelected
   * it means exactly one contact is selected. Example: selecting two rows gives size 2 and
   * disables the single-row edit. The mass change action does not use this check and stays
   * available.
   */
  private final ICondition condOnlyOneCompanyContactSelected = new FieldCondition<List<CompanyContactDTO>>(
      getModel().selectedCompanyContacts, getCustomText("condOnlyOneCompanyContactSelected")) {
    @Override
    protected boolean isValid(final List<CompanyContactDTO> value) {
      return value == null || value.size() <= 1;
    }
  };
  /**
   * Collects the company center of each selected contact into a new set.
   * ActionAndCentersCondition.validate removes entries from that set, so a fresh mutable set is
   * returned on every call. Two contacts of companies in the same center yield one key.
   */
  private final ICondition condCanViewCompanyContact = new ActionAndCentersCondition<CompanyContactDTO>(getModel().selectedCompanyContacts,
      Actions.VIEW_COMPANY) {
    @Override
    protected Set<Integer> getCenterKeys() {
      final Set<Integer> centerKeys = new HashSet<Integer>();
      for (final CompanyContactDTO companyContactDTO : getValue()) {
        centerKeys.add(companyContactDTO.getCompanyKey().cmpCenter);
      }
      return centerKeys;
    }
  };
  /**
   * Same center collection as above, checked against EDIT_COMPANY instead of VIEW_COMPANY.
   */
  private final ICondition condCanEditCompanyContact = new ActionAndCentersCondition<CompanyContactDTO>(getModel().selectedCompanyContacts,
      Actions.EDIT_COMPANY) {
    @Override
    protected Set<Integer> getCenterKeys() {
      final Set<Integer> centerKeys = new HashSet<Integer>();
      for (final CompanyContactDTO companyContactDTO : getValue()) {
        centerKeys.add(companyContactDTO.getCompanyKey().cmpCenter);
      }
      return centerKeys;
    }
  };

  /**
   * The agreement contact conditions mirror the company contact ones, but take the center from the
   * company agreement key.
   */
  private final ICondition condCompanyAgreementContactSelected = new FieldListNotEmptyCondition(getModel().selectedCompanyAgreementContacts,
      getCustomText("condCompanyAgreementContactSelected"));
  private final ICondition condOnlyOneCompanyAgreementContactSelected = new FieldCondition<List<CompanyAgreementContactDTO>>(
      getModel().selectedCompanyAgreementContacts, getCustomText("condOnlyOneCompanyAgreementContactSelected")) {
    @Override
    protected boolean isValid(final List<CompanyAgreementContactDTO> value) {
      return value == null || value.size() <= 1;
    }
  };
  /**
   * Collects agreement centers into a fresh set for validate to filter, as for company contacts.
   */
  private final ICondition condCanViewCompanyAgreementContact = new ActionAndCentersCondition<CompanyAgreementContactDTO>(
      getModel().selectedCompanyAgreementContacts, Actions.VIEW_COMPANY) {
    @Override
    protected Set<Integer> getCenterKeys() {
      final Set<Integer> centerKeys = new HashSet<Integer>();
      for (final CompanyAgreementContactDTO companyAgreementContactDTO : getValue()) {
        centerKeys.add(companyAgreementContactDTO.getCompanyAgreementKey().cmpCenter);
      }
      return centerKeys;
    }
  };
  private final ICondition condCanEditCompanyAgreementContact = new ActionAndCentersCondition<CompanyAgreementContactDTO>(
      getModel().selectedCompanyAgreementContacts, Actions.EDIT_COMPANY) {
    @Override
    protected Set<Integer> getCenterKeys() {
      final Set<Integer> centerKeys = new HashSet<Integer>();
      for (final CompanyAgreementContactDTO companyAgreementContactDTO : getValue()) {
        centerKeys.add(companyAgreementContactDTO.getCompanyAgreementKey().cmpCenter);
      }
      return centerKeys;
    }
  };

  private final ICondition condTransferredOrDuplicateSelected = new FieldNotNullCondition(getModel().selectedTransferredOrDuplicate,
      getCustomText("condTransferredOrDuplicateSelected"));
  /**
   * Checked in the center of the person that the selected replacement points to.
   */
  private final ICondition condCanViewTransferredOrDuplicate = new FieldSecurityCondition<>(getModel().selectedTransferredOrDuplicate, Actions.VIEW_PERSON_INFO,
      (final PersonReplacementDTO replacement) -> {
        return Collections.singleton(ScopeProvider.getGlobal().getCenter(replacement.getPerson().getKey()));
      });
  /**
   * Picks the family member key for FAMILY persons and the friend key for every other type, then
   * checks VIEW_PERSON_INFO in that key's center. Behind condHasRelation only FAMILY and FRIEND
   * persons with a key are meant to reach the lambda, so a FRIEND person resolves to its friend
   * key.
   */
  private final ICondition condCanViewRelation = new GateCondition(this.condHasRelation, new FieldSecurityCondition<>(getModel().person, Actions.VIEW_PERSON_INFO,
      (final PersonDTO person) -> {
        final FederatedIntegerKey relationKey =
            person.getPersonType() == PersonType.FAMILY ? person.getFamilyMemberKey() : person.getFriendKey();
            return Collections.singleton(ScopeProvider.getGlobal().getCenter(relationKey.getCenter()));
      }));
  /**
   * Decides whether parent editing is allowed because the person is young enough to need a
   * guardian. The age is the count of whole years from the birth date to today. It holds only when
   * REQUIRE_GUARDIAN_RELATION is true for the DataCache center, and AGE_BELOW_REQUIRES_GUARDIAN is
   * set and greater than that age. Example: a threshold of 18 and an age of 15 gives true; an age
   * of 18 gives false because 18 > 18 fails; a missing birth date gives false before any property
   * is read.
   */
  private final ICondition condMemberUnderage = new FieldCondition<PersonDTO>(getModel().person, "") {
    @Override
    protected boolean isValid(final PersonDTO value) {
      if (value.getBirthDate() == null) {
        return false;
      }
      final SimpleDateInterval ageInterval = new SimpleDateInterval(value.getBirthDate(), DateTools.today());
      final int age = ageInterval.getUnits(TimeUnit.YEAR);
      final boolean requireGuardian =
          DataCache.<Boolean> getSystemPropertyValue(SystemPropertyKey.REQUIRE_GUARDIAN_RELATION, DataCache.getCenter());
      final Integer requireBelow =
          DataCache.<Integer> getSystemPropertyValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN, DataCache.getCenter());

      // if the age is lower than the required specified age for having a guardian
      // allow the parent to be edited
      if (value.getBirthDate() != null && requireGuardian && requireBelow != null && requireBelow > age) {
        return true;
      }
      return false;
    }
  };
  /**
   * Both of these license checks use the center of the person shown, resolved once when the view
   * is built. condCourseLicense below uses the DataCache center instead, so the family relative
   * buttons follow that center's license rather than the person's.
   */
  private final ICondition condLicenseChildCare = new LicenseCondition(ScopeProvider.getGlobal().getCenter(getModel().person.get().getPersonKey()),
      LicenseType.CHILD_CARE);
  private final ICondition condLicenseBookAFriend = new LicenseCondition(ScopeProvider.getGlobal().getCenter(getModel().person.get().getPersonKey()),
      LicenseType.SOCIAL);
  private final ICondition condCourseLicense = new LicenseCondition(DataCache.getCenter(), LicenseType.COURSES_AND_LEVELS);

  /**
   * Shows the add and remove parent buttons either when the age rule above applies or when the
   * child profile check and the child-care license are merged.
   */
  private final ICondition condEditParent = new OrCondition(this.condMemberUnderage,
      new MergeCondition(this.condIsChildProfile, this.condLicenseChildCare));
  /**
   * Passes only when the selected relation's target is MY_PARENT; actionRemoveParent uses it as
   * the gate for the parent count and edit checks.
   */
  private final ICondition condParentSelected = new GateCondition(this.condPersonRelationSelected,
      new BaseFieldCondition<SingleRelationDTO>(getModel().selectedPersonRelation, "") {
        @Override
        protected boolean isValid(final SingleRelationDTO value) {
          return value.getTarget() == SingleRelationTarget.MY_PARENT;
        }
      });

  /**
   * Tests for null itself, since actionRemoveBuddy uses it without a selection gate.
   */
  private final ICondition condBuddySelected = new BaseFieldCondition<SingleRelationDTO>(getModel().selectedPersonRelation,
      getCustomText("condBuddySelected")) {
    @Override
    protected boolean isValid(final SingleRelationDTO value) {
      return value != null && value.getTarget() == SingleRelationTarget.MY_BUDDIES;
    }
  };
  /**
   * Accepts a family relative relation in either direction, MY_FAMILY_RELATIVE or
   * FAMILY_RELATIVE_TO_ME, but only while its state is ACTIVE. A relation in any other state
   * cannot enable actionRemoveFamilyRelative.
   */
  private final ICondition condFamilyRelativeSelected = new BaseFieldCondition<SingleRelationDTO>(getModel().selectedPersonRelation,
      getCustomText("condFamilyRelativeSelected")) {
    @Override
    protected boolean isValid(final SingleRelationDTO value) {
      return value != null
          && (value.getTarget() == SingleRelationTarget.MY_FAMILY_RELATIVE || value.getTarget() == SingleRelationTarget.FAMILY_RELATIVE_TO_ME)
          && value.getState() == RelationStatus.ACTIVE;
    }
  };
  /**
   * Marks persons with DUPLICATE status; only then is the remove-all button shown.
   */
  private final ICondition condDuplicate = new BaseFieldCondition<PersonDTO>(getModel().person, "") {

    @Override
    protected boolean isValid(final PersonDTO value) {
      return value.getStatus() == PersonStatus.DUPLICATE;
    }
  };
  /**
   * Opens the selected relation through the controller; double-clicking the person relations table
   * runs it too. Enablement needs a selection first. Behind the same gate it then needs the view
   * and edit rights for a person or a company relation, each of which is itself gated by the
   * relation kind.
   */
  private final ClubLeadAction actionEditPersonRelation = new ClubLeadAction(getGeneralText("_eClub_OPEN"),
      ShockIconsImageDescriptor.GEAR_16) {
    @Override
    public void run() {
      getController().editPersonRelation();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condPersonRelationSelected,
          new GateCondition(condPersonRelationSelected,
              condCanViewPersonRelation, condCanEditPersonRelation, condCanViewCompanyRelation, condCanEditCompanyRelation));
    }
  };
  /**
   * Run by double-clicking the family profile table; no conditions are attached here.
   */
  private final LambdaClubLeadAction actionOpenFamily = new LambdaClubLeadAction(getController()::openFamily);

  /**
   * Enabled whenever the person has at least one relation in the list.
   */
  private final ClubLeadAction actionCreatePersonRelationsWorkingList = new ClubLeadAction(getCustomText("createWorkingList")) {
    @Override
    public void run() {
      getController().createPersonRelationsWorkList();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condPersonRelations);
    }
  };
  /**
   * Needs a non-empty selection, then at most one selected row, then view and edit company rights
   * across the centers of the selected contacts; each step is nested inside the previous gate.
   * Double-clicking the company contacts table runs it.
   */
  private final ClubLeadAction actionEditCompanyContact = new ClubLeadAction(getGeneralText("_eClub_OPEN"), ShockIconsImageDescriptor.GEAR_16) {
    @Override
    public void run() {
      getController().editCompanyContact();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCompanyContactSelected,
          new GateCondition(condCompanyContactSelected, condOnlyOneCompanyContactSelected,
              new GateCondition(condOnlyOneCompanyContactSelected, condCanViewCompanyContact, condCanEditCompanyContact)));
    }
  };
  /**
   * Works on the whole multi-row selection, so unlike the single edit it skips the at-most-one
   * check and needs only the selection and the rights.
   */
  private final ClubLeadAction actionMassChangeCompanyContact = new ClubLeadAction(getCustomText("lbMassChangeCompanyContact")) {
    @Override
    public void run() {
      getController().massChangeCompanyContact();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCompanyContactSelected,
          new GateCondition(condCompanyContactSelected, condCanViewCompanyContact, condCanEditCompanyContact));
    }
  };
  /**
   * Single-row edit of an agreement contact: needs a selection, then exactly one row, then edit
   * and view rights.
   */
  private final ClubLeadAction actionEditCompanyAgreementContact = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
    @Override
    public void run() {
      getController().editCompanyAgreementContact();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCompanyAgreementContactSelected, new GateCondition(condCompanyAgreementContactSelected,
          condOnlyOneCompanyAgreementContactSelected,
          new GateCondition(condOnlyOneCompanyAgreementContactSelected, condCanEditCompanyAgreementContact, condCanViewCompanyAgreementContact)));
    }
  };
  /**
   * Same as the edit action but needs only view rights. Double-clicking the agreement table runs
   * this action rather than the edit.
   */
  private final ClubLeadAction actionViewCompanyAgreementContact = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
    @Override
    public void run() {
      getController().viewCompanyAgreementContact();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCompanyAgreementContactSelected, new GateCondition(condCompanyAgreementContactSelected,
          condOnlyOneCompanyAgreementContactSelected,
          new GateCondition(condOnlyOneCompanyAgreementContactSelected, condCanViewCompanyAgreementContact)));
    }
  };
  /**
   * Mass change over all selected agreement contacts, without the single-row limit.
   */
  private final ClubLeadAction actionMassChangeCompanyAgreementContactPerson = new ClubLeadAction(
      getCustomText("lbMassChangeCompanyAgreementContactPerson")) {
    @Override
    public void run() {
      getController().massChangeCompanyAgreementContactPerson();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCompanyAgreementContactSelected,
          new GateCondition(condCompanyAgreementContactSelected, condCanEditCompanyAgreementContact, condCanViewCompanyAgreementContact));
    }
  };
  /**
   * Views the selected transferred or duplicate entry. It needs a selection and view rights in
   * that person's center, and also runs when its table is double-clicked.
   */
  private final ClubLeadAction actionViewTransferredOrDuplicate = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
    @Override
    public void run() {
      getController().viewTransferredOrDuplicate();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays
          .asList(condTransferredOrDuplicateSelected, new GateCondition(condTransferredOrDuplicateSelected, condCanViewTransferredOrDuplicate));
    }
  };

  /**
   * Button in the top row next to the relation text. It is hidden unless the person has a family
   * or friend relation, and needs view rights in that relation's center to be enabled.
   */
  private final ClubLeadAction actionViewRelation = new ClubLeadAction(ImageButtonType.VIEW) {
    @Override
    public void run() {
      getController().viewRelation();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condHasRelation, condCanViewRelation);
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
      return Arrays.asList(condHasRelation);
    }
  };
  /**
   * Asks for a parent with the customer search dialog and stops if the dialog returns null. The
   * parent's age is counted in whole years up to today in the DataCache center. A missing age
   * threshold is read as 0, so a parent would have to be younger than 0 to be refused.
   */
  private final ClubLeadAction actionAddParent = new ClubLeadAction(getCustomText("btAddParent"), ShockIconsImageDescriptor.ADD_16) {
    @Override
    public void run() {
      final PersonDTO parent = DialogFactory.getFindCustomerDialog(getShell());
      if (parent == null) {
        return;
      }
      final Integer age =
          new SimpleDateInterval(parent.getBirthDate(), SimpleDate.getToday(DataCache.getCenter())).getUnits(TimeUnit.YEAR);
      final boolean requiredGuardian =
          DataCache.<Boolean> getSystemPropertyValue(SystemPropertyKey.REQUIRE_GUARDIAN_RELATION, DataCache.getCenter());
      Integer requiredAge =
          DataCache.<Integer> getSystemPropertyValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN, DataCache.getCenter());
      requiredAge = requiredAge == null ? 0 : requiredAge;

      final boolean belowConfiguredAge = age.intValue() < requiredAge.intValue();

      // Refuses a parent who is below the guardian age when the guardian rule is on. Example: with
      // a threshold of 18, a parent aged 16 opens the lbParentTooYoung error with 16 and 18 and
      // adds nothing. A parent aged 30 goes on to the controller, with the chosen parent as the
      // first argument and the current person as the second.
      if (requiredGuardian && belowConfiguredAge) {
        DialogFactory.openErrorDialog("lbParentTooYoung", age, requiredAge);
        return;
      }
      getController().addParent(parent, getModel().person.get());
    }

    // Enabled by the right to edit the current person's info and shown under condEditParent.
    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCanEditPersonInfo);
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
      return Arrays.asList(condEditParent);
    }

  };
  /**
   * Adds the chosen friend, passing the current person as the first argument; a cancelled dialog
   * does nothing. Shown when the social license holds for the person's center, and enabled with
   * both edit-person and add-friends rights.
   */
  private final ClubLeadAction actionAddBuddy = new ClubLeadAction(getCustomText("btAddBuddy"), ShockIconsImageDescriptor.ADD_16) {
    @Override
    public void run() {
      final PersonDTO friend = DialogFactory.getFindCustomerDialog(getShell());
      if (friend != null) {
        getController().addBuddy(getModel().person.get(), friend);
      }
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCanEditPersonInfo, condCanAddFriends);
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
      return Arrays.asList(condLicenseBookAFriend);
    }
  };

  /**
   * Passes only the current person to the controller. Enablement needs a selected relation and,
   * behind condParentSelected, at least two parents and edit rights over the selected parent; with
   * a single parent the button stays disabled.
   */
  private final ClubLeadAction actionRemoveParent = new ClubLeadAction(getCustomText("btRemoveParent"), ShockIconsImageDescriptor.TRASH_CAN_16) {
    @Override
    public void run() {
      getController().removeParent(getModel().person.get());
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condPersonRelationSelected,
          new GateCondition(condParentSelected, condOneParentMinimum, condCanEditPersonRelation));
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
      return Arrays.asList(condEditParent);
    }

  };
  /**
   * Removes the friendship between the current person's federated key and the other key of the
   * selected relation. Its conditions need edit rights for the selected person relation, a
   * selected MY_BUDDIES row, and remove-friends rights in the other party's center.
   */
  private final ClubLeadAction actionRemoveBuddy = new ClubLeadAction(getCustomText("btRemoveBuddy"), ShockIconsImageDescriptor.TRASH_CAN_16) {
    @Override
    public void run() {
      getController().removeBuddy(getModel().person.get().getFederatedIntegerKey(),
          getModel().selectedPersonRelation.get().getOtherKey());
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCanEditPersonRelation, condBuddySelected, condCanRemoveFriends);
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
      return Arrays.asList(condLicenseBookAFriend);
    }
  };

  /**
   * Calls the controller's removeAllPersonRelations without arguments. It is shown only for
   * duplicates and enabled when the relations list is not empty.
   */
  private final ClubLeadAction actionRemoveAllPersonsRelation = new ClubLeadAction(getCustomText("btRemoveAllDuplicate")) {
    @Override
    public void run() {
      getController().removeAllPersonRelations();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condPersonRelations);
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
      return Arrays.asList(condDuplicate);
    }

  };

  /**
   * Links the chosen person as a family relative, using the person keys of the current person and
   * of the chosen one. It is shown under the courses-and-levels license of the DataCache center.
   */
  private final ClubLeadAction actionAddFamilyRelative = new ClubLeadAction(getCustomText("btAddFamilyRelative"),
      ShockIconsImageDescriptor.ADD_16) {
    @Override
    public void run() {
      final PersonDTO relative = DialogFactory.getFindCustomerDialog(getShell());
      if (relative != null) {
        getController().addFamilyRelative(getModel().person.get().getPersonKey(), relative.getPersonKey());
      }
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCanEditPersonInfo);
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
      return Arrays.asList(condCourseLicense);
    }
  };

  /**
   * Converts the selected relation's other key into a person key with PersonKey.orNull, then
   * passes the current and the relative key to the controller. condFamilyRelativeSelected requires
   * an active family relative row in either direction.
   */
  private final ClubLeadAction actionRemoveFamilyRelative = new ClubLeadAction(getCustomText("btRemoveFamilyRelative"),
      ShockIconsImageDescriptor.TRASH_CAN_16) {
    @Override
    public void run() {
      final PersonKey relativeKey = PersonKey.orNull(getModel().selectedPersonRelation.get().getOtherKey());
      final PersonKey personKey = getModel().person.get().getPersonKey();
      getController().removeFamilyRelative(personKey, relativeKey);
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condCanEditPersonInfo, condFamilyRelativeSelected);
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
      return Arrays.asList(condCourseLicense);
    }
  };

  /**
   * Widget fields are assigned in create and its helpers, and are read later by the listener and
   * binding methods.
   */
  private SearchComponent<PersonDTO> scReferredBy;
  private SearchComponent<PersonDTO> scCounsellor;

  private ClubLeadLabel lbRelation;
  private ClubLeadText txRelation;

  private DorvirenTabFolder tabFolder;

  private ComboViewer cvRelationType;
  private TableComposite<SingleRelationDTO> tcPersonRelations;
  /**
   * Stays null when the family profile license is off, because its tab is not built; initListeners
   * and bindModel test for that.
   */
  private TableComposite<FamilyDTO> tcFamilyRelations;
  private TableComposite<CompanyContactDTO> tcCompanyContacts;
  private TableComposite<CompanyAgreementContactDTO> tcCompanyAgreementContacts;
  private TableComposite<PersonReplacementDTO> tcTransferredOrDuplicate;
  private ClubLeadButton chIncludeBlockedRelations;
  private ClubLeadButton chAllowFriendsToBook;

  public RelationsView(final Composite parent, final RelationsController controller) {
    super(parent, controller);
  }

  @Override
  protected void create() {
    setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

    final Composite cmTop = new Composite(this, SWT.NONE);
    cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    // Seven columns, one for each control added below: two label and search pairs, then the
    // relation label, text and view button.
    cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(7).create());

    final ISearchOpenHandler<PersonDTO> referredByOpenHandler = new BasePersonSearchOpenHandler(getShell()) {
      @Override
      public Collection<ICondition> getEnablementConditions() {
        return Arrays.asList(condCanViewReferredBy);
      }
    };

    // Being a lambda, it reads the current person when called, not when created. It takes that
    // person's center and widens it to the highest scope in the same country in the members tree.
    // Both search components share it.
    IScopeProvider scopeProvider = () -> ScopeUtil
        .getHighestScopeWithSameCountry(
            ScopeProvider.getGlobal().getCenter(getModel().person.get().getPersonKey()), TreeType.MEMBERS);
    new ClubLeadLabel(cmTop, getGeneralText("_eClub_REFERRED_BY"));
    scReferredBy =
        ExtendedComponentFactory.getPersonSearchComponent(cmTop, scopeProvider,
            true, null,
            true, false, referredByOpenHandler);

    final ISearchOpenHandler<PersonDTO> counsellorOpenHandler = new BasePersonSearchOpenHandler(getShell()) {
      @Override
      public Collection<ICondition> getEnablementConditions() {
        return Arrays.asList(condCanViewCounsellor);
      }
    };

    new ClubLeadLabel(cmTop, getGeneralText("_eClub_COUNSELLOR"));
    scCounsellor = ExtendedComponentFactory.getPersonSearchComponent(cmTop, scopeProvider,
        true, null, true, false, counsellorOpenHandler);

    // Starts with the text for the person type; bindModel then rebinds it to a family or friend
    // label.
    this.lbRelation = new ClubLeadLabel(cmTop, getGeneralText(getModel().person.get().getPersonType()));
    this.txRelation = new ClubLeadText(cmTop);
    this.txRelation.setEditable(false);
    // Fixed width hint of 150 for the read-only relation name.
    this.txRelation.setLayoutData(GridDataFactory.swtDefaults().hint(150, SWT.DEFAULT).create());
    new ClubLeadButton(cmTop, this.actionViewRelation);

    this.tabFolder = new DorvirenTabFolder(this, SWT.NONE, false);
    this.tabFolder.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

    final Composite cmTabPersonRelations = UITools.addTab(this.tabFolder, getCustomText("personRelations"));
    fillPersonRelationsTab(cmTabPersonRelations);

    // The family profile tab is added only when the family profile license is on for the DataCache
    // center key. Without it the company and transferred tabs move one index down, so the
    // selectedTab index in the model refers to tab positions as built here.
    if (DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.FAMILY_PROFILE,
        DataCache.getCenterKey())) {
      final Composite cmTabFamilyProfile = UITools.addTab(this.tabFolder, getCustomText("familyProfile"));
      fillFamilyRelationsTab(cmTabFamilyProfile);
    }

    final Composite cmTabCompanyRelations = UITools.addTab(this.tabFolder, getCustomText("companyRelations"));
    fillCompanyRelationsTab(cmTabCompanyRelations);

    final Composite cmTabTransferredOrDuplicate = UITools.addTab(this.tabFolder, getCustomText("transferredDuplicate"));
    fillTransferredOrDuplicateTab(cmTabTransferredOrDuplicate);

    // Restores the tab stored in the model; initListeners keeps the tab folder and the model in
    // step afterwards.
    this.tabFolder.setSelection(getModel().selectedTab.get());
  }

  /**
   * Builds the person relations tab: a top row with the relation type combo and the
   * include-blocked check box, a button row, and the allow-friends box attached to the buttons.
   * createPersonRelationsTable then places the table against the top row and that box, so it needs
   * both composites.
   */
  private void fillPersonRelationsTab(final Composite cmPersonRelations) {
    final Composite cmTop = new Composite(cmPersonRelations, SWT.NONE);
    cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());

    new ClubLeadLabel(cmTop, getCustomText("lbRelationType"));
    this.cvRelationType = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.<RelationTarget> getAll());
    this.chIncludeBlockedRelations = new ClubLeadButton(cmTop, getCustomText("lbIncludeBlockedRelations"),
        SWT.CHECK);

    final ButtonComposite buttonComposite = new ButtonComposite(cmPersonRelations);
    buttonComposite.addLeft(this.actionEditPersonRelation);
    buttonComposite.addLeft(this.actionCreatePersonRelationsWorkingList);
    // The add child action gets the person held at this moment. After a child is added, the
    // relations list is refreshed before the summary is updated.
    buttonComposite.addLeft(new AddChildAction(getShell(), getModel().person.get(), new AddChildEndListener() {
      @Override
      public void childAdded(final PersonDTO child) {
        getController().refreshPersonRelations();
        getController().updateSummary();
      }
    }));
    buttonComposite.addLeft(this.actionAddParent);
    buttonComposite.addLeft(this.actionRemoveParent);
    buttonComposite.addLeft(this.actionAddBuddy);
    buttonComposite.addLeft(this.actionRemoveBuddy);
    buttonComposite.addLeft(this.actionAddFamilyRelative);
    buttonComposite.addLeft(this.actionRemoveFamilyRelative);
    // The remove-all button is the one action placed on the right side of this row.
    buttonComposite.addRight(this.actionRemoveAllPersonsRelation);

    final Composite cmAllowFriendsToBook = new Composite(cmPersonRelations, SWT.NONE);
    cmAllowFriendsToBook.setLayoutData(UITools.getFormData(null, new FormAttachment(buttonComposite, -5)));
    cmAllowFriendsToBook.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
    this.chAllowFriendsToBook = new ClubLeadButton(cmAllowFriendsToBook,
        getCustomText("lbAllowFriendsToBook"), SWT.CHECK);

    createPersonRelationsTable(cmPersonRelations, cmTop, cmAllowFriendsToBook);
  }

  private void fillFamilyRelationsTab(final Composite cmFamilyProfile) {
    // Uses a grid layout so the table fills the tab. Its four columns show the family key, this
    // person's role from getRelationName, the family name and the primary person's full name.
    GridLayoutFactory.fillDefaults().numColumns(1).applyTo(cmFamilyProfile);
    this.tcFamilyRelations = new TableComposite<>(cmFamilyProfile);
    Layouts.applyGridData(this.tcFamilyRelations).fill().grabExcessHorizontalAndVerticalSpace();

    TableViewerColumnFactory.addRawColumn(this.tcFamilyRelations.getTableViewer(),
        getGeneralText("_eClub_ID"),
        FamilyDTO.class, new LambdaColumnFormatter<>(fdto -> fdto.getFamilyKey().toString()));

    TableViewerColumnFactory.addRawColumn(this.tcFamilyRelations.getTableViewer(),
        getGeneralText("_eClub_FAMILY_RELATION"),
        FamilyDTO.class, new LambdaColumnFormatter<>(this::getRelationName));

    TableViewerColumnFactory.addRawColumn(this.tcFamilyRelations.getTableViewer(),
        getGeneralText("_eClub_FAMILY_NAME"), FamilyDTO.class, new LambdaColumnFormatter<>(FamilyDTO::getFamilyName));

    TableViewerColumnFactory.addRawColumn(this.tcFamilyRelations.getTableViewer(),
        getGeneralText("_eClub_FAMILY_RELATION_PRIMARY"),
        FamilyDTO.class, new LambdaColumnFormatter<>(fdto -> fdto.getPrimaryPerson().getName().getFull()));
  }

  /**
   * Returns the primary label when the current person is the family's primary person, otherwise
   * the text for the type of the matching family member. It returns null when the person is
   * neither the primary person nor a member. Example: in a family whose primary is someone else, a
   * matching member yields the text for that member's type.
   */
  private String getRelationName(final FamilyDTO familyDTO) {
    PersonDTO currentPersonDTO = getModel().person.get();
    PersonKey currentPersonKey = currentPersonDTO.getPersonKey();
    if (currentPersonKey.equals(familyDTO.getPrimaryPerson().getPersonKey())) {
      return getGeneralText(RelationTarget.FAMILY_PRIMARY);
    } else {
      FamilyMemberDTO familyMember = getFamilyMember(familyDTO);
      if (familyMember != null) {
        return getGeneralText(familyMember.getMemberType());
      }
    }

    return null;
  }

  /**
   * Scans the members in order and returns the first one whose person key equals the current
   * person's key; an empty member list or no match gives null.
   */
  private @Nullable FamilyMemberDTO getFamilyMember(final FamilyDTO familyDTO) {
    PersonDTO personDTO = getModel().person.get();
    PersonKey personKey = personDTO.getPersonKey();
    return familyDTO.getFamilyMembers().stream()
        .filter(fmdto -> fmdto.getPerson().getPersonKey().equals(personKey))
        .findFirst().orElse(null);
  }

  private void createPersonRelationsTable(final Composite cmPersonRelations, final Composite cmTop,
      final Composite cmAllowFriendsToBook) {
    // Attached to the top row and to the allow-friends box with 10-pixel offsets, so it takes the
    // space between them.
    this.tcPersonRelations = new TableComposite<SingleRelationDTO>(cmPersonRelations);
    this.tcPersonRelations.setLayoutData(
        UITools.getFormData(new FormAttachment(cmTop, 10), new FormAttachment(cmAllowFriendsToBook, -10)));

    TableViewerColumnFactory.addRawColumn(this.tcPersonRelations.getTableViewer(), getGeneralText("_eClub_ID"),
        SingleRelationDTO.class, new SingleRelationOtherKeyColumnFormatter());
    // Reads the masking level for names from the MASKING_LEVELS property of the DataCache center.
    // The name formatter returns either FieldMasker's masked text or the plain name, depending on
    // that level.
    final MaskingLevel maskingLevel = SystemPropertyProviderUtil
        .getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter())
            .get(MaskedField.NAME);

    TableViewerColumnFactory.addFieldColumn(this.tcPersonRelations.getTableViewer(), getGeneralText("_eClub_NAME"),
        "otherName", new AbstractMaskableColumnFormatter<String>(maskingLevel) {
          @Override
          public String getMaskedText(final String object) {
            return FieldMasker.maskPersonFullName(object);
          }

          @Override
          public String getClearText(final String object) {
            return object;
          }
        });

    TableViewerColumnFactory.addFieldColumn(this.tcPersonRelations.getTableViewer(), getGeneralText("_eClub_TYPE"),
        "target");
    TableViewerColumnFactory.addFieldColumn(this.tcPersonRelations.getTableViewer(),
        getCustomText("lbRelationStatus"), "state");

    // Values of 1 or less are shown with the unknown label instead of being formatted as a date
    // and time.
    TableViewerColumnFactory.addFieldColumn(this.tcPersonRelations.getTableViewer(), getGeneralText("_eClub_FROM_DATE"),
        "from", new LongToDateAndTimeColumnFormatter() {
          @Override
          public String getText(final Long object) {
            if (object <= 1L) {
              return getGeneralText("_eClub_UNKNOWN");
            }
            return super.getText(object);
          }
        });

    TableViewerColumnFactory.addFieldColumn(this.tcPersonRelations.getTableViewer(), getGeneralText("_eClub_TO_DATE"),
        "to");
    // A null status shows as an empty cell; any other status is looked up by its resource key.
    TableViewerColumnFactory.addFieldColumn(this.tcPersonRelations.getTableViewer(),
        getCustomText("lbPersonStatus"), "otherStatus", new AbstractColumnFormatter<PersonStatus>() {
          @Override
          public String getText(final PersonStatus s) {
            if (s == null) {
              return "";
            }
            return getGeneralText(s.getResourceKeyName());
          }
        });
  }

  /**
   * Lays out two areas with form attachments: company contacts and their buttons on the left,
   * company agreement contacts and theirs on the right. The left button row is attached at 40
   * percent, and the contacts table shares that row's right edge. The agreement label, buttons and
   * table are placed 15 pixels past the contacts table and share its top.
   */
  private void fillCompanyRelationsTab(final Composite cmCompanyRelations) {
    final ClubLeadLabel lbCompanyContacts = new ClubLeadLabel(cmCompanyRelations,
        getCustomText("lbCompanyContacts"));
    lbCompanyContacts.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
    final ButtonComposite leftButtonComposite = new ButtonComposite(cmCompanyRelations);
    leftButtonComposite.setLayoutData(
        UITools.getFormData(UITools.ZERO, new FormAttachment(40), null, UITools.HUNDRED));
    leftButtonComposite.addLeft(this.actionEditCompanyContact);
    leftButtonComposite.addLeft(this.actionMassChangeCompanyContact);

    // Multi-selection tables, matching the multiple-selection bindings and the mass change
    // actions.
    this.tcCompanyContacts = new TableComposite<>(cmCompanyRelations, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
    this.tcCompanyContacts.setLayoutData(UITools.getFormData(UITools.ZERO,
        new FormAttachment(leftButtonComposite, 0, SWT.RIGHT), new FormAttachment(lbCompanyContacts.getLabel(), 5),
        new FormAttachment(leftButtonComposite, -5)));

    // The company key column is rendered with the COMPANY login name type.
    TableViewerColumnFactory.addFieldColumn(this.tcCompanyContacts.getTableViewer(),
        getGeneralText("_eClub_COMPANY_ID"),
        "companyKey", LoginNameType.COMPANY);
    // Computed once here and used for both the company name column and the agreement name column.
    final MaskingLevel maskingLevel = SystemPropertyProviderUtil
        .getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter())
            .get(MaskedField.NAME);
    TableViewerColumnFactory.addFieldColumn(this.tcCompanyContacts.getTableViewer(),
        getGeneralText("_eClub_COMPANY_NAME"), "companyName", new AbstractMaskableColumnFormatter<String>(maskingLevel) {
          @Override
          public String getMaskedText(final String object) {
            return FieldMasker.maskPersonFullName(object);
          }

          @Override
          public String getClearText(final String object) {
            return object;
          }
        });
    TableViewerColumnFactory.addFieldColumn(this.tcCompanyContacts.getTableViewer(),
        getCustomText("contactType"), "relationType");

    final ClubLeadLabel lbCompanyAgreementContacts = new ClubLeadLabel(cmCompanyRelations,
        getCustomText("lbCompanyAgreementContacts"));
    lbCompanyAgreementContacts
        .setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(this.tcCompanyContacts, 15), UITools.ZERO));
    final ButtonComposite rightButtonComposite = new ButtonComposite(cmCompanyRelations);
    rightButtonComposite.setLayoutData(
        UITools.getFormData(new FormAttachment(this.tcCompanyContacts, 15), UITools.HUNDRED, null, UITools.HUNDRED));
    rightButtonComposite.addLeft(this.actionEditCompanyAgreementContact);
    rightButtonComposite.addLeft(this.actionViewCompanyAgreementContact);
    rightButtonComposite.addLeft(this.actionMassChangeCompanyAgreementContactPerson);

    this.tcCompanyAgreementContacts = new TableComposite<>(cmCompanyRelations, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
    this.tcCompanyAgreementContacts.setLayoutData(UITools.getFormData(
        new FormAttachment(rightButtonComposite, 0, SWT.LEFT), UITools.HUNDRED,
        new FormAttachment(this.tcCompanyContacts, 0, SWT.TOP), new FormAttachment(rightButtonComposite, -5)));

    TableViewerColumnFactory.addFieldColumn(this.tcCompanyAgreementContacts.getTableViewer(),
        getCustomText("companyAgreementKey"),
        "companyAgreementKey", SubLoginNameType.PERSON_COMPANYAGREEMENT);
    TableViewerColumnFactory.addFieldColumn(this.tcCompanyAgreementContacts.getTableViewer(),
        getGeneralText("_eClub_COMPANY_NAME"),
        "companyName");
    TableViewerColumnFactory.addFieldColumn(this.tcCompanyAgreementContacts.getTableViewer(),
        getCustomText("companyAgreementName"), "companyAgreementName",
        new AbstractMaskableColumnFormatter<String>(maskingLevel) {
          @Override
          public String getMaskedText(final String object) {
            return FieldMasker.maskPersonFullName(object);
          }

          @Override
          public String getClearText(final String object) {
            return object;
          }
        });
    TableViewerColumnFactory.addFieldColumn(this.tcCompanyAgreementContacts.getTableViewer(),
        getCustomText("companyAgreementState"), "companyAgreementState");
  }

  private void fillTransferredOrDuplicateTab(final Composite cmTransferredOrDuplicate) {
    final ButtonComposite buttonComposite = new ButtonComposite(cmTransferredOrDuplicate);
    buttonComposite.addLeft(this.actionViewTransferredOrDuplicate);

    this.tcTransferredOrDuplicate = new TableComposite<>(cmTransferredOrDuplicate);
    this.tcTransferredOrDuplicate.setLayoutData(UITools.getFormData(UITools.ZERO,
        new FormAttachment(buttonComposite, -5)));

    // The ID column shows the replacement person's key as a person login name.
    TableViewerColumnFactory.addRawColumn(this.tcTransferredOrDuplicate.getTableViewer(),
        getGeneralText("_eClub_ID"),
        PersonReplacementDTO.class, new AbstractColumnFormatter<PersonReplacementDTO>() {
          @Override
          public String getText(final PersonReplacementDTO object) {
            return object.getPerson().getKey().toLoginName(LoginNameType.PERSON);
          }
        });
    TableViewerColumnFactory.addPropertyColumn(this.tcTransferredOrDuplicate.getTableViewer(),
        getGeneralText("_eClub_NAME"),
        "person.name");
    TableViewerColumnFactory.addFieldColumn(this.tcTransferredOrDuplicate.getTableViewer(),
        getGeneralText("_eClub_TYPE"),
        "status");

    // Looks up the center name from the center of the person key through the global scope
    // provider, once for each row.
    TableViewerColumnFactory.addRawColumn(this.tcTransferredOrDuplicate.getTableViewer(),
        getGeneralText("_eClub_CENTER"),
        PersonReplacementDTO.class, new AbstractColumnFormatter<PersonReplacementDTO>() {
          @Override
          public String getText(final PersonReplacementDTO object) {
            final CenterInfo info =
                ScopeProvider.getGlobal().getCenter(object.getPerson().getKey().getCenter());
            return info.getName();
          }
        });
  }

  /**
   * Runs after create, because it dereferences the tables and the tab folder built there.
   */
  @Override
  protected void initListeners() {
    super.initListeners();

    this.tcPersonRelations.addDoubleClickListener(new ActionDoubleClickAdapter(this.actionEditPersonRelation));
    if (this.tcFamilyRelations != null) {
      this.tcFamilyRelations.addDoubleClickListener(new ActionDoubleClickAdapter(this.actionOpenFamily));
    }
    this.tcCompanyContacts.addDoubleClickListener(new ActionDoubleClickAdapter(this.actionEditCompanyContact));
    this.tcCompanyAgreementContacts
        .addDoubleClickListener(new ActionDoubleClickAdapter(this.actionViewCompanyAgreementContact));
    this.tcTransferredOrDuplicate
        .addDoubleClickListener(new ActionDoubleClickAdapter(this.actionViewTransferredOrDuplicate));

    // Keeps the tab folder and the model's selectedTab in step both ways. A user selection writes
    // the index to the model, and a model change selects the tab, with the listener's new value
    // cast to int.
    this.tabFolder.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(final SelectionEvent arg0) {
        getModel().selectedTab.set(RelationsView.this.tabFolder.getSelectionIndex());
      }
    });
    getModel().selectedTab.addListener((o, n) -> this.tabFolder.setSelection((int) n));
  }

  @Override
  protected void bindModel(final ModelBinder binder) {
    // Binds both searches to the model's referred-by and counsellor persons; the view conditions
    // for those searches read the same fields.
    binder.bindSearchSelection(this.scReferredBy, getModel().referredBy);
    binder.bindSearchSelection(this.scCounsellor, getModel().counsellor);
    // The label reads lbRelation.family for FAMILY persons and lbRelation.friend for every other
    // type.
    binder.bindLabel(this.lbRelation, getModel().person, new ObjectToStringConverter() {
      @Override
      public Object convert(final Object arg0) {
        return getCustomText(((PersonDTO) arg0).getPersonType() == PersonType.FAMILY ? "lbRelation.family" :
            "lbRelation.friend");
      }
    });
    // Fills the read-only relation text with the family member name for FAMILY persons and the
    // friend name for FRIEND persons. Other types, or a missing name, give an empty string.
    binder.bindCustom(SWTObservables.observeText(this.txRelation.getControl(), SWT.Modify),
        new FieldObservableValue<PersonDTO>(getModel().person), null, new UpdateValueStrategy().setConverter(new ObjectToStringConverter() {
          @Override
          public Object convert(final Object obj) {
            final PersonDTO personDTO = (PersonDTO) obj;
            PersonName name = null;
            if (personDTO.getPersonType() == PersonType.FAMILY) {
              name = personDTO.getFamilyMemberName();
            } else if (personDTO.getPersonType() == PersonType.FRIEND) {
              name = personDTO.getFriendName();
            }
            return name != null ? name.getFull() : "";
          }
        }));

    // Passes the same DummyValueFactory value that create used when it built the combo.
    binder.bindInputAndSingleSelection(this.cvRelationType, getModel().relationTargets, getModel().selectedRelationTarget,
        DummyValueFactory.<RelationTarget> getAll());
    binder.bindCheck(this.chIncludeBlockedRelations, getModel().includeBlockedReleations);
    binder.bindInputAndSingleSelection(this.tcPersonRelations.getTableViewer(), getModel().personRelations,
        getModel().selectedPersonRelation);
    // Skipped when the family tab was not built.
    if (this.tcFamilyRelations != null) {
      binder.bindInputAndSingleSelection(this.tcFamilyRelations.getTableViewer(), getModel().familyRelations,
          getModel().selectedFamilyRelation);
    }
    // The company and agreement tables write all selected rows into list fields, which the
    // selection checks and ActionAndCentersCondition read.
    binder.bindInputAndMultipleSelection(this.tcCompanyContacts.getTableViewer(), getModel().companyContacts,
        getModel().selectedCompanyContacts);
    binder.bindInputAndMultipleSelection(this.tcCompanyAgreementContacts.getTableViewer(),
        getModel().companyAgreementContacts, getModel().selectedCompanyAgreementContacts);
    binder.bindInputAndSingleSelection(this.tcTransferredOrDuplicate.getTableViewer(),
        getModel().transferredOrDuplicate,
        getModel().selectedTransferredOrDuplicate);
    binder.bindCheck(this.chAllowFriendsToBook, getModel().allowFriendsToBook);

  }

  @Override
  protected void bindConditions(final ConditionBinder binder) {
    // Keeps the base bindings before adding the ones below.
    super.bindConditions(binder);

    // The referred-by search ends up bound to both edit conditions, and the counsellor search to
    // one.
    binder.bindEnablement(this.condCanEditPersonInfo, this.scReferredBy, this.scCounsellor);
    binder.bindEnablement(this.condCanEditReferredBy, this.scReferredBy);
    binder.bindVisibility(this.condHasRelation, this.lbRelation.getControl(), this.txRelation.getControl());
    // Both argument orders of bindVisibility and bindEnablement are used here: a condition
    // followed by controls, or a control followed by a condition. The allow-friends box is shown
    // under the social license and enabled with edit rights.
    binder.bindVisibility(this.chAllowFriendsToBook, this.condLicenseBookAFriend);
    binder.bindEnablement(this.chAllowFriendsToBook, this.condCanEditPersonInfo);
  }

  /**
   * The listed navigation keys are passed on to the default shortcut listener. Any key not named
   * here, including the relations key, gets no handling.
   */
  @Override
  public void eventOccurred(final ShortcutEvent event) {
    if (event.getButton() == ShortcutKey.RELATIONS_BUTTON) {
      // Relations button was pushed and we're here, we can do nothing here.
      return;
    } else if ((event.getButton() == ShortcutKey.JOURNAL_BUTTON) ||
        (event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON) ||
        (event.getButton() == ShortcutKey.ACCOUNT_BUTTON) ||
        (event.getButton() == ShortcutKey.BOOKING_BUTTON) ||
        (event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON) ||
        (event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON) ||
        (event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON) ||
        (event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON) ||
        (event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON)) {
      DefaultShortcutListener.getInstance().eventOccurred(event);
    }

  }

  /**
   * Reports the view as alive until its widget is disposed.
   */
  @Override
  public boolean isAlive() {
    return !isDisposed();
  }

  @Override
  public boolean isContextDependent() {
    return true;
  }

  @Override
  public boolean isListeningForShortcuts() {
    return true;
  }

  /**
   * Security check over a list field whose rows may belong to different centers; subclasses supply
   * the center keys. validate drops each center where the current user holds the action and
   * returns OK when none remain. With a single remaining center it hands over to
   * SecurityConditionUtil; otherwise it returns a warning naming the action, one remaining center
   * and how many others remain. Example: rows in centers 1, 2 and 3 with the role only in 1 leave
   * {2, 3}, giving a warning with one center name and the number 1.
   */
  private abstract class ActionAndCentersCondition<V> extends AbstractFieldCondition<List<V>> {
    private final Actions action;

    protected ActionAndCentersCondition(final ListField<V> field, final Actions action) {
      super(field);

      this.action = action;
    }

    @Override
    public IStatus validate() {
      final Set<Integer> centerKeys = getCenterKeys();
      // Removing through the iterator allows filtering the set while it is traversed; this is why
      // getCenterKeys must return a set the caller may change.
      for (final Iterator<Integer> iterator = centerKeys.iterator(); iterator.hasNext();) {
        final Integer centerKey = iterator.next();
        if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(this.action, centerKey.intValue())) {
          iterator.remove();
        }
      }
      if (centerKeys.isEmpty()) {
        return ValidationStatus.ok();
      }
      // The iteration order of the returned set, not the selection order, decides which center is
      // named.
      final int firstCenterKey = centerKeys.iterator().next();
      if (centerKeys.size() == 1) {
        return SecurityConditionUtil.validate(this.action, ScopeProvider.getGlobal().getCenter(firstCenterKey));
      }
      return ValidationStatus.warning(getCustomText("actionMissingInSeveralCenters", RoleDisplayHelper.getName(this.action),
          ScopeProvider.getGlobal().getCenter(firstCenterKey).getName(), centerKeys.size() - 1));
    }

    @Override
    public ConditionDescription getConditionDescription() {
      // No description is supplied for these conditions.
      return null;
    }

    protected abstract Set<Integer> getCenterKeys();
  }


}
