/*
 * Holds one shared list of companies for the program central, whose PCListEntry entries wrap a
 * CompanyDTO with a time value. addCompany and removeCompany build fresh entries that add or match
 * stored ones. getInfo and open turn an entry into page info or an open-company action. The label
 * provider draws each row from the company's name, login name and cached picture, which
 * loadEntriesImagesCache loads in one batch.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.main.IPageListLabelProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.OpenCompanyAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * Company list for the program central.
 */
public class CompanyPCList extends CentralList<PCListEntry, PageCentralInfo, FederatedIntegerKey> {
	
	/**
	 * Created eagerly; the private constructor leaves getInstance as the only access.
	 */
	private static final CompanyPCList INSTANCE = new CompanyPCList();
	
	private CompanyPCList() {
		super(ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_PC_LIST"), null, false, false, true);
	}
	
	@Override
	public boolean isViewedColumnEnabled() {
		return false;
	}
	
	public static CompanyPCList getInstance() {
		return INSTANCE;
	}
	
	@Override
	protected void addColumns(TableViewer viewer, TableColumnLayout layout) {
		
	}
	
	/**
	 * An equal entry already listed is removed first so the company appears only once, then the
	 * new entry is inserted with the current time.
	 */
	public void addCompany(CompanyDTO company) {
		PCListEntry entry = new PCListEntry(DateTools.currentTimeMillis(), company);
		if (this.contains(entry)) {
			super.remove(entry);
		}
		insert(entry);
	}
	
	/**
	 * @return The latest companies in the list, limited by maxAmount.
	 */
	public List<CompanyDTO> getLatestCompanies(int maxAmount) {
		// Walks entries in list order, skipping non-company content; the size check follows each
		// add, so a maxAmount of 0 or less never stops the loop and every company is returned.
		List<CompanyDTO> companies = new ArrayList<CompanyDTO>();
		for (PCListEntry entity : entities) {
			if (entity.getContent() instanceof CompanyDTO) {
				companies.add((CompanyDTO) entity.getContent());
			}
			if (companies.size() == maxAmount) {
				break;
			}
		}
		return companies;
	}
	
	@Override
	public PageCentralInfo getInfo(PCListEntry entry) {
		Object content = entry.getContent();
		
		if (content instanceof CompanyDTO) {
			CompanyDTO companyDTO = (CompanyDTO) content;
			return PageCentralInfo.fromCompany(companyDTO);
		}
		// Content other than a CompanyDTO is rejected.
		throw new IllegalArgumentException("Unknown company entity");
	}
	
	@Override
	protected void open(PCListEntry entity) {
		Object content = entity.getContent();
		// Non-company content is ignored; a company is opened through
		// OpenCompanyAction.runIfValid.
		if (content instanceof CompanyDTO) {
			CompanyDTO companyDTO = (CompanyDTO) content;
			new OpenCompanyAction(companyDTO).runIfValid();
		}
		
	}
	
	@Override
	public void loadEntriesImagesCache(List<PCListEntry> entries) {
		// Collects every entry's key so all pictures load in one call; getImageData later reads
		// them from PersonDataCache.
		List<FederatedIntegerKey> personKeys = new ArrayList<FederatedIntegerKey>();
		for (PCListEntry entry : entries) {
			personKeys.add(entry.getContent().getFederatedIntegerKey());
		}
		PersonDataCache.getInstance().loadPersonPictures(personKeys);
	}
	
	@Override
	protected FederatedIntegerKey toPersonKey(PCListEntry entity) {
		Object content = entity.getContent();
		if (content instanceof CompanyDTO) {
			CompanyDTO company = (CompanyDTO) content;
			return company.getPk();
		}
		
		return null;
	}
	
	@Override
	public void selectItem(FederatedIntegerKey p) {
		// Selects the first entry whose key equals p; with no match the selection stays unchanged.
		for (PCListEntry entry : getAll()) {
			if (entry.getContent().getFederatedIntegerKey().equals(p)) {
				super.setSelection(entry);
				return;
			}
		}
	}
	
	public void removeCompany(CompanyDTO company) {
		if (company != null) {
			// Removal uses a newly built entry, which finds the stored one through the list's
			// equality check; a null company is ignored.
			super.remove(new PCListEntry(DateTools.currentTimeMillis(), company));
		}
	}
	
	@Override
	public IPageListLabelProvider<PCListEntry> getPageListLabelProvider() {
		return new IPageListLabelProvider<PCListEntry>() {
			
			@Override
			public String getCentralText(PCListEntry o) {
				return o.getContent().getFullName();
			}
			
			@Override
			public Color getMarkerColor(PCListEntry o) {
				return null;
			}
			
			@Override
			public String getDescription(PCListEntry o) {
				return getGeneralText("_eClub_COMPANY");
			}
			
			@Override
			public ImageData getImageData(PCListEntry o) {
				// Falls back to the small empty-picture image when no picture bytes are cached, so
				// every row still gets an image.
				byte[] bImage = PersonDataCache.getInstance().getPersonPicture(o.getContent().getFederatedIntegerKey());
				if (bImage == null) {
					Image defaultPicture = ImageContainer.getInstance().getImage(CustomImageDescriptor.IMAGE_EMPTY_PICTURE_SMALL);
					return defaultPicture.getImageData();
				}
				return SWTImageUtil.getImageData(bImage);
			}
			
			@Override
			public String getRightText(PCListEntry o) {
				return o.getContent().getPersonKey().toLoginName();
			}
			
			@Override
			public String getDescription2(PCListEntry o) {
				return null;
			}
			
			@Override
			public org.eclipse.swt.graphics.Image[] getIcons(PCListEntry o) {
				return null;
			}
		};
	}

	/**
	 * Adding a company does not move the selection to it.
	 */
	@Override
	protected boolean shouldSelectEntityWhenAdded() {
		return false;
	}
}
