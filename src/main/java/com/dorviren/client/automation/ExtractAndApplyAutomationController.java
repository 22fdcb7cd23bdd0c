/*
 * Drives a dialog that shows one extract-and-apply automation and lets its name and description be
 * edited and saved. The constructor copies the given DTO into the model before the dialog is
 * built, then calls initController. save turns the model's key, name and description into an
 * update DTO and sends it through a blocking facade call. On a non-null result it stores the
 * returned DTO in the model and closes. Callers read the current DTO back through
 * getExtractAndApplyAutomationDTO.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.server.automation.ExtractAndApplyAutomationDTO;
import com.dorviren.server.automation.ExtractAndApplyAutomationFacade;
import com.dorviren.server.automation.ExtractAndApplyAutomationUpdateDTO;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ExtractAndApplyAutomationController extends BaseDialogController<ExtractAndApplyAutomationModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationController.class);

	private final ExtractAndApplyAutomationDialog dialog;

	public ExtractAndApplyAutomationController(final Shell parentShell, final ViewMode viewMode,
			final @NonNull ExtractAndApplyAutomationDTO extractAndApplyAutomationDTO) {
		super(new ExtractAndApplyAutomationModel(viewMode));
		// Fills the model before the dialog is constructed, so the view is created against a model
		// that already holds the DTO, name and description.
		initialize(extractAndApplyAutomationDTO);
		dialog = new ExtractAndApplyAutomationDialog(parentShell, this);
		initController();
	}

	/**
	 * Keeps the whole DTO for the read-only parts and copies name and description into their own
	 * fields, so edits change only those fields until save.
	 */
	private void initialize(final ExtractAndApplyAutomationDTO extractAndApplyAutomation) {
		getModel().extractAndApplyAutomation.set(extractAndApplyAutomation);
		getModel().name.set(extractAndApplyAutomation.getName());
		getModel().description.set(extractAndApplyAutomation.getDescription());
	}

	@Override
	public ExtractAndApplyAutomationDialog getDialog() {
		return dialog;
	}

	/**
	 * A null result from the facade leaves the model unchanged and the dialog open, so the user
	 * can try again or cancel.
	 */
	void save() {
		final ExtractAndApplyAutomationDTO extractAndApplyAutomation = FacadeClient.blocking(ExtractAndApplyAutomationFacade.class,
				getCustomText("updateExtractAndApplyAutomation")).updateExtractAndApplyAutomation(
						createExtractAndApplyAutomationUpdateDTOFromModel());
		if (extractAndApplyAutomation != null) {
			getModel().extractAndApplyAutomation.set(extractAndApplyAutomation);
			close();
		}
	}

	/**
	 * The key comes from the DTO held in the model, which the constructor always sets, and the
	 * name and description come from the edited fields.
	 */
	private ExtractAndApplyAutomationUpdateDTO createExtractAndApplyAutomationUpdateDTOFromModel() {
		return new ExtractAndApplyAutomationUpdateDTO(getModel().extractAndApplyAutomation.get().getKey(),
				getModel().name.get(), getModel().description.get());
	}

	/**
	 * After a successful save this is the DTO returned by the server, not the one passed to the
	 * constructor.
	 */
	ExtractAndApplyAutomationDTO getExtractAndApplyAutomationDTO() {
		return getModel().extractAndApplyAutomation.get();
	}
}
