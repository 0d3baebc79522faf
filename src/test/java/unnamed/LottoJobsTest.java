/*
 * Drives the real MIDlet inside MicroEmulator's headless phone, with an in-memory record store, to
 * check the splash, the lottery menu, the About form and exit. Each test starts from a fresh
 * launch in startMidlet, which stores the MIDlet in app for every helper. The current helper polls
 * the display until the event thread shows the wanted screen. The fire helper looks up a command
 * among those the emulator shows for the current screen and hands it to that screen's own
 * commandAction. Menu checks go through menu, which also checks that the menu shows eight entries,
 * each with an image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melvoNex.Lotto.Main;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.device.ui.CommandUI;

/** The four jobs, through the real MIDlet started by MicroEmulator's headless phone. */
public class LottoJobsTest
{
    private Main app;

    @Before
    public void startMidlet()
    {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                                    "com.melvoNex.Lotto.Main"});
        app = (Main) MIDletBridge.getCurrentMIDlet();
        assertTrue(current(SplashCanvas.class) instanceof SplashCanvas);
    }

    /** Waits for the phone's event thread to show a screen of the given class. */
    private Displayable current(Class<?> screen)
    {
        // Polls at most 200 times at 20 ms, about four seconds. It returns whatever screen is
        // current even on timeout, so a wrong screen surfaces as a failed cast or assertion in the
        // caller.
        for (int i = 0; i < 200 && !screen.isInstance(Display.getDisplay(app).getCurrent()); i++)
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        return Display.getDisplay(app).getCurrent();
    }

    /** Fires the current screen's command with this label, as the phone does. */
    private void fire(String label)
    {
        Displayable screen = Display.getDisplay(app).getCurrent();
        // Commands come from the emulator's UI, so only commands actually added to the screen can
        // be fired. The screen must be its own CommandListener, or the cast below fails.
        Vector commands = MIDletBridge.getMIDletAccess(app).getDisplayAccess().getCurrentUI()
                          .getCommandsUI();
        for (int i = 0; i < commands.size(); i++)
        {
            Command c = ((CommandUI) commands.elementAt(i)).getCommand();
            if (c.getLabel().equals(label))
            {
                ((CommandListener) screen).commandAction(c, screen);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + screen);
    }

    private LotteryMenu menu(Displayable screen)
    {
        assertTrue("expected the menu, got " + screen, screen instanceof LotteryMenu);
        LotteryMenu menu = (LotteryMenu) screen;
        assertEquals("Select Lottery", menu.getTitle());
        assertEquals(8, menu.size());
        for (int i = 0; i < 8; i++)
            assertNotNull(menu.getImage(i));
        return menu;
    }

    private LotteryMenu keyToMenu()
    {
        ((SplashCanvas) current(SplashCanvas.class)).keyPressed(-5);
        return menu(current(LotteryMenu.class));
    }

    @Test
    public void startKeyOrTapLeadsToMenu()
    {
        keyToMenu();

        // Launches again within the same test, so the tap is checked on a fresh splash rather than
        // on the menu.
        startMidlet();
        ((SplashCanvas) current(SplashCanvas.class)).pointerPressed(10, 10);
        menu(current(LotteryMenu.class));
    }

    @Test
    public void startTimerLeadsToMenuAfterFiveSeconds() throws InterruptedException
    {
        // Checks the splash at 4 s and the menu by 5.5 s, which brackets a five-second timer.
        Thread.sleep(4000);
        assertTrue(Display.getDisplay(app).getCurrent() instanceof SplashCanvas);
        Thread.sleep(1500);
        menu(current(LotteryMenu.class));
    }

    @Test
    public void selectWritesEachLotteryDrawIntoTitle()
    {
        LotteryMenu menu = keyToMenu();
        // Picks and pool size by entry; a pool of 0 marks the digit games, 0 to 9 with repeats.
        int[][] games = {{6, 49}, {7, 47}, {6, 49}, {6, 45}, {4, 77}, {3, 0}, {4, 0}, {7, 0}};
        for (int index = 0; index < games.length; index++)
        {
            menu.setSelectedIndex(index, true);
            fire("Select");
            String title = menu.getTitle();
            // A pool of 0 expects only digits, exactly as many as the picks, for example "1234"
            // for {4, 0}. Otherwise it expects comma-separated numbers, six of them for {6, 49}.
            if (games[index][1] == 0)
                assertTrue(menu.getString(index) + ": " + title,
                           title.matches("[0-9]{" + games[index][0] + "}"));
            else
            {
                String[] numbers = title.split(",");
                assertEquals(menu.getString(index) + ": " + title, games[index][0], numbers.length);
                int last = 0;
                for (int i = 0; i < numbers.length; i++)
                {
                    int n = Integer.parseInt(numbers[i]);
                    // Each value must exceed the previous one, starting from 0, and stay within
                    // the pool. This proves the values are distinct, ascending and between 1 and
                    // the pool size.
                    assertTrue(title, n > last && n <= games[index][1]);
                    last = n;
                }
            }
        }
    }

    @Test
    public void aboutOpensAndBackReturnsToMenu()
    {
        LotteryMenu menu = keyToMenu();
        fire("About");
        AboutForm about = (AboutForm) current(AboutForm.class);
        assertEquals("About", about.getTitle());
        assertEquals(6, about.size());
        fire("Back");
        assertSame(menu, current(LotteryMenu.class));
    }

    @Test
    public void exitEndsMidletAndPauseResumeKeepsScreen() throws Exception
    {
        LotteryMenu menu = keyToMenu();
        MIDletAccess access = MIDletBridge.getMIDletAccess(app);
        Display display = app.display;
        // A pause followed by a start must keep both the same Display and the menu on screen.
        access.pauseApp();
        access.startApp();
        assertSame(display, app.display);
        assertSame(menu, current(LotteryMenu.class));

        fire("About");
        current(AboutForm.class);
        // Exit is fired from the About form, not the menu. After it, the MIDlet's context is gone
        // and the emulator's launcher becomes the current MIDlet.
        fire("Exit");
        assertNull(MIDletBridge.getMIDletContext(app));
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
