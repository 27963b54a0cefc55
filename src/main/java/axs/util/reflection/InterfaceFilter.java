/*
 * Predicate deciding which interfaces InterfaceIntrospector collects.
 */
package axs.util.reflection;

/**
 * Interface filter.
 */
public interface InterfaceFilter {
  public boolean filter(Class interfaze);
}
