/*
 * Edits a credit note limitation: a number of time units, a unit chosen from year, month or day,
 * and an amount. An edit in any of the three widgets fires a value change. getValue builds a
 * TimeSpan and a CreditNoteLimitationDO from whatever the widgets hold at that moment, and
 * setValue writes a value back into them.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.client.CreditNoteLimitationDO;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CreditNoteLimitationPropertyTypeComponent extends BasePropertyTypeComponent<CreditNoteLimitationDO> 
{

	private ClubLeadCombo unit;
	private ClubLeadNumberText numberOfUnits;
	private ClubLeadNumberText amount;

	@Override
	public void create(Composite parent) 
	{
		Composite cmInner = new Composite(parent, SWT.NONE);
		cmInner.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		new ClubLeadLabel(cmInner, ClientBundleHandleFactory.getCustom(CreditNoteLimitationPropertyTypeComponent.class).getText("numberOfUnits"));
		// Both number fields accept values from 0 to Integer.MAX_VALUE.
		numberOfUnits = new ClubLeadNumberText(cmInner, 0, Integer.MAX_VALUE);
		numberOfUnits.setLayoutData(GridDataFactory.swtDefaults().hint(50, -1).create());
		numberOfUnits.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				fireValueChange();
			}
		});
		
		new ClubLeadLabel(cmInner, ClientBundleHandleFactory.getCustom(CreditNoteLimitationPropertyTypeComponent.class).getText("typeOfUnits"));
		unit = new ClubLeadCombo(cmInner);
		// The combo stores external names, and getValue maps the text back to a TimeUnit, so these
		// entries and setValue must use the same external names.
		unit.add(TimeUnit.YEAR.getExternalName());
		unit.add(TimeUnit.MONTH.getExternalName());
		unit.add(TimeUnit.DAY.getExternalName());
        unit.setLayoutData(GridDataFactory.swtDefaults().hint(80, -1).create());
        unit.addModifyListener(new ModifyListener()
    		{
    			@Override
    			public void modifyText(ModifyEvent e)
    			{
    				fireValueChange();
    			}
    		});
        
		new ClubLeadLabel(cmInner, ClientBundleHandleFactory.getGeneral().getText("_eClub_AMOUNT", "Amount"));
		amount = new ClubLeadNumberText(cmInner, 0, Integer.MAX_VALUE);
		amount.setLayoutData(GridDataFactory.swtDefaults().hint(50, -1).create());
		amount.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				fireValueChange();
			}
		});
	}

	@Override
	public Control getControl() 
    {
        // Returns only the unit combo, not the inner composite that holds all three fields.
        return unit.getControl();
    }

	@Override
	public CreditNoteLimitationDO getValue() 
	{
		// The combo text is resolved back to its enum by external name.
		TimeUnit timeUnit = TimeUnit.get(unit.getText());
		Integer numberOfUnitsValue = numberOfUnits.getInteger();
		Integer amountValue = amount.getInteger();
		
		TimeSpan span = new TimeSpan(numberOfUnitsValue, timeUnit);
		return new CreditNoteLimitationDO(span, amountValue);
	}

	@Override
	public void setValue(CreditNoteLimitationDO value) 
	{
		// Dereferences the value and its time interval, so a null value or a null interval is not
		// handled.
		unit.setText(value.getTimeInterval().getUnit().getExternalName());
		numberOfUnits.setInteger(value.getTimeInterval().getValue());
		amount.setInteger(value.getAmount());
	}

	@Override
	public void setEnabled(boolean enabled) 
	{
		// Enables or disables all three inputs together.
		unit.setEnabled(enabled);
		numberOfUnits.setEnabled(enabled);
		amount.setEnabled(enabled);
	}
}
