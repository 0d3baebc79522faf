/*
 * Draws pickCount random integers from 0 or 1 up to poolSize, optionally rejects repeats and sorts
 * them ascending, and returns them as Integers in a Vector. Callers use separator to join the
 * result.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

public final class LotteryDraw 
{

  private int pickCount, poolSize;
  private boolean zeroBased, allowDuplicates, sorted;
  private Random random;
  public String separator;

  public LotteryDraw(int pickCount, int poolSize, boolean zeroBased,
                     String separator, boolean allowDuplicates,
                     boolean sorted)
  {
    this . pickCount = pickCount;
    this . poolSize = poolSize;
    this . zeroBased = zeroBased;
    this . separator = separator;
    this . allowDuplicates = allowDuplicates;
    this . sorted = sorted;
    random = new Random();
  }
  public final Vector draw()
  {
    final int picks[] = new int[pickCount];
    final Vector values = new Vector();

    for (int i = 0 ; i < pickCount; i++)
    {
      boolean found;
      int value;
      do
      {
        found = false;
        // When repeats are barred, any value already in the array is redrawn, so pickCount must
        // not exceed the range size or this loop never ends. With a 1-based range, the still-empty
        // zero slots never match.
        value = randomInRange(zeroBased ? 0: 1, poolSize);
        if (!allowDuplicates)
          for (int another = 0; another < pickCount; another++)
            if (picks[another] == value)
            {
              found = true;
              break;            
            }
      } while (found);
      picks[i] = value;
    }
    if (sorted)
    {
      boolean done;
      do
      {
        done = true;
        // Bubble passes repeat until one makes no swap; for example, 9,3,5 becomes 3,5,9 after two
        // passes.
        for (int i = 0; i < picks.length - 1; i++)
          if (picks[i] > picks[i+1])
          {
            int t = picks[i+1];
            picks[i+1] = picks[i];
            picks[i] = t;
            done = false;
          }
      } while (!done);
    }
    for (int i = 0; i < picks.length; i++)
      values.addElement(new Integer(picks[i]));
    return values;
  }
  private int randomInRange(int min, int max)
  {
    // Taking the value modulo the range size maps it onto min..max; for example, min 1 and max 49
    // give 49 possible results from 1 to 49.
    return min + (Math.abs(random.nextInt())
                  % (max - min + 1));
  }
}
