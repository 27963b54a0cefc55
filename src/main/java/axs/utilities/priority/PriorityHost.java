/*
 * Contract for switching numbered priorities on or off and then applying the resulting state.
 */
package axs.utilities.priority;

public interface PriorityHost {

  public void setActive(int priority, boolean active);
  public void doPriority();

}
