/*
 * Checks the title's key flow: the first key goes from the title to the intro and the second into
 * play. The start command toggles title and intro. Also measures and draws accented letters.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {

  @Test
  public void titleThenIntroThenPlayAndStartTogglesTitleAndIntro() {
    Phone.start();
    cnv c = Phone.canvas();
    assertSame(c, Phone.current());
    // The emulator is run as a 208 by 208 device.
    assertEquals(208, c.getWidth());
    assertEquals(208, c.getHeight());
    assertEquals(1, c.gamestate);

    Phone.key(Canvas.KEY_NUM1);
    // Gamestate 21 is the intro, between title 1 and play 2.
    assertEquals(21, c.gamestate);
    Phone.waitFor("the intro's frames", () -> Phone.getInt(c, "frame") > 5);
    Phone.key(Canvas.KEY_NUM1);
    assertEquals(2, c.gamestate);

    // From play, the start command goes back to the title, and after that it switches between
    // title and intro.
    Phone.command(UfoMIDlet.startCommand);
    assertEquals(1, c.gamestate);
    Phone.command(UfoMIDlet.startCommand);
    assertEquals(21, c.gamestate);
    Phone.command(UfoMIDlet.startCommand);
    assertEquals(1, c.gamestate);
  }

  @Test
  public void textWithAccentedLettersIsMeasuredAndDrawn() {
    Phone.start();
    alphabet al = new alphabet();
    // The two accented letters measure 13 pixels together, and drawing them must not throw.
    assertEquals(13, al.uzunluk("ÇÖ"));
    al.yaz(Image.createImage(208, 10).getGraphics(), "ÇÖ", 0, 0);
  }
}
