/*
 * Local EJB that creates and finds clip usage records. CardClipUsageUtil looks it up.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.gl.ar.CreditLineKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;

@Local
public interface CardClipUsageEntityService {

	/**
	 * Of the parameters, only creditLineKey is marked nullable.
	 */
	public CardClipUsage create(long time, String description, CardClipUsageTargetType type, int clips,
			Integer ref, Clipcard card, @Nullable CreditLineKey creditLineKey);

	/**
	 * The state is passed as a string, not as the CardClipUsageState enum.
	 */
	public Collection<CardClipUsage> findByCardAndState(Clipcard card, String state);

	/**
	 * Throws ObjectNotFoundException when no usage matches, instead of returning null.
	 */
	public CardClipUsage findByCardTypeAndRef(Clipcard card, String type, Integer ref)
			throws ObjectNotFoundException;

	public CardClipUsage findByPrimaryKey(Integer id);

	public Collection<CardClipUsage> findAll();

	public Collection<CardClipUsage> findByCreditLineAndState(CreditLineKey creditLineKey, String state);

	/**
	 * Returns the number of clips the clipcard had at time of buyout
	 */
	public int getNumberOfClipsAtBuyout(Clipcard card);
}
