/*
 * Draws the file-selection page: a label, a read-only text box for the chosen path and a button
 * that runs the select-file action. The action only delegates to the controller, which opens the
 * dialog and stores the File. The text box is bound to kpiFieldFilePath, so it shows the path the
 * wizard controller derives from that File, and users cannot type a path themselves. Next stays
 * blocked until the path is non-null.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class KpiImportFieldSelectFileWizardPageView extends BaseWizardPageView<KpiImportFieldWizardModel, KpiImportFieldSelectFileWizardPageController> {

	private ClubLeadText txFilePath;

	/**
	 * Fails while kpiFieldFilePath is null, which is also the case after a selection is cleared
	 * back to null.
	 */
	private final ICondition condFileSelected = new FieldNotNullCondition(getModel().kpiFieldFilePath, getCustomText("condNoFileSelected"));

	/**
	 * The action holds no logic itself. Running it calls the controller, and any result comes back
	 * to this page through the model binding.
	 */
	private final ClubLeadAction actionSelectFile = new ClubLeadAction(getCustomText("actionSelectFile"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionSelectFile();
		}
	};

	protected KpiImportFieldSelectFileWizardPageView(Composite parent, KpiImportFieldSelectFileWizardPageController kpiImportFieldSelectFileWizardController) {
		super(parent, kpiImportFieldSelectFileWizardController);
	}

	protected void create() {
		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));

		ClubLeadLabel lbSelectService = new ClubLeadLabel(composite, SWT.NONE);
		lbSelectService.setText(getCustomText("lbSelectImportFile"));
		// Spanning both grid columns puts the label on its own row above the text box and button.
		lbSelectService.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		// READ_ONLY means the path changes only through the dialog and binding, so the text always
		// matches kpiFieldFile.
		txFilePath = new ClubLeadText(composite, null, SWT.BORDER | SWT.READ_ONLY);
		txFilePath.setLayoutData(GridDataFactory.swtDefaults().hint(300, SWT.DEFAULT).create());

		new ClubLeadButton(composite, actionSelectFile);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txFilePath, getModel().kpiFieldFilePath);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(condFileSelected);
	}
}
