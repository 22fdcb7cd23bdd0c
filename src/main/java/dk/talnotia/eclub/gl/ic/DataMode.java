package dk.talnotia.eclub.gl.ic;

public enum DataMode {
    CREATE_DEFINITION(0),
    CREATE_OVERRIDE(1),
    EDIT(2),
	EDIT_UNAVAILABLE(4),
	COPY_AND_CREATE_OVERRIDE(8),
   	EDIT_OVERRIDE(16);

	
	private final int id;
	
	DataMode(int numericId) {
		this.id = numericId;
	}
	
	public int getId() {
		return id;
	}
	
	/**
	 * Linear scan over values(). An id that matches no constant, such as 3, yields null.
	 */
	public static DataMode get(int id){
		for (DataMode type : DataMode.values()) {
			if (type.id == id) {
				return type;
			}
		}
		// this code is only reached if no match was found
		return null;
	}

}
