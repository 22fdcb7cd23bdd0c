package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.privilege.group.ReceiverGroup;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;

import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.CompanyAgreement;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionPrivilegePriceService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SubscriptionPrivilegePriceServiceBean implements SubscriptionPrivilegePriceService {

	@Override
	public Collection<SubscriptionType> getSubscriptionTypes(int centerId, @Nullable Integer productGroupKey) {
		throw new EJBException("SubscriptionPrivilegePriceService.getSubscriptionTypes is not written yet");
	}

	@Override
	public List<SubscriptionPrivilegePriceDTO> getPrices(int centerId, @Nullable Integer productGroupKey, boolean onlyWithPrivilege, Boolean onlyAvailableOnWeb, @Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups) {
		throw new EJBException("SubscriptionPrivilegePriceService.getPrices is not written yet");
	}

	@Override
	public List<ClipcardPrivilegePriceDTO> getClipcardPrices(int centerId, int productGroupKey, boolean onlyWithPrivilege, boolean onlyAvailableOnWeb, @Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups) {
		throw new EJBException("SubscriptionPrivilegePriceService.getClipcardPrices is not written yet");
	}

	@Override
	public List<AvailableAddOnProduct> getAddonPrices(int centerId, boolean onlyWithPrivilege, boolean onlyAvailableOnWeb, @Nullable CompanyAgreement companyAgreement, ReceiverGroup[] receiverGroups) {
		throw new EJBException("SubscriptionPrivilegePriceService.getAddonPrices is not written yet");
	}

}
