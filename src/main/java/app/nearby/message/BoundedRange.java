/*
 * Declares an integer range given by a lower bound and an upper bound.
 */
package app.nearby.message;

public interface BoundedRange
{
  public abstract int getLowerBound();
  
  public abstract int getUpperBound();
}
