/**
 * A player missile that rises 2 pixels per update and, when linked, steers toward the ship's x at
 * up to 3 pixels per update. mp keeps the last 20 x positions, newest first, shifted along on each
 * update. Unlike the laser it removes an enemy outright and stuns and drains the boss harder.
 */
public class mymissile {

    public int x, y, vy, vx, screen_height, screen_width;
    public int[] mp = new int[20];
    public boolean visible, linked;

    public mymissile(boolean vs, int she, int swd) {
        visible = vs;
        linked = false;
        screen_height = she;
        screen_width = swd;
        for (int l = 0; l < 20; l++) {
            mp[l] = she;
        }
        vx = 0;
        vy = -2;
    }

    public void update(int shp_x) {
        for (int l = 19; l > 0; l--) {
            mp[l] = mp[l - 1];
        }
        mp[0] = x;
        if (linked) {
            // Steering is a tenth of the gap, clamped: with the ship 100 px to the right vx is 10,
            // clamped to 3; a gap of 25 truncates to 2.
            vx = 0 - (x - shp_x) / 10;
            if (vx < -3) {
                vx = -3;
            }
            if (vx > 3) {
                vx = 3;
            }
        }
        y += vy;
        x += vx;
        visible = chck_brdr();
    }

    public boolean chck_brdr() {
        boolean v = true;
        if (y < -24) {
            v = false;
        }
        if (x > screen_width) {
            v = false;
        }
        if (x < -24) {
            v = false;
        }
        return v;
    }

    public void reset(int shp_x) {
        for (int l = 0; l < 20; l++) {
            mp[l] = shp_x;
        }
    }

    public boolean chk_en(enemy en) {
        if ((x > en.x - en.wd2 - 2) && (en.x + en.wd2 + 2 > x)) {
            // Needs the point inside the enemy's vertical span, not just above its bottom edge as
            // the laser check does.
            if ((y < en.y + en.he2) && (y > en.y - en.he2)) {
                en.energy = 0;
                en.visible = false;
                return true;
            }
        }
        return false;
    }

    public boolean chk_mother(mothership mo) {
        if (y < mo.y) {
            if ((x > mo.x - mo.wd2) && (x < mo.x + mo.wd2)) {
                if (x > mo.x - 3 && x < mo.x + 3) {
                    mo.uncons += 50;
                    mo.energy -= 10;
                    if (mo.energy < 0) {
                        mo.recharge = true;
                        mo.level++;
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
