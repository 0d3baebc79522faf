package unnamed;

import com.melvoNex.Lotto.Main;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;

public final class AboutForm 
extends Form
implements CommandListener
{
    private Command exitCommand = new Command("Exit", Command.EXIT,1) ;

    private Command backCommand = new Command("Back", Command.SCREEN,2) ;
    
    /**
     * Supplies the shared Display for Back and the destroyApp call for Exit.
     */
    private Main app;
    private Displayable previousScreen;

    public AboutForm(Main app, Displayable previousScreen)
    {
        super("About");
        this.app = app;
        this.previousScreen = previousScreen;
        Image copyright;
        try 
        {
            // If the image resource can't be read, the item is still added with a null image, so
            // the form opens without the picture instead of failing.
            copyright = Image.createImage("/images/copyright.png");
        } catch (IOException exception) 
          { copyright = null; }
        append(new ImageItem("", copyright,
             ImageItem.LAYOUT_CENTER|ImageItem.LAYOUT_VCENTER|ImageItem.LAYOUT_NEWLINE_AFTER, ""));
        // Text rows are ImageItems with a null image, so only the label shows, and the
        // newline-after layout keeps each label on its own centred row.
        append(new ImageItem("Lotto",null, 
             ImageItem.LAYOUT_CENTER|ImageItem.LAYOUT_VCENTER|ImageItem.LAYOUT_NEWLINE_AFTER,""));
        append(new ImageItem("Version 1.1",null, 
             ImageItem.LAYOUT_CENTER|ImageItem.LAYOUT_VCENTER|ImageItem.LAYOUT_NEWLINE_AFTER,""));
        append(new ImageItem("Canadian Edition",null, 
             ImageItem.LAYOUT_CENTER|ImageItem.LAYOUT_VCENTER|ImageItem.LAYOUT_NEWLINE_AFTER,""));
        append(new ImageItem("Copyright (c) 2006",null, 
             ImageItem.LAYOUT_CENTER|ImageItem.LAYOUT_VCENTER|ImageItem.LAYOUT_NEWLINE_AFTER,""));
        append(new ImageItem("www.sample-vendor.example",null, 
             ImageItem.LAYOUT_CENTER|ImageItem.LAYOUT_VCENTER|ImageItem.LAYOUT_NEWLINE_AFTER,""));
        addCommand(exitCommand);
        addCommand(backCommand);
        setCommandListener(this);
    }

    public final void commandAction (Command c, Displayable d)
    {
        if (c == backCommand)
            app.display.setCurrent(previousScreen);
            else
                if (c == exitCommand)
                {
                  // Any exception, including the declared MIDletStateChangeException, is swallowed
                  // so the command handler returns normally.
                  try
                  {
                    // destroyApp tells the platform through exit; a second notifyDestroyed would
                    // destroy the phone's launcher in its place.
                    app.destroyApp(false);
                  } catch (Exception ex) { }
                }
    }
}
