/*
 * Controls the family search dialog: the dialog is created with this controller before
 * initController runs, and actionOK only closes it.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseDialogController;

import org.eclipse.swt.widgets.Shell;

public class SearchFamilyController extends BaseDialogController<SearchFamilyModel>
{
    private final SearchFamilyDialog dialog;

    public SearchFamilyController(Shell shell)
    {
        super(new SearchFamilyModel());
        dialog = new SearchFamilyDialog(shell, this);
        initController();
    }
    
    @Override
    public SearchFamilyDialog getDialog()
    {
        return dialog;
    }
    
    /**
     * Bound to the dialog's OK button; it closes without reading anything from the model.
     */
    public void actionOK()
    {
        close();
    }
}
