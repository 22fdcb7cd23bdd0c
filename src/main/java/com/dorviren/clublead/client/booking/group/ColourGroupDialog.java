/*
 * Edits a colour group's colour in a form row with a colour canvas and, only when the model's
 * override flag is set, an override checkbox. fillMainComposite creates both widgets, bindModel
 * ties the canvas to the model's colour and the checkbox to overrideColour, and bindConditions,
 * again only with the override flag, makes the canvas's enablement depend on the checkbox.
 * Clicking the canvas hands the change to the controller.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.server.booking.group.ColourGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupUpdateDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadColourCanvas;
import dk.talnotia.eclub.util.swt.widget.ColourCanvasObservableValue;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for viewing or editing a color group.
 *
 */
public class ColourGroupDialog extends ScopeStructureDialog<ColourGroupModel,
		ColourGroupController, ColourGroupDTO, ColourGroupCreateDTO,
		ColourGroupUpdateDTO> {
	private ClubLeadColourCanvas cnColour;

	private ClubLeadButton chOverrideColour;

	/**
	 * Holds when overrideColour equals TRUE. Instance initialisers run after the superclass
	 * constructor returns, so getModel() must already be available by then.
	 */
	private final FieldEqualsCondition<Boolean> condNoColourOverride = new FieldEqualsCondition<Boolean>(
			getModel().overrideColour, "condNoColourOverride", Boolean.TRUE);

	/**
	 * Construct this ColorGroupDialog.
	 *
	 * @param parent
	 *            Parent shell.
	 * @param controller
	 *            Controller.
	 */
	protected ColourGroupDialog(final Shell parent,
			final ColourGroupController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		super.fillMainComposite(mainComposite);
		cnColour = new ClubLeadColourCanvas(mainComposite);
		// Created even when it will be hidden, because bindModel binds it in every case and needs
		// a non-null widget.
		chOverrideColour = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverrideColour.setText(getCustomText("override"));
		if (getModel().override.get()) {
			getFormBuilder().addFullRow(
					getGeneralText("_eClub_COLOR"), cnColour, chOverrideColour.getButton());
		}
		else {
			getFormBuilder().addFullRow(
					getGeneralText("_eClub_COLOR"), cnColour);
			// Without the override flag the checkbox stays out of the form row and is hidden, so
			// overrideColour cannot be changed from this dialog.
			chOverrideColour.setVisible(false);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		cnColour.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(final MouseEvent e) {
				// Any mouse press on the canvas, whichever button, asks the controller to change
				// the colour.
				getController().actionChangeColour();
			}
		});
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);
		// ColourCanvasObservableValue adapts the canvas so the binder can treat it like any other
		// observable value of the model's colour field.
		binder.bindCustom(new ColourCanvasObservableValue(cnColour),
				getModel().colour);
		binder.bindCheck(chOverrideColour, getModel().overrideColour);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);
			if (getModel().override.get()) {
				// Enable input of colour only when we are overriding
				binder.bindEnablement(cnColour, new ICondition[] { condNoColourOverride });
			}
	}

}
