/*
 * Starts the application: the first startApp gets the Display and hands it to a splash screen,
 * which then shows the lottery menu.
 */
package com.melvoNex.Lotto;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.LotteryMenu;
import unnamed.SplashCanvas;

public class Main
 extends MIDlet implements CommandListener
{
  /**
   * Read by the other screens, which switch views by calling setCurrent on it.
   */
  public Display display;
  public void destroyApp(boolean unconditional) 
  throws MIDletStateChangeException
  {

    exit();
  }
  public void pauseApp()
  {
  }
  public void startApp() 
  throws MIDletStateChangeException
  {
    // Null only before the first start, so resuming after a pause keeps the screens already built.
    if (display == null)
      initDisplay();
  }

  private void initDisplay()
  {
    display = Display.getDisplay(this);
    new SplashCanvas(display, new LotteryMenu(this));    
  }
  public final void exit()
  {
    notifyDestroyed();
  }
  public void commandAction(Command c, Displayable d)
  {
    exit();
  }
}
