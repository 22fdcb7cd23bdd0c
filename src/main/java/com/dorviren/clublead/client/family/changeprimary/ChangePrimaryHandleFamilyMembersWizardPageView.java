/*
 * Builds the wizard page that settles the other family members when the primary changes. A radio
 * group asks whether the current primary stays in the family. Two combos set that person's new
 * member type and card-on-file choice, and they are enabled only while staying is selected.
 * refreshControl rebuilds one settings row per member except the chosen new primary and collects
 * each row's model in updatedFamilyMembers. bindModel and bindConditions use widgets made in
 * create, so they rely on create having run first.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.family.FamilyComponentFactory;
import com.dorviren.clublead.client.family.HandleFamilyMemberOnChangePrimaryController;
import com.dorviren.clublead.client.family.HandleFamilyMemberOnChangePrimaryView;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * View of the wizard page that will contain settings for other family members on change primary family member.
 */
class ChangePrimaryHandleFamilyMembersWizardPageView
extends BaseWizardPageView<ChangePrimaryFamilyMemberWizardModel,ChangePrimaryHandleFamilyMembersWizardPageController>
{
  /** Condition that the option to stay in the family has to be selected */
  private final ICondition condStayInFamily = new FieldEqualsCondition(
      getModel().oldPrimaryFamilyMemberStayInFamily, this.getCustomText("condStayInFamily"), true);

  /**
   * Views of the member rows now shown, kept so refreshControl can dispose them before it builds
   * new rows.
   */
  private final List<HandleFamilyMemberOnChangePrimaryView> familyMemberViews = new ArrayList<>();

  private FormLayout layout;
  private ClubLeadRadioGroup rgStayInFamily;
  private ComboViewer cbPrimaryNewFamilyMemberType;
  private ComboViewer cbPrimaryNewAllowCardOnFile;
  private Composite cmContent;
  private Composite cmFamilyMembersSettings;

  ChangePrimaryHandleFamilyMembersWizardPageView(@NonNull Composite parentComposite,
      @NonNull ChangePrimaryHandleFamilyMembersWizardPageController controller)
  {
    super(parentComposite, controller);
    // The layout is only applied to the page in create, and a zero marginHeight leaves no vertical
    // margin around the scroller.
    this.layout = new FormLayout();
    this.layout.marginHeight = 0;
  }

  protected void create()
  {
    // Widgets go into the composite returned by createScroller, while the FormLayout is set on the
    // page itself.
    cmContent = createScroller();
    setLayout(layout);

    createPrimaryStayQuestion();
    createFamilyMembersSettingsComposite();
  }

  private void createPrimaryStayQuestion()
  {
    new ClubLeadLabel(cmContent, getCustomText("lbStayInFamily",
        getModel().family.get().getPrimaryPerson().getName()));

    rgStayInFamily = new ClubLeadRadioGroup();
    // Staying is added with true and leaving with false, and condStayInFamily enables the combos
    // only when the bound field equals true.
    ClubLeadButton rbStayInFamily = rgStayInFamily.add(cmContent, getCustomText("rbStayInFamily"), true);
    Layouts.applyGridData(rbStayInFamily).horizontalIndent(20);
    ClubLeadButton rbLeaveFamily = rgStayInFamily.add(cmContent, getCustomText("rbLeaveFamily"), false);
    Layouts.applyGridData(rbLeaveFamily).horizontalIndent(20);
  }


  private void createFamilyMembersSettingsComposite()
  {
    cmFamilyMembersSettings = new Composite(cmContent, SWT.NONE);
    // The first four labels form the heading, then come the current primary's name and its two
    // combos, and member rows are added to the same grid.
    Layouts.applyGridLayout(cmFamilyMembersSettings).numColumns(4);

    new ClubLeadLabel(cmFamilyMembersSettings, getCustomText(""));
    new ClubLeadLabel(cmFamilyMembersSettings, getCustomText("lbFamilyMemberType"));
    new ClubLeadLabel(cmFamilyMembersSettings, getCustomText("lbAllowCardOnFile"));
    new ClubLeadLabel(cmFamilyMembersSettings, getCustomText(""));

    new ClubLeadLabel(cmFamilyMembersSettings, getModel().family.get().getPrimaryPerson().getName().getFull());
    cbPrimaryNewFamilyMemberType = FamilyComponentFactory.createFamilyMemberTypeCombo(cmFamilyMembersSettings);
    cbPrimaryNewAllowCardOnFile = FamilyComponentFactory.createAllowCardOnFileCombo(cmFamilyMembersSettings);
  }


  private void addFamilyMembersSettingsRow(FamilyMemberDTO member)
  {
    // Each row gets its own controller in the shared grid, and its model joins
    // updatedFamilyMembers so the wizard model holds every member's settings.
    HandleFamilyMemberOnChangePrimaryController familyMemberSettings = new HandleFamilyMemberOnChangePrimaryController(cmFamilyMembersSettings, member);
    this.familyMemberViews.add(familyMemberSettings.getView());
    getModel().updatedFamilyMembers.add(familyMemberSettings.getModel());
  }

  void refreshControl()
  {
    this.getModel().initialize();
    for (HandleFamilyMemberOnChangePrimaryView familyMemberView : familyMemberViews)
    {
      familyMemberView.dispose();
    }
    // Rows follow the current newPrimaryFamilyMember: with members keyed 1, 2 and 3 and key 2
    // chosen, rows are built for 1 and 3 only.
    getModel().family.get().getFamilyMembers().stream().filter(this::isNotNewPrimary).forEach(this::addFamilyMembersSettingsRow);
    // This runs after the rows are added so the scroller's content size includes them.
    setScrollerContentAreaSize();
  }

  private boolean isNotNewPrimary(FamilyMemberDTO m)
  {
    // This needs newPrimaryFamilyMember to be set, since its key is read without a null check.
    return !m.getPerson().getPersonKey().equals(getModel().newPrimaryFamilyMember.get().getPersonKey());
  }

  @Override
  protected void bindModel(ModelBinder binder)
  {
    super.bindModel(binder);

    binder.bindRadio(rgStayInFamily, getModel().oldPrimaryFamilyMemberStayInFamily);
    binder.bindSingleSelection(cbPrimaryNewFamilyMemberType, getModel().oldPrimaryFamilyMemberNewType);
    binder.bindSingleSelection(cbPrimaryNewAllowCardOnFile, getModel().oldPrimaryAllowCardOnFile);
  }

  @Override
  protected void bindConditions(ConditionBinder binder)
  {
    super.bindConditions(binder);
    // While leaving is selected, both combos are disabled and carry the condition's tooltip.
    binder.bindEnablementAndTooltip(cbPrimaryNewFamilyMemberType.getCombo(), condStayInFamily);
    binder.bindEnablementAndTooltip(cbPrimaryNewAllowCardOnFile.getCombo(), condStayInFamily);
  }
}
