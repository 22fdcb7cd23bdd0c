/*
 * Controls the dialog where a user enters, for one country, a text for each postal field. The
 * dialog puts one StringField per field into the model, and getPostalImportMap copies their
 * current texts into a PostalImportMapDTO.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.person.postal.PostalImportMapDTO;

import dk.talnotia.eclub.util.CountryCode;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PostalImportMapController extends BaseDialogController<PostalImportMapModel>
{
    /** LOGGER value for the <em>PostalImportMapController</em> class */
    private static final Logger       log = LoggerFactory.getLogger( PostalImportMapController.class );

    private final PostalImportMapDialog dialog;


    public PostalImportMapController( final Shell parent, final CountryCode country )
    {
        super( new PostalImportMapModel() );

        this.dialog = new PostalImportMapDialog( parent, this );

        // Set before initController, because the dialog reads the country to decide its rows and
        // labels.
        getModel().country.set( country );

        initController();
    }


    @Override
    public PostalImportMapDialog getDialog()
    {
        return this.dialog;
    }


    public void ok()
    {
        // Only closes; the entered texts stay in the model for getPostalImportMap.
        close();
    }


    public PostalImportMapDTO getPostalImportMap()
    {
        final PostalImportMapDTO result = new PostalImportMapDTO();

        // The DTO receives each field's current text, not the StringField itself, so later edits
        // do not reach it.
        getModel().postalFieldMap.forEach( ( k, v ) -> result.put(k, v.get() ) );

        return result;
    }
}
