/*
 * Checks that a command reports an ad address through the emulator's messages and then ends the
 * MIDlet. Subclasses reuse the same test with another command by overriding command().
 */
import static org.junit.Assert.assertNotSame;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

/** Ends the MIDlet, so it runs in a JVM of its own. */
public class ExitTest {

  Command command() {
    return UfoMIDlet.exitCommand;
  }

  @Test
  public void handsTheAdAddressToTheDeviceAndEnds() {
    // The listener may add texts from another thread while the wait reads them, so the list must
    // allow both at once.
    List<String> messages = new CopyOnWriteArrayList<String>();
    Message.addListener((level, title, text, thrown) -> messages.add(text));
    UfoMIDlet midlet = Phone.start();
    midlet.commandAction(command(), Phone.current());
    Phone.waitFor("the ad address", () -> messages.stream().anyMatch(m -> m.endsWith("http://ads.example/adz.php")));
    Phone.waitFor("the MIDlet's end", () -> MIDletBridge.getMIDletContext(midlet) == null);
    // Once ended, the MIDlet is no longer the emulator's current one.
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
  }
}
