/*
 * Keeps three Long values that convert to and from an indexed map, with keys 0, 1 and 2 for first,
 * second and third.
 */
package app.sdk.bridge;

import java.util.HashMap;

public final class TripleLongStore extends IndexedValueStore<Integer, Long>
{
  public Long first;
  public Long second;
  public Long third;
  
  public TripleLongStore(String value)
  {
    restore(value);
  }
  
  @Override
  public final HashMap<Integer, Long> toMap()
  {
    HashMap map = new HashMap();
    map.put(Integer.valueOf(0), first);
    map.put(Integer.valueOf(1), second);
    map.put(Integer.valueOf(2), third);
    return map;
  }
  
  public final void restore(String value)
  {
    HashMap map = IndexedValueStore.fromString(value);
    // When fromString returns null, the fields keep their current values, null for a new instance;
    // a missing key sets its field to null.
    if (map != null)
    {
      first = ((Long)map.get(Integer.valueOf(0)));
      second = ((Long)map.get(Integer.valueOf(1)));
      third = ((Long)map.get(Integer.valueOf(2)));
    }
  }
}
