public class enemymissile {
  public int x; // x position
  public int y; // y position
  public int vy; // y velocity
  public int vx;
  public boolean visible; // is it visible ?
  public int screen_height;
  public int screen_width;
  /**
   * The last 20 x positions, newest at index 0, for drawing a trail.
   */
  public int[] mp = new int[20];

  public enemymissile(boolean vis, int sh, int sw) {
    visible = vis;
    screen_height = sh;
    screen_width = sw;
    for (int i = 0; i < 20; i++) {
      mp[i] = sh;
    }
    vx = 0; // initial velocity
    vy = 2;
  }

  public void update(int shp_x) {
    for (int i = 19; i > 0; i--) {
      mp[i] = mp[i - 1]; // each member of the array takes the former one's value
    }

    // Records x before this frame's move, so the trail lags one frame.
    mp[0] = x;

    // Homes toward shp_x at a tenth of the gap, capped at ±2. For example, x=100 and shp_x=40
    // gives -6, which becomes -2. Integer division gives 0 within 9 px.
    vx = -(x - shp_x) / 10;
    if (vx < -2) {
      vx = -2;
    }
    if (vx > 2) {
      vx = 2;
    }
    y = y + vy;
    x = x + vx;
    visible = chck_brdr();
  }

  public boolean chck_brdr() {
    boolean isVisible = true;
    if (y > (screen_height + 24)) {
      isVisible = false;
    }   // if the missile is not visible anymore, then it is false
    if (x > screen_width) {
      isVisible = false;
    }   // if the missile is not visible anymore, then it is false
    if (x < -24) {
      isVisible = false;
    }   // if the missile is not visible anymore, then it is false
    return isVisible;
  }

  /**
   * Collapses the whole trail onto shp_x so no stale positions show.
   */
  public void reset(int shp_x) {
    for (int i = 0; i < 20; i++) {
      mp[i] = shp_x;
    }
  }

}
