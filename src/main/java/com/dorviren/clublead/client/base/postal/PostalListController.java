/*
 * Drives the postal mapping list screen: it seeds the model's country, builds the view, and turns
 * the view's actions into dialogs and blocking calls on the postal facade. Search criteria and the
 * selected row live in the shared model, which both controller and view read and write. A
 * successful add, edit or delete reruns actionSearch with the model's current criteria, so the
 * table shows the server's state. Most facade failures go to the system exception handler, but
 * actionSearch lets its errors propagate.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.person.postal.PostalFacade;
import com.dorviren.person.postal.PostalAddressException;
import com.dorviren.person.postal.PostalAreaStructure;
import com.dorviren.person.postal.PostalConfigException;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the controller class for the {@link PostalListView class}.
 */
public final class PostalListController extends BaseController<PostalListModel>
{
	/** The log. */
	private static final Logger log = LoggerFactory.getLogger(PostalListController.class);

	/** The view. */
	private final PostalListView view;

	/**
	 * Instantiates a new postal list controller.
	 * 
	 * @param parent the parent
	 * @param m the model
	 */
	public PostalListController(Composite parent, PostalListModel m)
	{
		super(m);

		// initialize country
		if (m == null)
		{
			// Seeding happens only when no model was passed in, so a caller-supplied model keeps
			// its own country. The cached country is used only if postal areas are supported for
			// it. Otherwise selectedCountry is null, which leaves the view's country-dependent
			// actions disabled.
			final CountryCode country = DataCache.getCountry().getCountryCode();
			getModel().selectedCountry.set(PostalAreaStructure.supports(country) ? country : null);
		}
		
		// The view is built after the country is seeded because it reads selectedCountry to decide
		// whether to build its table columns straight away.
		this.view = new PostalListView(parent, this);		

		initController();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected PostalListModel createNewModel()
	{
		return new PostalListModel();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PostalListView getView()
	{
		return view;
	}
	
	/**
	 * Action add.
	 */
	void actionAdd() {
		// A null mapping key asks the config dialog for a new entry, unlike actionEdit, which
		// passes the selected row's key.
		final PostalConfigController controller = new PostalConfigController(getView().getShell(), getModel().selectedCountry.get(), null);
		controller.open();

		if (!controller.wasCancelled()) {
			// Copying the saved code and area name into the search criteria makes the following
			// search find the entry just saved.
			getModel().searchPostalCode.set(controller.getModel().postalCode.get());
			getModel().searchPostalArea.set(controller.getModel().areaName.get());
			actionSearch();
		}
	}

	/**
	 * Action edit.
	 */
	void actionEdit() {
		// This relies on a selected row, and the view enables edit only while selectedPostalInfo
		// is non-null.
		final PostalConfigController controller = new PostalConfigController(getView().getShell(), getModel().selectedCountry.get(), getModel().selectedPostalInfo.get().getPostalMappingKey());
		controller.open();
		
		if (!controller.wasCancelled()) {
			getModel().searchPostalCode.set(controller.getModel().postalCode.get());
			getModel().searchPostalArea.set(controller.getModel().areaName.get());
			actionSearch();
		}
	}
	
	/**
	 * Action delete.
	 */
	void actionDelete()
	{
		// Nothing is removed unless the user confirms.
		if (!SimpleDialogFactory.openConfirmDialog("dialogRemovePostalMapping")) return;
		
		try
		{
			FacadeClient.blocking(PostalFacade.class).removeConfig(getModel().selectedPostalInfo.get().getPostalMappingKey());
			// The table is refreshed only after a successful removal; on failure it keeps its
			// current rows.
			actionSearch();
		}
		catch (ClientRuntimeException ex)
		{
			SystemExceptionHandler.getSingleton().handle(ex);
		}
	}
	
	/**
	 * Action search.
	 */
	void actionSearch()
	{
		final String postalCode = getModel().searchPostalCode.get();
		final String postalArea = getModel().searchPostalArea.get();
		// With neither criterion entered, no server call is made and the table is emptied. If only
		// one criterion is entered, the other is passed as null.
		if ((postalCode == null) && (postalArea == null))
		{
			getModel().postalInfos.set(Collections.emptyList());
		} else {
			// A missing country here is reported as an IllegalStateException; the view's search
			// action is enabled only while condCountrySupported holds.
			getModel().postalInfos.set(FacadeClient.blocking(PostalFacade.class).searchPostalConfigs(getModel().selectedCountry.getOptionalUseMe().orElseThrow(() -> new IllegalStateException("Country not selected")), postalCode, postalArea));	
		}
	}

	/**
	 * Convert from regions.
	 */
	void convertFromRegions() {
		// The confirmation comes before the country check, so with no country the user confirms
		// and then nothing happens.
		if (!SimpleDialogFactory.openConfirmDialog("dialogInsertFromRegions"))
			return;
		
		final CountryCode country = getModel().selectedCountry.get();
		if (country == null)
			return;

		try {
			final int count = FacadeClient.blocking(PostalFacade.class).insertFromRegions(country);
			// The facade returns how many entries were inserted, and the dialog shows that count
			// with the source name and the country's external name.
			SimpleDialogFactory.openInformationDialog("dialogInsertedPostalInfo", count, "regions", country.getExternalName());
		} catch (final PostalAddressException | PostalConfigException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
	
	/**
	 * Convert from zip codes.
	 */
	void convertFromZipCodes()
	{
		if (!SimpleDialogFactory.openConfirmDialog("dialogInsertFromZipcodes")) return;
		
		final CountryCode country = getModel().selectedCountry.get();
		// This is the same silent null-country guard as in convertFromRegions.
		if (country == null) return;
		
		try
		{
			final int count = FacadeClient.blocking(PostalFacade.class).insertFromZipCodes(country);
			SimpleDialogFactory.openInformationDialog("dialogInsertedPostalInfo", count, "zipcodes", country.getExternalName());
		}
		catch (PostalAddressException | PostalConfigException ex)
		{
			SystemExceptionHandler.getSingleton().handle(ex);
		}
	}
	
	/**
	 * Import from file.
	 */
	public void importFromFile() {
		final CountryCode country = getModel().selectedCountry.get();
		// The import map dialog comes first, and cancelling it stops before any file is chosen.
		final PostalImportMapController controller = new PostalImportMapController(getView().getShell(), country);
		controller.open();
		if (controller.wasCancelled())
			return;

		// The file dialog is filtered to the CSV extension; a null result means no file was
		// picked.
		final File file = SimpleDialogFactory.getFileDialog(getView().getShell(), SWT.OPEN, new String[] { "*." + MIMEType.CSV.getDefaultExtension() });
		if (file == null)
			return;

		final MIMEDocument csv;
		try {
			csv = MIMEDocument.getFromFile(MIMEType.CSV, file);
		} catch (final IOException e) {
			// A read failure is reported and the import stops, so nothing is sent to the server.
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		}

		try {
			// The server receives the country, the map from the first dialog and the file
			// contents, and it returns the number of imported entries shown to the user.
			final int count = FacadeClient.blocking(PostalFacade.class).importFromFile(country, controller.getPostalImportMap(), csv);
			SimpleDialogFactory.openInformationDialog("dialogImportedPostalInfo", count, country.getExternalName());
		} catch (final PostalAddressException | PostalConfigException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * Edits the postal config.
	 */
	public void editPostalConfig() {
		// No search is rerun after this dialog closes.
		final PostalCountryConfigController controller = new PostalCountryConfigController(getView().getShell(), getModel().selectedCountry.get());
		controller.open();
	}
}
