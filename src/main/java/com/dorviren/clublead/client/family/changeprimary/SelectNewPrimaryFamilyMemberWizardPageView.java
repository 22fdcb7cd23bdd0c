/*
 * Builds the wizard page for choosing the new primary family member. The choice can be made by
 * clicking a card for one of the family's current members or through a person search. Both paths
 * write the same model field, newPrimaryFamilyMember. A not-null condition on that field marks the
 * search field and also blocks both Next and the page header until a person is chosen.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.DefaultCreateHandler;
import com.dorviren.clublead.client.base.components.PersonSearchSelectHandler;
import com.dorviren.clublead.client.base.components.search.SearchComponentBuilder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.client.family.FamilyMemberCard;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * View of the wizard page that will contain the selection of a new primary family member.
 */
class SelectNewPrimaryFamilyMemberWizardPageView
extends BaseWizardPageView<ChangePrimaryFamilyMemberWizardModel,SelectNewPrimaryFamilyMemberWizardPageController>
{
  /** Condition that a new primary family member must be selected */
  private final ICondition condPrimaryFamilyMemberNotSelected = new FieldNotNullCondition(
      getModel().newPrimaryFamilyMember, this.getCustomText("condPrimaryFamilyMemberNotSelected"));

  /**
   * Bound to newPrimaryFamilyMember in bindModel and decorated by the not-null condition.
   */
  private SearchComponent<PersonDTO> scPrimaryFamilyMember;

  /**
   * Constructor.
   *
   * @param parentComposite
   *          the {@link Composite} this composite should be created in.
   * @param controller
   *          the wizard page controller.
   */
  SelectNewPrimaryFamilyMemberWizardPageView(@NonNull Composite parentComposite, @NonNull SelectNewPrimaryFamilyMemberWizardPageController controller)
  {
    super(parentComposite, controller);
  }

  protected void create()
  {
    // A single column places the card area above the search row.
    Layouts.applyGridLayout(this).numColumns(1);
    createFamilyMemberCardsComposite();
    Composite cmPrimaryFamilyMember = new Composite(this, SWT.NONE);
    Layouts.applyGridLayout(cmPrimaryFamilyMember).numColumns(2).horizontalSpacing(10);
    new ClubLeadLabel(cmPrimaryFamilyMember, getCustomText("scPrimaryFamilyMember"));
    // The search offers clear and open buttons and two custom select handlers, one of which
    // creates a private person with FAMILY_PROFILE as its lead creation source.
    scPrimaryFamilyMember = SearchComponentBuilder.forPerson(cmPrimaryFamilyMember)
        .withDefaultSearchHandlers(new CountryScopeProvider()).withDeviceListeners()
        .withClearButton()
        .withOpenButton(new BasePersonSearchOpenHandler(getShell()))
        .withCustomSelectHandler(new PersonSearchSelectHandler(this))
        .withCustomSelectHandler(new DefaultCreateHandler(getShell(), PersonType.PRIVATE, LeadCreationSource.FAMILY_PROFILE)).getComponent();
  }

  private void createFamilyMemberCardsComposite()
  {
    Composite cmFamilyMemberCards = new Composite(this, SWT.NONE);
    // The card area takes the spare space and keeps the cards aligned to the top.
    Layouts.applyGridData(cmFamilyMemberCards).grabExcessHorizontalAndVerticalSpace().verticalAlignment(SWT.TOP);
    cmFamilyMemberCards.setLayout(getRowLayout());
    for (FamilyMemberDTO familyMember : getModel().family.get().getFamilyMembers())
    {
      FamilyMemberCard familyMemberCard = new FamilyMemberCard(cmFamilyMemberCards, null, familyMember, false);
      // A card holds a FamilyMemberDTO while the model field holds a PersonDTO, so the person is
      // looked up in PersonDataCache by key, and each listener captures its own loop member.
      familyMemberCard.addSelectionListener(() -> getModel().newPrimaryFamilyMember.set(
          PersonDataCache.getInstance().getPersonDTO(familyMember.getPerson().getPersonKey())));
    }
  }

  private RowLayout getRowLayout()
  {
    // The cards wrap onto new lines, keep their packed size, are not spread across the row and sit
    // 10 pixels apart.
    RowLayout layout = new RowLayout();
    layout.wrap = true;
    layout.pack = true;
    layout.justify = false;
    layout.spacing = 10;
    return layout;
  }


  @Override
  protected void bindModel(ModelBinder binder)
  {
    super.bindModel(binder);
    // The search writes the same field that a card click sets.
    binder.bindSearchSelection(scPrimaryFamilyMember, getModel().newPrimaryFamilyMember);
  }

  @Override
  protected void bindConditions(ConditionBinder binder)
  {
    super.bindConditions(binder);
    binder.bindDecoration(scPrimaryFamilyMember, condPrimaryFamilyMemberNotSelected);
  }

  @Override
  protected Collection<ICondition> getNextConditions()
  {
    // The only Next condition, so the wizard cannot move on until a new primary is chosen.
    return Arrays.asList(condPrimaryFamilyMemberNotSelected);
  }

  protected Collection<ICondition> getHeaderConditions()
  {
    // The header checks the same single condition as Next.
    return getNextConditions();
  }
}
