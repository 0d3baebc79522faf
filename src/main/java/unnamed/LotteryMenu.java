/*
 * Shows an implicit list of eight lottery games, each with a logo. Choosing a game builds a
 * LotteryDraw with that game's rules, draws once and shows the joined numbers in the list's title.
 * About replaces the list with an AboutForm, which returns here on Back.
 */
package unnamed;

import com.melvoNex.Lotto.Main;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public final class LotteryMenu 
extends List
implements CommandListener
{

   private Command aboutCommand = new Command("About", Command.EXIT, 1);
   private Command selectCommand = new Command("Select", Command.SCREEN, 2);
   private Main app;
   
   public LotteryMenu(Main app)
   {
      super("Select Lottery", Choice.IMPLICIT);
      this . app = app;
      try
      {
        String path = "/images/";
        // images and names are parallel arrays, and their order must match the switch cases in
        // commandAction, because the selected index picks the game.
        Image images [] = new Image[] {
          Image.createImage(path + "Logo-649.png"),
          Image.createImage(path + "Logo-Super7.png"),
          Image.createImage(path + "Logo-O49.png"),
          Image.createImage(path + "Logo-Lottario.png"), 
          Image.createImage(path + "Logo-PayDay.png"),
          Image.createImage(path + "Logo-P3.png"),
          Image.createImage(path + "Logo-P4.png"),
          Image.createImage(path + "Logo-Encore.png")};

        String names[] = new String[] {
                    "6/49","Super 7","Ontario 49","Lottario",
                    "PayDay","Pick 3", "Pick 4", "Encore"};

          for (int index = 0; index < images.length; index++)
            append(names[index], images[index]);
      } catch (IOException exception)
        {
            // Any missing logo aborts construction, so the menu, and with it startup, fails
            // instead of showing a partial list.
            throw new RuntimeException("Images not found");
        }
      addCommand(aboutCommand);
      addCommand(selectCommand);
      setCommandListener(this);
    }

    public final void commandAction (Command c, Displayable d)
    {
        // SELECT_COMMAND is what an implicit List sends when an item is chosen directly, so both
        // it and the Select command trigger a draw.
        if (c == selectCommand || c == SELECT_COMMAND)
        {
          LotteryDraw draw = null;
          switch (getSelectedIndex())
          {
            case 0:
               // The arguments are count, highest value, zero-based, separator, repeats allowed
               // and sorted; this case gives six distinct sorted values from 1 to 49.
               draw = new LotteryDraw(6,49,false, ",", false, true);
                break;
            case 1:
                draw = new LotteryDraw(7,47 ,false,",",false,true);
                break;
            case 2:
                draw = new LotteryDraw(6,49,false,",", false,true);
                break;
            case 3:
                draw = new LotteryDraw(6,45, false, ",", false, true);
                break;
            case 4:
                draw = new LotteryDraw(4,77, false, ",", false, true);
                break;
            case 5:
                // Digit games draw from 0 to 9 with repeats and keep draw order. The empty
                // separator joins the digits into one number, so 4, 0, 7 shows as 407.
                draw = new LotteryDraw(3, 9, true, "", true, false);
                break;
            case 6:
                draw = new LotteryDraw(4, 9,true, "", true, false); 
                break;
            case 7: 
                draw = new LotteryDraw(7, 9, true, "", true, false);
                break;
          }
          Vector numbers = draw.draw();
          StringBuffer b = new StringBuffer();
          for (int i =0; i < numbers.size(); i++)
          {
            if (i > 0)
              b.append(draw.separator);
            b.append(((Integer) numbers.elementAt(i)).intValue());
          }
          // The title serves as the result display, and each new draw replaces it.
          setTitle(b.toString());
        }
        else 
          if (c == aboutCommand)
            app.display.setCurrent(new AboutForm(app,this));
    }
}
