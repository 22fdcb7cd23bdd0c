/*
 * Edits licenses in a dialog that works on its own model, copied from the main license model. The
 * user marks license types per center, and each applied change rewrites those center rows,
 * registers the change in a LicenseChangesDTO and rebuilds the list of pending changes. Marks from
 * each round are then merged into an accumulated selection. save sends all registered changes to
 * the server in one call and closes the dialog. The model is filled before the dialog view exists,
 * and the controller is wired last.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.CreateLicenseChangeLogContentDTO;
import com.dorviren.clublead.server.license.LicenseCenterViewDTO;
import com.dorviren.clublead.server.license.LicenseChangesDTO;
import com.dorviren.clublead.server.license.LicenseFacade;

import dk.talnotia.eclub.base.LicenseChangeType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for editing licenses.
 * 
 * 
 */
public class LicenseMainEditController extends BaseDialogController<LicenseMainEditModel> {

	private final LicenseMainEditDialog view;

	public LicenseMainEditController(Shell parent, LicenseMainModel mainModel) {
		super(new LicenseMainEditModel());
		initModel(mainModel);
		resetModelStatus();
		this.view = new LicenseMainEditDialog(parent, this);
		initController();
	}

	/**
	 * Fixed preferred dialog size in pixels, width 1000 by height 700.
	 */
	protected Point getSizeHint() {
		return new Point(1000, 700);
	}

	/**
	 * Initialize changeListeners.
	 */
	@Override
	protected void initListeners() {
		((LicenseMainEditModel) getModel()).selectedContract.addListener(
				(old, newValue) -> ((LicenseMainEditModel) getModel()).setLicenseChangeLogs(getLicenses()));
		((LicenseMainEditModel) getModel()).addPropertyChangeListener(
				event -> ((LicenseMainEditModel) getModel()).setLicenseChangeLogs(getLicenses()), 
				new String[] {"selectedScope","searchinterval"});
	}

	/**
	 * Looks up the center's row from the initial change logs, not the edited ones, and returns
	 * whatever the model reports for the toggled license type; the row may be null if no center
	 * matches.
	 */
	public boolean handleFeatureSelection(LicenseType licenseType, int centerId) {
		LicenseCenterViewDTO licenseCenterViewDTO = getLicenseCenterViewDTOById(centerId);
		return ((LicenseMainEditModel) getModel()).updateSelectedFeature(licenseCenterViewDTO, licenseType);
	}

	private LicenseCenterViewDTO getLicenseCenterViewDTOById(int centerId) {
		Collection<LicenseCenterViewDTO> initialLicenseChangeLogs = ((LicenseMainEditModel) getModel()).getInitialLicenseChangeLogs();
		for(LicenseCenterViewDTO licenseCenterViewDTO : initialLicenseChangeLogs) {
			// Compares the row's boxed center id with the int argument through equals.
			if(licenseCenterViewDTO.getCenterId().equals(centerId)) {
				return licenseCenterViewDTO;
			}
		}
		return null;
	}

	/**
	 * Initialize model with the values of the main model.
	 */
	private void initModel(LicenseMainModel mainModel) {
		((Field) ((LicenseMainEditModel) getModel()).selectedContract).set(mainModel.selectedContract.get());
		((LicenseMainEditModel) getModel()).setSelectedScope(mainModel.getSelectedScope());
		((LicenseMainEditModel) getModel()).setLicenseChangeLogs(new ArrayList<>(mainModel.getLicenseChangeLogs()));
		((LicenseMainEditModel) getModel()).setInitialLicenseChangeLogs(new ArrayList<>(mainModel.getLicenseChangeLogs()));
		((LicenseMainEditModel) getModel()).setSearchinterval(mainModel.getSearchinterval());
		((ListField) ((LicenseMainEditModel) getModel()).contracts).set((List) mainModel.contracts.get());
	}

