/*
 * Orders Long values from largest to smallest by the sign of their difference, so sorting with it
 * gives descending order.
 */
package app.game.core;

import java.util.Comparator;

public final class LongComparator implements Comparator {

  @Override
  public int compare(Object obj1, Object obj2) {
    Long lg1 = (Long) obj1;
    Long lg2 = (Long) obj2;
    Long value = lg2 - lg1;
    if (value < 0) {
      return -1;
    } else if (value == 0) {
      return 0;
    }
    return 1;
  }
}
