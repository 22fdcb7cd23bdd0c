/*
 * Builds the selling point dialog: a title text field and, only when the model asks for it, a
 * table of selling points already in use. Picking a row copies its text into the title, so the
 * title field holds the result the controller reads. The OK action is enabled only while the title
 * is set and contains no semicolon. Cancel goes to the controller's cancel.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.StringFieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.server.product.SellingPoint;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SellingPointSelectionDialog extends BaseDialogView<SellingPointSelectionModel, SellingPointSelectionController> {

	private static final Logger LOG = Logger.getLogger(SellingPointSelectionDialog.class);

	private final ICondition condTitleEntered = new FieldNotNullCondition(
			getModel().title, getCustomText("condTitleNotEntered"));

	private final ICondition condSemicolonNotEntered = new StringFieldCondition(
			getModel().title, "condSemicolonNotEntered") {
		@Override
		protected boolean isValid(final String value) {
			// A null title fails here, as does one containing a semicolon.
			return value != null && !value.contains(";");
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public List<ICondition> getEnablementConditions() {
			// OK stays disabled until both conditions hold; for example, "Main; bar" is rejected
			// while "Main bar" is accepted.
			return Arrays.asList(condTitleEntered, condSemicolonNotEntered);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ClubLeadText txTitle;
	private TableComposite<SellingPoint> tcSellingPoints;

	public SellingPointSelectionDialog(final Shell parent, final SellingPointSelectionController controller) {
		super(parent, controller);
	}
	
	@Override
	protected void initListeners() {
		getModel().selectedSellingPoint.addListener(new IFieldListener<SellingPoint>() {
			@Override
			public void valueChanged(SellingPoint oldValue, SellingPoint newValue) {
				// Writes the selected point's toString into title, which then shows in the bound
				// text field.
				getModel().title.set(newValue.toString());
			}
		});
		
		super.initListeners();
	}

	protected void fillMainComposite(final Composite mainComposite) {
		// Two columns put each label next to its field.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		
		// One factory is shared; here it gives the title field a width hint of 250 pixels with the
		// default height.
		GridDataFactory layoutData = GridDataFactory.fillDefaults().hint(250, SWT.DEFAULT);
		
		new ClubLeadLabel(mainComposite, getCustomText("lbEnterTitle"));
		txTitle = new ClubLeadText(mainComposite);
		layoutData.applyTo(txTitle.getControl());

		if(getModel().showExistingSellingPoints.get()) {
			// Top alignment keeps this label at the top of the taller table row.
			new ClubLeadLabel(mainComposite, getCustomText("lbOrSelectExisting"))
				.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());
			
			tcSellingPoints = new TableComposite<SellingPoint>(mainComposite, SWT.BORDER | SWT.FULL_SELECTION);
			tcSellingPoints.setHeaderVisible(false);
			tcSellingPoints.setLinesVisible(false);
			// hint(SWT.DEFAULT, 200) replaces both hints, so the table gets the default width and
			// 200 pixels of height. txTitle keeps its earlier layout data because applyTo creates
			// a new GridData each time.
			layoutData.hint(SWT.DEFAULT, 200).applyTo(tcSellingPoints);
		}
	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txTitle, getModel().title);
		
		// Must test the same flag as fillMainComposite, since tcSellingPoints exists only when
		// that flag is set.
		if(getModel().showExistingSellingPoints.get()) {
			binder.bindInputAndSingleSelection(tcSellingPoints.getTableViewer(), 
					getModel().sellingPoints, getModel().selectedSellingPoint);
		}
	}
}
