/*
 * Builds the staff bio dialog's widgets and binds them to the model, while each button only
 * forwards to the matching controller method. A description text box sits above a selling-point
 * table whose input and single selection are tied to the model's selling-point list and selected
 * entry. The controller edits those fields, and the binding carries the changes to the table.
 * Remove, move-up and move-down are shown only under conditions built on those same model fields.
 */
package com.dorviren.clublead.client.person.bio;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.server.product.SellingPoint;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class StaffBioDialog extends BaseDialogView<StaffBioModel, StaffBioController>
{

	private ClubLeadText txDescription;
	private TableComposite<SellingPoint> tcSellingPoints;
	private ClubLeadButton btAddSellingPoint;
	private ClubLeadButton btRemoveSellingPoint;
	private ClubLeadButton btMoveUpSellingPoint;
	private ClubLeadButton btMoveDownSellingPoint;

	/**
	 * Each action here delegates straight to the controller, which reads the current selection
	 * from the model rather than from the table.
	 */
	private final ClubLeadAction actionAddSellingPoint = new ClubLeadAction(ImageButtonType.CREATE)
	{
		@Override
		public void run()
		{
			getController().addSellingPoint();
		}
	};

	private final ClubLeadAction actionRemoveSellingPoint = new ClubLeadAction(ImageButtonType.REMOVE)
	{
		@Override
		public void run()
		{
			getController().removeSellingPoint();
		}
	};

	private final ClubLeadAction actionMoveUpSellingPoint = new ClubLeadAction(ImageButtonType.UP)
	{
		@Override
		public void run()
		{
			getController().moveUpSellingPoint();
		}
	};

	private final ClubLeadAction actionMoveDownSellingPoint = new ClubLeadAction(ImageButtonType.DOWN)
	{
		@Override
		public void run()
		{
			getController().moveDownSellingPoint();
		}
	};

	/**
	 * OK runs the controller's save-or-skip logic and then closes; Cancel calls the controller's
	 * cancel.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(this.getGeneralText("_eClub_OK"))
	{
		@Override
		public void run()
		{
			getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(this.getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}
	};

	/**
	 * Both conditions are built on model fields, so they test the same list and selection the
	 * controller edits; neither is given a message.
	 */
	private final ICondition	condHasSellingPoints		        = new FieldListNotEmptyCondition(getModel().sellingPoints, null);
	private final ICondition	condSellingPointSelected         = new FieldNotNullCondition(getModel().selectedSellingPoint, (String) null);

	/**
	 * Constructor
	 * 
	 * @param parent Shell
	 * @param controller StaffBioController
	 */
	public StaffBioDialog(Shell parent, StaffBioController controller)
	{
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite)
	{
		// Three columns: the first row holds the description label, the text box and an empty
		// spacer; the second holds the selling-point label, the table and the button panel.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

		// Description label
		new ClubLeadLabel(mainComposite, getCustomText("lbDescription"));

		// Description field
		txDescription = new ClubLeadText(mainComposite, Integer.valueOf(100), SWT.BORDER | SWT.WRAP);
		// Fills the middle column horizontally only, with a fixed height hint of 100 pixels.
		txDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 100).create());
		
		// Spacer
		new ClubLeadLabel(mainComposite);

		// Selling points label
		new ClubLeadLabel(mainComposite, getGeneralText("lbSellingPoints"));

		// Selling points table
		tcSellingPoints = new TableComposite<>(mainComposite, SWT.FULL_SELECTION | SWT.BORDER);
		tcSellingPoints.setHeaderVisible(false);
		// The table grows in both directions from a preferred size of 312 by 70, scaled for the
		// display.
		tcSellingPoints.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(ScalingTools.scalePoint(312, 70)).create());
		
		// Buttons composite
		final GridDataFactory gridData = GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP);
		// A two-column panel, so the four buttons form a 2x2 grid: add and up on the first row,
		// remove and down on the second.
		final Composite verticalButtons = new Composite(mainComposite, SWT.NONE);
	    verticalButtons.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
	    gridData.applyTo(verticalButtons);
	    // The panel keeps this layout data: a copy of the left/top alignment plus a scaled
	    // 90-pixel width hint.
	    verticalButtons.setLayoutData(gridData.copy().hint(ScalingTools.scalePixel(90), SWT.DEFAULT).create());
	    
	    // Add selling point button
	    btAddSellingPoint = new ClubLeadButton(verticalButtons, actionAddSellingPoint);
	    btAddSellingPoint.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
	    
	    // Move selling point up button
	    btMoveUpSellingPoint = new ClubLeadButton(verticalButtons, actionMoveUpSellingPoint);
	    btMoveUpSellingPoint.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
	    
	    // Remove selling point button
	    btRemoveSellingPoint = new ClubLeadButton(verticalButtons, actionRemoveSellingPoint);
	    btRemoveSellingPoint.setLayoutData(UITools.getGridData(null, VerticalAlignment.BOTTOM));
	    
	    // Move selling point down button
	    btMoveDownSellingPoint = new ClubLeadButton(verticalButtons, actionMoveDownSellingPoint);
	    btMoveDownSellingPoint.setLayoutData(UITools.getGridData(null, VerticalAlignment.BOTTOM));
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// OK is added as the default button, with Cancel beside it on the right.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	/**
	 * The table's content and its single selection both come from the model, which is how the
	 * controller's move and remove methods learn which selling point is selected.
	 */
	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Bind Description field
		binder.bindText(txDescription, getModel().description);
		
		// Bind Selling points table
		binder.bindInputAndSingleSelection(tcSellingPoints.getTableViewer(), getModel().sellingPoints, getModel().selectedSellingPoint);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		// The base class's condition bindings are set up before this dialog adds its own.
		super.bindConditions(binder);
		
		// Bind buttons visibility
		binder.bindVisibility(condSellingPointSelected, new Control[]{btRemoveSellingPoint.getControl(), btMoveUpSellingPoint.getControl(), btMoveDownSellingPoint.getControl()});
		binder.bindVisibility(condHasSellingPoints, new Control[]{btRemoveSellingPoint.getControl(), btMoveUpSellingPoint.getControl(), btMoveDownSellingPoint.getControl()});
	}

}
