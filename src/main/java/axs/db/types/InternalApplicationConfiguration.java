package axs.db.types;

/**
 * Immutable pair of the application chosen by InternalApplication.parseApplicationString and its
 * parameters in merged, escaped form; the constructor is package-private, so instances are created
 * within this package.
 */
public class InternalApplicationConfiguration 
{
   private final InternalApplication application;
   private final String parameters;

   private InternalApplicationConfiguration()
   {
      this(InternalApplication.NO_APPLICATION, "");
   }
      
   /* package */ InternalApplicationConfiguration(InternalApplication application, String parameters)
   {
      this.application = application;
      this.parameters = parameters;
   }
   
    /**
     * @return the application
     */
    public InternalApplication getApplication()
    {
        return application;
    }

    /**
     * @return the parameters
     */
    public String getParameters()
    {
        return parameters;
    }  
}
