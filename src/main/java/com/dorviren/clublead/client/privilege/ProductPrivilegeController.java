/*
 * Drives the product privilege dialog in create, edit or view mode, fixed by the ViewMode passed
 * to the constructor. One of the init methods must be called to fill the shared model. Each init
 * sets the scope, loads the access groups for that scope, resets the model status and initializes
 * the scope-selection sub-controller. That sub-controller only exists after
 * createPrivilegeScopeSelectionView has run, so that call must come before any init. Sub-dialogs
 * for the price modification and the product reference write their results back into the model
 * only when they are not cancelled. ok() then creates, updates or just closes according to the
 * view mode.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.usage.PrivilegeUsageController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.dorviren.clublead.server.privilege.price.NoPriceModification;
import com.dorviren.clublead.server.privilege.price.PriceModification;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeCreateDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeUpdateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller managing the edit product privilege dialog.
 */
public final class ProductPrivilegeController extends BaseDialogController<ProductPrivilegeModel> {

	private static final Logger log = LoggerFactory.getLogger(ProductPrivilegeController.class);

	/**
	 * The dialog is created once in the constructor with this controller and is returned by
	 * getDialog.
	 */
	private final ProductPrivilegeDialog dialog;
	/**
	 * Null until createPrivilegeScopeSelectionView runs; every init method calls init() on it.
	 */
	private PrivilegeScopeSelectionController privilegeScopeSelectionController;

	/**
	 * C'tor.
	 * 
	 * @param parent
	 *            The parent shell.
	 * @param viewMode
	 *            The view mode.
	 */
	public ProductPrivilegeController(Shell parent, ViewMode viewMode) {
		super(new ProductPrivilegeModel());
		// The view mode is stored before the dialog is constructed and before initController runs.
		getModel().setViewMode(viewMode);

		this.dialog = new ProductPrivilegeDialog(parent, this);
		initController();
	}

