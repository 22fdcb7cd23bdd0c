package dk.talnotia.eclub.util;

import java.util.List;

import dk.talnotia.eclub.base.Type;

/**
 * The choices of the mobile app's settings: yes, no, or handled by an external service. Stored and read under its
 * external name, the constant's name.
 */
public final class DorvirenGoInfos extends Type<DorvirenGoInfos> {

	private static final long serialVersionUID = 1L;

	public static final DorvirenGoInfos YES = new DorvirenGoInfos(0, "YES");
	public static final DorvirenGoInfos NO = new DorvirenGoInfos(1, "NO");
	public static final DorvirenGoInfos EXTERNAL = new DorvirenGoInfos(2, "EXTERNAL");

	private DorvirenGoInfos(int id, String name) {
		super(DorvirenGoInfos.class, id, "DorvirenGoInfos." + name, name);
	}

	public static DorvirenGoInfos get(int id) {
		return getById(DorvirenGoInfos.class, id);
	}

	public static List<DorvirenGoInfos> getAll() {
		return getAll(DorvirenGoInfos.class);
	}
}
