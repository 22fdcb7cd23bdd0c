/*
 * Lays out a two-column form: the member's name as a label, then combos for member type and
 * card-on-file permission created by FamilyComponentFactory. The binder ties these widgets to the
 * model's person, type and allowCardOnFile fields. OK calls the controller's actionOK and Cancel
 * calls its cancel, with no enablement conditions on OK.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.function.Function;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class EditFamilyMemberDialog extends BaseDialogView<EditFamilyMemberModel, EditFamilyMemberController> {

    private ClubLeadLabel lbMemberName;
    private ComboViewer cbFamilyMemberType;
    private ComboViewer cbAllowCardOnFile;

    private final LambdaClubLeadAction okAction = new LambdaClubLeadAction(getGeneralText("_eClub_OK"),
            getController()::actionOK);

    private final LambdaClubLeadAction cancelAction = new LambdaClubLeadAction(getGeneralText("_eClub_CANCEL"),
            getController()::cancel);

    protected EditFamilyMemberDialog(Shell parent, EditFamilyMemberController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbMember"));
        // Created without text; bindModel fills it from the model's person.
        lbMemberName = new ClubLeadLabel(mainComposite);

        new ClubLeadLabel(mainComposite, getCustomText("lbType"));
        cbFamilyMemberType = FamilyComponentFactory.createFamilyMemberTypeCombo(mainComposite);

        new ClubLeadLabel(mainComposite, getCustomText("lbAllowCardOnFile"));
        cbAllowCardOnFile = FamilyComponentFactory.createAllowCardOnFileCombo(mainComposite);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(okAction);
        buttonComposite.addRight(cancelAction);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The cast fixes the lambda's type to Function<SimplePersonDTO, String>. It reads the
        // person's full name, so it relies on the person the controller set from the family
        // member.
        binder.bindLabel(lbMemberName, getModel().person,
                (Function<SimplePersonDTO, String>) person -> person.getName().getFull());
        // A combo selection is written into type and allowCardOnFile, which are the values toDTO
        // sends to the server.
        binder.bindSingleSelection(cbFamilyMemberType, getModel().type);
        binder.bindSingleSelection(cbAllowCardOnFile, getModel().allowCardOnFile);
    }

}
