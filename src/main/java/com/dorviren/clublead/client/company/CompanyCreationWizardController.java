/*
 * Drives the company creation wizard: it creates the details page and then the extended attributes
 * page, which share one CompanyCreationWizardModel. finish reads the company, center and attribute
 * values gathered by those pages and creates the company through CompanyFacade. On success it
 * writes the returned company back into the model. A failure or a null result makes finish return
 * false.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyDetailsDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class CompanyCreationWizardController extends BaseWizardController<CompanyCreationWizardModel>
{
	public CompanyCreationWizardController( final Shell parent )
	{
		super( parent, new CompanyCreationWizardModel() );
		initController();
	}

	protected void createPageControllers( final Composite parentComposite )
	{
		// The pages are built in this order, details before extended attributes, which follows the
		// order the wizard walks them.
		new CompanyCreationDetailsWizardPageController( this, parentComposite );
		new CompanyCreationExtendedAttributesWizardPageController( this, parentComposite );
	}

	protected boolean finish()
	{
		try
		{
			final CompanyDTO companyDTO = getModel().company.get();
			final CenterInfo centerInfo = getModel().center.get();
			final AttributeValueMap extendedAttributeValueMap = getModel().extendedAttributeValues.get();

			// The call blocks until the server answers, and it takes the key of the center chosen
			// on the details page.
			final CompanyDetailsDTO updatedCompanyDTO = FacadeClient.blocking( CompanyFacade.class ).createCompany( centerInfo.getKey(), companyDTO, extendedAttributeValueMap,
					PersonChangeSource.CLIENT );

			// A null result means no company was created, so finish reports failure.
			if( updatedCompanyDTO == null )
			{
				return false;
			}

			// Store the created company back in the model
			getModel().company.set( updatedCompanyDTO.getCompany() );

			return true;
		}
		catch( final ClientException e )
		{
			// Client errors are passed to the shared handler, and finish returns false instead of
			// throwing.
			SystemExceptionHandler.getSingleton().handle( e );
			return false;
		}
	}
}
