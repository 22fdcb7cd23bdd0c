/*
 * Drives a creditor combo from a CreditorProvider, which supplies the candidate creditors, the
 * default choice and each creditor's clearing house and payment cycles. Setting a provider refills
 * the model's list and selection, and filterCreditors and excludeCreditors later narrow the list
 * by clearing house type. Every change to the selected-creditor field is relayed to the registered
 * PaymentAgreementChangedListeners. That field is the caller's own object, so the caller shares
 * it. Lookups and filters read the provider from the model, so setProvider must be called first.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.util.swt.widget.CreditorProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectCreditorController extends
		BaseController<SelectCreditorModel>
{

	private static final Logger			log		= LoggerFactory.getLogger(SelectCreditorController.class);
	private final SelectCreditorView	view;
	/**
	 * Listeners are called in registration order. A listener added twice is called twice, and
	 * removeListener drops only its first entry.
	 */
	private List<PaymentAgreementChangedListener>	listeners = new ArrayList<>();

	public SelectCreditorController(Composite parent, ViewMode viewMode, Field<ClearingHouseCreditorDTO> selectedCreditor)
	{
		super(new SelectCreditorModel(selectedCreditor));
		getModel().viewModeNew.set(viewMode);
		this.view = new SelectCreditorView(parent, this);
		initController();
	}

	@Override
	public SelectCreditorView getView()
	{
		return this.view;
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		getModel().provider.addListener(new IFieldListener<CreditorProvider>()
		{
			public void valueChanged(CreditorProvider oldValue, CreditorProvider newValue)
			{
				// A new provider resets both the list and the selection to its full list and its
				// default, which discards any earlier filtering.
				getModel().clearingHouseCreditors.set(newValue.getAvailableCreditors());
				getModel().selectedClearingHouseCreditor.set(newValue.getDefaultCreditor());
			}
			
		});
		
		// Only selection changes notify listeners; a change to the list alone does not.
		getModel().selectedClearingHouseCreditor.addListener(getListenerNotificator());
	}

	private <T> IFieldListener<T> getListenerNotificator()
	{
		return new IFieldListener<T>(){
			public void valueChanged(T oldValue, T newValue)
			{
				for(PaymentAgreementChangedListener listener : listeners)
				{
					listener.agreementChanged();
				}
			}
		};
		
	}

	public void setProvider(CreditorProvider provider)
	{
		getModel().provider.set(provider);
	}
	
	public void setSelectedClearingHouseCreditor(ClearingHouseCreditorPK selectedClearingHouseCreditorKey)
	{
		ClearingHouseCreditorDTO selectedCreditor = null;
		// Searches the shown list, which may be filtered, so a key outside it sets the selection
		// to null. If several creditors match, the last one wins.
		for (ClearingHouseCreditorDTO creditor : getModel().clearingHouseCreditors.get())
		{
			if (creditor.getKey().equals(selectedClearingHouseCreditorKey))
			{
				selectedCreditor = creditor;
			}
		}
		getModel().selectedClearingHouseCreditor.set(selectedCreditor);
	}

	public ICondition getMultipleCreditorsCondition()
	{
		return this.view.getMultipleCreditorsCondition();
	}
	
	public void addListener(PaymentAgreementChangedListener listener)
	{
		listeners.add(listener);
	}
	
	public void removeListener(PaymentAgreementChangedListener listener)
	{
		listeners.remove(listener);
	}

	public Collection<PaymentCycleConfigDTO> getPaymentCycles(ClearingHouseCreditorDTO creditor)
	{
		return getModel().provider.get().getPaymentCycles(creditor);
	}

	public PaymentCycleConfigDTO getDefaultPaymentCycle(ClearingHouseCreditorDTO creditor)
	{
		return getModel().provider.get().getDefaultPaymentCycle(creditor);
	}

	public ClearingHouseDTO getClearingHouse(ClearingHouseCreditorDTO creditor)
	{
		return getModel().provider.get().getClearingHouse(creditor);
	}

	public void filterCreditors(ClearingHousePluginType clearingHousePlugin)
	{
		// Starts from the full provider list, so a null plugin or an empty list restores all
		// creditors instead of keeping an earlier filter.
		Collection<ClearingHouseCreditorDTO> filteredCreditors = getModel().provider.get().getAvailableCreditors();
		if (clearingHousePlugin != null && !getModel().provider.get().getAvailableCreditors().isEmpty())
		{
			// Example: with A and C of the plugin's type and B of another type, the list becomes
			// A, C and A is selected. If nothing matches, the list becomes empty but the old
			// selection stays.
			filteredCreditors = getModel().provider.get().getAvailableCreditors()
				.stream()
				.filter(clearingHouseCreditorDTO -> getClearingHouse(clearingHouseCreditorDTO).getType().equals(clearingHousePlugin))
				.collect(Collectors.toList());
			if (!filteredCreditors.isEmpty())
			{
				getModel().selectedClearingHouseCreditor.set(filteredCreditors.stream().findFirst().get());
			}
		}
		getModel().clearingHouseCreditors.set(filteredCreditors);
	}

	public void excludeCreditors(ClearingHousePluginType clearingHousePlugin)
	{
		Collection<ClearingHouseCreditorDTO> filteredCreditors = getModel().provider.get().getAvailableCreditors();
		if (clearingHousePlugin != null && !filteredCreditors.isEmpty())
		{
			filteredCreditors = filteredCreditors.stream()
				.filter(
					creditor -> !getClearingHouse(creditor).getType().equals(clearingHousePlugin))
				.collect(Collectors.toList());
			// The selection survives if it is still listed; otherwise the first remaining creditor
			// is chosen, or null if none remain. For example, excluding A's type from A, B leaves
			// B selected.
			if (!filteredCreditors.contains(getModel().selectedClearingHouseCreditor.get()))
			{
				getModel().selectedClearingHouseCreditor.set(filteredCreditors.stream().findFirst().orElse(null));
			}
		}
		getModel().clearingHouseCreditors.set(filteredCreditors);
	}
}
