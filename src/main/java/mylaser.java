/**
 * A player shot rising 4 pixels per update, hidden once above y -4. Its hit tests check its point
 * against an enemy's or the boss's area, apply damage and return true so the caller can remove the
 * shot.
 */
public class mylaser {

    public int x, y, vy, screen_height;
    public boolean visible;

    public mylaser(boolean vs, int she) {
        visible = vs;
        screen_height = she;
        vy = -4;
    }

    public void update() {
        y += vy;
        visible = chck_brdr();
    }

    public boolean chck_brdr() {
        if (y < -4) {
            return false;
        } else {
            return true;
        }

    }

    public boolean chk_en(enemy en) {
        if ((x > en.x - en.wd2 - 2) && (en.x + en.wd2 + 2 > x)) {
            if (y < en.y + en.he2) {
                en.energy -= 5;
                return true;
            }
        }
        return false;
    }

    public boolean chk_mother(mothership mo) {
        if (y < mo.y) {
            if ((x > mo.x - mo.wd2) && (x < mo.x + mo.wd2)) {
                // Only a hit within 2 pixels of the boss centre stuns and drains it; elsewhere
                // across its width it just glows.
                if (x > mo.x - 3 && x < mo.x + 3) {
                    mo.uncons += 30;
                    mo.energy -= 5;
                    if (mo.energy < 0) {
                        // Level rises once per depletion, since recharge stays set until energy
                        // refills.
                        if (!mo.recharge) {
                            mo.level++;
                        }
                        mo.recharge = true;
                        mo.energy = 0;
                    }
                } else {
                    mo.glow = 5;
                }

                return true;

            }
        }
        return false;
    }
}
