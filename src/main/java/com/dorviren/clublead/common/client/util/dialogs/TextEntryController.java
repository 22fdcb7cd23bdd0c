/*
 * Lets a user edit one typed value in a dialog and returns that value. The static open method
 * builds a controller. The controller asks the modeller for a field, seeds it with the initial
 * value and wraps it in a TextEntryModel. It then creates a TextEntryDialog and calls
 * initController. The dialog calls back into getControlInstance and getControlModeller to build,
 * configure and bind its input control. Once the controller's open() returns, the field's current
 * value is read back and returned.
 */
package com.dorviren.clublead.common.client.util.dialogs;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TextEntryController<T, TF extends AbstractField<T>, C extends ClubLeadControl> extends BaseDialogController<TextEntryModel> {

private static final Logger log = LoggerFactory.getLogger(TextEntryController.class);

private final TextEntryModel<T> model;

private final TextEntryDialog<T, TF, C> dialog;

private final IControlModeller<T, TF, C> controlModeller;

private TextEntryController(final Shell parent, final String title, final String text, boolean useBundle, final IControlModeller<T, TF, C> controlModeller, final T initValue) {

	super();
	// All three checks run before any model or dialog is created, so a bad modeller fails here
	// with an IllegalArgumentException rather than while the view is being built.
	if (controlModeller == null) {
		throw new IllegalArgumentException("No modeller defined");
	}
	if (controlModeller.getClassControl() == null) {
		throw new IllegalArgumentException("No class control defined");
	}
	// field
	final TF field = controlModeller.createField();
	if (field == null) {
		throw new IllegalArgumentException("No field defined");
	}
	this.controlModeller = controlModeller;
	// The initial value goes into the field before the model and dialog exist, so any view code
	// that reads the field sees it; a null initValue is passed straight to the field.
	field.set(initValue);
	// model
	model = new TextEntryModel<T>(title, text, useBundle, field);
	// view
	dialog = new TextEntryDialog<T, TF, C>(parent, this);
	// init
	initController();
}

/**
 * Open dialog
 * @param parent					parent shell
 * @param title						title (can be a bundle key)
 * @param text						text (can be a bundle key)
 * @param useBundle					use bundle or not
 * @param controlModeller			a control modeller
 * @param initValue					an init value (can be null)
 * @return							the value of the field after the dialog is closed
 */
public static <T, TF extends AbstractField<T>, C extends ClubLeadControl> T open(final Shell parent, final String title, final String text, boolean useBundle, final IControlModeller<T, TF, C> controlModeller, final T initValue) {
	
	final TextEntryController<T, TF, C> controller = new TextEntryController<T, TF, C>(parent, title, text, useBundle, controlModeller, initValue);
	controller.open();
	// Reads the package-visible field directly, so the result is whatever the field holds after
	// the dialog has closed.
	return controller.getModel().field.get();
}

@SuppressWarnings("rawtypes")
@Override
public TextEntryDialog getDialog() {
	
	return dialog;
}

@Override
public TextEntryModel<T> getModel() {
	
	return model;
}

public void ok() {

	close();
}

C getControlInstance(final Composite composite) {
	
	if (controlModeller.getClassControl() == null) {
		return null;
	} else {
		try {
			// Looks for a constructor that takes exactly one Composite; if the class has none or
			// construction throws, this returns null, and the dialog turns that null into an
			// IllegalArgumentException.
			return controlModeller.getClassControl().getDeclaredConstructor(new Class[] { Composite.class }).newInstance(composite);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}

IControlModeller<T, TF, C> getControlModeller() {
	
	return controlModeller;
}

/**
 * A control modeller
 */
static interface IControlModeller<TF, F extends AbstractField<TF>, CC extends ClubLeadControl> {

	/**
	 * Must be non-null (the constructor checks it) and must name a class with a constructor taking
	 * a single Composite.
	 */
	public Class<CC> getClassControl();
	
	/**
	 * Called by the dialog right after the control is created and before its layout data is set.
	 */
	public void doSettings(CC control);
	
	/**
	 * Called from the dialog's bindModel with the dialog's control and the model's field.
	 */
	public void bind(final ModelBinder modelBinder, final CC control, final AbstractField<TF> field);
	
	/**
	 * Called once, in the controller constructor; a null result aborts construction.
	 */
	public F createField();
}

/**
 * A superclass for a control modeller
 */
public static abstract class ControlModeller<TF, F extends AbstractField<TF>, CC extends ClubLeadText> implements IControlModeller<TF, F, CC> {

	/**
	 * Instantiated reflectively in createField, so it needs a reachable no-argument constructor;
	 * otherwise createField returns null.
	 */
	private final Class<F> fieldClass;
	private final Class<CC> controlClass;
	
	/**
	 * CC is bounded to ClubLeadText, so this base class only serves text-style controls.
	 */
	public ControlModeller(Class<F> fieldClass, Class<CC> controlClass) {
		this.fieldClass = fieldClass;
		this.controlClass = controlClass;
	}
	
	@Override
	public F createField() {

		try {
			return fieldClass.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Class<CC> getClassControl() {
		
		return controlClass;
	}
	
	@Override
	abstract public void doSettings(final CC control);
	
	@Override
	abstract public void bind(final ModelBinder modelBinder, final CC control, final AbstractField<TF> field);
}
}
