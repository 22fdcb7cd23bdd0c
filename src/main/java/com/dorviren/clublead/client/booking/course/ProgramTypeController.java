/*
 * Manages booking program type definitions and their scope overrides on top of the generic
 * definition-and-overrides controller, working on the booking scope tree. Most hooks pass straight
 * through to BookingProgramTypeFacade, while others open definition or override editor controllers
 * in the view's shell. The model's includeInactivated flag decides which definition states are
 * fetched, and a change to it triggers a refetch. Availability is supported and groups are not,
 * and one edit action serves both viewing and editing.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesController;
import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeFullDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public class ProgramTypeController
    extends DefinitionAndOverridesController<ProgramTypeModel,BookingProgramTypeKey,ProgramTypeDefinitionDTO,ProgramTypeOverrideDTO,BookingProgramTypeFacade>
{
    private final ProgramTypeView view;


    public ProgramTypeController( final Composite parent )
    {
        super( new ProgramTypeModel() );

        // The scope is set before the view is created, taking the whole booking tree named by
        // getTreeType.
        getModel().scope.set( ScopeProvider.getGlobal().getTree( getTreeType() ) );

        view = new ProgramTypeView( parent, this );

        initController();
    }

    @Override
    public ProgramTypeView getView()
    {
        return view;
    }


    @Override
    protected TreeType getTreeType()
    {
        return TreeType.BOOKING;
    }


    @Override
    protected Class<BookingProgramTypeFacade> getFacadeClass()
    {
        return BookingProgramTypeFacade.class;
    }


    @Override
    protected List<ProgramTypeFullDTO> getDefinitionAndOverridesDTOs( final BookingProgramTypeFacade facade, final Scope scope )
    {
        // With the flag set, every non-deleted state is fetched; otherwise only ACTIVE and DRAFT,
        // so inactivated definitions drop out of the list.
        if (getModel().includeInactivated.get())
        {
            return facade.getDefinitionsAndOverrides( scope, DefinitionState.getAllNonDeleted() );
        }
        else
        {
            return facade.getDefinitionsAndOverrides( scope, Arrays.asList( DefinitionState.ACTIVE, DefinitionState.DRAFT ) );
        }
    }


    @Override
    protected ProgramTypeDefinitionController getDefinitionController( final ViewMode viewMode, final Scope definitionScope )
    {
        final ProgramTypeDefinitionModel definitionModel = new ProgramTypeDefinitionModel( viewMode, definitionScope );
        // Definition editors open under the view's shell, with this controller as their parent.
        return new ProgramTypeDefinitionController( view.getShell(), this, definitionModel );
    }


    @Override
    protected boolean supportsAvailability()
    {
        return true;
    }

    @Override
    protected boolean supportsGroups()
    {
        return false;
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        // Any change of the flag refetches the list, so what is shown follows the flag without
        // another call.
        getModel().includeInactivated.addListener( ( oldValue, newValue ) -> refreshDefinitionAndOverridesDTOs() );

    }

    @Override
    protected Actions getEditAction( final ProgramTypeDefinitionDTO definitionData )
    {
        // The same action is returned whatever definition is passed.
        return Actions.EDIT_BOOKING_PROGRAM_TYPE;
    }


    @Override
    protected Actions getViewAction()
    {
        // same program type editor is used for view and edit modes
        return Actions.EDIT_BOOKING_PROGRAM_TYPE;
    }


    @Override
    protected LicenseType getEditLicense( final ProgramTypeDefinitionDTO definitionData )
    {
        // Returns null for every definition; createDefinition below also passes null as the
        // license.
        return null;
    }

    @Override
	protected void activateDefinitions( final BookingProgramTypeFacade facade, final Collection<BookingProgramTypeKey> definitionKeys )
	{
    	facade.activateDefinitions( definitionKeys );
	}


    @Override
	protected void inactivateDefinitions( final BookingProgramTypeFacade facade, final Collection<BookingProgramTypeKey> definitionKeys )
	{
    	facade.inactivateDefinitions( definitionKeys );
	}


    @Override
	protected void deleteDefinition( final BookingProgramTypeFacade facade, @NonNull final BookingProgramTypeKey definitionKey )
	{
    	facade.deleteDefinition( definitionKey );
	}


    @Override
	protected void increaseDefinitionScope( final BookingProgramTypeFacade facade, @NonNull final BookingProgramTypeKey definitionKey )
	{
    	facade.increaseDefinitionScope( definitionKey );
	}


    @Override
	protected void setDefinitionAvailabilities( final BookingProgramTypeFacade facade, final Collection<BookingProgramTypeKey> definitionKeys,
															final ScopeList definitionAvailability, final Scope rootScope )
	{
    	// Only the keys and the availability reach the facade; rootScope is not passed on.
    	facade.setDefinitionAvailabilities( definitionKeys, definitionAvailability );
	}


    @Override
	protected void deleteOverride( final BookingProgramTypeFacade facade, @NonNull final BookingProgramTypeKey overrideKey )
	{
    	facade.deleteOverride( overrideKey );
	}

    @Override
    protected ProgramTypeOverrideController getOverrideController( final ViewMode viewMode,
            DefinitionAndOverridesDTO<BookingProgramTypeKey,ProgramTypeDefinitionDTO,ProgramTypeOverrideDTO> definitionAndOverridesDTO, final Scope overrideScope )
    {
        final ProgramTypeOverrideModel overrideModel =
                new ProgramTypeOverrideModel( viewMode, definitionAndOverridesDTO.getDefinitionKey(), overrideScope );
        // The override editor receives the definition's data along with its key and the chosen
        // scope.
        return new ProgramTypeOverrideController( view.getShell(), this, overrideModel, definitionAndOverridesDTO.getDefinitionData() );
    }

    @Override
    protected void createDefinition( final Scope defaultScope, final Actions editAction, final LicenseType editLicense )
    {
        // Whatever license the caller passes, null goes to the base class; scope and action are
        // passed unchanged.
        super.createDefinition( defaultScope, editAction, null );
    }
}
