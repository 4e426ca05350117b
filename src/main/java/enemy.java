/**
 * Falling enemy whose movement and firing pattern depend on type, from 0 to 9.
 */
public class enemy // enemy class
  {
  public int x = 0; // x position
  public int y = 0; // y position
  public int vx; // x axis velocity
  public int vy; // y axis velocity
  public int wd2 = 0; // width/2
  public int he2 = 0; // height/2
  public int he; // height
  public boolean visible; // is it visible ?
  public int energy; // energy left
  public int energy_max; // total energy
  public int type; // type of enemy 
  public int screen_height; // the pixel height of the canvas
  public int screen_width; // the pixel width of the canvas
  private int firelaser;
  private int accl;
  public int dist;
  public boolean flaser;

  public enemy(int sw, int sh) {
    screen_width = sw;
    screen_height = sh;
    type = 0;
    // accl makes types 1 and 7 start moving right, and type 8 start moving left.
    accl = 1;
    setenergy(type);
    firelaser = 0;
    dist = 0;
    flaser = false;

  }

  public void update() {
    // move the enemy ship according to it's type
    vy = 1;
    vx = 0;

    switch (type) {
      case 0:
        vy = 1;
        break;
      case 1:
        vy = 1;
        vx = 1 * accl;
        // Bounces between wd2 and screen_width - wd2. With wd2 left at 0 it bounces at the screen
        // edges.
        if (x > screen_width - wd2) {
          accl = -1;
        }
        if (x < wd2) {
          accl = 1;
        }
        break;
      case 2:
        vy = 1;
        vx = 0 - accl;
        if (x > screen_width - wd2) {
          accl = 1;
        }
        if (x < wd2) {
          accl = -1;
        }
        break;
      case 3:
        vy = 1;
        if (y > screen_height / 2) {
          vy = 3;
        }


        break;
      case 4:
        vy = 1;
        if (y > screen_height / 3) {
          vx = 2;
        }

        break;
      case 5:
        vy = 1;
        if (y > screen_height / 3) {
          vx = -2;
        }

        break;
      case 6:
        vy = 1;
        firelaser++;
        // Counts up to 16, so flaser is raised every 16 frames. This code never clears flaser;
        // whoever fires must reset it.
        if (firelaser > 15) {
          flaser = true;
          firelaser = 0;
        }

        break;
      case 7:
        vy = 1;
        vx = 1 * accl;
        if (x > screen_width - wd2) {
          accl = -1;
        }
        if (x < wd2) {
          accl = 1;
        }
        firelaser++;
        if (firelaser > 15) {
          flaser = true;
          firelaser = 0;
        }

        break;
      case 8:
        vy = 1;
        vx = 0 - accl;
        if (x > screen_width - wd2) {
          accl = 1;
        }
        if (x < wd2) {
          accl = -1;
        }
        firelaser++;
        // Type 8 fires every 26 frames.
        if (firelaser > 25) {
          flaser = true;
          firelaser = 0;
        }

        break;
      case 9:
        // Below half height, vy becomes 0, so a type 9 enemy never leaves the bottom edge.
        if (y > screen_height / 2) { // stops halfway down and sweeps sideways while firing
          vy = 0;
          vx = 1 * accl;

          if (x > screen_width - wd2) {
            accl = -1;
          }
          if (x < wd2) {
            accl = 1;
          }
          firelaser++;
          if (firelaser > 15) {
            flaser = true;
            firelaser = 0;
          }
        } else {
          vy = 1;
        }

        break;
    }

    // move the ship
    x = x + vx;
    y = y + vy;

    visible = chck_brdr();
  }

  public boolean chck_brdr() {
    boolean isVisible = true;
    // There is a 24 px margin below and on the left, but none on the right.
    if (y > (screen_height + 24)) {
      isVisible = false;
    }   // if the ship is not visible anymore, then it is false
    if (x > screen_width) {
      isVisible = false;
    }   // if the ship is not visible anymore, then it is false
    if (x < -24) {
      isVisible = false;
    }   // if the ship is not visible anymore, then it is false
    return isVisible;
  }


  /**
   * Type 9 gets 10 + 9*3 = 37. The constructor only sets the type 0 value of 10, so call this
   * again after changing type.
   */
  public void setenergy(int type) {
    energy = 10 + type * 3;
    energy_max = energy;
  }


}
