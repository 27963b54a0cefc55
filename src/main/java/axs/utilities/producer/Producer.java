/*
 * Sequential source of objects that can be rewound to its first element with rollUp.
 */
package axs.utilities.producer;

public interface Producer {
	
  public void rollUp();
  public Object next();
  public boolean hasNext();

}
