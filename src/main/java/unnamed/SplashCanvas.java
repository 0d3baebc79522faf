/*
 * Puts itself on screen when constructed and shows a centred, framed splash image. It switches to
 * the next screen after five seconds or on the first key or pointer press. All three paths go
 * through dismiss, which cancels the timer so the delayed switch can't fire after an early one.
 */
package unnamed;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas 
extends Canvas
{
    private Display display;
    private Displayable nextScreen;
    private Timer timer;
    private Image splash;
    private int splashHeight = 0, splashWidth = 0;
    
    public SplashCanvas(Display display, Displayable nextScreen)
    {
        timer = new Timer();
        this.display = display;
        this.nextScreen = nextScreen;
        display.setCurrent(this);
    }

    public final void keyPressed(int keyCode)
    {
        dismiss();
    }
    public final void paint(Graphics g)
    {
        int w = getWidth();
        int h = getHeight();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, w, h);
        g.setColor(0x000000);

        // The image loads on the first paint and is then cached. On failure, paint shows the error
        // and returns, so the next repaint tries again.
        if (splash == null)
            try
            {
                splash = Image.createImage("/images/splash.png");
                splashHeight = splash.getHeight();
                splashWidth = splash.getWidth();
            } catch (IOException e)
            {
                g.setColor(0xFFFFF);
                g.drawString("Failed to load the image!\n"+e.getMessage(), 0,
                             0, Graphics.TOP|Graphics.LEFT);
                return;
            }
        if (splash != null)
        {
            // Centres the image; for example, a 100-pixel-wide image on a 128-pixel screen starts
            // at x 14.
            int x = (w - splashWidth )/2;
            int y = (h - splashHeight )/2;
            // drawRect outlines width + 1 pixels, so the frame runs from x - 2 to x + splashWidth
            // + 1 and leaves one blank pixel around the image.
            g.drawRect(x - 2, y - 2, splashWidth + 3, splashHeight + 3);
            g.drawImage(splash, x, y, Graphics.TOP|Graphics.LEFT);
        } else
            {
               g.setColor(0xFF0000);
               g.drawString("Lotto", 5, 10, Graphics.TOP|Graphics.LEFT);
            }

    }
    public final void pointerPressed(int x, int y)
    {
        dismiss();
    }
    public final void showNotify()
    {
      timer.schedule(new TimerTask(){
           public final void run ()
           {
             dismiss();
           }
         },5000L);
    }
    private void dismiss()
    {
        timer.cancel();
        display.setCurrent(nextScreen);
    }
}
