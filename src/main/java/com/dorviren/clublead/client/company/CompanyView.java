/*
 * Lays out the company page as a horizontal sash. A page central list from the factory sits on the
 * left and an empty composite on the right. The sash weights start from the model, and the
 * controller receives the new weights whenever the right pane is resized. Selecting a list entry
 * with a new key loads that company from the person data cache and records its key, its DTO and
 * the selected list's name in the model.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.main.IItemSelectionListener;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;

import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;

public class CompanyView
    extends BaseView<CompanyModel, CompanyController>
{
    private PageCentralComponent pageCentral;
    private Composite cmMember;
    private SashForm personSash;

    CompanyView(Composite parent, CompanyController controller)
    {
        super(parent, controller);
    }

    protected void create()
    {
        // Smooth sash with two children; its width is set to 2 and its background is grey.
        personSash = new SashForm(this, SWT.HORIZONTAL | SWT.SMOOTH);
        personSash.setLayoutData(UITools.getFormData());
        personSash.setBackground(ColorMap.getInstance().getGrey());
        personSash.setSashWidth(2);

        // Creates a normal-type central list as the sash's first child.
        pageCentral = PageCentralFactory.getInstance()
            .createComponent(PageCentralFactory.CentralListType.NORMAL, personSash, 0);
        pageCentral.setLayout(GridLayoutFactory.fillDefaults().create());
        pageCentral.setBackground(ColorMap.getInstance().getWhiteColor());
        // Hints a 300 by 400 size and lets the list grab space in both directions.
        pageCentral.setLayoutData(GridDataFactory.fillDefaults().hint(300, 400).grab(true, true).create());

        // The right pane is left empty here and is exposed through getCmMember.
        cmMember = new Composite(personSash, SWT.NONE);
        cmMember.setBackground(ColorMap.getInstance().getWhiteColor());
        cmMember.setLayout(GridLayoutFactory.fillDefaults().create());

        // SashForm requires exactly one weight per child, so both children must exist before this
        // call.
        personSash.setWeights(new int[]{
            getModel().firstControlWeight.get(),
            getModel().secondControlWeight.get()
        });
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        addDisposeListener(new DisposeListener()
        {
            @Override
            public void widgetDisposed(DisposeEvent e)
            {
                // Drops the list's listeners when this view is disposed.
                pageCentral.clearListeners();
            }
        });

        pageCentral.addSelectionListener(new IItemSelectionListener()
        {
            @Override
            public void selectionChanged(PageCentralInfo centralInfo)
            {
                // Skips the reload when the key is already selected; equals is called on the
                // stored key, so selectedListItem must already hold a value when the first
                // selection arrives.
                if (!getModel().selectedListItem.get().equals(centralInfo.getKey()))
                {
                    // The company is read from the cache by the list key, and its primary key
                    // becomes the new selection.
                    CompanyDTO companyDTO = PersonDataCache.getInstance().getCompanyDTO(centralInfo.getKey());
                    getModel().selectedListItem.set(companyDTO.getPk());
                    getModel().company.set(companyDTO);
                    // Remembers which list the selection came from.
                    getModel().currentSelectedList.set(pageCentral.getSelectedList().getName());
                }
            }
        });

        cmMember.addControlListener(new ControlAdapter()
        {
            @Override
            public void controlResized(ControlEvent e)
            {
                // Reads the current weights after the resize and passes them to the controller, so
                // the model values used at creation can be updated.
                int[] weights = personSash.getWeights();
                getController().storeSashWeights(weights, true);
            }
        });
    }

    /**
     * @return the pageCentral
     */
    public PageCentralComponent getPageCentral()
    {
        return pageCentral;
    }

    /**
     * @return the cmMember
     */
    public Composite getCmMember()
    {
        return cmMember;
    }

    /**
     * @return the personSash
     */
    public SashForm getPersonSash()
    {
        return personSash;
    }
}
