/**
 * A falling item: each update moves it down vy pixels (1 from the constructor) and sets visible
 * false once y passes screen_height. chk is true when y > sh.y - sh.he and x lies strictly within
 * sh.wd2 of sh.x.
 */
public class bonus {
  public int x; // x position
  public int y; // y position
  public int vy; // y velocity
  public int type;
  public boolean visible; // is it visible ?
  public int screen_height;

  public bonus(boolean vis, int sh) {
    visible = vis;
    screen_height = sh;
    vy = 1;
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
