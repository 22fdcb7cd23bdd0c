/*
 * Offers one access point usage action for a card and an optional customer, and builds its label,
 * icon, shortcut and enablement conditions from the action DTO. When run, it may first open the
 * advanced attendance wizard to pick a resource and duration. It then either sells an access
 * product through SellAccessProductAction, which reports back via sellCardFinished, or calls
 * UsagePointFacade.accessPointAction directly. Both paths end in processResult, which signals the
 * gate, shows failure or privilege usage dialogs and flushes the person's cached data.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.access.point.AdvancedAttendanceWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.action.ActionShortcut;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.gl.card.sell.SellAccessProductAction;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.AccessPointActionResult;
import com.dorviren.clublead.server.base.usage.AccessPointActionUsageDTO;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.base.usage.AttendFailureReason;
import com.dorviren.clublead.server.base.usage.UsagePointActionResourceUsage;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionTime;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ISingleAccessPostSales;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SingleAccessSalesInfoTO;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.appframework.server.control.AccessResultUtil;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.central.ClientStatusUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccessPointUsageAction extends ClubLeadListenerAction implements
		SellCardListener {
	private final static Logger log = LoggerFactory.getLogger(AccessPointUsageAction.class);

	private final Shell parentShell;
	private final String cardId;
	private final PersonDTO personDTO;//A null value here means that there is no customer in context.

	private final AccessPointActionUsageDTO action;
	
	private final ICondition condResourceUsableForPerson;

	private final ICondition condAccesible;

	private final ICondition condAccessProducts;

	private final ICondition condAdvancedAttendNotCasual;

	private final ICondition condCheckoutAction;

	public AccessPointUsageAction(Shell parentShell, String cardId, PersonDTO personDTO, AccessPointActionUsageDTO actionUsage) {
		this.parentShell = parentShell;
		this.cardId = cardId;
		this.personDTO = personDTO;
		this.action = actionUsage;
		

		setName();

		final ICondition condUsableNow = new StaticCondition(
			action.isUsableNow(), getCustomText("condUsableNow")
		);
		// Counts as restricted whenever the DTO carries a next available time; setName uses the
		// same value for the secondary text.
		final ICondition condAccessGroupNotRestricted = new StaticCondition(!action.getNextAvailableTime().isPresent(),getCustomText("condAccessGroupNotRestricted"));
		
		condAdvancedAttendNotCasual = new StaticCondition((personDTO!=null || !action.isOpenAdvancedAttendanceDialog()), getCustomText("condAdvancedAttendNotCasual"));//Advanced can not be used with an null personDTO.
		
		// Both the usable-now flag and the absence of a next available time must hold; when this
		// fails, getImageDescriptor shows the lock icon.
		condResourceUsableForPerson = new MergeCondition(new ICondition[]{condUsableNow,condAccessGroupNotRestricted});
		// Only the two attend resource usages make the access flag matter; for any other usage,
		// condAccesible and condAccessProducts are both true. For an attend action with isAccess
		// true, condAccessProducts is false.
		boolean isAttendResourceUsage = action.getAction().getResourceUsage() == UsagePointActionResourceUsage.ATTEND ||
				(action.getAction().getResourceUsage() == UsagePointActionResourceUsage.ATTEND_WITH_EXTERNAL_PRIVILEGE);
		condAccesible = new StaticCondition(!isAttendResourceUsage || action.isAccess());
		condAccessProducts = new StaticCondition(!isAttendResourceUsage || !action.isAccess());
		
		condCheckoutAction = new StaticCondition(action.getAction().isCheckOut());
	}

	private void setName() {
		setText(action.getAction().getName());
		// With a next available time, the secondary text becomes the localized next-available
		// message wrapped in parentheses; without one, no secondary text is set.
		if(action.getNextAvailableTime().isPresent()){
			SimpleDateTime nextAvailableTime = action.getNextAvailableTime().get();
			StringBuilder sb = new StringBuilder();
		    sb.append("(");
		    sb.append(getGeneralText("_eClub_NEXT_AVAILABLE_TIME", DateTools.dateToPrettyString(nextAvailableTime)));
		    sb.append(")");

			setSecondaryText(sb.toString());
		}
	}

	@Override
	public void run() {
		// Defaults to the first resource key, so the action must carry at least one; the wizard
		// below can replace it.
		FederatedIntegerKey resourceKey = action.getAction().getResourceKeys().iterator().next();
		Long attendDuration = null;
		// Cancelling the wizard ends run with no sale and no facade call. Otherwise the chosen
		// resource and duration replace the defaults; attendDuration stays null when the wizard is
		// not used.
		if(action.isOpenAdvancedAttendanceDialog()){
			AdvancedAttendanceWizardController controller = new AdvancedAttendanceWizardController(parentShell,action, personDTO);
			controller.open();
			if(controller.wasCancelled()){
				return;
			}
			resourceKey = controller.getSelectedResource().getKey();
			attendDuration = controller.getAttendDuration();
		}
		
		// Selling happens when the action is not an access action, or when it has access products
		// for the chosen resource. Only an access action with an empty product list for that
		// resource goes straight to useAction.
		if(!action.isAccess() || !action.getAccessProducts(resourceKey).isEmpty()){
			// isSameCountry returns true when there is no customer, so the else branch always has
			// a non-null personDTO.
			if(isSameCountry()){
				Collection<AccessProductDTO> accessProducts = getAccessProducts(resourceKey);
				
				// Passing this as the listener routes the sale outcome back to sellCardFinished.
				new SellAccessProductAction(parentShell,
											personDTO == null ? null : personDTO.toSimple(), //customerIfApplicable
											action.getAction().getName(), //title modal
											null, //customerInformationIfShop
											accessProducts,
											new SingleAccessInfoTO(action.getAction().getKey(), resourceKey, attendDuration),
											this).runIfValid();						
			} else {
				CountryInfo customerCountry = ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey()).getCountryInfo();

				SimpleDialogFactory.openErrorDialog(	"SellingAccessProductNotPossibleForMemberFromOtherCountry",
														customerCountry.getName());
	
				
			}
		} else {
			useAction(resourceKey,attendDuration);
		}
	}

	/**
	 * Compares the country of the customer's center with that of the cash register's center; with
	 * no customer or no configured cash register, the check passes.
	 */
	private boolean isSameCountry() {
		FederatedIntegerKey cashRegisterId = DataCache.getShopConfiguration().getCashRegisterId();
		if(personDTO == null || cashRegisterId == null){
			return true;
		}
		CountryInfo customerCountry = ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey()).getCountryInfo();
		CountryInfo cashRegisterCountry = ScopeProvider.getGlobal().getCenter(cashRegisterId).getCountryInfo();
		return customerCountry.equals(cashRegisterCountry);
	}

	private Collection<AccessProductDTO> getAccessProducts(FederatedIntegerKey resourceKey){
		// Products already in the action DTO for this resource are used first; only a null or
		// empty list triggers a server lookup. An EJBException from that lookup is handled here
		// and yields null, and the facade is released in every case.
		if(action.getAccessProducts(resourceKey) != null && !action.getAccessProducts(resourceKey).isEmpty()){
			return action.getAccessProducts(resourceKey);
		}
		
		UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
		try{
			return facade.getAccessProducts(getPersonKey(),resourceKey);
		} catch(EJBException e){
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally{
			FacadeFactory.releaseFacade(facade);
		}
	}
	/**
	 * Null when there is no customer in context; the facade calls receive it as null.
	 */
	private FederatedIntegerKey getPersonKey(){
		if(personDTO != null){
			return PersonKey.orNull(personDTO.getPersonKey());
		} else {
			return null;
		}
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		// Only these two conditions gate enablement; the access and checkout conditions affect
		// only the icon.
		return Arrays.asList(new ICondition[] { condResourceUsableForPerson,condAdvancedAttendNotCasual });
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		// The lock icon takes precedence. Otherwise the cash icon shows for any non-checkout
		// action where condAccessProducts holds, for example an attend action with isAccess false
		// or any non-attend action.
		if (!condResourceUsableForPerson.validate().isOK()) {
			return CustomImageDescriptor.BUTTON_ICON_LOCK;
		}
		if(condAccessProducts.validate().isOK() && !condCheckoutAction.validate().isOK()){
			return CustomImageDescriptor.BUTTON_ICON_CASH;
		} else {
			return super.getImageDescriptor();
		}
	}
	
	
	private void useAction(final FederatedIntegerKey resourceKey,final Long attendDuration){
		// Captured as a final local so the anonymous facade caller can use it.
		final EmployeeKey employeeKey = SessionHandler.getInstance().getActiveSession().getEmployeeKey();

		FacadeCaller.callFacade(UsagePointFacade.class, "Accessing", new IFacadeCaller<UsagePointFacade>() {
			@Override
			public void callFacade(UsagePointFacade usagePointFacade) throws EJBException,
					ClientException {

				final UsageResultDTO result = usagePointFacade.accessPointAction(cardId, action.getAction().getKey(), getPersonKey(), employeeKey, 
						resourceKey, attendDuration);
				
		    	// The result is queued onto the SWT display thread with asyncExec, since
		    	// processResult opens dialogs.
		    	Display.getDefault().asyncExec(() -> processResult(result));
			}
		});
	}

	private void processResult(UsageResultDTO result){
		// Gate signalling and common processing run for every result, including failures. A
		// non-null status is then reported with the action name and the failure text.
		AccessResultUtil.signalGate(result);
    	AccessResultUtil.processCommon(result);
    	
    	if(result.getActionResult().getStatus()!=null){
    		String errorMessage = getAttendFailureReasonText(result.getActionResult());
    		Object actionName = action.getAction().getName();
			DialogFactory.openErrorDialog("UsageResult", actionName,errorMessage);
    	}
    	// The privilege usage dialog is shown independently of any failure dialog, and the
    	// returned person's cache is flushed last.
    	if(result.getActionResult().getPrivilegeUsage() != null){
    		DialogFactory.openPrivilegeUsageDialog(result.getActionResult().getPrivilegeUsage(), PrivilegeUsageDeductionTime.USE);
    	}
    	
    	if(result.getPerson() != null){
    		PersonDataCache.getInstance().flush(result.getPerson().getKey());
    	}
	}

	@Override
	public void sellCardFinished(boolean sold, Collection<SalesInfoTO> infoTOs) {
		// Unsold outcomes and null lists are ignored. Each single-access sale contributes its own
		// usage results, processed in order. Unlike useAction, this calls processResult directly
		// on whichever thread invoked the listener.
		if(sold && infoTOs != null){
			for(SalesInfoTO salesInfoTO : infoTOs){
				if(salesInfoTO instanceof ISingleAccessPostSales){
					SingleAccessSalesInfoTO aps = ((ISingleAccessPostSales)salesInfoTO).getSingleAccessSalesInfoTO();
					for(UsageResultDTO usageResult : aps.getUsageResultDTO()){
						processResult(usageResult);
					}
				}
			}
		}
	}
	
	@Override
	public ActionShortcut getActionShortcut() {
		// The action's own shortcut key wins over the inherited shortcut.
		if(action.getAction() != null && action.getAction().getShortcutKey() != null){
			return new ActionShortcut(action.getAction().getShortcutKey());
		}
		return super.getActionShortcut();
	}
	
	private String getAttendFailureReasonText(AccessPointActionResult actionResult){
		String errorMessage = ClientStatusUtil.getText(actionResult.getStatus());
		AttendFailureReason attendFailureReason = actionResult.getAttendFailureReason();
		// Only these two reasons add detail: the custom text keyed by the enum name is appended
		// after a space, for example the status text, a space, then the MISSING_AGREEMENT text.
		// Other reasons leave the status text as it is.
		if(attendFailureReason == AttendFailureReason.MISSING_AGREEMENT || attendFailureReason == AttendFailureReason.ATTRIBUTE_CONFIGURATION){
			errorMessage = errorMessage + " " + getCustomText(attendFailureReason.name());
		}
		return errorMessage;
	}
}
