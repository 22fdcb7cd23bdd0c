/*
 * Drives the privilege punishment screen. It fills the model with a default scope, today's date
 * and six misuse states, builds the view, and runs a first search. Changes to scope, date or the
 * selected misuse state each rerun search(), which asks PrivilegeUsageFacade for usages and stores
 * them in the model's punishments list, which the view shows in its table. The cancel and
 * view-person actions work on the model's selected list, which the view fills from the table
 * selection. Each method that uses a facade obtains it for that call and releases it in a finally
 * block.
 */
package com.dorviren.clublead.client.privilege.punishment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeUsageFacade;
import com.dorviren.clublead.server.privilege.PrivilegeUsageViewDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@code PrivilegePunishmentsController} handles the logic behind (business rules etc.)
 * {@link PrivilegePunishmentsView}/{@link PrivilegePunishmentsModel} in the eClub MVC pattern.
 * 
 * @see BaseController
 */
public final class PrivilegePunishmentsController extends BaseController<PrivilegePunishmentsModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PrivilegePunishmentsController.class);

	/**
	 * Created once in the constructor and returned by getView(); actionViewPerson uses its shell
	 * as the parent of the person dialog.
	 */
	private final PrivilegePunishmentsView view;

	/**
	 * Sole constructor.
	 * 
	 * @param parent The composite to attach this view.
	 */
	public PrivilegePunishmentsController(final Composite parent, final Composite titleComposite) {
		super(new PrivilegePunishmentsModel());
		
		// apply defaults
		getModel().scope.set(DataCache.getCenter());
		getModel().date.set(DateTools.today());
		// These six states are the entries of the misuse state combo, and all of them are sent as
		// the search filter while no single state is selected.
		getModel().misuseStates.set(Arrays.asList(
				PrivilegeUsageMisuseState.MISUSED,
				PrivilegeUsageMisuseState.PUNISHED,
				PrivilegeUsageMisuseState.CANCELLED,
				PrivilegeUsageMisuseState.NOT_MATCHED,
				PrivilegeUsageMisuseState.SPLITTED,
				PrivilegeUsageMisuseState.PARTIALLY_UNMATCHED
				));
		
		view = new PrivilegePunishmentsView(parent, this, titleComposite);
		
		// A search runs right after this so the table is filled for the default scope and date
		// without waiting for a field change.
		initController();
		
		//trigger visible search in the initial setup
		search();
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();

		// Each of the three filter fields reruns the full search on any change, replacing the
		// whole result list rather than refreshing part of it.
		getModel().scope.addListener(new IFieldListener<Scope>() {
			public void valueChanged(final Scope oldValue, final Scope newValue) {
				search();
			}
		});
		
		getModel().date.addListener(new IFieldListener<SimpleDate>() {
			public void valueChanged(final SimpleDate oldValue, final SimpleDate newValue) {
				search();
			}
		});
		
		//This is the listener that have to trigger the search.
		getModel().selectedMisuseState.addListener(new IFieldListener<PrivilegeUsageMisuseState>() {
			public void valueChanged(final PrivilegeUsageMisuseState oldValue, final PrivilegeUsageMisuseState newValue) {
				search();
			}
		});
	}

	/**
	 * Replaces the punishments list with the facade's result for the current scope, date and state
	 * filter. For example, with no state selected the filter holds all six default states, and
	 * after PUNISHED is chosen it holds only PUNISHED. On an EJBException the handler is called
	 * and punishments keeps its previous contents.
	 */
	private void search() {
		// Without a scope no query is made and the table keeps its old rows.
		if (getModel().scope.get() == null) {
			return;
		}
		
		PrivilegeUsageFacade facade = FacadeFactory.getFacade(PrivilegeUsageFacade.class);
		try {
			// no selected state means all listed states
			Collection<PrivilegeUsageMisuseState> misuseStates = new ArrayList<PrivilegeUsageMisuseState>();
			if(getModel().selectedMisuseState.get() == null) {
				misuseStates.addAll(getModel().misuseStates.get());
			}
			else { 
				misuseStates.add(getModel().selectedMisuseState.get());
			}
			
			List<PrivilegeUsageViewDTO> punishments = facade.getUsages(getModel().scope.get(), getModel().date.get(), misuseStates);
			getModel().punishments.set(punishments);
			
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			// Runs on success and on failure, so each call gives back the facade it obtained.
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	/** 
	 * Returns the view associated with this controller. 
	 */
	@Override
	public PrivilegePunishmentsView getView() {
		return view;
	}
	
	/**
	 * Cancels all selected usages in one facade call, then reruns search() whether or not that
	 * call failed, so the table is reloaded from the server afterwards.
	 */
	public void actionCancel() {
		
		List<Integer> usageIds = new ArrayList<>();
		for(PrivilegeUsageViewDTO punishment : getModel().selected.get()) {
			usageIds.add(punishment.getUsageId());
			// The view's condCanceable lets NOT_MATCHED, SPLITTED and PARTIALLY_UNMATCHED through,
			// so these checks are what stop them here. One such usage anywhere in the selection
			// aborts the whole cancel. Example: selecting a MISUSED and a SPLITTED usage shows the
			// splitted dialog and cancels neither.
			if (punishment.getMisuseState() == PrivilegeUsageMisuseState.NOT_MATCHED) {
				DialogFactory.openErrorDialog("PrivilegePunishmentsController.Not_matched", new Object[] { null, null });
				return;
			}
			
			if (punishment.getMisuseState() == PrivilegeUsageMisuseState.PARTIALLY_UNMATCHED) {
				DialogFactory.openErrorDialog("PrivilegePunishmentsController.partially_unmatched", new Object[] { null, null });
				return;
			}
			if (punishment.getMisuseState() == PrivilegeUsageMisuseState.SPLITTED ) {
				DialogFactory.openErrorDialog("PrivilegePunishmentsController.splitted", new Object[] { null, null });
				return;
			}
		}
		PrivilegeUsageFacade facade = FacadeFactory.getFacade(PrivilegeUsageFacade.class);
		try {
			facade.cancelMisusesOrPunishments(usageIds);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		
		search();
		
	}

	public void actionViewPerson() {
		FederatedIntegerKey personKey = getPersonKey();
		// Loads the full person record from the client-side person cache by key before opening the
		// information dialog.
		PersonDTO person = PersonDataCache.getInstance().getPersonDTO(personKey);
		DialogFactory.openPersonInformationDialog(getView().getShell(), person);
	}
	
	/**
	 * Returns the key of the source owner of the selected usage if present, otherwise the key of its target person.
	 */
	private FederatedIntegerKey getPersonKey() {
		
		// Reads only the first selected usage; the view enables its view-person action only when
		// exactly one usage is selected.
		PrivilegeUsageViewDTO usage = getModel().selected.get().iterator().next();
		
		SimplePersonDTO owner = usage.getSourceOwner();		
		if(owner != null) {
			return owner.getKey();
		}
		else {
			return usage.getTargetPerson().getKey();
		}
		
	}
}
