package com.dorviren.clublead.client.family.membership;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.family.FamilyMemberCard;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog with view for SelectFamilyMemberController.
 * 
 * A dialog that shows the family members not yet assigned to a slot. The idea
 * of this dialog is that you choose the family member the membership is bought
 * for based on their picture.
 *
 */
class SelectFamilyMemberDialog extends BaseDialogView<SelectFamilyMemberModel, SelectFamilyMemberController> {

	/**
	 * Every card created is kept here so that all of them can be refreshed when one is selected.
	 */
	private final Set<FamilyMemberCard> familyMemberCards = new HashSet<>();

	/**
	 * Constructor.
	 * 
	 * @param shell the parent shell
	 * @param controller the controller
	 */
	SelectFamilyMemberDialog(@NonNull Shell shell,
			@NonNull SelectFamilyMemberController controller) {
		super(shell, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Cards are only offered for members not yet placed in a secondary slot.
		Set<FamilyMemberDTO> familyMembersUnassignedToSlot =
				getController().getFamilyMembersUnassignedToSlot();

		FormData dynamiclySizedLayoutData = getMainCompositeLayoutData(
				familyMembersUnassignedToSlot);
		mainComposite.setLayoutData(dynamiclySizedLayoutData);

		Layouts.applyGridLayout(mainComposite).numColumns(1).horizontalSpacing(20);

		createFamilyMemberCardsComposite(mainComposite, familyMembersUnassignedToSlot);
	}

	/**
	 * Get the layout data for the main composite. The height of the main
	 * composite will depend on the number of family members.
	 *
	 * @return the formdata with the dynamic layout
	 */
	protected FormData getMainCompositeLayoutData(Set<FamilyMemberDTO> familyMembers) {
		FormData formData = UITools.getFormData();
		formData.width = 700;
		// The cards composite gets 5 as its first layout argument. More than five members, for
		// example six, gets the 480 height. Five or fewer gets 280.
		formData.height = (familyMembers.size() > 5 ? 480 : 280);
		return formData;
	}

	protected void createFamilyMemberCardsComposite(Composite composite, Set<FamilyMemberDTO> familyMembers) {
		ScrolledComposite scrollerComposite = getScrollerComposite(composite);

		// create family pictures
		Composite cardsComposite = UITools.getGridLayoutComposite(scrollerComposite, 5,
				20,
				20,
				0,
				40);
		cardsComposite.setLayoutData(UITools.getGridData(true,
				true,
				HorizontalAlignment.FILL,
				VerticalAlignment.FILL));
		scrollerComposite.setContent(cardsComposite);

		// Each card gets a fixed 150 by 170 size hint.
		for (FamilyMemberDTO familyMember : familyMembers) {
			FamilyMemberCard familyMemberCard = createFamilyMemberCard(cardsComposite, familyMember);
			familyMemberCard.setLayoutData(new GridData(150, 170));
			familyMemberCards.add(familyMemberCard);
		}
	}


	protected ScrolledComposite getScrollerComposite(Composite composite) {
		ScrolledComposite scroller = ComponentFactory.getScrolledComposite(composite, SWT.V_SCROLL);

		scroller.setLayoutData(UITools.getGridData(true,
				true,
				HorizontalAlignment.FILL,
				VerticalAlignment.CENTER));

		// INHERIT_FORCE passes the scroller background down to the cards composite and the cards.
		scroller.setBackgroundMode(SWT.INHERIT_FORCE);
		scroller.setBackground(Colors.defaultBackground());

		// Uses the parent's size at the moment this runs.
		scroller.setMinSize(scroller.getParent().getSize()); //TODO find a smarter way to set this

		return scroller;
	}

	/**
	 * @param cmFamilyMemberCards the composite to draw on
	 * @param familyMember the familyMember to create a card for
	 * @return the FamilyMemberCard
	 */
	protected FamilyMemberCard createFamilyMemberCard(Composite cmFamilyMemberCards, FamilyMemberDTO familyMember) {
		FamilyMemberCard familyMemberCard = new FamilyMemberCard(cmFamilyMemberCards, null, familyMember, false);
		// A card created after a selection already exists shows that selection right away.
		familyMemberCard.updateCardSelection(getModel().getSelectedPersonKey());

		familyMemberCard.addSelectionListener(() -> {
			// The controller stores the choice in the model first. Every card is then refreshed
			// from the model's key, so at most one card shows as selected.
			getController().selectedFamilyMember(familyMemberCard.getFamilyMember());

			updateAllFamilyMembersCards(getModel().getSelectedPersonKey());
		});
		return familyMemberCard;
	}
	
    /**
     * Update all cards selection status based on selected PersonKey.
     * 
     * @param selectedPersonKey - selected PersonKey
     */
    private void updateAllFamilyMembersCards(PersonKey selectedPersonKey) {
    	familyMemberCards.forEach(c -> c.updateCardSelection(selectedPersonKey));
    }

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Cancel marks the dialog as cancelled, so getSelectedPersonDTO returns null.
		buttonComposite.addRight(new LambdaClubLeadAction(getGeneralText("_eClub_CANCEL"), getController()::cancel));
		buttonComposite.addRight(new LambdaClubLeadAction(getGeneralText("_eClub_OK"), getController()::actionOK));
	}
}
