/*
 * Checks the screens that follow game over. A round is forced to end with a chosen score, and two
 * cases are tried. A score below the table goes straight back to the title. A top-ten score shows
 * the well-done state, then the name form, then the table, then the title.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class GameOverTest {

  /** Plays a round with the score given until an enemy shot breaks the shield. */
  static cnv lose(int score) {
    cnv c = Phone.play();
    Phone.quiet(c);
    // The score is set before the shot, so that h.score holds the same value once game over is
    // reached.
    c.score = score;
    // With the shield at zero, the shot at the ship's top edge takes it below zero, which loses
    // the round.
    c.gemim.energy = 0;
    cnv.firecover(c.gemim.x, c.gemim.y - c.gemim.he + 1, 0);
    Phone.waitFor("the loss frames", () -> c.gamestate == 4);
    Phone.waitFor("game over", () -> c.gamestate == 5 && c.h.score == score);
    return c;
  }

  @Test
  public void lowScoreGoesBackToTheTitleWithAFreshRound() {
    // 100 is below the seeded tenth entry of 500, so no name form follows.
    cnv c = lose(100);
    Phone.key(Canvas.KEY_NUM1);
    assertEquals(1, c.gamestate);
    assertEquals(0, c.score);
    assertEquals(30, c.gemim.energy);
    assertEquals(10, Phone.getInt(c, "misslecount"));
    assertSame(c, Phone.current());
  }

  @Test
  public void topTenScoreShowsWellDoneThenNameFormThenTableThenTitle() {
    // 2200 falls between the seeded 2500 and 2000, so it should become the seventh row.
    cnv c = lose(2200);
    Phone.key(Canvas.KEY_NUM1);
    assertEquals(6, c.gamestate);
    Phone.key(Canvas.KEY_NUM1);
    Phone.waitFor("the name form", () -> c.h.toptenForm != null && Phone.current() == c.h.toptenForm);
    // The field starts empty because the stored "---" placeholder is cleared.
    assertEquals("", c.h.nickInput.getString());

    c.h.nickInput.setString("ACE");
    Phone.command(UfoMIDlet.okCommand);
    Phone.shows(c.h.toptenScreen);
    assertEquals("7. 2200 - ACE\n", ((StringItem) c.h.toptenScreen.get(6)).getText());

    Phone.command(UfoMIDlet.okCommand);
    Phone.shows(c);
    assertEquals(1, c.gamestate);
    assertEquals(0, c.score);
    // Waiting some frames shows that the title stays and does not move on by itself.
    Phone.waitFor("a few title frames", () -> Phone.getInt(c, "frame") > 20);
    assertSame(c, Phone.current());
    assertEquals(1, c.gamestate);
  }
}
