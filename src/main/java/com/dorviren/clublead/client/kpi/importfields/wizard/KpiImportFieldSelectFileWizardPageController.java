/*
 * Controls the file-selection page. It opens a CSV file dialog and stores the chosen File in the
 * model. When the user moves to the next page, it reads the file's header row into the KpiFields
 * columns field, and the wizard controller forwards that field to existingFields for the mapping
 * combos.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import dk.talnotia.eclub.kpi.CSVKpiUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class KpiImportFieldSelectFileWizardPageController extends BaseWizardPageController<KpiImportFieldWizardModel, KpiImportFieldWizardController> {

	private KpiImportFieldSelectFileWizardPageView view;

	protected KpiImportFieldSelectFileWizardPageController(KpiImportFieldWizardController parentController, Composite wizardParentComposite) {
		super(parentController);
		view = new KpiImportFieldSelectFileWizardPageView(wizardParentComposite, this);
		initController();
	}

	public void actionSelectFile() {
		// Only the File is stored here. The wizard controller's listener on kpiFieldFile derives
		// kpiFieldFilePath from it, and that path is what the view shows and checks.
		File file = DialogFactory.getFileDialog(getView().getShell(), SWT.NONE, new String[] { "*.csv" });
		getModel().kpiFieldFile.set(file);
	}

	@Override
	public KpiImportFieldSelectFileWizardPageView getView() {
		return view;
	}

	@Override
	protected boolean leavingPageForNext() {
		// The file is opened by its path string. The view's next condition guarantees the path is
		// non-null before this runs.
		CSVKpiUtil util = new CSVKpiUtil();
		try {
			FileReader fileReader = new FileReader(getModel().kpiFieldFilePath.get());
			// Setting columns fires the wizard controller's listener, which copies the headers
			// into existingFields.
			getModel().fields.get().columns.set(util.readHeaders(fileReader));
		}
		catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		}
		catch (IOException e) {
			throw new RuntimeException(e);
		}
		return true;

	}
}
