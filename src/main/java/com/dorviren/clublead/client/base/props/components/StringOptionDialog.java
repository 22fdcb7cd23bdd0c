/*
 * Form dialog with a text box for an option's value and one for its label, both bound to
 * StringOptionModel. OK is enabled only while both fields are non-null, and the same two
 * conditions decorate the text boxes. OK delegates to the controller's ok and Cancel to its
 * cancel. fillMainComposite creates the text boxes, and bindConditions and bindModel depend on
 * them.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StringOptionDialog extends BaseDialogView<StringOptionModel, StringOptionController> {
	private static final Logger log = LoggerFactory.getLogger(StringOptionDialog.class);

	/**
	 * Instance initializers run after the superclass constructor returns, so getModel() here
	 * depends on the base having made the controller's model reachable by then.
	 */
	private final ICondition condValueNotNull = new FieldNotNullCondition((AbstractField) getModel().value,
			getCustomText("condNoValueEntered"));
	private final ICondition condLabelNotNull = new FieldNotNullCondition((AbstractField) getModel().label,
			getCustomText("condNoLabelEntered"));

	// actions

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK is enabled only while both conditions hold. These are the same objects bound as
			// decorations in bindConditions, so the button state and the field markers always
			// agree.
			return Arrays.asList(condValueNotNull, condLabelNotNull);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ClubLeadText txValue;
	private ClubLeadText txLabel;

	public StringOptionDialog(Shell parent, StringOptionController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// The general KEY text captions the box for the option's value, and the VALUE text
		// captions the box for its label. This matches the column headings in StringOptionsView.
		String key = CommonBundleHandleFactory.getGeneral().getText("_eClub_KEY");
		String value = CommonBundleHandleFactory.getGeneral().getText("_eClub_VALUE");

		// With two columns, each caption sits to the left of its text box.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(15, 5).numColumns(2).create());
		new ClubLeadLabel(mainComposite, key);
		txValue = new ClubLeadText(mainComposite);
		// Only the width is fixed at 100 pixels and the height is left to the widget.
		txValue.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());
		new ClubLeadLabel(mainComposite, value);
		txLabel = new ClubLeadText(mainComposite);
		// The label box stretches with the dialog width, while the value box above stays at its
		// 100-pixel hint.
		txLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// The base bindings run first. txValue and txLabel must already exist, so
		// fillMainComposite has to run before this method.
		binder.bindDecoration(txValue, condValueNotNull);
		binder.bindDecoration(txLabel, condLabelNotNull);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// These bindings feed the model fields that the not-null conditions and the controller's
		// getOption read.
		binder.bindText(txValue, getModel().value);
		binder.bindText(txLabel, getModel().label);		
	}

}
