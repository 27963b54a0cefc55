package axs.object.beans;

/**
 * 
 * Interface for classes that can return an AxsBean
 * 
 */
public interface AxsBeanPublisher {
	public AxsBean getAxsBean();
}
