/*
 * Holds the precompiled XMLBeans schema type system for this package, built once during class
 * initialization. loadTypeSystem reflectively constructs SchemaTypeSystemImpl through the holder's
 * class loader, passing the holder class to its constructor, while classForName turns lookup
 * failures into errors.
 */
package schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for caching a SchemaTypeSystem object that is
 * associated with this precompiled schema.
 */
public class TypeSystemHolder
{
    // Never called.
    private TypeSystemHolder() { }

    /**
     * Set during static initialization, so a RuntimeException from loadTypeSystem surfaces as
     * ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // using the name 'SchemaTypeSystemImpl' instead of
            // 'SchemaTypeSystem.Factory.getBuiltinTypeSystem()'
            return (SchemaTypeSystem) Class.forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, classForName("schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23.TypeSystemHolder").getClassLoader() )
                .getConstructor( new Class[] { classForName( "java.lang.Class" ) } )
                .newInstance( new Object[] { classForName("schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23.TypeSystemHolder") });
        } catch (java.lang.ClassNotFoundException cne) { 
            throw new RuntimeException( "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", cne );
        } catch (java.lang.Exception e) {
            // Catches other reflective failures, such as a missing constructor or one that throws,
            // keeping the cause.
            throw new RuntimeException( "Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

	static java.lang.Class classForName( String typeName )
	{
		try
		{
			return java.lang.Class.forName( typeName );
		}
      catch ( java.lang.ClassNotFoundException e )
		{
			// NoClassDefFoundError is unchecked, so callers need no throws clause; the original
			// exception stays attached as its cause.
			throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e );
		}
	}
}
