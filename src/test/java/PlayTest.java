/*
 * Checks the rules of play in a quieted round: missile launch and stock, points and damage for
 * laser and missile hits, the costs of a ram and a shot and losing below zero, the two bonuses,
 * and hits on the mothership. Enemies are placed by hand above the ship, and private fields are
 * read or set by reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/** The rules of play, each in a fresh round with no enemies or shots but the test's own. */
public class PlayTest {

  static final int FIRE = -5;

  cnv c;

  @Before
  public void play() {
    c = Phone.play();
    Phone.quiet(c);
  }

  /**
   * The missile stock is a private field, so it is read by reflection.
   */
  int missiles() {
    return Phone.getInt(c, "misslecount");
  }

  /**
   * Counts how many of the three missile slots are in flight.
   */
  int missilesFlying() {
    int n = 0;
    for (int i = 0; i < 3; i++) {
      if (c.mmiss[i].visible) {
        n++;
      }
    }
    return n;
  }

  /** Brings an enemy of the type given into the first free slot, dx from the ship's x, at y. */
  enemy enemyAbove(int type, int dx, int y) {
    // New enemies start at y -30, so the first visible slot still at -30 is the one just brought
    // in.
    cnv.shipcome(type, c.gemim.x + dx);
    for (int i = 0; i < 3; i++) {
      if (cnv.enship[i].visible && cnv.enship[i].y == -30) {
        cnv.enship[i].y = y;
        return cnv.enship[i];
      }
    }
    throw new AssertionError("no free enemy slot");
  }

  @Test
  public void key5AndFireEachLaunchAMissileAndSpendOne() {
    // A negative firemiss holds back launching: neither key sends a missile or spends one.
    Phone.setInt(c, "firemiss", -1000);
    Phone.key(Canvas.KEY_NUM5);
    Phone.key(FIRE);
    assertEquals(0, missilesFlying());
    assertEquals(10, missiles());

    // A firemiss of 4 lets exactly one launch through.
    Phone.setInt(c, "firemiss", 4);
    Phone.key(Canvas.KEY_NUM5);
    assertEquals(1, missilesFlying());
    assertEquals(9, missiles());

    Phone.setInt(c, "firemiss", 4);
    Phone.key(FIRE);
    assertEquals(2, missilesFlying());
    assertEquals(8, missiles());

    // With an empty stock, nothing new launches; at most the two earlier missiles are still
    // flying.
    Phone.setInt(c, "misslecount", 0);
    Phone.setInt(c, "firemiss", 4);
    Phone.key(Canvas.KEY_NUM5);
    Phone.key(FIRE);
    assertTrue(missilesFlying() <= 2);
    assertEquals(0, missiles());
  }

  @Test
  public void missileHitScoresTenPlusThirtyPerTypeAndDestroys() {
    enemy en = enemyAbove(3, 0, 60);
    Phone.setInt(c, "firemiss", 4);
    Phone.key(Canvas.KEY_NUM5);
    Phone.waitFor("the missile's hit", () -> c.score > 0);
    // A type 3 enemy gives 10 + 30 × 3 = 100.
    assertEquals(100, c.score);
    assertFalse(en.visible);
  }

  @Test
  public void laserHitScoresTenPerTypeAndCostsTheEnemyFive() {
    enemy en = enemyAbove(3, 0, 60);
    Phone.key(Canvas.KEY_NUM2);
    Phone.waitFor("the laser's hit", () -> c.score > 0);
    // A laser hit on type 3 gives 10 × 3 = 30 points.
    assertEquals(30, c.score);
    // A type 3 enemy starts with 19 energy, so one laser hit leaves 14.
    assertEquals(19 - 5, en.energy);
    // The damaged enemy is hidden so it cannot go on and ram the ship.
    en.visible = false;
  }

  @Test
  public void ramCostsTenShotFiveAndBelowZeroLosesWithExplosionsAtTheRam() {
    // An enemy placed at the ship's top edge rams at once, taking the shield from 30 to 20.
    enemyAbove(0, 0, c.gemim.y - c.gemim.he);
    Phone.waitFor("the ram", () -> c.gemim.energy == 20);
    cnv.firecover(c.gemim.x, c.gemim.y - c.gemim.he + 1, 0);
    Phone.waitFor("the shot", () -> c.gemim.energy == 15);

    // With 5 left, the 10-point ram takes the shield below zero.
    c.gemim.energy = 5;
    enemy en = enemyAbove(0, 4, c.gemim.y - c.gemim.he);
    Phone.waitFor("the loss", () -> c.gamestate == 4);
    boolean left = false, right = false;
    for (int i = 0; i < 10; i++) {
      explosion e = c.exp[i];
      // The loss shows explosions 5 pixels to the left and right of the ramming enemy.
      if (e.visible && Math.abs(e.y - en.y) < 20) {
        left |= e.x == en.x - 5;
        right |= e.x == en.x + 5;
      }
    }
    assertTrue(left && right);
  }

  @Test
  public void bonusesRefillShieldOrMissilesAndAShortStockDropsMissiles() {
    c.gemim.energy = 10;
    // A type 0 bonus dropped 20 pixels above the ship refills the shield to 30.
    c.firebonus(0, c.gemim.x, c.gemim.y - 20);
    Phone.waitFor("the shield bonus", () -> c.gemim.energy == 30);

    Phone.setInt(c, "misslecount", 5);
    // A type 1 bonus brings the missile stock to 25, here from 5.
    c.firebonus(1, c.gemim.x, c.gemim.y - 20);
    Phone.waitFor("the missile bonus", () -> missiles() == 25);

    Phone.setInt(c, "misslecount", 1);
    c.gemim.energy = 10;
    c.firebonus(0, c.gemim.x, c.gemim.y - 20);
    // With only 1 missile, a shield bonus comes out as type 1, so the shield stays at 10 and
    // missiles go to 25.
    assertEquals(1, c.mybonus[0].type);
    Phone.waitFor("the bonus", () -> missiles() == 25);
    assertEquals(10, c.gemim.energy);
  }

  @Test
  public void hitOffCentreOnlyGlowsAndAtTheCentreDrainsAndRaisesTheLevel() {
    mothership mo = c.anagemi;
    int energy = mo.energy;
    mo.x = c.gemim.x;
    Phone.key(Canvas.KEY_NUM2);
    // After firing, ship and mothership both move 10 to the right, so the laser reaches the
    // mothership off centre.
    c.gemim.x += 10;
    mo.x = c.gemim.x;
    Phone.waitFor("the glow", () -> mo.glow > 0);
    assertEquals(energy, mo.energy);
    assertEquals(0, mo.level);

    // With 3 energy left, a centre hit empties it, the level goes up and the mothership starts to
    // recharge.
    mo.energy = 3;
    Phone.key(Canvas.KEY_NUM2);
    Phone.waitFor("the level", () -> c.level == 1);
    assertTrue(mo.recharge);
  }
}
