/*
 * The controller for the search dialog keeps the full option list and filters it into the model's
 * types field whenever the search text changes. The constructor fills the model's title and types
 * and builds the dialog before calling initController. ok only closes the dialog, and the chosen
 * option stays in the model's selectedType, where getSelection reads it afterwards.
 */
package com.dorviren.clublead.client.base.searchtype;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Shell;

public final class SearchTypeController<T extends Localizable> extends BaseDialogController<SearchTypeModel<T>> {

    private final SearchTypeDialog<T> dialog;
    private Collection<T> values;

    /**
     * Constructor.
     * 
     * @param parent
     * @param title
     * @param values
     */
    public SearchTypeController(final Shell parent, final String title, final Collection<T> values) {
        super(new SearchTypeModel<T>());

        this.values = values;

        getModel().title.set(title);
        getModel().types.set(values);
        dialog = new SearchTypeDialog<>(parent, this);

        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().searchText.addListener(new IFieldListener<String>() {

            @Override
            public void valueChanged(final String oldValue, final String newValue) {
                // A blank or whitespace-only search restores the full list and drops any
                // selection.
                if (StringUtils.isBlank(newValue)) {
                    getModel().types.set(values);
                    getModel().selectedType.set(null);

                    return;
                }

                final Collection<T> result = new ArrayList<>();

                for (final T value : values) {
                    // The match is a case-insensitive substring test against either the resource
                    // key name or the translated text, with surrounding spaces trimmed; for
                    // example, "  TEN " matches an option whose text is "Tennis".
                    final String searchFor = newValue.toLowerCase().trim();

                    // search in both key and text
                    if (!value.getResourceKeyName().toLowerCase().contains(searchFor) &&
                            !ClientBundleHandleFactory.getGeneral().getText(value).toLowerCase().contains(searchFor)) {
                        continue;
                    }
                    result.add(value);
                }

                // The selection is cleared on every change, even when the selected option still
                // matches the new filter.
                getModel().selectedType.set(null);
                getModel().types.set(result);
            }
        });
    }

    @Override
    public SearchTypeDialog<T> getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }

    public T getSelection() {
        return getModel().selectedType.get();
    }
}
