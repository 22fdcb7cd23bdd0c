package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.gl.ar.CreditLineKey;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link CardClipUsageEntityService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class CardClipUsageEntityServiceBean implements CardClipUsageEntityService {

	@Override
	public CardClipUsage create(long time, String description, CardClipUsageTargetType type, int clips, Integer ref, Clipcard card, @Nullable CreditLineKey creditLineKey) {
		throw new EJBException("CardClipUsageEntityService.create is not written yet");
	}

	@Override
	public Collection<CardClipUsage> findByCardAndState(Clipcard card, String state) {
		return new ArrayList<>();
	}

	@Override
	public CardClipUsage findByCardTypeAndRef(Clipcard card, String type, Integer ref) throws ObjectNotFoundException {
		return null;
	}

	@Override
	public CardClipUsage findByPrimaryKey(Integer id) {
		throw new EJBException("CardClipUsageEntityService.findByPrimaryKey is not written yet");
	}

	@Override
	public Collection<CardClipUsage> findAll() {
		throw new EJBException("CardClipUsageEntityService.findAll is not written yet");
	}

	@Override
	public Collection<CardClipUsage> findByCreditLineAndState(CreditLineKey creditLineKey, String state) {
		return new ArrayList<>();
	}

	@Override
	public int getNumberOfClipsAtBuyout(Clipcard card) {
		return 0;
	}

}
