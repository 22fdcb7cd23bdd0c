/*
 * Runs a select-mode dialog that lists the installment plan configs of one scope and lets the user
 * pick several of them, restoring a selection the caller passes in. The constructor puts the scope
 * in the model, builds the dialog and keeps the pre-selection list. preInitController starts an
 * asynchronous facade read. Its callback fills the available list and rebuilds the selection from
 * matching entries. Callers read the result through getSelectedInstallmentPlanConfigs.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanType;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the Installment Plan Config Selection dialog
 *
 * @see InstallmentPlanConfigSelectionDialog
 * @see InstallmentPlanConfigSelectionModel
 * @see InstallmentPlanConfigSelectionDialog
 */
public class InstallmentPlanConfigSelectionController extends BaseDialogController<InstallmentPlanConfigSelectionModel> {

	//==================================================================================================================
	// Attributes
	//==================================================================================================================
	private InstallmentPlanConfigSelectionDialog dialog;
	/**
	 * May be null or empty, in which case nothing is pre-selected once the configs arrive.
	 */
	private List<InstallmentPlanConfigDTO> preSelectedInstallmentPlanConfigs;


	//==================================================================================================================
	// Constructors
	//==================================================================================================================
	public InstallmentPlanConfigSelectionController( Shell parent, Scope scope, List<InstallmentPlanConfigDTO> preSelectedInstallmentPlanConfigs ) {
		super( new InstallmentPlanConfigSelectionModel() );
		getModel().setViewMode( ViewMode.SELECT );
		getModel().scope.set( scope );

		dialog = new InstallmentPlanConfigSelectionDialog( parent, this );

		// Stored before initController so that the fetch callback can match against it when the
		// result arrives.
		this.preSelectedInstallmentPlanConfigs = preSelectedInstallmentPlanConfigs;

		initController();
	}


	//==================================================================================================================
	// Overridden methods
	//==================================================================================================================

	@Override
	protected void preInitController() {
		super.preInitController();
		//Fetching installment plan configs from facade
		IASyncFacadeCallerProvider<InstallmentPlanFacade, List<InstallmentPlanConfigDTO>> facadeCaller = new IASyncFacadeCallerProvider<InstallmentPlanFacade, List<InstallmentPlanConfigDTO>>() {
			@Override
			public List<InstallmentPlanConfigDTO> callFacade( InstallmentPlanFacade facade ) throws EJBException {
				// Both ACTIVE and INACTIVE states are requested, so configs in either state are
				// listed, but only those of type CLIPCARD.
				List<DefinitionState> states = new ArrayList<DefinitionState>();
				states.add( DefinitionState.ACTIVE );
				states.add( DefinitionState.INACTIVE );
				return facade.readInstallmentPlanConfigs( getModel().scope.get(), states, InstallmentPlanType.CLIPCARD );
			}

			@Override
			public void callCompleted( List<InstallmentPlanConfigDTO> result ) {
				List<InstallmentPlanConfigDTO> newlySelectedDTOs = new ArrayList<InstallmentPlanConfigDTO>(); //The selected DTOs equal to the pre selected are retrieved from the list of installment plan configs

				//Loops through the preSelected configuration to see if any of them are available through the fetched installment plan configs
				if ( preSelectedInstallmentPlanConfigs != null && !preSelectedInstallmentPlanConfigs.isEmpty() ) {
					// Matches by id, and the selection holds the fetched DTO instances rather than
					// the caller's, so it contains the same objects the table shows. For example,
					// fetched ids 1, 2, 3 and pre-selected ids 2, 5 give a selection of the
					// fetched config 2; id 5 is dropped because it was not fetched. A pre-selected
					// id listed twice adds the matching config twice.
					for( InstallmentPlanConfigDTO resultDTO : result ) {
						Integer resultDtoId = resultDTO.getId();
						for( InstallmentPlanConfigDTO preSelectedDTO : preSelectedInstallmentPlanConfigs ) {
							Integer preSelectedDtoId = preSelectedDTO.getId();
							if ( resultDtoId.equals( preSelectedDtoId ) ) {
								newlySelectedDTOs.add( resultDTO );
							}
						}
					}
				}

				//Sets the installment plan configs form the facade as the available for selection
				//The selected are set to the previously selected if they were found through the fetched installment plan configs
				getModel().availableInstallmentPlanConfigs.set( result );
				// Always replaced, even with an empty list, so any earlier selection is cleared
				// when the fetch completes.
				getModel().selectedInstallmentPlanConfigs.set( newlySelectedDTOs );
			}
		};

		// Returns before the read finishes; the model lists only change later in callCompleted.
		FacadeCaller.callFacadeAsync( InstallmentPlanFacade.class, facadeCaller );
	}

	@Override
	public BaseDialogView getDialog() {
		return dialog;
	}

	//==================================================================================================================
	// ClubLeadActions
	//==================================================================================================================

	protected void ok() {
		// The table selection is bound to the model, so closing is enough;
		// getSelectedInstallmentPlanConfigs then returns the user's picks.
		close();
	}


	//==================================================================================================================
	// Public methods
	//==================================================================================================================

	public List<InstallmentPlanConfigDTO> getSelectedInstallmentPlanConfigs() {
		// Returns the model list that the dialog's multiple-selection binding keeps up to date.
		return getModel().selectedInstallmentPlanConfigs.get();
	}
}
