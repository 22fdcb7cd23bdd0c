/*
 * Sets up the dialog for choosing one postal address format and one user interface type. The
 * constructor fills the model's two choice lists before initController. getLenientConfig builds a
 * PostalLenientConfigDTO from the two selections.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.person.postal.PostalAddressFormat;
import com.dorviren.person.postal.PostalLenientConfigDTO;

import dk.talnotia.eclub.base.UserInterfaceType;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The <em>PostalLenientConfigController</em> controls the dialog for choosing a postal context
 * and a user interface type for a lenient config.
 * 
 */

public final class PostalLenientConfigController extends BaseDialogController<PostalLenientConfigModel>
{

    /** LOGGER value for the <em>PostalLenientConfigController</em> class */
    private static final Logger       log = LoggerFactory.getLogger( PostalLenientConfigController.class );

    private final PostalLenientConfigDialog dialog;


    public PostalLenientConfigController( final Shell parent )
    {
        super( new PostalLenientConfigModel() );

        this.dialog = new PostalLenientConfigDialog( parent, this );

        // Only the formats returned by getAvailableForLenient are offered.
        getModel().contexts.set( PostalAddressFormat.getAvailableForLenient() );
        // UserInterfaceType.getAll returns an array, so it is streamed into a list for the
        // collection field.
        getModel().interfaces.set( Arrays.stream( UserInterfaceType.getAll() ).collect( Collectors.toList() ) );

        initController();
    }


    @Override
    public PostalLenientConfigDialog getDialog()
    {
        return this.dialog;
    }


    public void ok()
    {
        // Only closes; the selections stay in the model for getLenientConfig.
        close();
    }


    public PostalLenientConfigDTO getLenientConfig()
    {
        // Both values come from the combo selections and are read without a null check. The dialog
        // enables OK only when both are set.
        return new PostalLenientConfigDTO( getModel().selectedContext.get(), getModel().selectedInterface.get() );
    }
}
