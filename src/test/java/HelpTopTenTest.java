/*
 * From the title, checks that the pound key opens the help screen and the top-ten command opens
 * the table, and that OK returns to the canvas from each.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class HelpTopTenTest {

  @Test
  public void hashShowsHelpAndOkReturnsToTheCanvas() {
    Phone.start();
    cnv c = Phone.canvas();
    Phone.key(Canvas.KEY_POUND);
    Phone.shows(c.h.helpScreen);
    assertEquals("YARDIM", c.h.helpScreen.getTitle());
    Phone.command(UfoMIDlet.okCommand);
    Phone.shows(c);
    // The help form is dropped once OK leaves it.
    assertNull(c.h.helpScreen);
  }

  @Test
  public void topTenCommandShowsTheSeededTableAndOkReturns() {
    Phone.start();
    cnv c = Phone.canvas();
    Phone.command(UfoMIDlet.commandShowTopTen);
    Phone.shows(c.h.toptenScreen);
    // The table has one item for each of the ten records.
    assertEquals(10, c.h.toptenScreen.size());
    // Each row reads as rank, score and name, for example "1. 6000 - NICOLE".
    assertEquals("1. 6000 - NICOLE\n", ((StringItem) c.h.toptenScreen.get(0)).getText());
    assertEquals("6. 2500 - GIN\n", ((StringItem) c.h.toptenScreen.get(5)).getText());
    assertEquals("10. 500 - LittleBlackHorse\n", ((StringItem) c.h.toptenScreen.get(9)).getText());
    Phone.command(UfoMIDlet.okCommand);
    Phone.shows(c);
  }
}
