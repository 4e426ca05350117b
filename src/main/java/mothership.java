/**
 * Drives the boss: it chases the player's x, can be stunned, and rises to recharge before dropping
 * back to its start height. The laser and missile hit checks write its public counters directly,
 * and update then applies them.
 */
public class mothership {

    public int x, y, level, vx, wd, wd2, he, uncons, glow, energy;
    public boolean recharge, comeback;
    private int y_fix;

    public mothership(int mx, int my, int mswd, int mshe) {
        x = mx;
        y = my;
        wd = mswd;
        he = mshe;
        y_fix = y;
        level = 0;
        wd2 = wd / 2;
        uncons = 0;
        glow = 0;
        energy = 20;
        recharge = false;
        comeback = false;
    }

    public void update(int shp_x, int shake) {

        uncons--;
        glow--;
        if (glow < 0) {
            glow = 0;
        }
        if (uncons < 0) {
            uncons = 0;
        }

        //UPDATE X
        vx = 0;
        // While stunned (uncons above zero) the chase is skipped and the caller's shake offset
        // moves it instead.
        if (uncons == 0) {
            if (x > shp_x) {
                vx = -1;
            }
            if (x < shp_x) {
                vx = 1;
            }
            x += vx;
        } else {
            x += shake;
        }



        //UPDATE Y
        if (recharge) {
            energy++;
            y--;
        }
        // The cap rises with level: at level 2 recharge ends once energy passes 40, which clamps
        // it to 40 and starts the descent.
        if (energy > 20 + (level * 10)) {
            energy = 20 + (level * 10);
            comeback = true;
            recharge = false;
        }
        if (comeback) {
            y++;
        }
        if (y > y_fix) {
            y = y_fix;
            comeback = false;
        }

    }

    public void reset() {
        level = 0;
        wd2 = wd / 2;
        uncons = 0;
        glow = 0;
        energy = 20;
        recharge = false;
        comeback = false;
    }
}
