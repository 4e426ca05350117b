import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs UfoMIDlet in MicroEmulator's Headless, once per JVM, and reaches it the way the emulator
 * does: keys through the display, commands through the MIDlet's commandAction.
 */
public class Phone {

  static UfoMIDlet midlet;

  static synchronized UfoMIDlet start() {
    if (midlet == null) {
      System.setProperty("java.awt.headless", "true");
      Headless.main(new String[] {"--resizableDevice", "208", "208", "--appclassloader", "system", "UfoMIDlet"});
      waitFor("the canvas", () -> MIDletBridge.getCurrentMIDlet() instanceof UfoMIDlet && UfoMIDlet.c != null
          && Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() == UfoMIDlet.c);
      midlet = (UfoMIDlet) MIDletBridge.getCurrentMIDlet();
    }
    return midlet;
  }

  static cnv canvas() {
    return UfoMIDlet.c;
  }

  static Displayable current() {
    return Display.getDisplay(midlet).getCurrent();
  }

  static DisplayAccess display() {
    return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
  }

  /** Presses and releases a key, and returns once the canvas has handled both. */
  static void key(int key) {
    display().keyPressed(key);
    display().keyReleased(key);
    sync();
  }

  /** Runs a command as a phone's menu does. */
  static void command(Command command) {
    midlet.commandAction(command, current());
    sync();
  }

  /** Waits until the display's event queue has handled all that was put in it before. */
  static void sync() {
    CountDownLatch done = new CountDownLatch(1);
    Display.getDisplay(midlet).callSerially(done::countDown);
    try {
      if (!done.await(20, TimeUnit.SECONDS)) {
        throw new AssertionError("the display's events were not handled");
      }
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  /** Waits until the display shows the screen. */
  static void shows(Displayable screen) {
    waitFor("the screen " + screen, () -> current() == screen);
  }

  /** Starts a fresh round from the title and plays it, as a player does. */
  static cnv play() {
    start();
    cnv c = canvas();
    command(UfoMIDlet.startCommand);
    if (c.gamestate != 1) {
      command(UfoMIDlet.startCommand);
    }
    key(Canvas.KEY_NUM1);
    waitFor("the intro", () -> getInt(c, "frame") > 5);
    key(Canvas.KEY_NUM1);
    waitFor("play", () -> c.gamestate == 2);
    return c;
  }

  static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for " + what);
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /**
   * Holds back new enemies and the mothership's shots, and clears the sky, so that a test's own
   * enemies and shots are the only ones.
   */
  static void quiet(cnv c) {
    setInt(c, "shipcome", -1000000);
    setInt(c, "firecover", -1000000);
    for (int i = 0; i < 3; i++) {
      cnv.enship[i].visible = false;
    }
    for (int i = 0; i < 10; i++) {
      cnv.enlas[i].visible = false;
    }
  }

  static int getInt(Object owner, String name) {
    try {
      return field(owner, name).getInt(owner);
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  static void setInt(Object owner, String name, int value) {
    try {
      field(owner, name).setInt(owner, value);
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  private static Field field(Object owner, String name) {
    try {
      Field f = owner.getClass().getDeclaredField(name);
      f.setAccessible(true);
      return f;
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }
}
