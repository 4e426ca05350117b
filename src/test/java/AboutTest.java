import javax.microedition.lcdui.Command;

/** The About command ends the MIDlet as Exit does. */
public class AboutTest extends ExitTest {

  @Override
  Command command() {
    return UfoMIDlet.aboutCommand;
  }
}
