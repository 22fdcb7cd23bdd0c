package com.dorviren.clublead.server.booking.misuse;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationTimeConfigService;

import java.util.Collection;

/**
 * Interface for a business logic component that handles misuse of participants.
 * Every {@link IParticipationMisuseService} works differently.
 */
public interface IParticipationMisuseService {

	/** {@link Context} interface for dependency injection. */
	public static interface Context {

		/**
		 * The only dependency. Window-based services read their timestamps from it and throw
		 * NullPointerException from wasMisused until init has supplied a context. The Always and
		 * Never services ignore it.
		 */
		ParticipationTimeConfigService participationTimeConfigService();
	}

	/**
	 * @return One of the {@link MisuseServiceType} constants that represents the specific subclass.
	 */
	MisuseServiceType getType();

	/**
	 * @return {@link ParticipationListType}s that the {@link IParticipationMisuseService} supports.
	 */
	Collection<ParticipationListType> getSupportedListTypes();

	/**
	 * Evaluates whether the given {@link Participation} was an example of "misuse".
	 */
	boolean wasMisused(Participation participation);

	/**
	 * Initializes the misuse service. Has to be called by the implementer before any call to wasMisused.
	 */
	void init(Context context);

}
