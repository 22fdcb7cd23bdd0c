/*
 * Shows and edits the centers a staff person is subscribed to. The constructor stores the person,
 * uses the system scope tree as the only input root and loads the subscribed scopes from the
 * server before creating the view. actionEdit opens a scope-tree dialog on that selection and
 * checks the chosen centers. It then stores the result in the model and sends its scope keys to
 * the server.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.privilege.group.ScopeTreeSelectController;
import com.dorviren.clublead.server.booking.group.StaffFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaffPersonSubscribedCentersController extends BaseController<StaffPersonSubscribedCentersModel> {
	private static final Logger log = LoggerFactory.getLogger(StaffPersonSubscribedCentersController.class);

	private StaffPersonSubscribedCentersView view;

	public StaffPersonSubscribedCentersController(Composite parent, PersonDTO personDTO) {
		super(new StaffPersonSubscribedCentersModel());
		Scope rootScope = getRootTree();

		// The person must be set before getSubscribedCenters, which reads its key.
		getModel().person.set(personDTO);
		getModel().scopeSubscribedInput.set(Arrays.asList(rootScope));
		getModel().scopeSubscribed.set(getSubscribedCenters());

		view = new StaffPersonSubscribedCentersView(parent, this);
		initController();
	}

	@Override
	public StaffPersonSubscribedCentersView getView() {
		return view;
	}

	public void actionEdit() {
		Tree scopeTree = ScopeProvider.getGlobal().getTree(TreeType.SYSTEM);
		Collection<Scope> markedScopes = getModel().scopeSubscribed.get();
		// The dialog gets the spanning scope of the input roots and the current subscriptions as
		// its marked scopes.
		Scope spanning = ScopeList.getSpanning(getModel().scopeSubscribedInput.get(), scopeTree);

		ScopeTreeSelectController controller = new ScopeTreeSelectController(getView().getShell(), scopeTree, spanning,
				markedScopes, Optional.of("subscribed.centers"));
		controller.open();
		if (!controller.wasCancelled()) {
			Collection<Scope> selectedScopes = controller.getSelectedScopes();

			ScopeList scopeList = new ScopeList(selectedScopes);
			Set<CenterScope> selectedCenters = new HashSet<>(scopeList.getCenters());
			PersonKey personKey = getModel().person.get().getPersonKey();

			boolean saveChanges = true;
			// With no center chosen, the center named in the person key is added to
			// selectedScopes; selectedCenters is not recomputed, so the size check below still
			// counts zero.
			if (selectedCenters.size() < 1) {

				SimpleDialogFactory.openInformationDialog("staffSubscribedCentersSetToDefault");

				CenterInfo defaultCenter = ScopeProvider.getGlobal().getCenter(personKey.getCenterKey());
				selectedScopes.add(defaultCenter);
			}
			// Eleven or more centers open a confirmation showing the count, and ten or fewer save
			// directly; declining leaves the model and server unchanged.
			if (selectedCenters.size() > 10) {
				saveChanges = SimpleDialogFactory.openConfirmDialog("confirmSaveStaffSubscribedCenters",
						selectedCenters.size());
			}

			if (saveChanges) {
				// The model is updated before the server call, so it keeps the new selection even
				// when PersonNotOfTypeStaffException is thrown and passed to the system handler.
				getModel().scopeSubscribed.set(selectedScopes);

				try {
					FacadeClient
							.blocking(StaffFacade.class,
									getCustomText("callSavingStaffSubscribedCenters"))
							.setStaffSubscribedCenters(
									personKey,
									selectedScopes.stream().map(Scope::getScopeKey).collect(Collectors.toSet())
							);
				} catch (PersonNotOfTypeStaffException e) {
					SystemExceptionHandler.getSingleton().handle(e);
				}
			}
		}
	}

	public Tree getRootTree() {
		return ScopeProvider.getGlobal().getTree(TreeType.SYSTEM);
	}

	public Set<Scope> getSubscribedCenters() {
		// Requires the person to be set. The server returns scope keys, each looked up through the
		// global scope provider; duplicates collapse in the set.
		PersonKey personKey = getModel().person.get().getPersonKey();

		Set<Scope> centerScopeKeySet = FacadeClient
				.blocking(StaffFacade.class,
						"getting staff subscribed centers...")
				.getStaffSubscribedCenters(personKey)
				.stream()
				.map(ScopeProvider.getGlobal()::getScope)
				.collect(Collectors.toSet());

		return new HashSet<>(centerScopeKeySet);
	}
}
