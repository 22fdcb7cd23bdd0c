/*
 * Builds the task category editor: name, external id, a colour picker with a remove button, and a
 * multi-line description, plus OK and Cancel. Text fields go through ModelBinder, but the colour
 * is wired by hand. A listener copies each picked RGB into the model, the initial model colour is
 * pushed into the selector, and the controller resets both through getColorSelector(). Conditions
 * decide what is enabled or decorated: OK needs name and external id, the remove button needs a
 * colour, and the external id field is editable only in CREATE mode.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskCategoryDialog extends BaseDialogView<TaskCategoryModel, TaskCategoryController> {

    @SuppressWarnings("unchecked")
    private static final Logger log = LoggerFactory.getLogger(TaskStepDialog.class);

    /**
     * This holds only while viewModeNew equals ViewMode.CREATE, and is bound to the external id
     * field so the id can be typed only when creating a category.
     */
    private final ICondition condCreate            = new FieldEqualsCondition(getModel().viewModeNew,
                                                                              "",
                                                                              new ViewMode[] { ViewMode.CREATE });

    private final ICondition condNameNotEmpty       = new FieldNotNullCondition((AbstractField) getModel().taskCategoryName,
                                                                                getCustomText("condNameNotEmpty"));

    private final ICondition condExternalIdNotEmpty  = new FieldNotNullCondition((AbstractField) getModel().taskCategoryExternalId,
                                                                                  getCustomText("condExternalIdNotEmpty"));

    /**
     * This gates removeColorAction, so the button is disabled while the model colour is null,
     * which is the state removeColor() leaves behind.
     */
    private final ICondition condColorIsSet = new FieldNotNullCondition(getModel().color,
			getCustomText("condColorIsNotSet"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            // Name and external id must both pass before OK runs the controller's ok(), while the
            // colour is optional.
            return Arrays.asList(condNameNotEmpty, condExternalIdNotEmpty);
        }
    };

    private final ClubLeadAction removeColorAction = new ClubLeadAction(getCustomText("removeColor")) {
		@Override
		public void run() {
			getController().removeColor();
		}

		@Override
		public List<ICondition> getEnablementConditions() {
			return Arrays.asList(condColorIsSet);
		}
	};


    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ClubLeadText txName;
    private ClubLeadText txExternalId;
    private ClubLeadText txDescription;

	private ColorSelector colorSelector;

    public TaskCategoryDialog(@SuppressWarnings("hiding") Shell parent, TaskCategoryController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(15, 5).numColumns(2).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(mainComposite, 50);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTERNAL_ID"));
        txExternalId = new ClubLeadText(mainComposite, 50);
        txExternalId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COLOUR"));
		
		// A nested two-column grid puts the colour selector and its remove button side by side in
		// the second column of the main grid.
		Composite colorComposite = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(colorComposite).numColumns(2);
		
        colorSelector = new ColorSelector(colorComposite);

        // bindModel does not bind the colour, so this listener is what keeps the model in step
        // with each colour the user picks.
        colorSelector.addListener(new IPropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent event) {
                getModel().color.set((RGB)event.getNewValue());
			}
        });

		// A null model colour leaves the selector at its default swatch; otherwise the stored
		// colour is shown.
		if (getModel().color.get() != null) {
			colorSelector.setColorValue(getModel().color.get());
		}

        new ClubLeadButton(colorComposite, removeColorAction);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));
        // This grabs vertical space as well, so the description fills the remaining dialog height.
        txDescription = new ClubLeadText(mainComposite, 210, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
        txDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // condCreate drives enablement and tooltip, while the other two bindings only decorate
        // their fields.
        binder.bindEnablementAndTooltip(txExternalId.getControl(), condCreate);
        binder.bindDecoration(txName, condNameNotEmpty);
        binder.bindDecoration(txExternalId, condExternalIdNotEmpty);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txName, getModel().taskCategoryName);
        binder.bindText(txDescription, getModel().taskCategoryDescription);
        binder.bindText(txExternalId, getModel().taskCategoryExternalId);

    }

	/**
	 * Package-private so TaskCategoryController.removeColor() can reset the swatch; it returns
	 * null if called before fillMainComposite.
	 */
	ColorSelector getColorSelector() {
		return colorSelector;
	}
}
