/*
 * Runs the game's MIDlet life cycle and routes its menu commands. startApp creates the shared
 * static c, attaches six commands and makes this class the listener. commandAction then handles
 * each command: Start toggles gamestate between 1 and 21 and calls hazir, Pause/Resume calls
 * dondur or devam by the static paused flag, Top 10 shows the list, Exit and About end the MIDlet
 * after a platform request, and Ok is handled as below. Ok drives a game-over sequence of score
 * check, name form, top-ten list and fresh round, choosing the step by which displayable is
 * current. loadImages reads PNG resources into the static Image fields and arrays.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class UfoMIDlet extends MIDlet implements CommandListener {

  /**
   * Created in startApp; every other method here dereferences it, so none may run before startApp.
   */
  public static cnv c;

  /**
   * commandAction compares commands by reference, so only these shared instances trigger its
   * branches.
   */
  public static Command aboutCommand = new Command("About", Command.HELP, 3);
  public static Command exitCommand = new Command("Exit", Command.EXIT, 2);
  public static Command startCommand = new Command("Start", Command.OK, 1);
  public static Command pauseCommand = new Command("Pause/Resume", Command.OK, 1);
  public static Command okCommand = new Command("Ok", Command.OK, 1);
  public static Command commandShowTopTen = new Command("Top 10", Command.SCREEN, 2);

  public static Image splash;
  public static Image Alpha1;
  public static Image Mother;
  public static Image Mom_Shield;
  public static Image back;
  public static Image My_Ship;
  public static Image My_shield;
  public static Image bant;
  public static Image go;
  /**
   * Sized for the ten u01–u10 and fifteen e01–e15 images that loadImages reads.
   */
  public static Image[] ufo = new Image[10];
  public static Image[] patlama = new Image[15];
  /**
   * Pause/Resume calls dondur while this is false and devam while it is true; no code in this
   * class assigns it.
   */
  public static boolean paused = false;
  public static int savedGamestate;

  public String url;

  public void UfoMIDlet() {}

  /**
   * Builds a new c on each call, hands it this MIDlet through setmama, attaches all six commands,
   * shows it and registers this class as its listener.
   */
  public void startApp() {
    c = new cnv();
    c.setmama(this);
    c.addCommand(exitCommand);
    c.addCommand(startCommand);
    c.addCommand(pauseCommand);
    c.addCommand(aboutCommand);
    c.addCommand(commandShowTopTen);
    c.addCommand(okCommand);
    Display.getDisplay(this).setCurrent(c);
    c.setCommandListener(this);
  }

  public void pauseApp() {
  }

  /**
   * Same steps as the Top 10 command: Ok is attached and this class listens, so pressing Ok on the
   * list comes back to commandAction.
   */
  public void showTopTen() {
    c.h.showTopTenScreen();
    c.h.toptenScreen.addCommand(okCommand);
    c.h.toptenScreen.setCommandListener(this);
    Display.getDisplay(this).setCurrent(c.h.toptenScreen);
  }

  /**
   * The form is built only when helpScreen is null; the Ok handling nulls it again, so each visit
   * after an Ok rebuilds it.
   */
  public void showHelp() {
    if (c.h.helpScreen == null) {
      c.h.helpScreen = new Form("YARDIM");
      c.h.helpScreen.append("* Sag ve sol tuslarla gemiyi yönlendirin.\n");
      c.h.helpScreen.append("* Ates tusu ile torpil ileri tusu ile laser atabilirsiniz.\n");
      c.h.helpScreen.append("* Unutmay?n dunyan?n son umudu sizsiniz.\n");
      c.h.helpScreen.append("* Yildiz tu?u ile oyunu dondurabilir, sonr kald?g?n?z yerden devam edebilirsiniz.\n");
    }


    c.h.helpScreen.addCommand(okCommand);
    c.h.helpScreen.setCommandListener(this);
    Display.getDisplay(this).setCurrent(c.h.helpScreen);
  }

  /**
   * Advances the game-over sequence one step, choosing the step from whichever displayable is
   * current; it does nothing unless c.gameover is true.
   */
  public void highScoreScreen() {
    if (c.gameover) {
      if (Display.getDisplay(this).getCurrent() == c) {
        // A qualifying score leads to the name-entry form; otherwise c stays on screen.
        if (c.h.checkIfTopTenScore()) {
          c.h.showTopTenForm();
          c.h.toptenForm.addCommand(okCommand);
          c.h.toptenForm.setCommandListener(this);
          Display.getDisplay(this).setCurrent(c.h.toptenForm);
        } else {
          Display.getDisplay(this).setCurrent(c);
        }
      } else if (Display.getDisplay(this).getCurrent() == c.h.toptenForm) {
        // The text typed into nickInput is stored before the list is shown.
        c.h.setRecord(c.h.nickInput.getString());
        c.h.showTopTenScreen();
        c.h.toptenScreen.addCommand(okCommand);
        c.h.toptenScreen.setCommandListener(this);
        Display.getDisplay(this).setCurrent(c.h.toptenScreen);
      } else if (Display.getDisplay(this).getCurrent() == c.h.toptenScreen) {
        // Dropping the screens lets showHelp rebuild its form; the round is then reset through
        // hazir and gamestate is set to 1.
        c.h.helpScreen = null;
        c.h.toptenForm = null;
        c.h.toptenScreen = null;
        c.gameover = false;
        c.hazir();
        c.gamestate = 1;
        // The canvas is shown once the fresh round is set up, so no paint sees state 7 again.
        Display.getDisplay(this).setCurrent(c);
        c.setCommandListener(this);
      }
    }
  }

  /**
   * Toggles gamestate: 1 becomes 21 and any other value becomes 1, e.g. 5 -> 1, then 1 -> 21 on
   * the next call; hazir then runs with the new state.
   */
  public void start() {
    c.gameover = false;
    if (c.gamestate == 1) {
      c.gamestate = 21;
    } else {
      c.gamestate = 1;
    }
    c.hazir();
  }

  /**
   * Each image has its own try, so a missing resource only leaves its field null and prints its
   * path while the rest still load.
   */
  public static void loadImages() {
    try {
      splash = Image.createImage("/acilis.png");
    } catch (IOException e) {
      System.out.println("/acilis.png");
    }

    try {
      Alpha1 = Image.createImage("/alphabet.png");
    } catch (IOException e) {
      System.out.println("/alphabet.png");
    }

    try {
      bant = Image.createImage("/bant.png");
    } catch (IOException e) {
      System.out.println("/bant.png");
    }

    try {
      My_Ship = Image.createImage("/myship.png");
    } catch (IOException e) {
      System.out.println("/myship.png");
    }

    try {
      Mother = Image.createImage("/mothership.png");
    } catch (IOException e) {
      System.out.println("/mothership.png");
    }

    try {
      Mom_Shield = Image.createImage("/mshield.png");
    } catch (IOException e) {
      System.out.println("/mshield.png");
    }

    try {
      My_shield = Image.createImage("/myship_s.png");
    } catch (IOException e) {
      System.out.println("/myship_s.png");
    }

    try {
      ufo[0] = Image.createImage("/u01.png");
    } catch (IOException e) {
      System.out.println("/u01.png");
    }

    try {
      ufo[1] = Image.createImage("/u02.png");
    } catch (IOException e) {
      System.out.println("/u02.png");
    }

    try {
      ufo[2] = Image.createImage("/u03.png");
    } catch (IOException e) {
      System.out.println("/u03.png");
    }

    try {
      ufo[3] = Image.createImage("/u04.png");
    } catch (IOException e) {
      System.out.println("/u04.png");
    }

    try {
      ufo[4] = Image.createImage("/u05.png");
    } catch (IOException e) {
      System.out.println("/u05.png");
    }

    try {
      ufo[5] = Image.createImage("/u06.png");
    } catch (IOException e) {
      System.out.println("/u06.png");
    }

    try {
      ufo[6] = Image.createImage("/u07.png");
    } catch (IOException e) {
      System.out.println("/u07.png");
    }

    try {
      ufo[7] = Image.createImage("/u08.png");
    } catch (IOException e) {
      System.out.println("/u08.png");
    }

    try {
      ufo[8] = Image.createImage("/u09.png");
    } catch (IOException e) {
      System.out.println("/u09.png");
    }

    try {
      ufo[9] = Image.createImage("/u10.png");
    } catch (IOException e) {
      System.out.println("/u10.png");
    }

    try {
      patlama[0] = Image.createImage("/e01.png");
    } catch (IOException e) {
      System.out.println("/e01.png");
    }

    try {
      patlama[1] = Image.createImage("/e02.png");
    } catch (IOException e) {
      System.out.println("/e02.png");
    }

    try {
      patlama[2] = Image.createImage("/e03.png");
    } catch (IOException e) {
      System.out.println("/e03.png");
    }

    try {
      patlama[3] = Image.createImage("/e04.png");
    } catch (IOException e) {
      System.out.println("/e04.png");
    }

    try {
      patlama[4] = Image.createImage("/e05.png");
    } catch (IOException e) {
      System.out.println("/e05.png");
    }

    try {
      patlama[5] = Image.createImage("/e06.png");
    } catch (IOException e) {
      System.out.println("/e06.png");
    }

    try {
      patlama[6] = Image.createImage("/e07.png");
    } catch (IOException e) {
      System.out.println("/e07.png");
    }

    try {
      patlama[7] = Image.createImage("/e08.png");
    } catch (IOException e) {
      System.out.println("/e08.png");
    }

    try {
      patlama[8] = Image.createImage("/e09.png");
    } catch (IOException e) {
      System.out.println("/e09.png");
    }

    try {
      patlama[9] = Image.createImage("/e10.png");
    } catch (IOException e) {
      System.out.println("/e10.png");
    }

    try {
      patlama[10] = Image.createImage("/e11.png");
    } catch (IOException e) {
      System.out.println("/e11.png");
    }

    try {
      patlama[11] = Image.createImage("/e12.png");
    } catch (IOException e) {
      System.out.println("/e12.png");
    }

    try {
      patlama[12] = Image.createImage("/e13.png");
    } catch (IOException e) {
      System.out.println("/e13.png");
    }

    try {
      patlama[13] = Image.createImage("/e14.png");
    } catch (IOException e) {
      System.out.println("/e14.png");
    }

    try {
      patlama[14] = Image.createImage("/e15.png");
    } catch (IOException e) {
      System.out.println("/e15.png");
    }
  }

  /**
   * Clearing the current displayable is the only cleanup done here.
   */
  public void destroyApp(boolean unconditional) {
    Display.getDisplay(this).setCurrent(null);
  }

  /**
   * The branches are separate ifs rather than else-ifs, but each compares against a distinct
   * instance, so one command runs at most one branch.
   */
  public void commandAction(Command command, Displayable displayable) {
    if (command == exitCommand) {

      url = "http://ads.example/adz.php";
      try {
        // Any exception from the platform request is swallowed, so the MIDlet exits whether or not
        // the request could be handled.
        platformRequest(url);
      } catch (Exception ieo) {}
      Display.getDisplay(this).setCurrent(null);
      // notifyDestroyed does not call destroyApp, so the display is cleared explicitly on the line
      // above.
      notifyDestroyed();
    }
    // Same toggle as start(): gamestate 1 goes to 21, anything else to 1, before hazir runs.
    if (command == startCommand) {
      c.gameover = false;
      if (c.gamestate == 1) {
        c.gamestate = 21;
      } else {
        c.gamestate = 1;
      }
      c.hazir();
    }
    if (command == pauseCommand) {
      if (!paused) {
        c.dondur();
      } else {
        c.devam();
      }
    }
    if (command == commandShowTopTen) {
      c.h.showTopTenScreen();
      c.h.toptenScreen.addCommand(okCommand);
      c.h.toptenScreen.setCommandListener(this);
      Display.getDisplay(this).setCurrent(c.h.toptenScreen);
    }
    // Takes the same path as Exit: the same platform request, then the MIDlet ends.
    if (command == aboutCommand) {
      url = "http://ads.example/adz.php";
      try {
        platformRequest(url);
      } catch (Exception ieo) {}
      Display.getDisplay(this).setCurrent(null);
      notifyDestroyed();
    }
    if (command == okCommand) {
      // With gameover set this repeats highScoreScreen: on c, a top-ten score opens the name form;
      // on the form, Ok saves the nick and shows the list; on the list, Ok resets the round.
      // Example: three Ok presses after a qualifying game go form, list, new round.
      if (c.gameover) {
        if (Display.getDisplay(this).getCurrent() == c) {
          if (c.h.checkIfTopTenScore()) {
            c.h.showTopTenForm();
            c.h.toptenForm.addCommand(okCommand);
            c.h.toptenForm.setCommandListener(this);
            Display.getDisplay(this).setCurrent(c.h.toptenForm);
          } else {
            Display.getDisplay(this).setCurrent(c);
          }
        } else if (Display.getDisplay(this).getCurrent() == c.h.toptenForm) {
          c.h.setRecord(c.h.nickInput.getString());
          c.h.showTopTenScreen();
          c.h.toptenScreen.addCommand(okCommand);
          c.h.toptenScreen.setCommandListener(this);
          Display.getDisplay(this).setCurrent(c.h.toptenScreen);
        } else if (Display.getDisplay(this).getCurrent() == c.h.toptenScreen) {
          c.h.helpScreen = null;
          c.h.toptenForm = null;
          c.h.toptenScreen = null;
          c.gameover = false;
          c.hazir();
          c.gamestate = 1;
          Display.getDisplay(this).setCurrent(c);
          c.setCommandListener(this);
        }
      } else {
        // Outside game over, Ok from the help form or the list returns to c and drops the three
        // screens, so showHelp rebuilds its form next time.
        Display.getDisplay(this).setCurrent(c);
        c.h.helpScreen = null;
        c.h.toptenForm = null;
        c.h.toptenScreen = null;
      }
    }
  }
}