	/**
	 * Requests and initializes the list of access groups available for the current scope.
	 */
	protected void initAccessGroups() {
		// The facade is released in the finally block, so it is returned even if the lookup
		// throws.
		GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
		try {
			// The lookup reads model.scope, so each init method sets the scope before calling
			// this.
			List<AccessGroupDTO> accessGroups = facade.getAvailableAccessGroups(getModel().scope.get());
			getModel().accessGroups.set(accessGroups);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Initializes the dialog for creating a new product privilege.
	 * 
	 * @param privilegeSetId
	 *            The id of the privilege set for which the privilege is created.
	 * @param scope
	 *            The scope of the entity.
	 */
	public void initForCreate(int privilegeSetId, Scope scope) {
		getModel().privilegeSetId.set(privilegeSetId);
		getModel().scope.set(scope);
		// A new privilege starts as valid for exactly the entity's own scope, with no price
		// modification and with the purchase right on. The id, ref and disableMinPrice fields are
		// left unset.
		getModel().privilegeScopeSelection.set(PrivilegeScopeSelection.of(new AbsoluteScopeSelection(scope)));
		getModel().priceModification.set(NoPriceModification.getInstance());
		getModel().purchaseRight.set(true);

		initAccessGroups();

		// Called after every field and the access groups have been filled.
		resetModelStatus();

		// Throws a NullPointerException if createPrivilegeScopeSelectionView has not run yet.
		this.privilegeScopeSelectionController.init();
	}

	/**
	 * Initializes the dialog for updating an existing product privilege.
	 * 
	 * @param privilegeSetId
	 *            The id of the privilege set for which the privilege is updated.
	 * @param scope
	 *            The scope of the underlying entity.
	 * @param dto
	 *            The product privilege to edit.
	 */
	public void initForEdit(int privilegeSetId, Scope scope, ProductPrivilegeDTO dto) {
		getModel().privilegeSetId.set(privilegeSetId);
		getModel().scope.set(scope);
		getModel().id.set(dto.getId());
		getModel().privilegeScopeSelection.set(dto.getValidFor());
		getModel().priceModification.set(dto.getPriceModification());
		getModel().ref.set(dto.getRef());
		getModel().disableMinPrice.set(dto.getDisableMinPrice());
		getModel().purchaseRight.set(dto.isPurchaseRight());

		initAccessGroups();

		resetModelStatus();

		this.privilegeScopeSelectionController.init();
	}

	/**
	 * Initializes the edit product privilege dialog for viewing.
	 * 
	 * @param scope
	 *            The scope of the entity.
	 * @param dto
	 *            The product privilege to view.
	 */
	public void initForView(Scope scope, ProductPrivilegeDTO dto) {
		// No privilege set id is stored, because in view mode ok() only closes.
		getModel().scope.set(scope);
		getModel().id.set(dto.getId());
		getModel().privilegeScopeSelection.set(dto.getValidFor());
		getModel().priceModification.set(dto.getPriceModification());
		getModel().ref.set(dto.getRef());
		getModel().disableMinPrice.set(dto.getDisableMinPrice());
		getModel().purchaseRight.set(dto.isPurchaseRight());

		initAccessGroups();

		resetModelStatus();

		this.privilegeScopeSelectionController.init();
	}

	@Override
	public ProductPrivilegeDialog getDialog() {
		return this.dialog;
	}

	/**
	 * Opens the price modification sub dialog.
	 */
	public void actionPriceModification() {
		final PriceModificationController subController = new PriceModificationController(getDialog().getShell());
		// The current price modification is passed in as the starting point. open() must return
		// before wasCancelled is read, so the result is only taken after the sub-dialog closes.
		subController.init(getModel().priceModification.get());
		subController.open();

		if (!subController.wasCancelled()) {
			getModel().priceModification.set(subController.getPriceModification());
		}
	}

	/**
	 * Opens the reference sub dialog.
	 */
	public void actionReference() {
		// The product search scope defaults to the entity scope.
		Scope productScope = getModel().scope.get();
		PrivilegeScopeSelection privilegeScopeSelection = getModel().privilegeScopeSelection.get();
		// The entity scope is replaced only when the selection is present and absolute; then the
		// product picker searches that absolute scope instead. Any other kind of selection, or an
		// empty one, keeps the entity scope.
		if (privilegeScopeSelection.getScopeSelection().isPresent()
				&& privilegeScopeSelection.getScopeSelection().get() instanceof AbsoluteScopeSelection) {
			productScope = ((AbsoluteScopeSelection) privilegeScopeSelection.getScopeSelection().get()).getScope();
		}

		// The reference picker is limited to these ten product types and is opened under the
		// edit-product-privilege action.
		final ProductReferenceController subController = new ProductReferenceController(getDialog().getShell(), productScope, Arrays.asList(ProductType.CLIPCARD, ProductType.FREEZE_PERIOD,
				ProductType.GOOD, ProductType.SUBSCRIPTION_ADDON, ProductType.SERVICE, ProductType.SUBSCRIPTION_NEW, ProductType.SUBSCRIPTION_PERIOD,
				ProductType.SUBSCRIPTION_PRO_RATA_PERIOD, ProductType.TRANSFER, ProductType.ACCESS), Actions.EDIT_PRODUCT_PRIVILEGE);
		subController.init(getModel().ref.get());
		subController.open();

		if (!subController.wasCancelled()) {
			getModel().ref.set(subController.getReference());
		}

	}

	/**
	 * Called on 'OK'.
	 */
	public void ok() {
		// Create and edit build their DTOs from the same five model fields. Edit also passes the
		// existing id.
		if (getModel().getViewMode() == ViewMode.CREATE) {
			ProductPrivilegeCreateDTO createDTO = new ProductPrivilegeCreateDTO();
			createDTO.setValidFor(getModel().privilegeScopeSelection.get());
			createDTO.setPriceModification(getModel().priceModification.get());
			createDTO.setRef(getModel().ref.get());
			createDTO.setDisableMinPrice(getModel().disableMinPrice.get());
			createDTO.setPurchaseRight(getModel().purchaseRight.get());

			PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
			try {
				facade.addProductPrivilege(getModel().privilegeSetId.get(), createDTO);
				// close() runs only after the facade call succeeds. On an EJBException or an
				// invalid product reference, the exception goes to the shared handler and the
				// dialog stays open with the user's input intact.
				close();
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} catch (ProductReferenceNotValidException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		} else if (getModel().getViewMode() == ViewMode.EDIT) {
			ProductPrivilegeUpdateDTO updateDTO = new ProductPrivilegeUpdateDTO(getModel().id.get());
			updateDTO.setValidFor(getModel().privilegeScopeSelection.get());
			updateDTO.setPriceModification(getModel().priceModification.get());
			updateDTO.setRef(getModel().ref.get());
			updateDTO.setDisableMinPrice(getModel().disableMinPrice.get());
			updateDTO.setPurchaseRight(getModel().purchaseRight.get());

			PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
			try {
				// This is the edit-mode counterpart of addProductPrivilege, updating by the
				// model's id with the same error handling.
				facade.updateProductPrivilege(updateDTO);
				close();
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} catch (ProductReferenceNotValidException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		} else {
			// Any other mode, such as view, closes without calling the server.
			close();
		}
	}

	/**
	 * Action showing the privilege usages in a popup dialog.
	 */
	public void actionViewUsages() {
		PrivilegeUsageController subController = new PrivilegeUsageController(getDialog().getShell());
		// Usages are looked up by the model's privilege id, typed as a product privilege.
		subController.init(getModel().id.get(), PrivilegeType.PRODUCT);
		subController.open();
	}

	/**
	 * Creates the privilege scope selection lower on the dialog.
	 * 
	 * @param composite
	 *            The composite in which the scope selection is created.
	 */
	public void createPrivilegeScopeSelectionView(Composite composite) {
		// The sub-controller receives the model's privilegeScopeSelection, scope and accessGroups
		// fields themselves. The two controllers share those fields, and ok() reads the scope
		// selection the sub-controller edits.
		this.privilegeScopeSelectionController = new PrivilegeScopeSelectionController(composite, SWT.NONE, getModel().getViewMode(), Actions.EDIT_PRODUCT_PRIVILEGE, getModel().privilegeScopeSelection,
				getModel().scope, getModel().accessGroups);
	}
}
