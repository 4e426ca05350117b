/**
 * An enemy shot that falls vy pixels per update (2 from the constructor) and turns invisible once
 * y exceeds screen_height; chk returns true when y > sh.y - sh.he and x is strictly within sh.wd2
 * of sh.x.
 */
public class enemylaser {
  public int x; // x position
  public int y; // y position
  public int vy; // y velocity
  public boolean visible; // is it visible ?
  public int screen_height;
  public int dist;

  public enemylaser(boolean vis, int sh) {
    visible = vis;
    screen_height = sh;
    vy = 2;
    dist = 0;
  }

  public void update() {
    y = y + vy;
    visible = chck_brdr();
  }

  public boolean chck_brdr() {
    if (y > screen_height) {
      return false;
    } else {
      return true;
    }
  }

  public boolean chk(myship sh) {
    if (y > sh.y - sh.he && x > sh.x - sh.wd2 &&
        x < sh.x + sh.wd2) {
      return true;
    } else {
      return false;
    }
  }
}
