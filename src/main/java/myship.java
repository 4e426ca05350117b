/**
 * The player's ship: cd is a horizontal speed that, while accl is false, shrinks by one per update
 * toward zero and then sets accl again. Each update keeps the ship's full width within 0 to
 * scrn_wdth and counts glow down to zero.
 */
public class myship {

    public int x, y, wd, wd2, he, cd, scrn_wdth, energy, glow;
    public boolean accl, visible;

    public myship(int mx, int my, int mswd, int mshe) {

        x = mx;
        y = my;
        wd = mswd;
        he = mshe;
        wd2 = wd / 2;
        energy = 30;
        glow = 0;
    }

    public void update() {
        x += cd;
        if (!accl) {
            if (cd > 0) {
                cd--;
            } else if (cd < 0) {
                cd++;
            }
            if (cd == 0) {
                accl = true;
            }
        }

        if (x - wd2 < 0) {
            x = wd / 2;
        }
        if (x + wd2 > scrn_wdth) {
            x = scrn_wdth - wd / 2;
        }
        glow--;
        if (glow < 0) {
            glow = 0;
        }

    }

    public boolean chk_coll(enemy en) {
        // Collides when the absolute x values differ by less than the summed half widths and the
        // enemy's bottom reaches below the ship's top at y - he.
        int dist = abs(abs(x) - abs(en.x));
        if (dist < wd2 + en.wd2) {

            if (en.y + en.he2 > y - he) {
                return true;
            }

        }

        return false;
    }

    private int abs(int i) {
        int c = 0;
        if (i > 0) {
            c = i;
        } else {
            c = i * -1;
        }
        return c;
    }
}
