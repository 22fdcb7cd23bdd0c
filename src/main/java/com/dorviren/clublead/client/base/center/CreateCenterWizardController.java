/*
 * Drives the center-creation wizard: it creates the shared model, builds five page controllers and
 * turns the model into a CreateCenterDTO when the wizard finishes. finish copies every model
 * field, including the address, country id and tree-to-scope map, into the DTO and sends it to the
 * center facade. A created center is stored in the model, and a later finish skips the facade call
 * once one is present. Facade errors are handed to the system exception handler, and finish then
 * returns false.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.CenterDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.federation.CreateCenterDTO;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CreateCenterWizardController extends BaseWizardController<CreateCenterWizardModel>
{

	public CreateCenterWizardController(Shell parentShell)
	{
		super(parentShell, new CreateCenterWizardModel());
		// The tree map starts as an empty HashMap because the organization page and finish both
		// read it without a null check.
		getModel().treeMap.set(new HashMap<Tree, Scope>());
		initController();
	}

	/**
	 * Creates the page controllers.
	 * 
	 * @param wizardPageParentComposite the wizard page parent composite
	 */
	@Override
	protected void createPageControllers(Composite wizardPageParentComposite)
	{
		// Each page controller builds its own view in its constructor.
		new CreateCenterBasicWizardPageController(this, wizardPageParentComposite);
		new CreateCenterAddressWizardPageController(this, wizardPageParentComposite);
		new CreateCenterContactWizardPageController(this, wizardPageParentComposite);
		new CreateCenterOrganizationWizardPageController(this, wizardPageParentComposite);
		new CreateCenterExtraWizardPageController(this, wizardPageParentComposite);
	}

	/**
	 * Gets the size hint.
	 * 
	 * @return the size hint
	 */
	@Override
	protected Point getSizeHint()
	{
		return new Point(400, 400);
	}

	/**
	 * Finish.
	 * 
	 * @return true, if successful
	 */
	@Override
	protected boolean finish()
	{
		CreateCenterDTO createDTO = new CreateCenterDTO();

		AddressRecordDTO address = new AddressRecordDTO();
		address.setAddress1(getModel().address1.get());
		address.setAddress2(getModel().address2.get());
		address.setAddress3(getModel().address3.get());
		address.setZip(getModel().zip.get());
		address.setZipName(getModel().city.get());
		// Calls getId() on the selected country directly, so finish expects a country to have been
		// chosen earlier in the wizard.
		address.setCountry(getModel().country.get().getId());
		address.setRegion(getModel().state.get());
		createDTO.setAddress(address);

		createDTO.setEmail(getModel().email.get());
		createDTO.setExternalId(getModel().externalId.get());
		createDTO.setFaxNumber(getModel().faxNumber.get());
		createDTO.setId(getModel().id.get());
		createDTO.setName(getModel().name.get());
		createDTO.setOrgCode(getModel().orgCode.get());
		createDTO.setPhoneNumber(getModel().phoneNumber.get());
		createDTO.setShortName(getModel().shortName.get());
		createDTO.setStartupDate(getModel().startupDate.get());
		createDTO.setType(getModel().type.get());
		createDTO.setWebName(getModel().webName.get());
		createDTO.setWebsiteUrl(getModel().websiteUrl.get());
		createDTO.setFacilityUrl(getModel().facilityUrl.get());

		Map<Tree, Scope> treeMap = getModel().treeMap.get();
		// Adds one scope per tree in the model map; trees that never got a selection have no entry
		// and so are not sent.
		for (Map.Entry<Tree, Scope> entry : treeMap.entrySet())
		{
			createDTO.setScope(entry.getKey(), entry.getValue());
		}

		CenterFacade facade = FacadeFactory.getFacade(CenterFacade.class);
		try
		{
			// Once a center has been created and stored, a later finish returns true without
			// calling the facade again, although the DTO is still built each time.
			if (getCreatedCenter() == null)
			{
				CenterDTO createdCenter = facade.createCenter(createDTO);
				getModel().createdCenter.set(createdCenter);
			}
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
		catch (ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
		finally
		{
			// Releases the facade on every path, including the early returns from the catch
			// blocks.
			FacadeFactory.releaseFacade(facade);
		}
		return true;
	}

	public CenterDTO getCreatedCenter()
	{
		return getModel().createdCenter.get();
	}

}
