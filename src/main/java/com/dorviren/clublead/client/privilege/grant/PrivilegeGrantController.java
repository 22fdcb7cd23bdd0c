/*
 * Edits one privilege grant in a dialog. The constructor seeds model defaults from the given
 * GranterServiceInfo and builds the dialog, and then one of the init overloads must run with a
 * non-null scope. The grant overload first runs the blank init, then copies the grant's fields.
 * The action methods open sub-controllers for privilege sets and sponsorship and write only
 * confirmed results back into the model. getGrant assembles a PrivilegeGrantDTO from the model,
 * and the service's capability flags decide whether a usage deduction is included and how it is
 * filled.
 */
package com.dorviren.clublead.client.privilege.grant;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.PrivilegeSetController;
import com.dorviren.clublead.client.privilege.PrivilegeSetListSelectController;
import com.dorviren.clublead.client.privilege.SponsorshipController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeSanctionFacade;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.sponsor.NoSponsorship;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class PrivilegeGrantController extends BaseDialogController<PrivilegeGrantModel>
{
	/**
	 * Created once in the constructor and returned by getDialog.
	 */
	private final PrivilegeGrantDialog dialog;

	public PrivilegeGrantController(Shell parent, ViewMode viewMode, GranterServiceInfo service)
	{
		super(new PrivilegeGrantModel());
		getModel().viewModeNew.set(viewMode);
		// Defaults
		getModel().selectedFrequencyRestrictionTarget.set(FrequencyRestrictionTarget.GRANTER);
		getModel().service.set(service);
		// Starts from the shared NoSponsorship instance, so a new grant has a sponsorship object
		// rather than nothing.
		getModel().sponsorship.set(NoSponsorship.getInstance());
		// Gives getGrant a planning flag to read even when no grant with a usage deduction was
		// loaded.
		getModel().deductionUseAtPlanning.set(false);

		// The dialog is built only after the defaults are in the model, and resetModelStatus then
		// takes those defaults as the starting state.
		dialog = new PrivilegeGrantDialog(parent, this);
		resetModelStatus();
		initController();
	}

	@Override
	protected Point getSizeHint()
	{
		// Fixed width of 450; the dialog computes its own height.
		return new Point(450, SWT.DEFAULT);
	}

	/**
	 * Needs a non-null scope and the service set by the constructor, because the capability checks
	 * and the sanction query both read it. For example, a service that supports deduction but not
	 * quantity fixes the quantity at 1 here.
	 */
	public void init(Scope scope, String granterName, PrivilegeType privilegeType)
	{
		if (scope == null)
			throw new NullPointerException("Scope cannot be null");
		getModel().scope.set(scope);
		if (isUsageDeductionSupported() && ! isDeductionQuantitySupported()) // no quantity > always deduct 1
			getModel().deductionQuantity.set(1);

		getModel().granterName.set(granterName);
		getModel().privilegeType.set(privilegeType);

		// Runs last because the sanction query uses the scope and service set above.
		initSanctionss();
	}

	/**
	 * The grant must be non-null. The blank init leaves granterName and privilegeType null, so
	 * creating or selecting a privilege set later passes those nulls along.
	 */
	public void init(Scope scope, PrivilegeGrantDTO grant)
	{
		init(scope, null, null);
		getModel().id.set(grant.getId());
		getModel().privilegeSet.set(grant.getPrivilegeSet());
		getModel().selectedFrequencyRestrictionTarget.set(grant.getFrequencyRestrictionTarget());
		getModel().selectedSanction.set(PrivilegeGrantModel.NO_SANCTION); // clear the selection before setting the grant's sanction
		getModel().selectedSanction.set(grant.getSanction());

		PrivilegeGrantUsageDeduction usageDeduction = grant.getUsageDeduction();
		// With no usage deduction, the quantity stays as init left it (1 or unset) and the
		// planning flag stays false.
		if (usageDeduction != null)
		{
			getModel().deductionQuantity.set(usageDeduction.getQuantity());
			// The product is rebuilt only when the deduction names a global id. Otherwise
			// deductionProduct keeps its earlier value.
			if (usageDeduction.getProductGlobalId() != null)
				getModel().deductionProduct.set(new ProductDTO(usageDeduction.getProductGlobalId(), usageDeduction.getProductName()));
			getModel().deductionDuration.set(usageDeduction.getDuration());
			getModel().deductionUseAtPlanning.set(usageDeduction.isUseAtPlanning());
		}

		getModel().sponsorship.set(grant.getSponsorship());
		getModel().extension.set(grant.getExtension());

		// Resetting after loading makes the grant's values the baseline rather than pending edits.
		resetModelStatus();
	}

	/**
	 * The facade is released in the finally block whether the query succeeds or throws. On an
	 * EJBException the system handler reports it and the sanctions in the model are left as they
	 * were.
	 */
	private void initSanctionss()
	{
		PrivilegeSanctionFacade facade = FacadeFactory.getFacade(PrivilegeSanctionFacade.class);
		try
		{
			List<PrivilegeSanctionDTO> sanctions = facade.getValidSanctions(getModel().getScope(), getModel().service.get());
			getModel().sanctions.set(sanctions);
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public PrivilegeGrantDialog getDialog()
	{
		return dialog;
	}

	/**
	 * Only closes the dialog. Building the result is left to getGrant.
	 */
	public void ok()
	{
		close();
	}

	/**
	 * Assumes a privilege set is already chosen, since its id is read without a null check.
	 */
	public void actionOpenPrivilegeSet(ViewMode mode)
	{
		PrivilegeSetController viewController = new PrivilegeSetController(getView().getShell(), mode, false);
		viewController.init(getModel().privilegeSet.get().getId());
		viewController.open();
	}

	public void actionCreatePrivilegeSet(ViewMode mode)
	{
		PrivilegeSetController viewController = new PrivilegeSetController(getView().getShell(), mode, false);
		viewController.init(getModel().getScope(), getModel().granterName.get(), false);
		viewController.open();
		// The model takes the new set only when the sub-dialog reports a change.
		if (viewController.wasModified())
		{
			getModel().privilegeSet.set(viewController.getModifiedPrivilegeSet());
		}
	}

	public void actionSelectPrivilegeSet()
	{
		PrivilegeSetListSelectController selectController = new PrivilegeSetListSelectController(getView().getShell(), ViewMode.SELECT, getModel().getScope(), getModel().privilegeType.get());
		// Starts the selection at the current set when there is one. Otherwise it starts from the
		// scope alone.
		if (getModel().privilegeSet.get() != null)
		{
			selectController.init(getModel().privilegeSet.get());
		}
		else
		{
			selectController.init(getModel().getScope());
		}
		selectController.open();
		// A cancelled selection leaves the current set unchanged.
		if (! selectController.wasCancelled())
		{
			PrivilegeSetDTO privilegeSet = selectController.getSelected();
			getModel().privilegeSet.set(privilegeSet);
		}
	}

	/**
	 * Builds a new DTO from the current model on each call. The usage deduction stays null unless
	 * the service supports deduction.
	 */
	public PrivilegeGrantDTO getGrant()
	{
		PrivilegeGrantUsageDeduction usageDeduction = null;
		if (isUsageDeductionSupported())
		{
			MasterProductInterface deductionProduct = getModel().deductionProduct.get();
			// Stays 1 unless the service supports quantities. For example, a service without
			// quantity support yields a deduction of 1 whatever the model holds.
			Integer deductionQuantity = 1;
			if (isDeductionQuantitySupported())
				deductionQuantity = getModel().deductionQuantity.get();

			boolean deductAtPlanning = getModel().deductionUseAtPlanning.get();
			// A non-null value from the service overrides the user's planning flag.
			if (getDeductAtPlanning() != null)
				deductAtPlanning = getDeductAtPlanning();

			// A null quantity, possible only when quantities are supported and left empty, means
			// no deduction at all, even if a product is set.
			if (deductionQuantity != null)
			{
				usageDeduction = new PrivilegeGrantUsageDeduction(
						deductionQuantity,
						deductionProduct != null ? deductionProduct.getGlobalId() : null,
						getModel().deductionDuration.get(),
						deductAtPlanning);
				// The constructor takes only the product's global id, so the name is set
				// afterwards.
				if (deductionProduct != null)
					usageDeduction.setProductName(deductionProduct.getName());
			}
		}

		return new PrivilegeGrantDTO(
				getModel().id.get(),
				getModel().privilegeSet.get(),
				getModel().selectedFrequencyRestrictionTarget.get(),
				null,
				getModel().selectedSanction.get(),
				getModel().sponsorship.get(),
				usageDeduction,
				getModel().extension.get()
				);
	}

	/**
	 * The capability checks read the service stored at construction on every call, so they all
	 * depend on it being non-null.
	 */
	boolean isUsageDeductionSupported()
	{
		return getModel().service.get().supportsDeduction();
	}

	boolean isDeductionQuantitySupported()
	{
		return getModel().service.get().supportsDeductionQuantity();
	}
	
	Boolean getDeductAtPlanning()
	{
		return getModel().service.get().getDeductAtPlanning();
	}

	boolean isUsageDeductionProductSupported()
	{
		return getModel().service.get().supportsDeductionProduct();
	}

	boolean isSponsorshipSupported()
	{
		return getModel().service.get().supportsSponsorship();
	}

	public boolean isExtensionSupported()
	{
		return getModel().service.get().supportsExtension();
	}

	public void actionSponsorship()
	{
		SponsorshipController subController = new SponsorshipController(getDialog().getShell());
		subController.init(getModel().sponsorship.get());
		subController.open();
		// A cancelled sponsorship dialog keeps the existing sponsorship.
		if (! subController.wasCancelled())
			getModel().sponsorship.set(subController.getSponsorship());
	}
}
