/*
 * SWT view for the manual privilege choice. It builds one radio button per entry of the model's
 * mappedOptions and binds the group to selectedOption. OK stays disabled until a selection exists
 * and then closes; Cancel cancels through the controller. It also supplies the label text the
 * controller uses while mapping options, and it builds its title from the localized action name.
 */
package com.dorviren.clublead.client.privilege.selection;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.privilege.selection.PrivilegeSelectionOptionDTO;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;

import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class PrivilegeManualSelectionDialog
        extends BaseDialogView<PrivilegeManualSelectionModel, PrivilegeManualSelectionController> {

    /**
     * Shared by the OK action; fails while selectedOption is null.
     */
    private final ICondition condOptionSelected = new FieldNotNullCondition(
            getModel().selectedOption, getCustomText("condOptionSelected"));

    private ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().close();
        }

        @Override
        public List getEnablementConditions() {
            return Arrays.asList(new ICondition[]{condOptionSelected});
        }
    };

    private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private String localizedAction;
    private ClubLeadRadioGroup rgOption;

    protected PrivilegeManualSelectionDialog(Shell parent, PrivilegeManualSelectionController controller, String localizedAction) {
        super(parent, controller);
        this.localizedAction = localizedAction;
    }

    protected void fillMainComposite(Composite mainComposite) {
        Layouts.applyGridLayout(mainComposite);

        rgOption = new ClubLeadRadioGroup();
        // The map keeps the controller's insertion order, so buttons appear in that order. Each
        // button carries its PrivilegeVerification as the value written to selectedOption.
        for( Map.Entry<String, PrivilegeVerification> option : getModel().mappedOptions.entrySet() ) {
            rgOption.add(mainComposite, option.getKey(), option.getValue());
        }
    }

    /**
     * Label for the skip entry, marked as default because skipping is the preselected choice when
     * no option is default.
     */
    String getNoDefaultName() {
        StringBuilder name = new StringBuilder();
        name.append(getCustomText("lbBuyProduct"));
        name.append(" (").append(getGeneralText("_eClub_DEFAULT")).append(")");
        return name.toString();
    }

    /**
     * Joins the source name, an optional default marker, and the controller's details, which begin
     * with a line separator and so wrap below the name.
     */
    String getOptionName(PrivilegeSelectionOptionDTO option) {
        StringBuilder name = new StringBuilder();
        name.append(option.getSourceName());
        if( option.isDefault() ) {
            name.append(" (").append(getGeneralText("_eClub_DEFAULT")).append(")");
        }
        name.append(getController().getOptionDetails(option));

        return name.toString();
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // Binds after super.bindModel so the radio group writes into the same field that
        // condOptionSelected checks.
        binder.bindRadio(rgOption, getModel().selectedOption);
    }

    @Override
    protected String getTitle() {
        // Inserts the localized action name passed in at construction into the custom title text.
        return getCustomText("titleUsing", localizedAction);
    }
}
