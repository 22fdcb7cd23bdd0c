/*
 * Runs the dialog that creates or edits one postal area configuration for a country. The
 * constructor fills the model with the country's postal fields, ordered from the bottom, and the
 * parent areas for the chosen field. It then either preselects the bottom field or, for an
 * existing mapping key, loads the stored configuration from the server. ok builds a DTO from the
 * model and saves it. Every server call blocks, and a PostalConfigException from loading or saving
 * goes to the system exception handler.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.person.postal.PostalFacade;
import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalAreaStructure;
import com.dorviren.person.postal.PostalCodeAndKey;
import com.dorviren.person.postal.PostalConfigDTO;
import com.dorviren.person.postal.PostalConfigException;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalMappingKey;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PostalConfigController extends BaseDialogController<PostalConfigModel>
{
    private final static Logger log = LoggerFactory.getLogger(PostalConfigController.class);
    
    private final PostalConfigDialog dialog;
    
    public PostalConfigController(final Shell parent, final CountryCode country,
            final @Nullable PostalMappingKey postalMappingKey)
    {
        super(new PostalConfigModel());
        dialog = new PostalConfigDialog(parent, this);
        // The list must not be empty, because get(0) below takes the bottom field as the starting
        // field.
        final List<PostalField> postalFields = PostalAreaStructure.get(country).getFieldsFromBottom();
        getModel().country.set(country);
        getModel().postalFields.set(postalFields);
        // Parents for the bottom field are loaded up front, so the parent combo has entries even
        // when the edit path below finds no stored area field.
        updateParentAreas(postalFields.get(0));
        
        if (postalMappingKey != null)
        {
            init(postalMappingKey);
        }
        else
        {
            getModel().selectedPostalField.set(postalFields.get(0));
        }
        
        initController();
    }
    
    private void init(final PostalMappingKey postalMappingKey)
    {
        try
        {
            // Edit mode: the stored field, code, names and parent are copied into the model. The
            // DTO is kept in oldConfig, which tells ok and the dialog that an existing entry is
            // being edited rather than created.
            final PostalConfigDTO config = FacadeClient.blocking(PostalFacade.class)
                    .getPostalConfigForUpdate(postalMappingKey);
            getModel().selectedPostalField.set(config.getPostalAreaField().orElse(null));
            config.getPostalAreaField().ifPresent(this::updateParentAreas);
            getModel().postalCode.set(config.getPostalCode().map(PostalCodeAndKey::getCode).orElse(null));
            getModel().areaName.set(config.getPostalArea().map(PostalAreaAndKey::getName).orElse(null));
            getModel().alternativeName
                    .set(config.getPostalArea().flatMap(PostalAreaAndKey::getAlternativeName).orElse(null));
            getModel().selectedParentArea.set(config.getParentArea().orElse(null));
            getModel().oldConfig.set(config);
        }
        catch (final PostalConfigException e)
        {
            // If loading fails, the model keeps only what the constructor had already set, so the
            // dialog behaves as if it were creating a new entry.
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }
    
    @Override
    public PostalConfigDialog getDialog()
    {
        return dialog;
    }
    
    public void ok()
    {
        final CountryCode country = getModel().country.get();
        final String postalCode = getModel().postalCode.get();
        final PostalField postalField = getModel().selectedPostalField.get();
        final String name = getModel().areaName.get();
        final String alternativeName = getModel().alternativeName.get();
        final PostalAreaAndKey parent = getModel().selectedParentArea.get();
        
        // With a loaded DTO, the edited values are passed to its withValues. Otherwise a new DTO
        // is built with null keys, the selected field and parent, and no postal-code part when no
        // code was entered.
        final PostalConfigDTO newConfig = getModel().oldConfig
                .map(c -> c.withValues(postalCode, name, alternativeName, parent))
                .orElse(new PostalConfigDTO(country, postalCode == null ? null : new PostalCodeAndKey(null, postalCode),
                        new PostalAreaAndKey(null, name, alternativeName), postalField, parent));
        
        try
        {
            FacadeClient.blocking(PostalFacade.class).savePostalConfig(newConfig);
            // close is reached only after a successful save; if the save fails, the dialog stays
            // open with the values that were entered.
            close();
        }
        catch (final PostalConfigException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }
    
    public void updateParentAreas(final PostalField childField)
    {
        final CountryCode country = getModel().country.get();
        // The parent level is the field one step above childField in the country's area structure.
        // When there is none, the list is cleared. Otherwise all areas at that level are fetched
        // from the server and sorted by their natural order before being placed in the model.
        getModel().parentAreas
                .set(PostalAreaStructure.get(country).getParent(childField)
                        .map(p -> FacadeClient.blocking(PostalFacade.class).getAreas(country, p).stream().sorted()
                                .collect(Collectors.toList()))
                        .orElse(Collections.emptyList()));
    }
}