	/**
	 * Returns null with no contract or scope, and also returns null after a handled EJBException.
	 */
	private List<LicenseCenterViewDTO> getLicenses() {
		if (((LicenseMainEditModel) getModel()).selectedContract.get() == null
						|| ((LicenseMainEditModel) getModel()).getSelectedScope() == null) {
			return null;
		}
		List<LicenseCenterViewDTO> licenseChangeLogs = null;
		LicenseFacade facade = FacadeFactory.getFacade(LicenseFacade.class);
		try {
			licenseChangeLogs = facade.getLicenseChangeLogs((((ContractDTO) ((LicenseMainEditModel) getModel()).selectedContract.get()).getId()),
											((LicenseMainEditModel) getModel()).getSelectedScope(),
							((LicenseMainEditModel) getModel()).getSearchinterval().getFromDate(), 
							((LicenseMainEditModel) getModel()).getSearchinterval().getToDate());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return licenseChangeLogs;
	}
	
	/**
	 * The last selection is read first, because clearSelectedColumns later swaps it for an empty
	 * map. Changes are registered before updateChangesView so the rebuilt list includes them.
	 */
	public void updateChangeLog(LicenseEntityController.ChangeDTO changeDTO) {
		Map<LicenseCenterViewDTO, List<LicenseType>> selectedLicenses = ((LicenseMainEditModel) getModel()).getLastSelectedLicenses();
		updateLicenseCenterView(selectedLicenses, changeDTO);
		((LicenseMainEditModel) getModel()).getLicenseChagesDTO().registerNewChanges(
				changeDTO.getSelectedContract().getId(), changeDTO.getStartDate(), changeDTO.getStopDate(), selectedLicenses);
		updateChangesView();
		clearSelectedColumns();
		((LicenseMainEditModel) getModel()).setModelChanged(true);
	}

	/**
	 * Replaces each selected center's row with a new one. Every license type already present gets
	 * the change's contract id; marked types get the change's start and stop dates, and unmarked
	 * present types keep their old dates. Marked types not yet present are added with the new
	 * dates and contract. For example, with A present and B marked but absent, the new row holds A
	 * with its old dates and B with the new dates, both under the new contract.
	 */
	private void updateLicenseCenterView(Map<LicenseCenterViewDTO, List<LicenseType>> selectedLicenses, LicenseEntityController.ChangeDTO changeDTO) {
		Set<LicenseCenterViewDTO> licenseChangeLogs = new HashSet<LicenseCenterViewDTO>(((LicenseMainEditModel) getModel()).getLicenseChangeLogs());
		for(Map.Entry<LicenseCenterViewDTO, List<LicenseType>> entry : selectedLicenses.entrySet()) {
			LicenseCenterViewDTO centerViewDTO =  entry.getKey();
			Set<LicenseType> markedLicenses = new HashSet<LicenseType>((entry.getValue()));
			LicenseCenterViewDTO newCenterViewDTO = new LicenseCenterViewDTO(centerViewDTO.getCenterId(), centerViewDTO.isCenterBlocked(), centerViewDTO.getCenterName());
			for(LicenseType licenseType : LicenseType.getAll()){
				if(centerViewDTO.isLicensePresent(licenseType)) {
					newCenterViewDTO.addContract(licenseType, changeDTO.getSelectedContract().getId());
					if(markedLicenses.contains(licenseType)) {
						newCenterViewDTO.addLicense(licenseType, changeDTO.getStartDate(), changeDTO.getStopDate());
					} else {
						newCenterViewDTO.addLicense(licenseType, centerViewDTO.getLicenseFromDate(licenseType), centerViewDTO.getLicenseToDate(licenseType));
					}
				} else if(markedLicenses.contains(licenseType)){
					newCenterViewDTO.addLicense(licenseType, changeDTO.getStartDate(), changeDTO.getStopDate());
					newCenterViewDTO.addContract(licenseType, changeDTO.getSelectedContract().getId());
				}
			}
			// Removal matches the old row through LicenseCenterViewDTO equality. The result comes
			// from a HashSet, so the original row order is not kept.
			licenseChangeLogs.remove(centerViewDTO);
			licenseChangeLogs.add(newCenterViewDTO);
		}
		((LicenseMainEditModel) getModel()).setLicenseChangeLogs(new ArrayList<>(licenseChangeLogs));
	}

	/**
	 * Flattens the nested change map into one row per key and change type, carrying its before and
	 * after values, center id and license type.
	 */
	private void updateChangesView() {
		List<LicenseMainEditModel.LicenseChangeLog> licenseChanges = new ArrayList<>();
		Map<LicenseChangesDTO.LicenseChangeUniqueKey, Map<LicenseChangeType, CreateLicenseChangeLogContentDTO>> changes = ((LicenseMainEditModel) getModel()).getLicenseChagesDTO().getChanges();
		Set<LicenseChangesDTO.LicenseChangeUniqueKey> keySet = changes.keySet();
		for(LicenseChangesDTO.LicenseChangeUniqueKey licenseChangeUniqueKey : keySet) {
			Set<Map.Entry<LicenseChangeType, CreateLicenseChangeLogContentDTO>> entrySet = changes.get(licenseChangeUniqueKey).entrySet();
			for(Map.Entry<LicenseChangeType, CreateLicenseChangeLogContentDTO> entry : entrySet) {
				LicenseMainEditModel.LicenseChangeLog licenseChangeLog = new LicenseMainEditModel.LicenseChangeLog(entry.getKey(), entry.getValue().getValueBefore(), entry.getValue().getValueAfter(), licenseChangeUniqueKey.getCenterId(), licenseChangeUniqueKey.getLicenseType());
				licenseChanges.add(licenseChangeLog);
			}
		}
		((LicenseMainEditModel) getModel()).setLicenseChanges(null);
		((LicenseMainEditModel) getModel()).setLicenseChanges(licenseChanges);
	}

	/**
	 * Adds the last round's types to the accumulated selection per center, appending to an
	 * existing list or storing the list as is. It then starts a new empty round.
	 */
	private void clearSelectedColumns() {
		Map<LicenseCenterViewDTO, List<LicenseType>>  allSelectedFeatures = ((LicenseMainEditModel) getModel()).getAllSelectedLicenses();
		for(Map.Entry<LicenseCenterViewDTO, List<LicenseType>> entry : ((LicenseMainEditModel) getModel()).getLastSelectedLicenses().entrySet()) {
			List<LicenseType> list = allSelectedFeatures.get(entry.getKey());
			if(list == null) {
				allSelectedFeatures.put(entry.getKey(), entry.getValue());
			} else {
				list.addAll(entry.getValue());
			}
		}
		((LicenseMainEditModel) getModel()).setAllSelectedLicenses(allSelectedFeatures);
		((LicenseMainEditModel) getModel()).setLastSelectedLicenses(new HashMap<>());
	}

	/**
	 * close runs whether or not the server call succeeded; a failure is only passed to the
	 * exception handler first.
	 */
	public void save() {
		LicenseChangesDTO licenseChagesDTO =((LicenseMainEditModel) getModel()).getLicenseChagesDTO();
		LicenseFacade facade = FacadeFactory.getFacade(LicenseFacade.class);
		try {
			facade.registerLicenseChanges(licenseChagesDTO);	
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		close();
	}

	@Override
	public LicenseMainEditDialog getDialog() {
		return view;
	}
}
