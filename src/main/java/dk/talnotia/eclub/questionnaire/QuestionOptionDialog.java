/*
 * Runs the dialog that creates, edits or views one question option, made of an option text and a
 * code. The constructor builds conditions over the model fields and actions that pass work to the
 * controller. fillMainComposite creates the two text widgets, and bindModel and bindConditions
 * then use them, so those two methods depend on it having run first. Save is enabled only while
 * the text is set and neither the text nor the code repeats another option, as judged by the
 * controller. The header shows the same conditions. The buttons depend on the view mode: viewing
 * gets only Close, while other modes get Save and Cancel.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class QuestionOptionDialog extends BaseDialogView<QuestionOptionModel, QuestionOptionController> {

    private final ICondition condNotViewing;

    private final ICondition condOptionTextNotNull;
    private final ICondition condOptionTextNotAlreadyUsed;

    private final ICondition condOptionCodeNotAlreadyUsed;

    private final ClubLeadAction actionSave;
    private final ClubLeadAction actionCancel;
    private final ClubLeadAction actionClose;

    private ClubLeadText txOptionText;
    private ClubLeadText txCode;

    protected QuestionOptionDialog(Shell parent, QuestionOptionController controller) {
        super(parent, controller);

        // Holds only when the mode field is EDIT or CREATE. bindConditions ties the enablement of
        // both text fields to it, so they cannot be edited while viewing.
        this.condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.EDIT, ViewMode.CREATE);

        this.condOptionTextNotNull = new FieldNotNullCondition<>(getModel().optionText, getCustomText("condNoOptionText"));
        // Each time the condition is evaluated, the current text goes to the controller for the
        // duplicate check, so the result tracks every edit.
        this.condOptionTextNotAlreadyUsed = new FieldCondition<String>(getModel().optionText, getCustomText("condOptionTextAlreadyUsed")) {

            @Override
            protected boolean isValid(String value) {
                return !getController()
                    .isDuplicateOptionText(value);
            }
        };

        this.condOptionCodeNotAlreadyUsed = new FieldCondition<String>(getModel().code, getCustomText("condOptionCodeAlreadyUsed")) {

            @Override
            protected boolean isValid(String value) {
                return !getController().isDuplicateOptionCode(value);
            }
        };

        // Save is enabled only when all three conditions hold. getHeaderConditions returns this
        // same list, so the header and the button always agree.
        this.actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
            @Override
            public void run() {
                getController().actionSave();
            }

            @Override
            public Collection<ICondition> getEnablementConditions() {
                return Arrays.asList(condOptionTextNotNull, condOptionTextNotAlreadyUsed, condOptionCodeNotAlreadyUsed);
            }
        };

        this.actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
            @Override
            public void run() {
                getController().cancel();
            }
        };
        this.actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
            @Override
            public void run() {
                getController().close();
            }
        };
    }

    @Override
    protected String getTitleKey() {
        // Builds the resource key from the view mode name, lowercased and then capitalised. For
        // example, EDIT becomes "edit", then "Edit", then "QuestionOptionDialog.titleEdit".
        String mode = StringUtils.capitalize(getController()
            .getModel()
            .getViewMode()
            .name()
            .toLowerCase());
        return String.format("QuestionOptionDialog.title%s", mode);
    }

    protected void fillMainComposite(Composite mainComposite) {

        // Two columns, so each label and its text field share one row.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults() //
            .numColumns(2)
            .spacing(20, 10)
            .create());

        new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getCustom(QuestionOptionDialog.class)
            .getText("labelOptionText"));
        txOptionText = new ClubLeadText(mainComposite, 250);
        // A width hint of 400. The -1 leaves the height at the default.
        txOptionText.setLayoutData(GridDataFactory.swtDefaults()
            .hint(400, -1)
            .create());

        new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getCustom(QuestionOptionDialog.class)
            .getText("labelCode"));
        txCode = new ClubLeadText(mainComposite, 20);
        txCode.setLayoutData(GridDataFactory.swtDefaults()
            .hint(150, -1)
            .create());

    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {

        // Save is added only outside viewing mode, and it becomes the default button.
        if (!getController().getModel()
            .getViewMode()
            .isViewing()) {
            buttonComposite.addRightAsDefault(actionSave);
        }

        // Viewing mode gets Close as its only and default button. Other modes put Cancel next to
        // Save.
        if (getController().getModel()
            .getViewMode()
            .isViewing()) {
            buttonComposite.addRightAsDefault(actionClose);
        } else {
            buttonComposite.addRight(actionCancel);
        }
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txOptionText, getModel().optionText);
        binder.bindText(txCode, getModel().code);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Both inputs are enabled only while condNotViewing holds, and the condition's text is
        // bound as their tooltip.
        binder.bindEnablementAndTooltip(condNotViewing, txOptionText.getControl(), txCode.getControl());

        // Decorates the option text when it is missing or already used, and the code when it is
        // already used.
        binder.bindDecoration(txOptionText, condOptionTextNotNull, condOptionTextNotAlreadyUsed);
        binder.bindDecoration(txCode, condOptionCodeNotAlreadyUsed);

    }

    /**
     * The header reports the same conditions that gate Save, so the user sees why Save is
     * disabled.
     */
    protected Collection<ICondition> getHeaderConditions() {
        return actionSave.getEnablementConditions();
    }

}
