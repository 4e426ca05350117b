/**
 * Each update moves by vx, vy and advances frame 0 to 14; passing 14 resets frame and hides it.
 */
public class explosion {
  public int x = 0; // x position
  public int y = 0; // y position
  public int frame = 0;
  public int vx = 0;
  public int vy = 0;
  public boolean visible = false;

  public void update() {
    x = x + vx;
    y = y + vy;
    frame++;
    if (frame > 14) {
      frame = 0;
      visible = false;
    }
  }

}
