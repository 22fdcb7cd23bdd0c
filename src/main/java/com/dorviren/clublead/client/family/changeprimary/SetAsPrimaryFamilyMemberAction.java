/*
 * Opens the change-primary wizard on the view's shell with the chosen new primary already set, but
 * only when ChangePrimaryFamilyMemberAction.areSubscriptionStatesValid accepts the family;
 * otherwise run does nothing.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

/**
 * Action that will display the family wizard to allow user
 * to set another family member as the primary family member.
 */
public class SetAsPrimaryFamilyMemberAction extends ClubLeadAction
{
  private final @NonNull Composite view;
  private final @NonNull FamilyDTO family;
  private final @NonNull SimplePersonDTO newPrimaryFamilyMember;

  public SetAsPrimaryFamilyMemberAction(@NonNull Composite view, @NonNull FamilyDTO family,
      @NonNull SimplePersonDTO newPrimaryFamilyMember)
  {
    // The action is created with an empty text.
    super("");
    this.view = view;
    this.family = family;
    this.newPrimaryFamilyMember = newPrimaryFamilyMember;
  }

  @Override
  public void run()
  {
    // If the subscription states are not valid, no wizard is created.
    if (ChangePrimaryFamilyMemberAction.areSubscriptionStatesValid(family))
    {
      ChangePrimaryFamilyMemberWizardController changePrimaryFamilyMemberWizardController = new ChangePrimaryFamilyMemberWizardController(
          view.getShell(), family, newPrimaryFamilyMember);
      changePrimaryFamilyMemberWizardController.open();
    }
  }
}
