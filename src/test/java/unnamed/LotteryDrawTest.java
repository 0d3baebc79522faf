/*
 * Checks LotteryDraw's two kinds of draw through its six-argument constructor: a full sorted draw
 * from a pool of 49, and a long draw of digits from 0 to 9 that keeps repeats and draw order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/** LotteryDraw's rules: distinct and sorted when asked, zero and repeats for the digit games. */
public class LotteryDrawTest
{
    @Test
    public void distinctSortedDrawOfWholePoolGivesOneToPoolSizeInOrder()
    {
        // Asking for all 49 values of a pool of 49 leaves only one distinct sorted result, so each
        // slot must hold exactly its index plus one.
        Vector values = new LotteryDraw(49, 49, false, ",", false, true).draw();
        assertEquals(49, values.size());
        for (int i = 0; i < 49; i++)
            assertEquals(i + 1, ((Integer) values.elementAt(i)).intValue());
    }

    @Test
    public void zeroBasedDrawWithRepeatsCoversZeroToPoolSizeUnsorted()
    {
        // With 300 draws over ten values, a missing 0 or 9, or a fully ascending run, is too
        // unlikely to make these checks flaky.
        Vector values = new LotteryDraw(300, 9, true, "", true, false).draw();
        assertEquals(300, values.size());
        boolean[] seen = new boolean[10];
        boolean ascending = true;
        for (int i = 0; i < values.size(); i++)
        {
            int n = ((Integer) values.elementAt(i)).intValue();
            assertTrue(n >= 0 && n <= 9);
            seen[n] = true;
            if (i > 0 && n < ((Integer) values.elementAt(i - 1)).intValue())
                ascending = false;
        }
        assertTrue("0 drawn", seen[0]);
        assertTrue("9 drawn", seen[9]);
        assertFalse("left in draw order", ascending);
    }
}
