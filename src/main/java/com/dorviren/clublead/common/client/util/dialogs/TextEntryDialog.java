/*
 * Builds the view for a TextEntryController: a wrapping label above the input control, with OK and
 * Cancel buttons that delegate to the controller. The modeller supplies, configures and binds the
 * control. The model's useBundle flag chooses how the title and text are passed to the base view.
 * When useBundle is true, the title and text go to the base view as keys and the plain getters
 * defer to the base. When it is false, they are used as literal strings and the key getters return
 * null.
 */
package com.dorviren.clublead.common.client.util.dialogs;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TextEntryDialog<T, TF extends AbstractField<T>, C extends ClubLeadControl> extends BaseDialogView<TextEntryModel, TextEntryController<T, TF, C>> {

	private static final Logger log = LoggerFactory.getLogger(TextEntryDialog.class);

	private C txField;
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
	
		@SuppressWarnings({ "unchecked" })
		@Override
		public void run() {
	
			// Ask the controller to close; the value then stays in the model field.
			getController().ok();
		}
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
	
		@SuppressWarnings({ "unchecked" })
		@Override
		public void run() {
	
			getController().cancel();
		}
	};
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public TextEntryDialog(final Shell parent, final TextEntryController controller) {
		
		super(parent, controller);
	}
	
	@Override
	protected String getTitle() {
		
		// For example, with useBundle false and title "Enter name", this returns "Enter name" and
		// getTitleKey returns null. With useBundle true, the same string is returned by
		// getTitleKey and this method defers to the base view.
		if (!getModel().isUseBundle()) {
			return getModel().getTitle();
		} else {
			return super.getTitle();
		}
	}
	
	@Override
	protected String getTitleKey() {

		if (getModel().isUseBundle()) {
			return getModel().getTitle();
		} else {
			return null;
		}
	}
	
	@Override
	protected String getDescription() {
		
		if (!getModel().isUseBundle()) {
			return getModel().getText();
		} else {
			return super.getDescription();
		}
	}
	
	@Override
	protected String getDescriptionKey() {

		if (getModel().isUseBundle()) {
			return getModel().getText();
		} else {
			return null;
		}
	}
	
	@Override
	protected void fillMainComposite(final Composite mainComposite) {

		mainComposite.setLayout(GridLayoutFactory.swtDefaults().margins(10, 10).create());
		// label
		final Label lbTextName = new Label(mainComposite, SWT.WRAP);
		lbTextName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// control
		txField = getController().getControlInstance(mainComposite);
		if (txField == null) {
			throw new IllegalArgumentException("Text field not defined");
		}
		// Modeller settings are applied before the layout data is set, so the settings cannot
		// replace that layout.
		getController().getControlModeller().doSettings(txField);
		txField.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
	}
	
	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		
		// nothing
	}
	
	@Override
	protected void bindModel(final ModelBinder binder) {
		
		// Relies on fillMainComposite having run first, because txField is assigned only there.
		getController().getControlModeller().bind(binder, txField, getModel().field);
	}
}
