/*
 * Checks pausing in three ways: the star key, the pause command and the pause menu. In each case a
 * laser fired just before pausing must stay still while paused and fly on after resuming. Further
 * tests cover how the three-item menu wraps and how its help and table items return to the paused
 * game.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PauseTest {

  /**
   * Key codes sent for up, down and fire.
   */
  static final int UP = -1, DOWN = -2, FIRE = -5;

  cnv c;

  @Before
  public void play() {
    c = Phone.play();
  }

  /**
   * paused is static and outlives a test, so each test clears it to keep the next one from
   * starting paused.
   */
  @After
  public void unpause() {
    UfoMIDlet.paused = false;
  }

  /** Fires a laser and pauses at once; returns the laser. */
  mylaser fireAndPause(Runnable pause) {
    Phone.key(Canvas.KEY_NUM2);
    mylaser laser = c.mlas[0];
    assertTrue(laser.visible);
    pause.run();
    assertTrue(UfoMIDlet.paused);
    // Gamestate 3 is the paused state.
    assertEquals(3, c.gamestate);
    return laser;
  }

  void staysFrozenThenMoves(mylaser laser, Runnable resume) throws InterruptedException {
    int y = laser.y;
    // A pause of a few seconds, long enough for the paused loop to run hot.
    Thread.sleep(3000);
    assertEquals(y, laser.y);
    resume.run();
    assertFalse(UfoMIDlet.paused);
    assertEquals(2, c.gamestate);
    // The laser flies upward, so its y falls once play resumes.
    Phone.waitFor("the laser to fly on", () -> laser.y < y);
  }

  @Test
  public void starPausesAndResumesWherePlayWas() throws InterruptedException {
    Runnable star = () -> Phone.key(Canvas.KEY_STAR);
    staysFrozenThenMoves(fireAndPause(star), star);
  }

  @Test
  public void pauseCommandPausesAndResumes() throws InterruptedException {
    Runnable command = () -> Phone.command(UfoMIDlet.pauseCommand);
    staysFrozenThenMoves(fireAndPause(command), command);
  }

  @Test
  public void firstItemResumesTheRunningGame() throws InterruptedException {
    mylaser laser = fireAndPause(() -> Phone.key(Canvas.KEY_STAR));
    // Fire on the first item, menuid 0, resumes play.
    staysFrozenThenMoves(laser, () -> Phone.key(FIRE));
  }

  @Test
  public void menuWrapsOverItsThreeItemsBothWays() {
    Phone.key(Canvas.KEY_STAR);
    // The menu starts at item 0. Going down runs 1, 2 and wraps back to 0; going up from 1 runs 0,
    // then wraps to 2.
    int[] down = {1, 2, 0, 1};
    for (int id : down) {
      Phone.key(DOWN);
      assertEquals(id, Phone.getInt(c, "menuid"));
    }
    int[] up = {0, 2, 1, 0};
    for (int id : up) {
      Phone.key(UP);
      assertEquals(id, Phone.getInt(c, "menuid"));
    }
  }

  @Test
  public void secondItemShowsHelpAndThirdTheTableAndOkComesBack() {
    Phone.key(Canvas.KEY_STAR);
    // One step down selects item 1, the help screen.
    Phone.key(DOWN);
    Phone.key(FIRE);
    Phone.shows(c.h.helpScreen);
    assertEquals("YARDIM", c.h.helpScreen.getTitle());
    Phone.command(UfoMIDlet.okCommand);
    Phone.shows(c);
    // OK returns to the paused canvas, not to play.
    assertEquals(3, c.gamestate);

    // The menu keeps item 1 after help, so one more step down reaches the table.
    Phone.key(DOWN);
    Phone.key(FIRE);
    Phone.shows(c.h.toptenScreen);
    assertEquals(10, c.h.toptenScreen.size());
    Phone.command(UfoMIDlet.okCommand);
    Phone.shows(c);
    assertEquals(3, c.gamestate);
    assertTrue(UfoMIDlet.paused);
  }
}
