/*
 * Lays out two row-wrapped areas, one for the primary member card and one for the other member
 * cards followed by an add button. Both areas are rebuilt whenever the model's member list
 * changes. The primary card is made from a FamilyMemberDTO with no member type, which
 * FamilyMemberCard treats as the primary member. The add button opens an add-member dialog and,
 * when the dialog returns a family, shows that family in the family app.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadIconButton;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Shows the primary member and the other members of a family as cards.
 */
class FamilyOverviewView extends BaseView<FamilyOverviewModel, FamilyOverviewController> {

    private Composite cmPrimaryFamilyMember;
    private Composite cmNormalFamilyMembers;

    FamilyOverviewView(Composite parent, FamilyOverviewController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(new GridLayout(1, false));

        createFamilyMemberComposites();

        initMembers();

        // Only a change to members triggers a rebuild; a new family or primary person on its own
        // is picked up at the next rebuild.
        getModel().members.addListener((oldMembers, newMembers) -> initMembers());
    }

    private void createFamilyMemberComposites() {
        cmPrimaryFamilyMember = new Composite(this, SWT.NONE);
        cmPrimaryFamilyMember.setLayout(getRowLayout());

        cmNormalFamilyMembers = new Composite(this, SWT.NONE);
        // Only the lower area grabs spare space, so the primary row keeps its packed height.
        cmNormalFamilyMembers.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        cmNormalFamilyMembers.setLayout(getRowLayout());
    }

    private RowLayout getRowLayout() {
        RowLayout layout = new RowLayout();
        // Wrapping lets cards move to another row when the area is narrower than the 150-pixel
        // cards plus their 10-pixel gaps.
        layout.wrap = true;
        layout.pack = true;
        layout.justify = false;
        layout.spacing = 10;
        return layout;
    }

    void initMembers() {
        // Old cards are disposed first, so each call replaces the cards instead of adding more.
        UITools.disposeChildControls(cmPrimaryFamilyMember);
        new FamilyMemberCard(cmPrimaryFamilyMember, getModel().family.get(), //
                new FamilyMemberDTO(null, getModel().primaryPerson.get(), null, null), true);

        UITools.disposeChildControls(cmNormalFamilyMembers);
        for (FamilyMemberDTO member : getModel().members.get()) {
            new FamilyMemberCard(cmNormalFamilyMembers, getModel().family.get(), member, true);
        }

        ClubLeadAction addMemberAction = new LambdaClubLeadAction(getGeneralText("_eClub_ADD"), this::addFamilyMember)
                .withImageDescriptor(CustomImageDescriptor.BUTTON_ICON_ADD);
        // Created after the member loop, so the add button always ends up last in the row.
        new ClubLeadIconButton(cmNormalFamilyMembers, addMemberAction);

        // Re-layout so the rebuilt member cards are sized and placed.
        getParent().getParent().layout(true, true);
    }

    private void addFamilyMember() {
        AddFamilyMemberModel model = new AddFamilyMemberModel();
        model.familyKey.set(getModel().familyKey.get());
        model.primaryPerson.set(getModel().primaryPerson.get());

        AddFamilyMemberController controller = new AddFamilyMemberController(getParent().getShell(), model);

        controller.open();

        // A cancelled dialog, or one that returns no family, leaves the view as it is.
        if (!controller.wasCancelled()) {
            FamilyDTO updatedFamily = controller.getUpdatedFamily();
            if (updatedFamily != null) {
                Main.getInstance().getMainWindow().getFamilyApp().showFor(updatedFamily);
            }
        }
    }
}
