/*
 * Drives a search for persons who checked in at a center on a date within a time window,
 * optionally filtered by sex, picture item type and resource, and shows the selected hit's picture
 * and details. The constructor fills the model with default filters before building the view.
 * makeQuery sends those filters to the person facade and stores the results in the model.
 * Listeners keep dependent fields in step: choosing a person copies its details, changing the
 * center reloads resources, and choosing check-in clears the resource.
 */
package com.dorviren.clublead.client.policeview;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PictureItemType;
import dk.talnotia.eclub.person.PoliceSearchDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PictureViewResultListController extends BaseController<PictureViewResultListModel> {

	private static final Logger log = LoggerFactory.getLogger(PictureViewResultListController.class);

	private final PictureViewResultListView view;

	public PictureViewResultListController(Composite parent, Composite titleComposite) {
		super(new PictureViewResultListModel());

		// Defaults: 05:00 to 23:00 on today's date by server time for the current center, with no
		// sex filter; that center's resources are loaded here directly so the resource filter has
		// options from the start.
		getModel().from.set(new SimpleTime(5, 0));
		getModel().to.set(new SimpleTime(23, 0));
		getModel().sex.set(null);
		getModel().date.set(new SimpleDate(ServerTimeSource.getMillis(), DataCache.getCenter()));
		getModel().center.set(DataCache.getCenter());
		getModel().allResources.set(getResources(getModel().center.get()));

		view = new PictureViewResultListView(parent, this, titleComposite);
		initController();
	}

	@Override
	public PictureViewResultListView getView() {
		return view;
	}

	public void makeQuery() {
		List<PoliceSearchDTO> personList =
		    FacadeCaller.callFacade(PersonFacade.class, "Picture search", new IFacadeCallerProvider<PersonFacade, List<PoliceSearchDTO>>() {

			    @Override
			    public List<PoliceSearchDTO> callFacade(PersonFacade facade) throws EJBException {
				    // Unset fields pass through as null, except the picture item type, which is
				    // sent as an absent Optional when unset.
				    return facade.findByCenterCheckinTimeAndSex(getModel().center.get().getId(), getModel().date.get(),
				        getModel().from.get(), getModel().to.get(), getModel().sex.get(),
				        Optional.fromNullable(getModel().pictureItemType.get()), getModel().selectedResource.get());
			    }
		    });
		// The result replaces the whole person list.
		getModel().personList.set(personList);
	}

	public PersonDTO getSelectedPerson() {
		if (getModel().selectedPerson.get() == null) {
			return null;
		}

		// A selected row holds only search fields, so the full PersonDTO is fetched from the
		// person cache by its id; null means nothing is selected.
		return PersonDataCache.getInstance().getPersonDTO((getModel().selectedPerson.get()).getPersonId());
	}

	public List<ResourceDTO> getResources(CenterInfo center) {
		// Blocking facade call that returns the resources of the given center.
		return FacadeClient.blocking(ResourceFacade.class).getResources(center.getKey());
	}

	@Override
	protected void initListeners() {

		getModel().selectedPerson.addListener(new IFieldListener<PoliceSearchDTO>() {

			@Override
			public void valueChanged(PoliceSearchDTO oldValue, PoliceSearchDTO newValue) {
				// Each detail field is copied from the selected row and reset to null when the
				// selection is removed; a field added to one branch needs the same in the other,
				// or details of the previous person stay shown.
				PoliceSearchDTO dto = newValue;
				if (newValue != null) {
					FederatedIntegerKey personId = dto.getPersonId();
					byte[] picture = PersonDataCache.getInstance().getPersonPicture(personId);
					view.setPicture(picture, dto.getPersonName(), personId);
					getModel().selectedPersonKey.set(dto.getPersonId());
					getModel().selectedAddress.set(dto.getAddress());
					getModel().selectedBirthdate.set(dto.getBirthDate());
					getModel().selectedCheckInTime.set(dto.getCheckInTime());
					getModel().selectedCheckOutTime.set(dto.getCheckoutTime());
					getModel().selectedEmail.set(dto.getEmail());
					getModel().selectedHomePhoneNumber.set(dto.getHomePhoneNumber());
					getModel().selectedMobilePhoneNumber.set(dto.getMobilePhoneNumber());
					getModel().selectedName.set(dto.getPersonName());
					getModel().selectedSSN.set(dto.getSsn());
					getModel().selectedWorkPhoneNumber.set(dto.getWorkPhoneNumber());
				} else {
					view.setPicture(null, null, null);
					getModel().selectedPersonKey.set(null);
					getModel().selectedAddress.set(null);
					getModel().selectedBirthdate.set(null);
					getModel().selectedCheckInTime.set(null);
					getModel().selectedCheckOutTime.set(null);
					getModel().selectedEmail.set(null);
					getModel().selectedHomePhoneNumber.set(null);
					getModel().selectedMobilePhoneNumber.set(null);
					getModel().selectedName.set(null);
					getModel().selectedSSN.set(null);
					getModel().selectedWorkPhoneNumber.set(null);
				}
			}
		});

		getModel().center.addListener(new IFieldListener<CenterInfo>() {

			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				getModel().allResources.set(getResources(newValue));
				// A selected resource belongs to the old center, so it is cleared along with
				// reloading the list.
				getModel().selectedResource.set(null);
				resetModelStatus();
			}
		});

		getModel().pictureItemType.addListener(new IFieldListener<PictureItemType>() {
			@Override
			public void valueChanged(PictureItemType oldValue, PictureItemType newValue) {
				// Choosing CHECKIN clears the resource filter; other item types leave it as it is.
				if (PictureItemType.CHECKIN == newValue) getModel().selectedResource.set(null);
			}
		});

	}

}
